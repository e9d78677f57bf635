/*
 * One list entry pairing a teacher id with a full name.
 */
package com.renvotec.customer.feature.rate.network

data class TeacherListResponseModelData(
	val masterId: Long,
	val fullNameMaster: String
)
