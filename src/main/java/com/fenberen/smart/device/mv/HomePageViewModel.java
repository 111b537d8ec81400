/*
 * Empty view model that adds nothing to BaseViewModel.
 */
package com.fenberen.smart.device.mv;

import com.fenberen.smart.base.mvvm.vm.BaseViewModel;

public class HomePageViewModel extends BaseViewModel {
}
