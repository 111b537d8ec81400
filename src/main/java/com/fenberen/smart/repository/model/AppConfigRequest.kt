/*
 * Immutable request value carrying an account string and a country code.
 */
package com.fenberen.smart.repository.model

data class AppConfigRequest(
    val account: String,
    val countryCode: String //国家码
)
