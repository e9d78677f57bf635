/*
 * Implements the login endpoint by building a Retrofit proxy of LoginApiInterface from BaseApi's
 * retrofit and delegating to it. The returned Call has not run yet, so the caller must still
 * execute or enqueue it.
 */
package com.renvotec.framwork.network.api.login

import com.renvotec.framwork.network.BaseApi
import com.renvotec.framwork.network.api.login.model.LoginRequestModel
import com.renvotec.framwork.network.api.login.model.LoginResponseModel
import retrofit2.Call

class LoginApi : BaseApi(), LoginApiInterface {
    /**
     * A new proxy is created on every call.
     */
    private fun api(): LoginApiInterface {
        return retrofit.create(LoginApiInterface::class.java)
    }

    override fun login(loginRequestModel: LoginRequestModel)
            : Call<LoginResponseModel> {
        return api().login(loginRequestModel)
    }

}
