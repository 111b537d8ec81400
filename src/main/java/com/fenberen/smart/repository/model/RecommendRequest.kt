/*
 * Request fields for recommendations, where pids may be null but country and uid may not.
 */
package com.fenberen.smart.repository.model

data class RecommendRequest(
    val country: String,
    val pids: List<String>?,
    val uid: String,
)
