/*
 * Pairs a country name with its dialing code; neither may be null.
 */
package com.fenberen.smart.repository.model

data class CountryModel(
    val countryCode: String, // 手机区号
    val countryName: String
)
