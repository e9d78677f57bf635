/*
 * Builds no HTTP itself: each method forwards to a Retrofit proxy of the same interface and
 * returns an unexecuted Call for the caller to run.
 */
package com.renvotec.customer.feature.rate.network

import com.renvotec.framwork.network.BaseApi
import retrofit2.Call

class TeacherApi : BaseApi() , TeacherApiInterface {

    /**
     * Creates a new proxy from the inherited retrofit instance on every call.
     */
    private fun api(): TeacherApiInterface{
        return retrofit.create(TeacherApiInterface::class.java)
    }

    override fun getTeacherList(nationalId: String): Call<TeacherListResponseModel> {
        return api().getTeacherList(nationalId)
    }

    override fun postTeacherScore(teacherScoreSendModel: TeacherScoreSendModel): Call<TeacherScoreSendResponseModel> {
        return api().postTeacherScore(teacherScoreSendModel)
    }
}
