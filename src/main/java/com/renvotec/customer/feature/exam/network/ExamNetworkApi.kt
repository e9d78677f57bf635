/*
 * Implements the exam endpoint interface by handing each call to a Retrofit-generated proxy of
 * that same interface, returning a Call that the caller must still execute.
 */
package com.renvotec.customer.feature.exam.network

import com.renvotec.framwork.network.BaseApi
import retrofit2.Call

class ExamNetworkApi: BaseApi(), ExamNetworkApiInterface {
    /**
     * Retrofit.create builds a new proxy on every invocation, so each request makes its own.
     */
    private fun api(): ExamNetworkApiInterface {
        return getRetrofit().create(ExamNetworkApiInterface::class.java)
    }

    override fun getRegulationExam(nationalCode: String): Call<ExamResponseModel> {
        return api().getRegulationExam(nationalCode)
    }

    override fun getRealExam(nationalCode: String): Call<ExamResponseModel> {
        return api().getRealExam(nationalCode)
    }
}
