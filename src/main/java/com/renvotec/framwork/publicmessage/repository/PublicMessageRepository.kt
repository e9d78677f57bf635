/*
 * Runs the public message request on the calling thread through runWebRequest and never throws, so
 * callers check the first value before the body.
 */
package com.renvotec.framwork.publicmessage.repository

import com.renvotec.framwork.publicmessage.network.PublicMessageApi
import com.renvotec.framwork.publicmessage.network.PublicMessageModel
import javax.inject.Inject

class PublicMessageRepository @Inject constructor(private val api: PublicMessageApi) {
    fun getPublicMessages(nationalCode: String): Triple<Boolean, PublicMessageModel?, String?> =
        api.runWebRequest(api.getPublicMessages(nationalCode))
}
