/*
 * Drives a feedback form: it holds the bindable form fields, checks the required ones, builds a
 * SubmitFeedback and sends it through GRequestManager. The result comes back through the
 * repository's success and fail events, which observeLiveData turns into dismissing the dialog, a
 * toast, a statistics report and, on success, a reset message for the UI. resetState fills the
 * fields and saves a blank snapshot in emptySubmitFeedback, and checkChange compares the current
 * form against that snapshot. init calls resetState. observeLiveData must be called for commit's
 * progress dialog to be dismissed.
 */
package com.fenberen.smart.feedback.submit

import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.fenberen.smart.R
import com.fenberen.smart.base.utils.CommonUtil
import com.fenberen.smart.base.utils.FenberenHelper
import com.fenberen.smart.http.old.GRequestManager
import com.fenberen.smart.repository.RepositoryTool
import com.fenberen.smart.repository.model.FeedBackDevicePO
import com.fenberen.smart.repository.model.SimpleDevice
import com.fenberen.smart.repository.model.SubmitFeedback
import com.fenberen.smart.statistics.DataReportUtils
import com.renviza.common.base.BaseViewModel
import com.renviza.common.base.UIMessage
import com.tuya.smart.activator.ui.kit.utils.getString
import com.tuya.smart.home.sdk.TuyaHomeSdk
import java.text.SimpleDateFormat

class SubmitFeedbackViewModel : BaseViewModel() {
    /**
     * Built on first use, which happens in observeLiveData or when a feedback supplies
     * repository.currentScore.
     */
    val repository by lazy { RepositoryTool.getFeedbackRepository() }
    var createTimeOb = ObservableField("")
    var mainType = ObservableField("")

    //已选择的设备
     var currentDevice: SimpleDevice? = null

    //已选择的设备名
    var selectedDeviceText = ObservableField("")

    //已选择的设备Id
    var selectedDeviceId = "0"

    //问题描述
    var problemText = ""

    //问题反馈的图片
    var images = ArrayList<String>()

    var accountTextOb = ObservableField("")
    var userNameOb = ObservableField("")
    var buyPlatformOb = ObservableField("")
    var orderOb = ObservableField("")
    var contactInfoOb = ObservableField("")

    /**
     * The form as it looked right after the last reset. checkChange compares the current form with
     * it.
     */
    var emptySubmitFeedback: SubmitFeedback? = null

    init {
        resetState()
        // Asks for the feedback options in the current language. The request runs after the fields
        // are filled.
        GRequestManager.getInstance().feedOptions(CommonUtil.getLanguageParse())
    }

    override fun observeLiveData(owner: LifecycleOwner) {
        super.observeLiveData(owner)
        repository.submitSuccessEvent.observe(owner, {
            dismissDialog()
            showToast(getString(R.string.feedback_commit))
            // This only posts MESSAGE_RESET. The fields are cleared only when resetState is
            // called.
            postUiMessageEvent(UIMessage(0, MESSAGE_RESET))
            DataReportUtils.getInstance().report("submit_feedback")
        })
        repository.submitFailEvent.observe(owner, {
            dismissDialog()
            showToast(it)
            DataReportUtils.getInstance().report("feedback_failed")
        })
    }

    fun resetState() {
        // The time is kept as text with minute precision, so any later parse drops the seconds.
        createTimeOb.set(TimeUtils.getNowString(getDefaultFormat()))
        mainType.set("")
        currentDevice = null
        selectedDeviceText.set("")
        selectedDeviceId = "0"
        images.clear()
        problemText = ""
        val user = TuyaHomeSdk.getUserInstance().user
        // Uses the email if it is non-empty, otherwise the mobile number. It is null when there is
        // no user.
        accountTextOb.set(if (TextUtils.isEmpty(user?.email)) user?.mobile else user?.email)
        userNameOb.set("")
        buyPlatformOb.set("")
        orderOb.set("")
        contactInfoOb.set("")
        
        // The text is parsed back with the same pattern, so this snapshot and later builds share
        // one creation time, for example 14:05 in milliseconds.
        emptySubmitFeedback = buildSubmitFeedback(SimpleDateFormat(FORMAT_TAG).parse(createTimeOb.get()!!)!!.time)
    }

    fun refreshSelectedDevices(device: SimpleDevice) {
        currentDevice = device
        // buildSubmitFeedback reads currentDevice, not this id. The id is kept only for callers.
        selectedDeviceId = device.deviceId
        selectedDeviceText.set(device.deviceName)
    }

    /**
     * Both required checks give the same toast and failure report. The dialog shown before sending
     * is dismissed by the observers in observeLiveData.
     */
    fun commit() {
        if (TextUtils.isEmpty(mainType.get())) {
            showToast(StringUtils.getString(R.string.feedback_module_required_block))
            DataReportUtils.getInstance().report("feedback_failed")
            return
        }

        if (TextUtils.isEmpty(problemText)) {
            showToast(StringUtils.getString(R.string.feedback_module_required_block))
            DataReportUtils.getInstance().report("feedback_failed")
            return
        }
        val simpleDateFormat = SimpleDateFormat(FORMAT_TAG)
        val date = simpleDateFormat.parse(createTimeOb.get())!!
        val feedback = buildSubmitFeedback(date.time)
        showDialog()
        GRequestManager.getInstance().submitFeedback(feedback)
    }

    private fun buildSubmitFeedback(
        createTime: Long
    ): SubmitFeedback {
        // The arguments are positional and must follow SubmitFeedback's constructor order. Null
        // text fields become "", except contactInfoOb.
        return SubmitFeedback(
                accountTextOb.get() ?: "",
                AppUtils.getAppVersionName(),
                2,
                createTime,
                currentDevice?.deviceId ?: "",
                DEFAULT_ICON,
                getString(R.string.feedback_module_empty_device),
                userDevices(),
                0,
                contactInfoOb.get(),
                DeviceUtils.getModel(),
                DeviceUtils.getSDKVersionName(),
                buyPlatformOb.get() ?: "",
                orderOb.get() ?: "",
                mainType.get() ?: "",
                ArrayList(images),
                problemText,
                ArrayList<String>(),
                repository.currentScore,
                userNameOb.get() ?: ""
        )

    }

    /**
     * Lists every device in the current home and turns a missing meshId into "". It returns an
     * empty list when there is no current home or device list.
     */
    private fun userDevices(): ArrayList<FeedBackDevicePO> {

        val devList = arrayListOf<FeedBackDevicePO>()

        FenberenHelper.getInstance().currentHomeBean?.deviceList?.forEach {

            devList.add(
                FeedBackDevicePO(it.devId, it.meshId ?: "", "")
            )
        }

        return devList
    }

    fun submitEvent() {
        postUiMessageEvent(UIMessage(0, MESSAGE_SUBMIT))
    }

    fun onClickQuestionType() {
        postUiMessageEvent(UIMessage(0, MESSAGE_ON_CHOSE_QUESTION))
    }

    fun showPlatform() {
        postUiMessageEvent(UIMessage(0, MESSAGE_CHOSE_PLATFORM_DIALOG))
    }

    /**
     * Rebuilds the form with the saved creation time, so only user edits can make it differ from
     * emptySubmitFeedback. It returns true when something changed.
     */
    fun checkChange(): Boolean {
        return buildSubmitFeedback(SimpleDateFormat(FORMAT_TAG).parse(createTimeOb.get()!!)!!.time) != emptySubmitFeedback
    }

    fun showSaveChangeDialogEvent() {
        postUiMessageEvent(UIMessage(0, MESSAGE_SAVE_DATE_CHANGE_DIALOG))
    }

    companion object {
        const val DEFAULT_ICON =
            "https://cdn.example/feedback/fd.png"
        const val MESSAGE_SUBMIT = "message_submit"
        const val MESSAGE_RESET = "message_reset"
        const val MESSAGE_TIME_DIALOG = "message_time_dialog"
        const val MESSAGE_ON_CHOSE_QUESTION = "message_on_chose_question"
        const val MESSAGE_CHOSE_PLATFORM_DIALOG = "message_chose_platform_dialog"
        const val MESSAGE_SAVE_DATE_CHANGE_DIALOG = "message_save_date_change_dialog"
        /**
         * The same pattern formats the time in resetState and parses it in commit and checkChange,
         * so the round trip stays consistent.
         */
        const val FORMAT_TAG = "HH:mm MM/dd/yyyy"
        private fun getDefaultFormat() = TimeUtils.getSafeDateFormat(FORMAT_TAG)
    }
}
