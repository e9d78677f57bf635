/*
 * Declares two Retrofit endpoints: a GET with the national id as the NationalId query parameter,
 * and a POST sending the score model as body.
 */
package com.renvotec.customer.feature.rate.network

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface TeacherApiInterface {

    @GET("Rank/GetMasterId")
    fun getTeacherList(@Query("NationalId") nationalId: String): Call<TeacherListResponseModel>

    @POST("Rank/Save")
    fun postTeacherScore(@Body teacherScoreSendModel: TeacherScoreSendModel): Call<TeacherScoreSendResponseModel>
}
