/*
 * Immutable value pairing an image string with an integer stats field.
 */
package com.fenberen.smart.repository.model

data class ActivityBean(
    val image: String,
    val stats: Int
)
