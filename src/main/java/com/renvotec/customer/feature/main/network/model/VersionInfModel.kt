/*
 * Response body of the version check, made of a status flag, a message and the version data.
 */
package com.renvotec.customer.feature.main.network.model

data class VersionInfModel(
    val isSuccess: Boolean,
    val message: String,
    val data: VersionInfModelData
)
