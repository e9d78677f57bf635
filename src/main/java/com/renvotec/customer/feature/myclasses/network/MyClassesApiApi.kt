/*
 * Exposes the two class-list endpoints through BaseApi: each method builds a Retrofit proxy of the
 * interface and returns its unexecuted Call, which the caller runs.
 */
package com.renvotec.customer.feature.myclasses.network

import com.renvotec.framwork.network.BaseApi
import com.renvotec.framwork.network.MyClassesResponseModel
import retrofit2.Call

class MyClassesApiApi: BaseApi(), MyClassesApiApiInterface {
    /**
     * Builds a new proxy on every call from the retrofit instance inherited from BaseApi.
     */
    private fun api(): MyClassesApiApiInterface {
        return retrofit.create(MyClassesApiApiInterface::class.java)
    }

    override fun getClasses(nationalCode: String): Call<MyClassesResponseModel> {
        return api().getClasses(nationalCode)
    }

    override fun getRealClasses(nationalCode: String): Call<MyClassesResponseModel> {
        return api().getRealClasses(nationalCode)
    }
}
