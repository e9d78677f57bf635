/*
 * One private message from the response's data list; its dates stay unparsed strings.
 */
package com.renvotec.framwork.privatemessage.network

data class PrivateMessageListModel(
    val personId:Long,
    val subject:String,
    val text:String,
    val expireDate:String,
    val isChecked:Boolean,
    val id:Long,
    val createdDate:String
)
