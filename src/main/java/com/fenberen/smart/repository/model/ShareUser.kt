/*
 * Pairs one email with a Long timestamp; the code sets no unit.
 */
package com.fenberen.smart.repository.model

data class ShareUser(val email: String, val timestamp: Long)
