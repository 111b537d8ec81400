/*
 * Empty view model that gives the privacy fragment its required type.
 */
package com.fenberen.smart.personal.privacy

import com.fenberen.smart.base.mvvm.vm.BaseViewModel

class PrivacyManagementViewModel : BaseViewModel() {

}
