/*
 * User details returned inside LoginResponseModel.data after a successful login.
 */
package com.renvotec.framwork.network.api.login.model

data class LoginMetadata(val fullName: String, val personType: String, val deviceId: String)
