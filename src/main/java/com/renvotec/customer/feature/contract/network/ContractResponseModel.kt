/*
 * Response body for the contract request: success flag, message and contract data.
 */
package com.renvotec.customer.feature.contract.network

data class ContractResponseModel(
    val isSuccess: Boolean,
    val message: String,
    val data:ContractResponseModelData
)
