/*
 * Runs a feedback form screen and submits it. UI events arrive in handleEvent as UIMessage
 * strings. They either open picker dialogs that write results back into the view model's
 * observable fields, or copy the form's current contents from the views into the view model before
 * a commit or reset. A back-press callback registered in initView does the same copy, then asks
 * whether to save or simply finishes the activity. The callback is enabled only while the parent
 * view model reports page index 0.
 */
package com.fenberen.smart.feedback.submit

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.fenberen.smart.R
import com.fenberen.smart.base.bean.SubmitImage
import com.fenberen.smart.databinding.FragmentSubmitFeedbackBinding
import com.fenberen.smart.feedback.FeedbackMainViewModel
import com.fenberen.smart.feedback.submit.dialog.PlatformFragment
import com.fenberen.smart.feedback.submit.dialog.ProblemTypeFragment
import com.fenberen.smart.feedback.submit.dialog.TimePickerFragment
import com.fenberen.smart.image.UploadImageUtils
import com.fenberen.smart.statistics.DataReportUtils
import com.fenberen.smart.util.DateUtil
import com.renviza.common.base.BaseMVFragment
import com.renviza.common.base.UIMessage
import com.renviza.common.base.dialog.SuperDialog

class SubmitFeedbackFragment :
    BaseMVFragment<FragmentSubmitFeedbackBinding, SubmitFeedbackViewModel>() {

    companion object {
        /**
         * fatherViewModel is assigned on the instance rather than passed through arguments, so
         * only fragments built here have it set.
         */
        fun newInstance(fatherViewModel: FeedbackMainViewModel): SubmitFeedbackFragment {
            val fragment = SubmitFeedbackFragment()
            fragment.fatherViewModel = fatherViewModel
            return fragment
        }
    }

    var fatherViewModel: FeedbackMainViewModel? = null
    /**
     * Holds the picked images plus one entry of type 0, which the description view uses as its add
     * tile.
     */
    var images: ArrayList<SubmitImage> = ArrayList()
    /**
     * Kept so initViewObservable can enable or disable back handling later.
     */
    var backBlock: OnBackPressedCallback? = null

    override fun createViewModel(fragment: Fragment): SubmitFeedbackViewModel {
        return ViewModelProvider(this)[SubmitFeedbackViewModel::class.java]
    }

    override fun bindViewModel() {
        binding!!.submitViewModel = viewModel
    }

    override fun handleEvent(message: UIMessage) {
        super.handleEvent(message)
        when (message.msg) {
            "message_chose_platform_dialog" -> {
                // The dialog opens with the current platform preselected, and its callback stores
                // the choice back into the same field.
                val buyPlatform = viewModel.buyPlatformOb.get()
                PlatformFragment.newInstance(buyPlatform) {
                    viewModel.buyPlatformOb.set(it)
                }.show(parentFragmentManager, "showChosePlatform")
            }

            "message_time_dialog" -> {
                val currentTime = viewModel.createTimeOb.get()
                // The time picker opens only when a creation time is already set.
                if (currentTime != null) {
                    showTimePicker(currentTime)

                }
            }

            "message_save_date_change_dialog" -> {
                // Both buttons report an analytics event. Cancel discards the changes by finishing
                // the activity, and submit hands off to viewModel.submitEvent.
                SuperDialog.init(parentFragmentManager, viewLifecycleOwner)
                    .setMessage(getString(R.string.feedback_module_save_change))
                    .setWidthScale(0.8f)
                    .setNegativeButton(
                        getString(R.string.cancel),
                        listener = {
                            DataReportUtils.getInstance().report("exit_feedback_no")
                            requireActivity().finish()
                        },
                        color = getColor(R.color.color_2c302e)
                    )
                    .setPositiveButton(
                        getString(R.string.feedback_module_submit),
                        listener = {
                            DataReportUtils.getInstance().report("exit_feedback_yes")
                            viewModel.submitEvent()
                        },
                        color = getColor(R.color.color_07C160)
                    )
                    .show()
            }

            "message_on_chose_question" -> {
                ProblemTypeFragment.newInstance(null) { mainType ->
                    viewModel.mainType.set(mainType)
                }.show(
                    parentFragmentManager, "showTpePick"
                )
            }

            "message_submit" -> {
                // The view model does not track typing, so the views must be copied in first or
                // commit would see stale text, images, platform and order number.
                refreshDataFromXml()
                viewModel.commit()
            }

            "message_reset" -> {
                // The view is cleared before refreshDataFromXml runs, so the view model's state is
                // reset from the now-empty fields.
                binding!!.problemDesc.reset()
                binding!!.scrollView.fullScroll(0)
                refreshDataFromXml()
                viewModel.resetState()
                // After the reset, posting 1 to the repository's targetIndex changes its target
                // page.
                viewModel.repository.targetIndex.postValue(1)
            }
        }
    }

    private fun refreshDataFromXml() {
        viewModel.problemText = binding!!.problemDesc.getProblemText()
        viewModel.images = binding!!.problemDesc.getPickImages()
        // This overwrites the platform field with whatever the row currently displays, including
        // any value a dialog set earlier.
        viewModel.buyPlatformOb.set(binding!!.itemUserPlatform.rightText)
        viewModel.orderOb.set(binding!!.itemUserPlatformNumber.rightText)

    }

    private fun showTimePicker(currentTime: String) {
        // The same pattern is used to parse and to format, so a picked date goes back into the
        // field in the form it was read. If the string does not parse, no dialog is shown.
        val date = DateUtil.parseDate(currentTime, "HH:mm MM/dd/yyyy")
        if (date != null) {
            TimePickerFragment.newInstance(date) {
                viewModel.createTimeOb.set(DateUtil.formatDate(it, "HH:mm MM/dd/yyyy"))
            }.show(parentFragmentManager, "showTime")
        }
    }

    override fun initView() {
        super.initView()
        imagePicker()
        // The callback is registered already enabled and is bound to viewLifecycleOwner, so it is
        // removed when the view is destroyed.
        backBlock = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
            refreshDataFromXml()
            if (viewModel.checkChange()) {
                viewModel.showSaveChangeDialogEvent()
            } else {
                requireActivity().finish()
            }
        }

    }

    private fun imagePicker() {
        val image = SubmitImage()
        // The list is seeded with the add tile before any picks, and 3 is passed to the picker as
        // its limit.
        image.type = 0
        images.add(image)
        binding!!.problemDesc.addImageClick = {
            UploadImageUtils(
                requireActivity(), images, 3,
                {
                    // The picker's returned list replaces the local one wholesale.
                    images = it
                    binding!!.problemDesc.imageSources = images
                }).showBottomSheetDialogPicture()
        }
        binding!!.problemDesc.itemImageDeleteClick = {
            images.remove(it)
            // If no type-0 entry is left after a removal, a fresh add tile is appended at the end.
            // This happens, for example, when the removed entry was the tile itself.
            var hasAdd = false
            for (image in images) {
                if (image.type == 0) {
                    hasAdd = true
                }
            }
            if (!hasAdd) {
                //恢复原有的  添加按钮
                val submitImage = SubmitImage()
                submitImage.type = 0
                images.add(images.size, submitImage)
            }
            binding!!.problemDesc.imageSources = images
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Only index 0 enables the callback. A null or any other index disables it, so back
        // presses fall through to other handlers.
        fatherViewModel?.currentPageIndex?.observe(this) { integer ->
            backBlock?.let {
                if (integer != null && integer == 0) {
                    it.isEnabled = true
                } else {
                    it.isEnabled = false
                }
            }
        }
    }

    override fun initLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_submit_feedback
    }

}
