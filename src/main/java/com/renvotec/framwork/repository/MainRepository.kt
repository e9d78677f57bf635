/*
 * Fetches the message counts synchronously via runWebRequest; the body may be null even when the
 * first value is true.
 */
package com.renvotec.framwork.repository

import com.renvotec.framwork.api.MainApi
import com.renvotec.framwork.api.PrivateMessageCountModel
import javax.inject.Inject

class MainRepository @Inject constructor(private val api: MainApi) {
    fun getPrivateMessageCount(nationalId: String): Triple<Boolean, PrivateMessageCountModel?, String?> =
        api.runWebRequest(api.getPrivateMessageCount(nationalId))
}
