/*
 * Immutable pair of a string id and an integer states value.
 */
package com.fenberen.smart.repository.model

data class Solved(val id: String, val states: Int)
