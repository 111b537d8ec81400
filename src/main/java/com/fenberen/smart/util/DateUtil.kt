/*
 * Converts between Date objects, millisecond timestamps and text with SimpleDateFormat, building a
 * fresh formatter in every call, and answers small calendar questions such as how long a month is
 * or whether two timestamps are three hours apart.
 */
package com.fenberen.smart.util

import com.blankj.utilcode.util.TimeUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object DateUtil {
    const val FORMAT_TIME = "HH:mm MM/dd/yyyy"
    /**
     * Three hours in milliseconds (10,800,000), the threshold gapTime uses.
     */
    const val TIME_H_3: Int = 3 * 60 * 60 * 1000

    @JvmStatic
    fun parseDate(timeText: String, formatText: String): Date? {
        val df = SimpleDateFormat(formatText)
        // Throws ParseException when the text does not match the pattern.
        return df.parse(timeText)
    }

    @JvmStatic
    fun getCurrentYear(): String {
        val df = SimpleDateFormat("yyyy")
        return TimeUtils.getNowString(df)
    }

    @JvmStatic
    fun formatDate(date: Date, formatText: String): String {
        val df = SimpleDateFormat(formatText)
        return df.format(date)
    }

    @JvmStatic
    fun getDayOfMonth(year: Int, month: Int): Int {
        val calendar = Calendar.getInstance().apply {
            // Day 0 rolls back to the last day of the previous Calendar month, so a 1-based month
            // gives that month's length: month 2 in a leap year lands on February's last day and
            // returns 29.
            this[year, month] = 0
        }
        return calendar[Calendar.DAY_OF_MONTH]
    }

    @JvmStatic
    fun getValueInDate(date: Date, calendarType: CalendarType): Int {
        var value = 0
        when (calendarType) {
            CalendarType.YEAR -> value = SimpleDateFormat("yyyy").format(date).toInt()
            // "MM" yields 1 to 12, unlike Calendar.MONTH, which starts at 0.
            CalendarType.MONTH -> value = SimpleDateFormat("MM").format(date).toInt()
            CalendarType.DAY -> value = SimpleDateFormat("dd").format(date).toInt()
            CalendarType.HOUR -> value = SimpleDateFormat("HH").format(date).toInt()
            CalendarType.MINUTE -> value = SimpleDateFormat("mm").format(date).toInt()
        }
        return value
    }

    @JvmStatic
    fun formatData(time: Long): String {
        if (time == 0L) {
            // A zero timestamp is shown as a placeholder instead of the epoch.
            return "--"
        }
        val date = Date(time)
        val df = SimpleDateFormat(FORMAT_TIME)
        return df.format(date)
    }

    @JvmStatic
    fun gapTime(currentTime: Long, compareTime: Long): Boolean = currentTime - compareTime >= TIME_H_3

    enum class CalendarType {
        YEAR, MONTH, DAY, HOUR, MINUTE
    }
}
