/*
 * Holds one exam record from the service; every field is nullable, so each reader must handle
 * absent values.
 */
package com.renvotec.customer.feature.exam.network

data class ExamResponseModelData(
        val personId: Long?,
        val person: String?,
        val examDate: String?,
        val classCode: String?,
        val result: String?,
        val turn: Long?,
        val systemNumber: Long?,
        val id: Long?,
        val createdDate: String?,
        val userId: String?,
        val listCode: String?,
        val timeOfClass: String?,
)
