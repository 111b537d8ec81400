/*
 * Base view model that lets subclass logic steer its screen without holding a view. Each
 * ViewBehavior call posts to one of six public MutableLiveData fields, which the binding activity
 * and fragment bases observe and carry out. The class also keeps the Application set by those
 * bases, used to resolve string resources for toasts. It records the LifecycleOwner passed to
 * onAny. The lifecycle hooks are empty for subclasses to override, and createViewModelFactory
 * wraps a ready instance for ViewModelProvider.
 */
package com.fenberen.smart.base.mvvm.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class BaseViewModel extends ViewModel implements ViewModelLifecycle, ViewBehavior {

    private Application application;

    private LifecycleOwner lifcycleOwner;
    public MutableLiveData<Boolean> _loadingEvent = new MutableLiveData<>();
    public MutableLiveData<Boolean> _emptyPageEvent = new MutableLiveData<>();
    public MutableLiveData<String> _toastEvent = new MutableLiveData<>();
    public MutableLiveData<String> _pageNavigationEvent = new MutableLiveData<>();
    public MutableLiveData<Object> _backPressEvent = new MutableLiveData<>();
    public MutableLiveData<Object> _finishPageEvent = new MutableLiveData<>();

    public LifecycleOwner getLifcycleOwner() {
        return lifcycleOwner;
    }

    public void setLifcycleOwner(LifecycleOwner lifcycleOwner) {
        this.lifcycleOwner = lifcycleOwner;
    }

    public Application getApplication() {
        return application;
    }

    public void setApplication(Application applicationContext) {
        application = applicationContext;
    }

    @Override
    public void showLoadingUI(Boolean b) {
        // postValue may be called from any thread and delivers on the main thread. Several posts
        // before delivery collapse into the last one, so posting true and then false quickly
        // delivers only false.
        _loadingEvent.postValue(b);
    }

    @Override
    public void showEmptyUI(Boolean b) {
        _emptyPageEvent.postValue(b);
    }

    @Override
    public void toast(String msg) {
        _toastEvent.postValue(msg);
    }

    @Override
    public void navigate(String router) {
        _pageNavigationEvent.postValue(router);
    }

    @Override
    public void backPress(Object nothing) {
        // The argument is ignored. Observers are still invoked, with null, so this event carries
        // no data.
        _backPressEvent.postValue(null);
    }

    @Override
    public void finishPage(Object nothing) {
        _finishPageEvent.postValue(null);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onAny(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
        // The owner is overwritten on every event this receives, so it holds whichever owner
        // reported last.
        lifcycleOwner = owner;
    }

    protected void showToast(String msg) {
        toast(msg);
    }

    protected void showToast(int msgResId) {
        // This needs setApplication to have run first. The view bases do that in injectViewModel,
        // except a fragment that has no activity yet.
        String msg = application.getString(msgResId);
        toast(msg);
    }

    protected void backPress() {
        backPress(null);
    }

    protected void finishPage() {
        finishPage(null);
    }

    public static <T extends BaseViewModel> ViewModelProvider.Factory createViewModelFactory(T viewModel) {
        // The factory always returns this exact object, so it matters only when the provider has
        // no stored model of the requested class.
        return new ViewModelFactory(viewModel);
    }
}
