/*
 * A product linked from a discover post, with its image, model, name and jump link.
 */
package com.fenberen.smart.repository.model

data class DiscoverProduct(
    val id: Long,  //  主键id
    val image: String,  // 图片地址
    val jumpUrl: String,  // 跳转链接
    val model: String,  // 型号
    val name: String  // 名称
)
