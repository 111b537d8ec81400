/*
 * Wraps an Int in an inline value class so only the two companion constants can be built, with
 * each printing its own name.
 */
package com.fenberen.smart.compose.widget

@JvmInline
value class ReadMoreTextOverflow private constructor(private val value: Int) {

    override fun toString(): String =
        when (this) {
            Clip -> "Clip"
            Ellipsis -> "Ellipsis"
            else -> "Invalid"
        }

    companion object {

        /**
         * Text is clipped without any indication.
         */
        val Clip = ReadMoreTextOverflow(1)

        /**
         * Text is clipped with an ellipsis.
         */
        val Ellipsis = ReadMoreTextOverflow(2)
    }
}
