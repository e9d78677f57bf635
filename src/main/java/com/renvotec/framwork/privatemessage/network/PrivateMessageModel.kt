/*
 * Response envelope: a success flag, a server message and the message entries.
 */
package com.renvotec.framwork.privatemessage.network

data class PrivateMessageModel(
    val isSuccess:Boolean,
    val message:String,
    val data:List<PrivateMessageListModel>
)
