/*
 * Shows a modal dialog with five wheel pickers for hour, minute, year, month and day, and hands
 * the chosen moment back through pickCallBack. The wheels start from a Date passed in the
 * arguments. newInstance stores that date and the callback. onCreateView splits the date into the
 * current* fields, fills each wheel and moves it to the matching entry. Wheel listeners write
 * straight into those fields, and a year or month change runs onDayChange so the day wheel fits
 * the month length. Confirming builds a text from the fields, parses it into a Date and dismisses
 * the dialog.
 */
package com.fenberen.smart.feedback.submit.dialog

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.fenberen.smart.databinding.FragmentTimeSelectBinding
import com.fenberen.smart.util.DateUtil
import com.renviza.common.base.BaseDialogFragment
import java.util.Date

class TimePickerFragment : BaseDialogFragment() {
    /**
     * Set by newInstance and called once from confirmData with the parsed date; the cancel button
     * never calls it.
     */
    var pickCallBack: ((time: Date) -> Unit)? = null

    private val hourDataSource by lazy { ArrayList<Int>() }
    private val minuteDataSource by lazy { ArrayList<Int>() }
    private val monthDataSource by lazy { ArrayList<Int>() }
    /**
     * A var rather than a lazy val because onDayChange swaps in a new list; the day listener reads
     * this field, so it always indexes the list currently shown.
     */
    private var dayDataSource = ArrayList<Int>()
    private val yearDataSource by lazy { ArrayList<Int>() }

    /**
     * Hold the selected values; written in onCreateView and by the wheel listeners, read when
     * confirming.
     */
    var currentYear = 0
    var currentMonth = 0
    var currentDay = 0
    var currentHour = 0
    var currentMinute = 0

    private val nowYear = DateUtil.getCurrentYear()

    private var bind: FragmentTimeSelectBinding? = null

    private var timeText: String? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Relies on the argument stored by newInstance; the non-null cast throws if it is absent.
        val date = arguments?.getSerializable(KEY_TIME_DAT) as Date
        timeText = DateUtil.formatDate(date, "HH:mm MM/dd/yyyy")
        currentYear = DateUtil.getValueInDate(date, DateUtil.CalendarType.YEAR)
        currentMonth = DateUtil.getValueInDate(date, DateUtil.CalendarType.MONTH)
        currentDay = DateUtil.getValueInDate(date, DateUtil.CalendarType.DAY)
        currentHour = DateUtil.getValueInDate(date, DateUtil.CalendarType.HOUR)
        currentMinute = DateUtil.getValueInDate(date, DateUtil.CalendarType.MINUTE)

        Log.i(
            TAG,
            "yyyy:$currentYear,MM:$currentMonth,dd:$currentDay,hh:$currentHour,mm:$currentMinute"
        )
        bind = FragmentTimeSelectBinding.inflate(layoutInflater, container, false)
        bind?.toolBar?.cancelClick = {
            dismiss()
        }
        bind?.toolBar?.nextClick = {
            confirmData()
        }
        bind?.optionsHour?.setCyclic(false)
        bind?.optionsMinute?.setCyclic(false)
        bind?.optionsMonth?.setCyclic(false)
        bind?.optionsDay?.setCyclic(false)
        bind?.optionsYear?.setCyclic(false)

        hourDataSource.clear()
        // Reused for each wheel as the index of the entry equal to the current value; it stays 0
        // when no entry matches.
        var current = 0
        for (h in 0 until 24) {
            if (currentHour == h)
                current = hourDataSource.size
            hourDataSource.add(h)
        }
        bind?.optionsHour?.adapter = ArrayWheelAdapter(hourDataSource)
        bind?.optionsHour?.currentItem = current
        bind?.optionsHour?.setOnItemSelectedListener {
            currentHour = hourDataSource[it]

        }

        minuteDataSource.clear()
        current = 0
        for (se in 0 until 60) {
            if (currentMinute == se)
                current = minuteDataSource.size
            minuteDataSource.add(se)
        }
        bind?.optionsMinute?.adapter = ArrayWheelAdapter(minuteDataSource)
        bind?.optionsMinute?.currentItem = current
        bind?.optionsMinute?.setOnItemSelectedListener {
            currentMinute = minuteDataSource[it]
        }

        yearDataSource.clear()
        current = 0
        val year = nowYear.toInt()
        // Years run from 2020 to the current year, so the index is the year minus 2020; for
        // example, 2022 selects item 2. A year outside this range leaves the wheel on 2020.
        for (y in 2020..year) {
            if (y == currentYear)
                current = yearDataSource.size
            yearDataSource.add(y)
        }
        bind?.optionsYear?.adapter = ArrayWheelAdapter(yearDataSource)
        bind?.optionsYear?.currentItem = current
        bind?.optionsYear?.setOnItemSelectedListener {
            currentYear = yearDataSource[it]
            onDayChange()
        }

        monthDataSource.clear()
        current = 0
        for (m in 1..12) {
            if (currentMonth == m)
                current = monthDataSource.size
            monthDataSource.add(m)
        }
        bind?.optionsMonth?.adapter = ArrayWheelAdapter(monthDataSource)
        bind?.optionsMonth?.currentItem = current
        bind?.optionsMonth?.setOnItemSelectedListener {
            currentMonth = monthDataSource[it]
            onDayChange()
        }
        dayDataSource.clear()
        current = 0
        // The list length is the day count that DateUtil.getDayOfMonth gives for the starting year
        // and month.
        val day = DateUtil.getDayOfMonth(currentYear, currentMonth)
        for (d in 1..day) {

            if (d == currentDay)
                current = dayDataSource.size
            dayDataSource.add(d)
        }

        bind?.optionsDay?.adapter = ArrayWheelAdapter(dayDataSource)
        bind?.optionsDay?.currentItem = current
        bind?.optionsDay?.setOnItemSelectedListener {
            currentDay = dayDataSource[it]
        }
        return bind?.root
    }

    /**
     * Rebuilds the day wheel only when the month length differs from the last listed day, so
     * moving between two 31-day months keeps both the wheel and its selection.
     */
    private fun onDayChange() {

        val day = DateUtil.getDayOfMonth(currentYear, currentMonth)
        if (day != dayDataSource[dayDataSource.size - 1]) {
            dayDataSource = getDate(day)
            // wheel position is zero-based, day values start at 1
            var current = (currentDay - 1).coerceAtLeast(0)
            // Clamps the kept day to the new length; for example, day 31 moving to a 30-day month
            // gives index 29 and day 30.
            if (current > dayDataSource.size - 1) {
                current = dayDataSource.size - 1
            }
            // Keeps currentDay in step with the clamped position shown on the wheel.
            currentDay = dayDataSource[current]
            bind?.optionsDay?.adapter = ArrayWheelAdapter(dayDataSource)
            bind?.optionsDay?.currentItem = current
        }
    }

    /**
     * Returns the days 1 through dd in order, or an empty list when dd is below 1.
     */
    private fun getDate(dd: Int): ArrayList<Int> {
        val dates = ArrayList<Int>()
        for (d in 1..dd) {
            dates.add(d)
        }
        return dates
    }

    private fun confirmData() {
        // The values are not zero-padded (for example 9:5 3/7/2023) when parsed with the HH:mm
        // MM/dd/yyyy pattern.
        timeText = "$currentHour:$currentMinute $currentMonth/$currentDay/$currentYear"
        Log.i("time", timeText!!)
        timeText?.let {
            // Falls back to the current time when parsing gives null, so the callback always
            // receives a Date.
            val date = DateUtil.parseDate(it, "HH:mm MM/dd/yyyy") ?: Date()
            pickCallBack?.invoke(date)
        }
        dismiss()
    }

    companion object {
        private const val TAG = "time_picker"
        private const val KEY_TIME_DAT = "time"

        @JvmStatic
        fun newInstance(time: Date, pickCallBack: (date: Date)->Unit): TimePickerFragment {
            val arg = Bundle()
            arg.putSerializable(KEY_TIME_DAT, time)
            val result = TimePickerFragment()
            // Turns off back-press and outside-touch dismissal, so the toolbar cancel and confirm
            // actions are the only ways to close the dialog.
            result.isCancelable = false
            result.arguments = arg
            result.pickCallBack = pickCallBack
            return result
        }
    }
}
