/*
 * Base for this app's ViewModels; observeLiveData is an empty hook that subclasses may override.
 */
package com.fenberen.smart.compose.base

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {

    open fun observeLiveData(owner: LifecycleOwner) {

    }

}
