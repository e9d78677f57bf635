package com.renvotec.framwork.network

/**
 * Response of both class endpoints; data may be null, which differs from an empty list.
 */
data class MyClassesResponseModel(
    val isSuccess: Boolean,
    val message: String,
    val data: List<MyClassesData>?
)
