/*
 * Implements the status lookup by building a Retrofit proxy from the base class's instance on each
 * call and returning its request.
 */
package com.renvotec.customer.feature.mystatus.network

import com.renvotec.framwork.network.BaseApi
import retrofit2.Call

class MyStatusApi : BaseApi(), MyStatusApiInterface {
    private fun api(): MyStatusApiInterface {
        return getRetrofit().create(MyStatusApiInterface::class.java)
    }

    override fun getMyStatus(nationalId: String): Call<MyStatusResponseModel> {
        return api().getMyStatus(nationalId)
    }
}
