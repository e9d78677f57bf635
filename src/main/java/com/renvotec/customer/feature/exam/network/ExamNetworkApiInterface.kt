/*
 * Declares the Retrofit GET endpoints for regulation and driving exam records, each sending the
 * national code as the NationalId query parameter.
 */
package com.renvotec.customer.feature.exam.network

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface ExamNetworkApiInterface {
    @GET("RegulationExam/GetById")
    fun getRegulationExam(@Query("NationalId") nationalCode: String): Call<ExamResponseModel>

    @GET("DrivingExam/GetById")
    fun getRealExam(@Query("NationalId") nationalCode: String): Call<ExamResponseModel>

}
