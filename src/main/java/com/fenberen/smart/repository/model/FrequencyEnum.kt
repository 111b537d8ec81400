/*
 * Enumerates frequency levels, each tied to a stable integer code.
 */
package com.fenberen.smart.repository.model

enum class FrequencyEnum(val code: Int) {
    //只发一次
    ONCE(0),
    //经常发

    OFTEN(1),
    //问题很多
    HIGH(2);

    companion object {
        @JvmStatic
        fun targetFrequency(code: Int): FrequencyEnum {
            // It scans values() in order, so any unmatched code, such as 5, falls back to ONCE
            // instead of throwing.
            for (tf in values()) {
                if (tf.code == code) return tf
            }
            return ONCE
        }

    }
}
