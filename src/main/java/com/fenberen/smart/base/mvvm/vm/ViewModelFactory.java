/*
 * Factory that ignores the requested class and always returns the single view model it was built
 * with, letting the caller choose the instance.
 */
package com.fenberen.smart.base.mvvm.vm;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

class ViewModelFactory implements ViewModelProvider.Factory {

    BaseViewModel baseViewModel;

    public ViewModelFactory(BaseViewModel baseViewModel) {
        this.baseViewModel = baseViewModel;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        return (T) baseViewModel;
    }
}
