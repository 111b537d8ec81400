/*
 * Holds a single string, inf, which stays mutable after construction.
 */
package com.fenberen.smart.repository.model

data class FenberenModels(var inf: String)
