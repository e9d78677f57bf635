/*
 * Request body sent by login, where pushNotificationId may be null.
 */
package com.renvotec.framwork.network.api.login.model

data class LoginRequestModel(
    val userName: String,
    val passWord: String,
    val deviceId: String,
    val pushNotificationId: String?
)
