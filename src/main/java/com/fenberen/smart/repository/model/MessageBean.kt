/*
 * A message record whose type string is compared against TYPE_OF_NOTIFY.
 */
package com.fenberen.smart.repository.model

/**
 * 消息
 */
data class MessageBean (
    val stats:Int,
    val type: String,

){
    companion object{
        const val TYPE_OF_NOTIFY = "notify"
    }
}
