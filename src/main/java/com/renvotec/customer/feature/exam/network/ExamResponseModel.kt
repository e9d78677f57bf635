/*
 * Response envelope holding a success flag, a message and the exam records.
 */
package com.renvotec.customer.feature.exam.network

data class ExamResponseModel(
        val isSuccess: Boolean,
        val message: String,
        val data: List<ExamResponseModelData>,
)
