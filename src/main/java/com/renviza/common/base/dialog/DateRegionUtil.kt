/*
 * Formats and shifts calendar days as yyyy-MM-dd strings through one shared formatter.
 * getDayBeforeRegionArray builds the newest-first day list that the day picker wheel shows.
 */
package com.renviza.common.base.dialog

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

object DateRegionUtil {
    val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd")

    @JvmStatic
    fun getDayFromNow(dxDay: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, dxDay)
        return DATE_FORMAT.format(calendar.time)
    }

    @JvmStatic
    @Throws(ParseException::class)
    fun getDayFrom(startDay: String, dxDay: Int): String {
        val calendar = Calendar.getInstance()
        // A bad startDay throws ParseException; the !! only narrows the nullable parse result.
        calendar.time = DATE_FORMAT.parse(startDay)!!
        calendar.add(Calendar.DAY_OF_YEAR, dxDay)
        return DATE_FORMAT.format(calendar.time)
    }

    @JvmStatic
    fun getNowDay(): String {
        val calendar = Calendar.getInstance()
        return DATE_FORMAT.format(calendar.time)
    }

    @JvmStatic
    fun getDayBeforeRegionArray(startDay: String, dxDay: Int): ArrayList<String> {
        val calendar = Calendar.getInstance()
        calendar.time = DATE_FORMAT.parse(startDay)!!
        // Example: startDay is today and dxDay is 364. calEnd is 364 days ago at the current time,
        // so midnight of that day is before it. The list runs from today back to 363 days ago, 364
        // entries. A startDay on or before calEnd gives an empty list.
        val calEnd = Calendar.getInstance()
        calEnd.add(Calendar.DAY_OF_YEAR, -dxDay)
        val dayArray = ArrayList<String>()
        while (calendar.after(calEnd)) {//结束日期就停止
            dayArray.add(DATE_FORMAT.format(calendar.time))
            calendar.add(Calendar.DAY_OF_YEAR, -1)//往前推一天
        }
        return dayArray
    }
}
