/*
 * Holds one chat message whose text, image and video lists may be null.
 */
package com.fenberen.smart.repository.model

data class ChatItem(
 val id:String,
 val imgUrl:List<String>?,
 val state:Int ,//0表示用户发送的,1表示机器人发送的
 val txt:String?,
 val videoUrl:List<String>?,
)
