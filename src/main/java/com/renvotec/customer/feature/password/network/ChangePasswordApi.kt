/*
 * Builds a Retrofit client from the base class on every call and forwards to the interface's
 * annotated method, so callers get back a Call that has not yet been executed.
 */
package com.renvotec.customer.feature.password.network

import com.renvotec.framwork.network.BaseApi

import retrofit2.Call

class ChangePasswordApi : BaseApi(), ChangePasswordApiInterface {

    private fun api(): ChangePasswordApiInterface {
        return getRetrofit().create(ChangePasswordApiInterface::class.java)
    }

    override fun changePassword(
        nationalId: String,
        oldPassWord: String,
        newPassword: String,
        userId: String
    ): Call<ChanePasswordResponseModel> {
        return api().changePassword(nationalId, oldPassWord, newPassword, userId)
    }
}
