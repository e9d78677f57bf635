package com.renvotec.customer.feature.password.network

import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

interface ChangePasswordApiInterface {

    @POST("Person/ChangePass")
    fun changePassword(
        @Query("NationalId") nationalId: String,
        @Query("OldPassWord") oldPassWord: String,
        @Query("NewPassword") newPassword: String,
        @Query("UserId") userId: String
    ): Call<ChanePasswordResponseModel>
}
