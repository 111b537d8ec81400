package com.fenberen.smart.repository.model

/** 手机配置信息实体类  **/
data class DeviceInfo(
    val uid: String,
    val phoneType: String, // 手机型号
    val phoneSystem: String = "android",
    val phoneSystemVersion: String, // 手机系统版本
    val phoneLang: String, // 手机语言
    val phoneBrand: String, // 手机品牌
    val msgToken: String, // messageToken的值
    val phoneId: String, // 手机进行app推送消息的id
    val appVersion: String
)
