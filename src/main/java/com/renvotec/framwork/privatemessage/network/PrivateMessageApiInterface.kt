/*
 * Retrofit endpoint that fetches private messages, sending the national code as the NationalId
 * query parameter.
 */
package com.renvotec.framwork.privatemessage.network

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface PrivateMessageApiInterface {
    @GET("PrivateMessage/GetByNationalId")
    fun getPrivateMessage(@Query("NationalId") nationalCode:String): Call<PrivateMessageModel>
}
