/*
 * Immutable advertisement entry; AppInitConfig holds a nullable list of these.
 */
package com.fenberen.smart.repository.model

data class Advertise(
    val image: String,
    val title: String,
    val type: Int,
    val url: String
)
