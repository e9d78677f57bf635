/*
 * Fetches private messages for a national code by building the API call and handing it to
 * runWebRequest, returning that method's Boolean, nullable model and nullable text triple as is.
 */
package com.renvotec.framwork.privatemessage.repository

import com.renvotec.framwork.privatemessage.network.PrivateMessageApi
import com.renvotec.framwork.privatemessage.network.PrivateMessageModel
import javax.inject.Inject

class PrivateMessageRepository @Inject constructor(private val privateMessageApi: PrivateMessageApi) {

    fun getPrivateMessages(nationalCode:String):Triple<Boolean,PrivateMessageModel?,String?> = privateMessageApi.runWebRequest(privateMessageApi.getPrivateMessage(nationalCode))
}
