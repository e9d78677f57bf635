/*
 * Declares the login endpoint, which POSTs the request model as JSON-style body to
 * Person/CheckPermission relative to Retrofit's base URL.
 */
package com.renvotec.framwork.network.api.login

import com.renvotec.framwork.network.api.login.model.LoginRequestModel
import com.renvotec.framwork.network.api.login.model.LoginResponseModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface LoginApiInterface {

    @POST("Person/CheckPermission")
    fun login(@Body loginRequestModel: LoginRequestModel)
            : Call<LoginResponseModel>

}
