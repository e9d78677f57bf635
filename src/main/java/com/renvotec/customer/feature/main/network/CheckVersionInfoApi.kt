/*
 * Implements the version-check interface by passing each call to a Retrofit proxy built from the
 * inherited retrofit instance, and api() creates a new proxy on every call.
 */
package com.renvotec.customer.feature.main.network

import com.renvotec.customer.feature.main.network.model.VersionInfModel
import com.renvotec.framwork.network.BaseApi
import retrofit2.Call

class CheckVersionInfoApi : BaseApi(), CheckVersionInfoApiInterface {

    private fun api(): CheckVersionInfoApiInterface {
        return retrofit.create(CheckVersionInfoApiInterface::class.java)
    }


    override fun checkVersionInfo(): Call<VersionInfModel> = api().checkVersionInfo()

}
