/*
 * Immutable holder for a single integer states value, with nothing else.
 */
package com.fenberen.smart.repository.model

data class AdPusher(
    val states: Int
)
