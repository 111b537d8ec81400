/*
 * Immutable event record with a Long timestamp; uid defaults to null when omitted.
 */
package com.fenberen.smart.repository.model

data class BuriedEvent(
    val event: String,
    val timestamp: Long,
    val uid: String? = null,
)
