package com.renvotec.framwork.network

/**
 * One class row; classType decides the list that the fragments put it in.
 */
data class MyClassesData(
    val classDate: String?,
    val classTime: String?,
    val masterName: String?,
    val classType: String?
)
