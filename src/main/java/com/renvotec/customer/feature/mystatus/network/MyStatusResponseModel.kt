/*
 * Top-level status reply: a success flag, a message and the person's details.
 */
package com.renvotec.customer.feature.mystatus.network

data class MyStatusResponseModel(
    val isSuccess:Boolean,
    val message: String,
    val data:MyStatusResponseModelData
)
