/*
 * Exposes the two teacher calls, passing each built Call to the API's runWebRequest and returning
 * its Triple of Boolean, nullable response model and nullable String.
 */
package com.renvotec.customer.feature.rate.repository

import com.renvotec.customer.feature.rate.network.TeacherApi
import com.renvotec.customer.feature.rate.network.TeacherListResponseModel
import com.renvotec.customer.feature.rate.network.TeacherScoreSendModel
import com.renvotec.customer.feature.rate.network.TeacherScoreSendResponseModel
import javax.inject.Inject

class TeacherRepository @Inject constructor(private val api: TeacherApi){

    fun getTeacherList(nationalId: String): Triple<Boolean, TeacherListResponseModel?, String?>{
        return api.runWebRequest(api.getTeacherList(nationalId))
    }

    /**
     * Arguments map positionally onto the send model: score to ranking, comment to title,
     * teacherId to morabiId, nationalId to rankerNationalId.
     */
    fun setScoreToTeacher(score: Int, comment: String, teacherId: Long, nationalId: String):Triple<Boolean, TeacherScoreSendResponseModel?,String?>{
        return api.runWebRequest(api.postTeacherScore(TeacherScoreSendModel(score,comment,teacherId,nationalId)))
    }
}
