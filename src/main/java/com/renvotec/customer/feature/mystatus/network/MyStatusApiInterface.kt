/*
 * Declares the status GET request, sending the national ID as the NationalId query parameter.
 */
package com.renvotec.customer.feature.mystatus.network

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface MyStatusApiInterface {

    @GET("Person/GetSitution")
    fun getMyStatus(@Query("NationalId") nationalId: String): Call<MyStatusResponseModel>
}
