package com.renvotec.framwork.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface MainApiInterface {
    /**
     * The unread private and the public message counts for one national code.
     */
    @GET("PrivateMessage/GetCount")
    fun getPrivateMessageCount(@Query("NationalId") nationalId: String): Call<PrivateMessageCountModel>
}
