/*
 * Login reply, where data is nullable and so must be checked before use.
 */
package com.renvotec.framwork.network.api.login.model

data class LoginResponseModel(val isSuccess: Boolean, val message: String, val data: LoginMetadata?)
