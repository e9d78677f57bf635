package com.renvotec.customer.feature.rate.network

/**
 * StringBuilder compares by identity, so equals on two copies never matches.
 */
data class TeacherListResponseModelData(
	val masterId: Long,
	val fullNameMaster: StringBuilder
)
