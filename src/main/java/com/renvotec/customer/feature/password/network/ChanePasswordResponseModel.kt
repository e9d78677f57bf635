/*
 * Holds the server's reply to a password change: a success flag and message.
 */
package com.renvotec.customer.feature.password.network

data class ChanePasswordResponseModel(
    val isSuccess: Boolean,
    val message: String
)
