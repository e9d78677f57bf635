/*
 * Delegates the count request to a Retrofit proxy of MainApiInterface, created anew on each call
 * from BaseApi's Retrofit.
 */
package com.renvotec.framwork.api

import com.renvotec.framwork.network.BaseApi
import retrofit2.Call

class MainApi : BaseApi(), MainApiInterface {
    private fun api(): MainApiInterface = retrofit.create(MainApiInterface::class.java)

    override fun getPrivateMessageCount(nationalId: String): Call<PrivateMessageCountModel> =
        api().getPrivateMessageCount(nationalId)
}
