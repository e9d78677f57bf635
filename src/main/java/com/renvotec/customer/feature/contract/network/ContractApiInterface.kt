/*
 * Declares the Retrofit GET endpoint that returns the latest contract as a ContractResponseModel
 * call.
 */
package com.renvotec.customer.feature.contract.network

import retrofit2.Call
import retrofit2.http.GET

interface ContractApiInterface {
    @GET(value = "ContractForMobileApplicationControllerr/GetLast")
    fun getContract(): Call<ContractResponseModel>
}
