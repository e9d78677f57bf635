/*
 * Response of the score POST: success flag and message.
 */
package com.renvotec.customer.feature.rate.network

data class TeacherScoreSendResponseModel(
	val isSuccess: Boolean,
	val message: String
)
