package com.renvotec.customer.feature.password.network

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Query

interface ChangePasswordApiInterface {

    // The passwords go in the form body, not the URL, so they stay out of request logs.
    @FormUrlEncoded
    @POST("Person/ChangePass")
    fun changePassword(
        @Query("NationalId") nationalId: String,
        @Field("OldPassWord") oldPassWord: String,
        @Field("NewPassword") newPassword: String,
        @Query("UserId") userId: String
    ): Call<ChanePasswordResponseModel>
}
