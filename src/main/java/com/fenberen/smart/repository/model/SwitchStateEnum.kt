/*
 * Switch click states, with 0 for on and 1 for off.
 */
package com.fenberen.smart.repository.model

/**
 * @Desc:   //点击状态
 */
enum class SwitchStateEnum(val code: Int) {

    STATUS_ON(0),
    STATUS_OFF(1)

}
