/*
 * Retrofit endpoint that fetches version information by GET, relative to the client's base URL,
 * and returns an unexecuted Call.
 */
package com.renvotec.customer.feature.main.network

import com.renvotec.customer.feature.main.network.model.VersionInfModel
import retrofit2.Call
import retrofit2.http.GET

interface CheckVersionInfoApiInterface {


    @GET("PublishVersion/GetVersion")
    fun checkVersionInfo(): Call<VersionInfModel>

}
