/*
 * Activity base that gets a binding and a view model from subclass hooks, then routes the view
 * model's shared UI-change events to a progress dialog, finish, back, toast and custom-message
 * handling. onCreate fixes the order: binding, view model, bindViewModel, content view, initParam,
 * then initView, initData, initViewObservable, and finally the event observers. Observers use the
 * activity as owner, so they stop when it is destroyed.
 */
package com.renviza.common.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.BarUtils
import com.renviza.common.base.util.CommonToast

abstract class BaseMVActivity<V : ViewDataBinding, VM : BaseViewModel> : BaseActivity(),
    IBaseView {
    lateinit var binding: V
        protected set
    lateinit var viewModel: VM
        protected set
    /**
     * Built on the first show event and reused for later shows and dismisses.
     */
    private var mProgressDialog: ProgressDialog? = null
    abstract fun bindViewModel()
    abstract fun setUpViewModel(): VM
    override fun initView() {}
    override fun initParam() {}
    override fun initData() {}
    abstract fun setUpViewDataBinding(inflater: LayoutInflater): V
    open fun handleEvent(message: UIMessage) {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        BarUtils.setStatusBarLightMode(this, true)
        val inflater = LayoutInflater.from(this)
        // Both lateinit fields are set before bindViewModel, so it can read either; reading them
        // earlier throws UninitializedPropertyAccessException.
        binding = setUpViewDataBinding(inflater)
        viewModel = setUpViewModel()
        bindViewModel()
        setContentView(binding.root)
        initParam()
        onViewCreated()
    }

    private fun onViewCreated() {
        initView()
        initData()
        initViewObservable()
        //ui通知界面发生改变，显示或者隐藏等等
        val uc = viewModel.uiChangeLiveData
        uc.showDialogEvent.observe(this, Observer { v: Void? ->
            if (mProgressDialog != null) {
                mProgressDialog!!.show()
            } else {
                mProgressDialog = ProgressDialog.newBuilder(this)
                        .noClose()
                        .get()
                mProgressDialog?.show()
            }
        })
        // Does nothing if no show event has created the dialog yet.
        uc.dismissDialogEvent.observe(this, Observer { v: Void? -> mProgressDialog?.dismiss() })
        //收到关闭界面的消息
        uc.finishEvent.observe(this, Observer { v: Void? ->
            finish()
        })
        //收到返回上一个界面的消息
        uc.backPressedEvent.observe(this, Observer { v: Void? -> onBackPressed() })
        //uichange 的通道发生事件
        uc.uiMessageEvent.observe(this, Observer { event: UIMessage -> handleEvent(event) })
        uc.toastEvent.observe(this, Observer { msg: String -> CommonToast.showToast(this, msg) })
    }


    //初始化ViewModel的观察之事件
    override fun initViewObservable() {
        // The activity is the owner, so observers a subclass registers here are removed when it is
        // destroyed.
        viewModel.observeLiveData(this)
    }
}
