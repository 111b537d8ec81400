/*
 * One discover post holding its author, publish time, optional text, and media and product lists
 * that default to null.
 */
package com.fenberen.smart.repository.model

data class DiscoverBlink(
    val id: Long,  // 主键id
    val userAvatar: String,  // 头像
    val userName: String,  // 昵称
    val publishTime: Long,  // 发表时间
    val type: Int,  // 类型  0：图片  1：视频
    val content: String?,  // 内容
    val fileList: List<DiscoverResource>? = null, // 资源文件列表
    val productList: List<DiscoverProduct>? = null // 关联产品列表
) {
    /**
     * These are the values that the type field takes.
     */
    companion object {
        const val TYPE_IMAGE = 0
        const val TYPE_VIDEO = 1
    }
}
