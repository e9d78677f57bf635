/*
 * Delegates the public message request to a Retrofit proxy of PublicMessageApiInterface, created
 * anew on each call from BaseApi's Retrofit.
 */
package com.renvotec.framwork.publicmessage.network

import com.renvotec.framwork.network.BaseApi
import retrofit2.Call

class PublicMessageApi : BaseApi(), PublicMessageApiInterface {
    private fun api(): PublicMessageApiInterface = retrofit.create(PublicMessageApiInterface::class.java)

    override fun getPublicMessages(nationalCode: String): Call<PublicMessageModel> =
        api().getPublicMessages(nationalCode)
}
