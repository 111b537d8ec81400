/*
 * Holds share text, image URL, user count and an optional user list, null by default.
 */
package com.fenberen.smart.repository.model

data class ShareBean(
    val title: String,
    val content: String,
    val imgUrl: String,
    val roleContent: String,
    val userCount: Int,
    val userList: List<ShareUser>? = null
)
