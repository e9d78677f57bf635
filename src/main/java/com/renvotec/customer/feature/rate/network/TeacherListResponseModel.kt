/*
 * Response of the teacher list request; data may be null.
 */
package com.renvotec.customer.feature.rate.network

data class TeacherListResponseModel(
	val isSuccess: Boolean,
	val message: String,
	val data: List<TeacherListResponseModelData>?
)
