/*
 * Public message response envelope; a null data differs from an empty list.
 */
package com.renvotec.framwork.publicmessage.network

data class PublicMessageModel(
    val isSuccess: Boolean,
    val message: String,
    val data: List<PublicMessageListModel>?
)
