/*
 * Fragment base that builds its view from a view binding and obtains a view model scoped to the
 * fragment. It routes the model's six event LiveData fields to this fragment's ViewBehavior
 * methods. onCreateView runs four steps in order (binding, view model, the subclass initialize
 * hook and observer registration) only while no root view is cached. After that it reuses the
 * cached root. The view model observes the fragment lifecycle until onDestroy, and isFront follows
 * resume, pause and the user-visible hint.
 */
package com.fenberen.smart.base.mvvm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.base.mvvm.vm.BaseViewModel;
import com.fenberen.smart.base.mvvm.vm.ViewBehavior;
import com.fenberen.smart.base.utils.ToastUtils;
import com.tuya.smart.api.logger.LogUtil;

public abstract class BaseViewBindFragment<B extends ViewBinding, VM extends BaseViewModel> extends BaseFragment
        implements ViewBehavior {

    private static final String TAG = "BaseViewBindFragment";

    protected View rootView;

    protected B binding;

    protected VM viewModel;

    protected boolean isFront;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LogUtil.d(TAG, "onCreateView() called with: inflater = [" + inflater + "], container = [" + container + "], savedInstanceState = [" + savedInstanceState + "]");
        // Returning the cached root skips all setup when the view is requested again, for example
        // on return from the back stack. As a result, initialize and the observers run once per
        // fragment instance rather than once per view.
        if (rootView != null) {
            return rootView;
        }
        // initialize runs after both binding and viewModel are set, so subclasses may use either.
        // Observers are registered last, after the subclass has prepared its views.
        injectDataBinding(inflater, container);
        injectViewModel();
        initialize(savedInstanceState);
        initInternalObserver();
        return rootView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        LogUtil.d(TAG, "onViewCreated() called with: view = [" + view + "], savedInstanceState = [" + savedInstanceState + "]");
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        LogUtil.d(TAG, "onActivityCreated() called with: savedInstanceState = [" + savedInstanceState + "]");
        super.onActivityCreated(savedInstanceState);
    }

    protected void injectDataBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        binding = getViewBinding(inflater, viewGroup);
        rootView = binding.getRoot();
    }

    protected void injectViewModel() {
        VM vm = createViewModel();
        ViewModelProvider.Factory factory = BaseViewModel.createViewModelFactory(vm);
        // The model is scoped to this fragment rather than its activity, so it is not shared with
        // the host. An already stored instance of the same class wins over the new vm.
        viewModel = (VM) new ViewModelProvider(this, factory).get(vm.getClass());
        // While the fragment is detached, getActivity() is null and the model's application is
        // left as it was, which on first creation means unset.
        if (getActivity() != null) {
            viewModel.setApplication(getActivity().getApplication());
        }
        getLifecycle().addObserver(viewModel);
    }

    protected void initInternalObserver() {
        // These observers are bound to the fragment rather than its view lifecycle, which matches
        // the one-time setup in onCreateView.
        viewModel._loadingEvent.observe(this, this::showLoadingUI);
        viewModel._emptyPageEvent.observe(this, this::showEmptyUI);
        viewModel._toastEvent.observe(this, this::toast);
        viewModel._pageNavigationEvent.observe(this, this::navigate);
        viewModel._backPressEvent.observe(this, this::backPress);
        viewModel._finishPageEvent.observe(this, this::finishPage);
    }

    @Override
    public void onDestroy() {
        getLifecycle().removeObserver(viewModel);
        super.onDestroy();
    }

    @Override
    public void toast(String msg) {
        // Uses the result of FenbeRenApp.getInstance() as context, so showing a toast does not
        // depend on getActivity().
        ToastUtils.showToast(FenbeRenApp.getInstance(), msg);
    }

    @Override
    public void navigate(String router) {

    }

    /**
     * Unlike the activity base, back-press and finish events do nothing here unless a subclass
     * overrides these methods.
     */
    @Override
    public void backPress(Object nothing) {

    }

    @Override
    public void finishPage(Object nothing) {

    }

    protected abstract VM createViewModel();

    protected abstract B getViewBinding(LayoutInflater inflater, ViewGroup viewGroup);

    @Override
    protected abstract void initialize(@Nullable Bundle savedInstanceState);

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isFront takes its value from whichever of setUserVisibleHint, onResume or onPause ran
        // last. A resumed page given a false hint afterwards therefore reads false.
        isFront = isVisibleToUser;
    }

    @Override
    public void onResume() {
        super.onResume();
        isFront = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        isFront = false;
    }


}
