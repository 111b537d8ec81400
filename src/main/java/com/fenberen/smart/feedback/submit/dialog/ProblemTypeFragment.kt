/*
 * Shows a non-cancelable list of feedback problem categories from the shared repository and
 * returns the tapped one through a callback. Repository option updates are copied into
 * categoryDataSource and relayed through the local questionOptions LiveData, whose observer swaps
 * the adapter's rows. Tapping a row stores that category in mainType and calls confirmData, which
 * hands it to the callback and dismisses. Cancel closes the dialog without invoking the callback.
 */
package com.fenberen.smart.feedback.submit.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenberen.smart.R
import com.fenberen.smart.databinding.FragmentProblemTypeBinding
import com.fenberen.smart.databinding.ItemProblemTypeBinding
import com.fenberen.smart.repository.FeedbackRepository
import com.fenberen.smart.repository.RepositoryTool
import com.renviza.common.base.BaseDialogFragment

class ProblemTypeFragment : BaseDialogFragment() {
    private var pickCallBack: ((String) -> Unit)? = null
    val repository: FeedbackRepository by lazy {
        RepositoryTool.getFeedbackRepository()
    }
    /**
     * Starts from the argument, is reset to the first category on every repository update, and is
     * overwritten with the tapped category before the callback runs.
     */
    private var mainType: String = ""
    private var categoryDataSource: List<String>? = null
    private val questionOptions = MutableLiveData<List<String>?>()
    private var typeAdapter: BaseQuickAdapter<String, BaseViewHolder>? = null
    private var bind: FragmentProblemTypeBinding? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Holds only until the repository observer below receives options, which replaces it with
        // the first category.
        mainType = arguments?.getString(KEY_QUESTION_TYPE, "").toString()
        bind = FragmentProblemTypeBinding.inflate(layoutInflater, container, false)
        bind?.tvCancel?.setOnClickListener {
            dismiss()
        }
        // LiveData delivers to this observer once the fragment is started, which is after the
        // adapter below has been created, so the questionOptions relay can reach it.
        repository.feedbackOptions.observe(this) {
            it?.let {
                categoryDataSource = it.category
                questionOptions.value = categoryDataSource
                // Default to the first category
                mainType = categoryDataSource?.getOrNull(0) ?: ""
            }
        }
        // Null lists are ignored and the previous rows are kept. categoryDataSource is reassigned
        // so that click positions index the same list the adapter shows.
        questionOptions.observe(this) {
            if (it != null) {
                categoryDataSource = it
                typeAdapter?.setNewData(it)
            }
        }
        // Built with whatever categoryDataSource holds at this point, which is null before any
        // options have arrived; later lists arrive through setNewData.
        typeAdapter = object : BaseQuickAdapter<String, BaseViewHolder>(
            R.layout.item_problem_type, categoryDataSource
        ) {
            override fun convert(helper: BaseViewHolder, item: String?) {
                // Attaches a data-binding object to the row view and writes the category text
                // immediately instead of waiting for the next frame.
                val itemBinding = DataBindingUtil.bind<ItemProblemTypeBinding>(helper.itemView)
                itemBinding?.tvProblemType?.text = item
                itemBinding?.executePendingBindings()
            }
        }
        typeAdapter?.setOnItemClickListener { adapter, view, position ->
            mainType = categoryDataSource?.get(position) ?: ""
            confirmData()
        }

        bind?.problemList?.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // The divider is added only when the drawable resolves; otherwise the list has no
        // separators.
        AppCompatResources.getDrawable(
            requireContext(), R.drawable.divider_f2f2f2_h1
        )?.let {
            dividerItemDecoration.setDrawable(it)
            bind?.problemList?.addItemDecoration(dividerItemDecoration)
        }
        bind?.problemList?.adapter = typeAdapter
        return bind?.root
    }

    /**
     * The callback receives mainType whether or not it is empty, and the dialog is dismissed
     * afterwards.
     */
    private fun confirmData() {
        if (!TextUtils.isEmpty(mainType)) {
            pickCallBack?.invoke(mainType)
        } else {
            pickCallBack?.invoke(mainType)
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
        private const val KEY_QUESTION_TYPE = "question_type"

        @JvmStatic
        fun newInstance(questionType: String?, pickCallBack: (String) -> Unit): ProblemTypeFragment {
            return ProblemTypeFragment().apply {
                // Back presses and outside touches are disabled, so a row tap or the cancel button
                // closes the dialog.
                setCancelable(false)
                arguments = Bundle().apply {
                    putString(KEY_QUESTION_TYPE, questionType)
                }
                setPickCallBack(pickCallBack)
            }
        }
    }
}
