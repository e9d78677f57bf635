/*
 * Gives callers the status lookup by creating the request through the API and handing it to the
 * base class's runWebRequest, returning that method's Triple unchanged.
 */
package com.renvotec.customer.feature.mystatus.repository

import com.renvotec.customer.feature.mystatus.network.MyStatusApi
import com.renvotec.customer.feature.mystatus.network.MyStatusResponseModel
import javax.inject.Inject

class MyStatusRepository @Inject constructor(private val api: MyStatusApi) {
    fun getMyStatus(nationalId: String): Triple<Boolean, MyStatusResponseModel?, String> {
        return api.runWebRequest(api.getMyStatus(nationalId))
    }
}
