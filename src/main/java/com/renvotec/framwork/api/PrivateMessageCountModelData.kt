package com.renvotec.framwork.api

/**
 * The drawer shows each count as a badge; null or 0 hides it.
 */
data class PrivateMessageCountModelData(
    val countUnread: Int?,
    val countPublicMessage: Int?
)
