/*
 * Sends the login request on the calling thread through runWebRequest. A failure comes back as
 * false, a null body and a message, never as an exception.
 */
package com.renvotec.framwork.repository

import com.renvotec.framwork.network.api.login.LoginApi
import com.renvotec.framwork.network.api.login.model.LoginRequestModel
import com.renvotec.framwork.network.api.login.model.LoginResponseModel
import javax.inject.Inject

class LoginRepository @Inject constructor(private val api: LoginApi) {
    fun login(loginRequestModel: LoginRequestModel): Triple<Boolean, LoginResponseModel?, String?> =
        api.runWebRequest(api.login(loginRequestModel))
}
