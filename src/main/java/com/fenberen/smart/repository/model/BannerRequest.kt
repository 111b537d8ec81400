/*
 * Immutable banner query; source values "0" and "1" equal BannerBean's TYPE_ constants.
 */
package com.fenberen.smart.repository.model

data class BannerRequest(
    val countryCode: String, //国家码
    val pids: List<String>,
    val source: String, // 首页 0 我的 1
    val uid: String //用户UID
)
