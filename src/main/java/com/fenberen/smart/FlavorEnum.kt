/*
 * Lists the build flavors, each with its string key; FINAL_VERSION is the release flavor.
 */
package com.fenberen.smart

enum class FlavorEnum(val key: String) {
    ALPHA("alpha"),
    BETA("beta"),
    FINAL_VERSION("finalVersion")//正式版本
}
