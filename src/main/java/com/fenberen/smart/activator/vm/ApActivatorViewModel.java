/*
 * Adds no members to BaseViewModel; the subclass only gives a separate type.
 */
package com.fenberen.smart.activator.vm;

import com.fenberen.smart.base.mvvm.vm.BaseViewModel;

public class ApActivatorViewModel extends BaseViewModel {



}
