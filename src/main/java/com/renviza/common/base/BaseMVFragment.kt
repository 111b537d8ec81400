/*
 * Fragment base that inflates a data binding from a subclass-given layout id and gets its view
 * model from createViewModel; onCreateView creates both and calls bindViewModel before returning
 * the root. onViewCreated runs initParam, initView, initData and initViewObservable, then
 * subscribes to the view model's UI-change events. All observers use the view lifecycle owner, so
 * they are removed when the view is destroyed and added again if it is recreated. Finish and back
 * events act on the host activity only while one is attached.
 */
package com.renviza.common.base

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.renviza.common.base.util.CommonToast

abstract class BaseMVFragment<V : ViewDataBinding, VM : BaseViewModel> : BaseFragment(),
    IBaseView {
    lateinit var binding: V
        protected set
    lateinit var viewModel: VM
        protected set
    /**
     * Built lazily with the activity as context and reused while this fragment instance lives.
     */
    private var mProgressDialog: ProgressDialog? = null

    @LayoutRes
    abstract fun initLayoutId(savedInstanceState: Bundle?): Int
    override fun initView() {}
    override fun initParam() {}
    override fun initData() {}
    abstract fun createViewModel(fragment: Fragment): VM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, initLayoutId(savedInstanceState), container, false)
        // Runs on every onCreateView, so a recreated view also gets a fresh createViewModel call.
        viewModel = createViewModel(this)
        bindViewModel()
        return binding.root
    }

    abstract fun bindViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Running here rather than in onCreate means initParam repeats whenever the view is
        // recreated.
        initParam()
        initView()
        initData()
        initViewObservable()
        //界面发生改变，显示或者隐藏等等
        val uc = viewModel.uiChangeLiveData
        uc.showDialogEvent.observe(viewLifecycleOwner, Observer { v: Void? ->
            if (mProgressDialog != null) {
                mProgressDialog!!.show()
            } else {
                mProgressDialog = ProgressDialog.newBuilder(requireActivity())
                        .noClose()
                        .get()
                mProgressDialog?.show()
            }
        })
        uc.dismissDialogEvent.observe(viewLifecycleOwner, Observer { v: Void? ->
            if (mProgressDialog != null) {
                mProgressDialog!!.dismiss()
            }
        })
        //通知界面关闭
        uc.finishEvent.observe(viewLifecycleOwner, Observer { v: Void? ->
            if (activity != null) {
                activity!!.finish()
            }
        })
        //通知界面回退上一个
        uc.backPressedEvent.observe(viewLifecycleOwner, Observer { v: Void? ->
            if (activity != null) {
                activity!!.onBackPressed()
            }
        })
        //uichange 通知界面发生消息
        uc.uiMessageEvent.observe(viewLifecycleOwner, Observer { event: UIMessage -> handleEvent(event) })
        uc.toastEvent.observe(viewLifecycleOwner, Observer { msg: String -> CommonToast.showToast(requireActivity(), msg) })
    }

    open fun handleEvent(message: UIMessage) {}

    //初始化ViewModel的观察之事件
    override fun initViewObservable() {
        // viewLifecycleOwner throws outside the view's lifetime, so this must only run while the
        // view exists.
        viewModel.observeLiveData(viewLifecycleOwner)
    }

    fun getColor(resId: Int): Int {
        // The two-argument getColor exists from API 23; null theme means no theme-dependent color
        // resolution.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            resources.getColor(resId, null)
        } else {
            resources.getColor(resId)
        }
    }
}
