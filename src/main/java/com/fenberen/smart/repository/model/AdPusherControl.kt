/*
 * Immutable pairing of a uid string with an integer states value.
 */
package com.fenberen.smart.repository.model

data class AdPusherControl(
    val uid: String,
    val states: Int
)
