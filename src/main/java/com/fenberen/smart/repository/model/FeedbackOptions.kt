/*
 * Two non-null string lists holding the category and platform choices for feedback.
 */
package com.fenberen.smart.repository.model

data class FeedbackOptions(
    val category: List<String>,
    val platform: List<String>
)
