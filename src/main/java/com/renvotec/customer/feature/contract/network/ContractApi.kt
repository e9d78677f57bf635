/*
 * Implements the contract interface by handing each call to a Retrofit proxy built from the
 * inherited retrofit instance.
 */
package com.renvotec.customer.feature.contract.network

import com.renvotec.framwork.network.BaseApi
import retrofit2.Call

class ContractApi : BaseApi(), ContractApiInterface {
    private fun api(): ContractApiInterface {
        return retrofit.create(ContractApiInterface::class.java)
    }

    override fun getContract(): Call<ContractResponseModel> = api().getContract()
}
