/*
 * Wraps the API for injection and passes a contract call to runWebRequest.
 */
package com.renvotec.customer.feature.contract.repority

import com.renvotec.customer.feature.contract.network.ContractApi
import javax.inject.Inject

class ContractRepository @Inject constructor(
    private val api: ContractApi
) {
    fun getContract() = api.runWebRequest( api.getContract())
}
