/*
 * One media file of a discover post, with a thumbnail and the full image or video address.
 */
package com.fenberen.smart.repository.model

data class DiscoverResource(
    val id: Long,  // 主键id
    val icon: String,  // 图片缩略图地址
    val type: Int, // 类型
    val url: String  // 图片/视频的地址
)
