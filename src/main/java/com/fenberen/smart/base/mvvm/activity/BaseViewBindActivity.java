/*
 * Activity base that joins a view binding to a view model. initContentView inflates the binding
 * and sets its root as content. It then obtains the view model and subscribes to the model's six
 * event LiveData fields, routing each one to this activity's ViewBehavior method of the same
 * purpose. The view model also observes the activity lifecycle until onDestroy removes it. isFront
 * records whether the activity sits between onResume and onPause.
 */
package com.fenberen.smart.base.mvvm.activity;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.base.mvvm.vm.BaseViewModel;
import com.fenberen.smart.base.mvvm.vm.ViewBehavior;
import com.fenberen.smart.base.utils.ToastUtils;

public abstract class BaseViewBindActivity<B extends ViewBinding, VM extends BaseViewModel> extends BaseActivity implements ViewBehavior {

    public B binding;

    protected VM viewModel;

    protected boolean isFront;

    @Override
    protected void initContentView() {
        // The order matters. viewModel must be set before initInternalObserver reads its LiveData
        // fields, or that call throws a NullPointerException.
        injectViewBinding();
        injectViewModel();
        initInternalObserver();
    }

    protected void injectViewBinding() {
        binding = getViewBinding();
        setContentView(binding.getRoot());
    }

    protected void injectViewModel() {
        VM vm = createViewModel();
        ViewModelProvider.Factory factory = BaseViewModel.createViewModelFactory(vm);
        // The provider returns the instance already stored for this class if one survived, for
        // example after a rotation, and the freshly made vm is then discarded. Only when nothing
        // is stored does the factory hand back vm itself.
        viewModel = (VM) new ViewModelProvider(this, factory).get(vm.getClass());
        // This runs on every injection, so a reused model also gets the current Application for
        // showToast(int).
        viewModel.setApplication(getApplication());
        getLifecycle().addObserver(viewModel);
    }

    protected void initInternalObserver() {
        // These observers are bound to this activity's lifecycle, so they fire only while it is
        // started and are dropped on destroy. showLoadingUI and showEmptyUI are left for concrete
        // subclasses to implement.
        viewModel._loadingEvent.observe(this, this::showLoadingUI);
        viewModel._emptyPageEvent.observe(this, this::showEmptyUI);
        viewModel._toastEvent.observe(this, this::toast);
        viewModel._pageNavigationEvent.observe(this, this::navigate);
        viewModel._backPressEvent.observe(this, this::backPress);
        viewModel._finishPageEvent.observe(this, this::finishPage);
    }



    @Override
    protected void onDestroy() {
        // The observer is removed before super.onDestroy because the view model can outlive this
        // activity and would otherwise keep receiving its lifecycle events.
        getLifecycle().removeObserver(viewModel);
        super.onDestroy();
    }

    @Override
    public void toast(String msg) {
        ToastUtils.showToast(this, msg);
    }

    @Override
    public void navigate(String router) {

    }

    @Override
    public void backPress(Object nothing) {
        onBackPressed();
    }

    @Override
    public void finishPage(Object nothing) {
        finish();
    }

    protected abstract VM createViewModel();

    protected abstract B getViewBinding();

    @Override
    protected void onResume() {
        super.onResume();
        isFront = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isFront = false;
    }

    public final boolean isFront() {
        return isFront;
    }

    /**
     * An explicit value holds only until the next onResume or onPause overwrites it.
     */
    public final void setFront(boolean front) {
        isFront = front;
    }
}
