/*
 * Holds a pop-up ad's title, text, image and jump target, with the companion supplying string
 * codes for the type field.
 */
package com.fenberen.smart.repository.model

data class PopAdBean(val type: String,
        val title: String?,
        val content: String?,
        val jumpType: String?,
        val action: String?,
        val imageUrl: String?,
        val jumpUrl: String?) {

    companion object {
        val TYPE_OF_POP = "0"

        val TYPE_OF_TEXT = "1"

        val TYPE_OF_FULL_POP = "2"
    }

}
