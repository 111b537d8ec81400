/*
 * Carries one popular product: its images, name, label, prices and link.
 */
package com.fenberen.smart.repository.model

data class PopularModel(
    val id: Int,
    val image: String,
    val imageBig: String,
    val name: String,
    val label: String,
    val salePrice: String,
    val price: String,
    val url: String,
    val urlType: Int,
)
