/*
 * Shows a wheel of recent days, newest first, and reports the confirmed day through PickBack. init
 * wires the fragment manager, owner, callback and look. Once the layout is bound, bindingView
 * fills the wheel, tracks the selected day in currentDay and sends it to the callback on confirm.
 */
package com.renviza.common.base.dialog

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.renviza.common.base.R
import com.renviza.common.base.databinding.BaseDialogDayPickBinding

class DayPickDialog : CompatDialog<BaseDialogDayPickBinding, DayPickDialog>() {

    override fun layoutRes() = R.layout.base_dialog_day_pick
    var callBack: PickBack? = null
    /**
     * Starts at today, which is wheel item 0, so confirming without scrolling reports today.
     */
    private var currentDay = DateRegionUtil.getNowDay()

    companion object {
        @JvmStatic
        fun init(
            fragmentManager: FragmentManager,
            owner: LifecycleOwner?,
            pickBack: PickBack?
        ) = DayPickDialog().apply {
            this.callBack = pickBack
            setFragmentManager(fragmentManager)
            lifecycleOwner = owner
            setWidthScale(0.3F)
            setCancelableOutside(false)
            setKeepWidthScale(true)
            setDimAmount(0.5F)
            setAnimStyle(R.style.DialogAnimationOfWarning)
        }

        interface PickBack {
            fun choose(day: String)
        }
    }

    override fun bindingView(binding: BaseDialogDayPickBinding?) {
        val dayAdapter = object : com.contrarywind.adapter.WheelAdapter<String> {
            // The dates are unique, so indexOf finds at most one match.
            val daySource =
                DateRegionUtil.getDayBeforeRegionArray(DateRegionUtil.getNowDay(), 364)

            override fun getItem(index: Int) = daySource[index]

            // last matching position, 0 when not found
            override fun indexOf(text: String?): Int {
                var index = 0
                daySource.forEachIndexed { i, day ->
                    if (day == text) index = i
                }
                return index
            }

            override fun getItemsCount() = daySource.size
        }

        binding?.ivClose?.setOnClickListener {
            dismiss()
        }

        binding?.dayAdapter = dayAdapter
        binding?.wheelView?.setOnItemSelectedListener {
            currentDay = dayAdapter.getItem(it)
        }
        binding?.wheelView?.currentItem = 0
        // The callback runs before dismiss; the close button dismisses without calling it.
        binding?.posBtn?.setOnClickListener {
            callBack?.choose(currentDay)
            dismiss()
        }
    }

}
