package com.renvotec.customer.feature.contract.network

/**
 * The contract itself; the screens show text.
 */
data class ContractResponseModelData(
    val text: String
)
