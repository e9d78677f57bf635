/*
 * Implements the private-message endpoint by passing each call to a Retrofit proxy of the same
 * interface, which api() creates anew every time.
 */
package com.renvotec.framwork.privatemessage.network

import com.renvotec.framwork.network.BaseApi
import retrofit2.Call

class PrivateMessageApi:BaseApi(),PrivateMessageApiInterface {

    private fun api():PrivateMessageApiInterface = retrofit.create(PrivateMessageApiInterface::class.java)
    override fun getPrivateMessage(nationalCode: String): Call<PrivateMessageModel> = api().getPrivateMessage(nationalCode)
}
