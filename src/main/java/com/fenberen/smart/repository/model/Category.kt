/*
 * Immutable two-level grouping: one level1 string owning a list of level2 strings.
 */
package com.fenberen.smart.repository.model

data class Category(
    val level1: String,
    val level2: List<String>
)
