/*
 * Turns a password change into the base API's result triple by building the request Call and
 * handing it to runWebRequest. The national ID fills both the NationalId and UserId query
 * parameters, so callers supply only three values.
 */
package com.renvotec.customer.feature.password.repository

import com.renvotec.customer.feature.password.network.ChanePasswordResponseModel
import com.renvotec.customer.feature.password.network.ChangePasswordApi

import javax.inject.Inject

class ChangePasswordRepository @Inject constructor(
    private val api: ChangePasswordApi
) {

    fun changePassword(
        nationalId: String,
        oldPassWord: String,
        newPassword: String
    ): Triple<Boolean, ChanePasswordResponseModel?, String> {
        return api.runWebRequest(
            api.changePassword(
                nationalId,
                oldPassWord,
                newPassword,
                nationalId
            )
        )
    }

}
