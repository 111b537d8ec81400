/*
 * Formats a temperature string in the current user's unit, returning "--" when there is no user.
 * When the unit is not 1, the input is treated as Celsius and converted to Fahrenheit.
 */
package com.fenberen.smart.util

import com.fenberen.smart.base.utils.CommonUtil
import com.fenberen.smart.base.utils.SafeParseUtils
import com.tuya.smart.home.sdk.TuyaHomeSdk

import java.text.DecimalFormat

import kotlin.jvm.JvmStatic

object ConvertUtil {

    @JvmStatic
    fun tempFormat(temp:String):String{
        val user = TuyaHomeSdk.getUserInstance().user ?: return  "--"
        val tempUnit = user.tempUnit
        if (CommonUtil.isNull(temp)){
            return if (tempUnit == 1){
                "--℃"
            }else{
                "--°F"
            }
        }else{
            if (tempUnit ==1){
                return "${temp}℃"
            }else{
                // Example: "25" gives 32 + 25 × 1.8 = 77, formatted as "77.0°F".
                return DecimalFormat(".0").format(32+(SafeParseUtils.parseFloat(temp))*1.8)+"°F"
            }
        }
    }

}
