/*
 * Holds the person's name, phone numbers, device ID, type and situation from a status reply.
 */
package com.renvotec.customer.feature.mystatus.network

data class MyStatusResponseModelData(
    val firstName:String,
    val lastName:String,
    val phone:String,
    val mobile:String,
    val deviceID:String,
    val personType:String,
    val situation:String
)
