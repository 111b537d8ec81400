/*
 * Carries a list of Box entries, an integer state code and a red-dot flag.
 */
package com.fenberen.smart.repository.model

data class FeedbackConfig(val box: List<Box>, val boxStates: Int, val redDot: Boolean)
