/*
 * One feedback entry: imgUrl may be null but videoUrl may not, and both state integers can change
 * in place.
 */
package com.fenberen.smart.repository.model

data class FeedBackItem(
    val content: String,
    var executeStates:Int,
    val id: String,
    val imgUrl: List<String>?,
    var redStates: Int,
    val subtitle: String,
    val time: String,
    val title: String,
    val titleImg: String,
    val videoUrl: List<String>
)
