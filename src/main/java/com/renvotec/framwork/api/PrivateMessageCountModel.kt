/*
 * Count response envelope; data is nullable and stays null when the body lacks it.
 */
package com.renvotec.framwork.api

data class PrivateMessageCountModel(
    val isSuccess: Boolean,
    val message: String,
    val data: PrivateMessageCountModelData?
)
