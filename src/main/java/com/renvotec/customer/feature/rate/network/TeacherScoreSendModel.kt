/*
 * Request body of the score POST, built by the repository.
 */
package com.renvotec.customer.feature.rate.network

data class TeacherScoreSendModel(
	val ranking: Int,
	val title: String,
	val morabiId: Long,
	val rankerNationalId: String
)
