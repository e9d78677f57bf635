/*
 * Declares two GET endpoints, one under RegulationClass and one under DrivingClass, that both take
 * the national code as a query value and return the same response model.
 */
package com.renvotec.customer.feature.myclasses.network

import com.renvotec.framwork.network.MyClassesResponseModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface MyClassesApiApiInterface {

    @GET("RegulationClass/GetByNationalId")
    fun getClasses(@Query("National") nationalCode: String): Call<MyClassesResponseModel>

    @GET("DrivingClass/GetByPerosnId")
    fun getRealClasses(@Query("NationalId") nationalCode: String): Call<MyClassesResponseModel>

}
