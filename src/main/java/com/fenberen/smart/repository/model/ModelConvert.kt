/*
 * Stateless helpers that turn feedback records, device states, discount periods and push times
 * into display text, colours and View visibility codes. Each method is @JvmStatic, so Java callers
 * can reach it without going through the object instance.
 */
package com.fenberen.smart.repository.model

import android.text.TextUtils
import android.view.View
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.fenberen.smart.R
import com.tuya.smart.activator.ui.kit.utils.getString
import java.util.Date

object ModelConvert {

    @JvmStatic
    fun executeStatesText(executeStates : Int) : String{
        // Status codes 0, 1 and 2 each pick a string resource, and any other code yields an empty
        // string.
        return when(executeStates) {
            0-> getString(R.string.c0345)
            1-> getString(R.string.c0351)
            2-> getString(R.string.feedback_module_unsolved) // unsolved
            else ->  ""
        }
    }

    @JvmStatic
    fun feedbackStatusTextColor(executeStates : Int) : Int{
        // Unknown codes fall back to the same colour as status 0.
        return when(executeStates) {
            0-> ColorUtils.getColor(R.color.color_07C160)
            1-> ColorUtils.getColor(R.color.color_7d807f)
            2-> ColorUtils.getColor(R.color.color_f4992d) // unsolved
            else ->ColorUtils.getColor(R.color.color_07C160)
        }
    }

    @JvmStatic
    fun goneFeedbackImage(index : Int, feedBackItem: FeedBackItem): Int{
        // Only the last URL decides the result, and the index argument plays no part. With three
        // URLs, max becomes 2 and element 2 is checked. A null or empty list drives max to -1,
        // which gives GONE.
        var max = feedBackItem.imgUrl?.size ?: 0
        --max
        if(max == -1) return View.GONE

        return if(TextUtils.isEmpty(feedBackItem.imgUrl?.get(max)))
            View.GONE
        else  View.VISIBLE
    }

    @JvmStatic
    fun goneAllImage(feedBackItem: FeedBackItem): Int {
        // A null list compares as not true and yields VISIBLE, so only a non-null empty list hides
        // the images.
        return if (feedBackItem.imgUrl?.isEmpty() == true) {
            View.GONE
        } else View.VISIBLE
    }

    @JvmStatic
    fun getFeedbackContextImageURL(findIndex: Int, feedBackItem: FeedBackItem) : String?{
        // Returns the URL at findIndex, or null when the list is null or the index is out of
        // range.
        feedBackItem.imgUrl?.forEachIndexed { index, s ->
            if(index == findIndex){
                return s
            }
        }
        return null
    }
    @JvmStatic
    fun getFeedbackChatImageURL(feedBackItem: FeedBackChatItem) : String?{
        // The loop returns on its first element, so this yields the first URL or null.
        feedBackItem.imgUrl?.forEach { s ->
            return s
        }
        return null
    }

    @JvmStatic
    fun getDeviceNameTextColor(device:  SimpleDevice) : Int{
        // Selection wins over online state, and an unselected offline device gets the third
        // colour.
        return if(device.selected){
            ColorUtils.getColor(R.color.color_07C160)
        }else if(device.online) {
            ColorUtils.getColor(R.color.color_2C302E)
        }else ColorUtils.getColor(R.color.color_989D9B)
    }

    @JvmStatic
    fun timeRegion(item: DiscountBean): String {
        val simpleDateFormat = TimeUtils.getSafeDateFormat("MM/dd/yyyy")
        val startTime = simpleDateFormat.format(Date(item.startTime))
        val unlimited = getString(R.string.common_unlimited)
        // The start date is formatted before this check. When endTime is zero or negative the
        // period is open-ended, and only the unlimited text is returned.
        if (item.endTime <= 0) {
            return unlimited
        }
        val endTime = simpleDateFormat.format(Date(item.endTime))
        return String.format("%s - %s", startTime, endTime)
    }

    @JvmStatic
    fun timeRegion2(item: LimitedTimeOfferModel, unlimited: String): String {
        val simpleDateFormat = TimeUtils.getSafeDateFormat("MM/dd/yyyy")
        val startTime = simpleDateFormat.format(Date(item.startTime))
        if (item.endTime <= 0) {
            return unlimited
        }
        val endTime = simpleDateFormat.format(Date(item.endTime))
        return String.format("%s - %s", startTime, endTime)
    }
    @JvmStatic
    fun createTimeText(pushTime : Long): String{

        // Integer division truncates the result. A difference of 150000 ms gives 2 minutes.
        // Anything under a minute, including a push time in the future, shows 1 minute.
        // Differences of a day or more show the absolute time.
        val diffTime = (System.currentTimeMillis() - pushTime)
        return when {
            diffTime < 60 * 1000L -> {
                StringUtils.getString(R.string.common_mins_ago, 1)
            }
            diffTime < 60 * 60 * 1000L -> {
                StringUtils.getString(R.string.common_mins_ago, diffTime/(60 * 1000L))
            }
            diffTime < 24 * 60 * 60 * 1000L -> {
                StringUtils.getString(R.string.common_hours_ago, diffTime/(60 * 60 * 1000L))
            }else -> {
                TimeUtils.getSafeDateFormat("HH:mm MM/dd/yyyy")
                        .format(pushTime)
            }
        }
    }
}
