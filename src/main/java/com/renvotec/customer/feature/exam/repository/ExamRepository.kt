/*
 * Gives the two exam lookups to injected callers: each builds the matching Call on the api and
 * runs it through runWebRequest, returning that method's Triple unchanged.
 */
package com.renvotec.customer.feature.exam.repository

import com.renvotec.customer.feature.exam.network.ExamNetworkApi
import com.renvotec.customer.feature.exam.network.ExamResponseModel
import javax.inject.Inject

class ExamRepository @Inject constructor(private val api: ExamNetworkApi) {

    fun getMyRegulationExam(nationalId: String): Triple<Boolean, ExamResponseModel, String> {
        return api.runWebRequest(api.getRegulationExam(nationalId))
    }
    /**
     * Differs from the regulation lookup only in the endpoint Call passed.
     */
    fun getMyRealExam(nationalId: String): Triple<Boolean, ExamResponseModel, String> {
        return api.runWebRequest(api.getRealExam(nationalId))
    }
}
