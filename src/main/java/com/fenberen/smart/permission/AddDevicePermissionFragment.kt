/*
 * Shows whether Bluetooth, location and Wi-Fi are ready before device pairing, and walks the user
 * through turning each one on. The view model holds the three status fields and the allEnableNext
 * flag, and setUpData refreshes them. It runs on every resume and again before moving on, so
 * changes made in system settings show up when the user returns. Button presses arrive as
 * UIMessage strings in handleEvent, which calls the permission flows, opens settings or, once
 * everything is enabled, finishes this screen and starts device adding. A failed check opens a
 * dialog for the first missing item.
 */
package com.fenberen.smart.permission

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.provider.Settings
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.fenberen.smart.R
import com.fenberen.smart.databinding.FragmentAddDevicePermissionBinding
import com.fenberen.smart.permission.activity.AddDevicePermissionActivity
import com.fenberen.smart.statistics.DataReportUtils
import com.renviza.common.base.BaseMVFragment
import com.renviza.common.base.UIMessage
import com.renviza.common.base.dialog.SuperDialog
import com.tbruyelle.rxpermissions.Permission
import com.tbruyelle.rxpermissions.RxPermissions

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AddDevicePermissionFragment :
    BaseMVFragment<FragmentAddDevicePermissionBinding, AddDevicePermissionViewModel>() {

    /**
     * Chooses which prompt text and action showTipDialog uses.
     */
    enum class ActionType {
        BLE, LOCATION, WIFI
    }

    companion object {
        fun newInstance() = AddDevicePermissionFragment()
    }

    override fun initLayoutId(savedInstanceState: Bundle?): Int {
        return R.layout.fragment_add_device_permission
    }

    /**
     * Uses this fragment as the ViewModel owner and ignores the fragment argument.
     */
    override fun createViewModel(fragment: Fragment): AddDevicePermissionViewModel {
        return ViewModelProvider(this).get(AddDevicePermissionViewModel::class.java)
    }

    override fun bindViewModel() {
        // Exposes the view model to the layout as the enableSetting variable, whose bindings send
        // the button messages.
        binding.enableSetting = viewModel
    }

    override fun initView() {
        super.initView()

        binding.toolbar.setBackClick {
            requireActivity().finish()
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
    }

    override fun onResume() {
        super.onResume()

        // Refreshing on every resume catches changes the user made in system settings or dialogs
        // while away.
        viewModel.setUpData(requireActivity())
    }

    override fun handleEvent(message: UIMessage) {
        super.handleEvent(message)

        when (message.msg) {
            "msg_open_wifi" -> {
                NetworkUtils.openWirelessSettings()
            }
            "msg_open_ble" -> {
                bleProgress()
            }
            "msg_open_location" -> {
                locationProgress()
            }
            "msg_to_next_page" -> {
                // Statuses are read again so the decision uses the device's current state, not
                // values from the last resume.
                viewModel.setUpData(requireActivity())
                if (viewModel.allEnableNext) {
                    requireActivity().finish()
                    AddDevicePermissionActivity.intentToAddDevice(requireActivity())
                } else {
                    DataReportUtils.getInstance().report("authorize_next_step")
                    DataReportUtils.getInstance().report("open_pop_up")
                    // Only the first disabled item gets a prompt, in the order Bluetooth,
                    // location, Wi-Fi. A null status is not equal to false, so it is skipped.
                    if (viewModel.bleOpenStatus.get() == false) {
                        showTipDialog(ActionType.BLE)
                    } else if (viewModel.locationOpenStatus.get() == false) {
                        showTipDialog(ActionType.LOCATION)
                    } else if (viewModel.wifiOpenStatus.get() == false) {
                        showTipDialog(ActionType.WIFI)
                    }
                }
            }
        }
    }

    /**
     * 蓝牙操作流程
     */
    private fun bleProgress() {
        if (isAdded) {
            RxPermissions(requireActivity())
                .request(Manifest.permission.BLUETOOTH)
                .subscribe { aBoolean ->
                    if (aBoolean) {
                        // Turning on the adapter happens asynchronously, so the status is read
                        // again after a short wait and not right away.
                        BluetoothAdapter.getDefaultAdapter()?.enable()
                        checkStatus(500)
                    }
                }
        }
    }

    /**
     * 定位服务流程
     */
    private fun locationProgress() {
        if (isAdded) {
            // requestEach emits once per permission, so only the last result (fine location) is
            // handled, and the handler runs once.
            RxPermissions(requireActivity()).requestEach(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            ).last().subscribe { permission: Permission ->
                if (permission.granted) {
                    // Permission alone is not enough; if the system location service is off, the
                    // user is sent to turn it on.
                    if (!viewModel.isLocServiceEnable(requireActivity())) {
                        gotoLocServiceSettings()
                    }
                } else if (permission.shouldShowRequestPermissionRationale) {
                    viewModel.showToast(getString(R.string.common_un_granted_permission))
                } else {
                    // The permission was denied without a rationale, which usually means "don't
                    // ask again," so only the app's settings page can grant it.
                    AppUtils.launchAppDetailsSettings()
                }
            }
        }
    }


    private fun checkStatus(delay: Long) {
        // Waits off the main thread, then refreshes the statuses on the main thread so the bound
        // views update there.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            delay(delay)
            launch(Dispatchers.Main) {
                activity?.also { viewModel.setUpData(it) }
            }

        }
    }


    /**
     * 显示权限提示弹窗
     */
    private fun showTipDialog(type: ActionType) {
        when (type) {
            ActionType.BLE -> {
                val msgStr = getString(R.string.pop_open_ble)
                showPermissionDialog(msgStr) {
                    bleProgress()
                }
            }
            ActionType.LOCATION -> {
                val msgStr = getString(R.string.pop_agree_location)
                showPermissionDialog(msgStr) {
                    locationProgress()
                }
            }
            ActionType.WIFI -> {
                val msgStr = getString(R.string.pop_open_wifi)
                showPermissionDialog(msgStr) {
                    NetworkUtils.openWirelessSettings()
                }
            }
        }
    }

    /**
     * The given action is attached to the "turn on" button, which also sends the to_open analytics
     * event. The dialog uses 80% of the screen width.
     */
    private fun showPermissionDialog(msgStr: String, action: () -> Unit) {
        SuperDialog.init(
            parentFragmentManager,
            viewLifecycleOwner
        ).setTitle(getString(R.string.permission_important_hint)).setWidthScale(0.8f)
            .setMessage(msgStr).setNegativeButton(
                getString(R.string.permission_turn_on),
                { view: View? ->
                    action()
                    DataReportUtils.getInstance().report("to_open")
                }, Color.parseColor("#07C160")
            ).show()
    }

    private fun gotoLocServiceSettings() {
        val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // Sets the new-task flag on the settings intent. With no context attached, nothing is
        // started.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context?.also {
            it.startActivity(intent)
        }
    }
}
