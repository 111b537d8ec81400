/*
 * Shows a non-cancelable wheel dialog that lists the platforms from the shared feedback repository
 * and reports the chosen one through a callback. The starting choice comes from the fragment
 * argument, or else the repository's first platform. The wheel list is rebuilt whenever the
 * repository options change. Wheel selections update platformText until the toolbar's next action
 * hands it to the callback and dismisses the dialog.
 */
package com.fenberen.smart.feedback.submit.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.fenberen.smart.databinding.FragmentPlaformSelectBinding
import com.fenberen.smart.repository.FeedbackRepository
import com.fenberen.smart.repository.RepositoryTool
import com.renviza.common.base.BaseDialogFragment

class PlatformFragment : BaseDialogFragment() {
    private var pickCallBack: ((String) -> Unit)? = null
    private var bind: FragmentPlaformSelectBinding? = null
    val repository: FeedbackRepository by lazy {
        RepositoryTool.getFeedbackRepository()
    }
    private var dataSource = ArrayList<String>()
    private var platformText: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // An argument that is missing, null or empty falls back to the first repository platform,
        // or "" if there is none; for example, with platforms [A, B] and an empty argument,
        // platformText becomes A.
        platformText = (repository.feedbackOptions.value?.platform?.getOrNull(0) ?: "").let { default ->
            arguments?.getString(KEY_PLATFORM, default).toString().ifEmpty {
                default
            }
        }
        bind = FragmentPlaformSelectBinding.inflate(layoutInflater, container, false)

        bind?.toolBar?.cancelClick = {
            dismiss()
        }

        bind?.toolBar?.nextClick = {
            confirmData()
        }
        bind?.wvPlatform?.setCyclic(false)
        repository.feedbackOptions.observe(this) {
            // Cleared first so that each repeated emission replaces the list instead of appending
            // to it.
            dataSource.clear()
            // Rebuild the list and keep the wheel on the currently chosen platform
            it?.platform?.forEachIndexed { index, s ->
                if (s == platformText) {
                    bind?.wvPlatform?.currentItem = index
                }
                dataSource.add(s)
            }
            bind?.wvPlatform?.adapter = ArrayWheelAdapter(dataSource)
        }
        // The wheel reports an index into dataSource; the size check skips selections made while
        // the list is empty.
        bind?.wvPlatform?.setOnItemSelectedListener {
            if (dataSource.size > 0) {
                platformText = dataSource[it]
            }
        }
        return bind?.root
    }

    /**
     * Passes platformText to the callback only when it is non-null, and dismisses the dialog
     * either way.
     */
    private fun confirmData() {
        platformText?.let {
            getPickCallBack()?.invoke(it)
        }
        dismiss()
    }

    fun getPickCallBack(): ((String) -> Unit)? {
        return pickCallBack
    }

    fun setPickCallBack(pickCallBack: ((String) -> Unit)?) {
        this.pickCallBack = pickCallBack
    }

    companion object {
        private const val KEY_PLATFORM = "platform"

        @JvmStatic
        fun newInstance(platform: String?, pickCallBack: (String) -> Unit): PlatformFragment {
            return PlatformFragment().apply {
                // Back presses and outside touches are disabled, so the toolbar's cancel and next
                // actions are the way to close the dialog.
                setCancelable(false)
                arguments = Bundle().apply {
                    putString(KEY_PLATFORM, platform)
                }
                setPickCallBack(pickCallBack)
            }
        }
    }
}
