/*
 * Declares the public message GET; the code is sent as the NationalId query parameter.
 */
package com.renvotec.framwork.publicmessage.network

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface PublicMessageApiInterface {
    @GET("PublicMessage/GetByNationalId")
    fun getPublicMessages(@Query("NationalId") nationalCode: String): Call<PublicMessageModel>
}
