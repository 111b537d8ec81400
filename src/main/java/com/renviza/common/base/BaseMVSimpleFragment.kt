/*
 * Fragment base like the data-binding one, but it takes a plain ViewBinding from getViewBinding
 * and has no bindViewModel step; binding and viewModel are only visible to subclasses.
 * onCreateView creates the binding and then the view model, and onViewCreated runs the init hooks
 * before subscribing to the view model's UI-change events with the view lifecycle owner. Dialog,
 * finish, back, toast and message events are handled as in the other base screens.
 */
package com.renviza.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.renviza.common.base.util.CommonToast

abstract class BaseMVSimpleFragment<V : ViewBinding, VM : BaseViewModel> : BaseFragment(),
    IBaseView {
    protected lateinit var binding: V
    protected lateinit var viewModel: VM
    /**
     * Created on the first show event with the activity context, then reused.
     */
    private var mProgressDialog: ProgressDialog? = null
    override fun initView() {}
    override fun initParam() {}
    override fun initData() {}
    abstract fun createViewModel(fragment: Fragment): VM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The container is passed so subclasses can inflate with correct layout params; the
        // fragment manager adds the root.
        binding = getViewBinding(inflater, container)
        viewModel = createViewModel(this)
        return binding.root
    }

    protected abstract fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): V

    /**
     * Adds nothing beyond the superclass call.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initParam runs again each time the view is recreated, since it sits here and not in
        // onCreate.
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

    /**
     * Default ignores custom UI messages; subclasses override to react.
     */
    open fun handleEvent(message: UIMessage) {}

    //初始化ViewModel的观察之事件
    override fun initViewObservable() {
        // Must run while the view exists; viewLifecycleOwner throws otherwise.
        viewModel.observeLiveData(viewLifecycleOwner)
    }
}
