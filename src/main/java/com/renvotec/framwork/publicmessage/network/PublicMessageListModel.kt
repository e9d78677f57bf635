/*
 * One public message as Gson reads it: a subject and its text.
 */
package com.renvotec.framwork.publicmessage.network

data class PublicMessageListModel(
    val subject: String,
    val text: String
)
