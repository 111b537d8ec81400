package com.fenberen.smart.repository.model

/**
 * @Desc: //根据urlType区分外部跳转还是内部跳转
 */
enum class UrlTypeEnum(val code: Int) {

     //外部跳转
     OUTWARD_URL(0),
     //内部跳转
     INTERNAL_URL(1)
}
