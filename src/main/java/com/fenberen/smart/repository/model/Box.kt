/*
 * One entry of the feedback menu: its icon and text, what it opens (type and url) and the event
 * reported when it is tapped.
 */
package com.fenberen.smart.repository.model

data class Box(val img: String?, val text: String?, val type: Int, val url: String?, val event: String?)
