/*
 * Every field is a var, so toggling selected or online changes equality and hashCode.
 */
package com.fenberen.smart.repository.model

data class SimpleDevice(
        var deviceId: String, var icon: String?, var deviceName: String,
        var deviceModel: String, var firmwareNum: String, var selected: Boolean, var online: Boolean
)
