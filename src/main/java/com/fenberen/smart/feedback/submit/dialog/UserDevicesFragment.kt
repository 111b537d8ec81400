/*
 * Shows the current home's devices in a three-column grid inside a non-cancelable dialog and lets
 * the user pick one, or a leading "no device" entry. The ViewModel posts the device list once, and
 * the observer adds the placeholder, flags the entry whose deviceId equals selectDeviceId and
 * hands the list to the adapter. Item clicks move the single highlight, and only the Next button
 * passes currentDevice to the callback before dismissing.
 */
package com.fenberen.smart.feedback.submit.dialog

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fenberen.smart.R
import com.fenberen.smart.base.fragment.GsGridLayoutManager
import com.fenberen.smart.base.widget.CustomGridItemDecoration
import com.fenberen.smart.databinding.FragmentUserDevicesBinding
import com.fenberen.smart.databinding.ItemSimpleDevice4Binding
import com.fenberen.smart.repository.model.SimpleDevice
import com.renviza.common.base.BaseDialogFragment

class UserDevicesFragment : BaseDialogFragment() {

    lateinit var viewModel: UserDevicesViewModel
    lateinit var binding: FragmentUserDevicesBinding
    private var devicesAdapter: BaseQuickAdapter<SimpleDevice, BaseViewHolder>? = null
    var currentSelectCallBack: ((SimpleDevice) -> Unit)? = null
    /**
     * Always the list the adapter holds, so click positions index it directly; the observer
     * replaces it whenever it calls setNewData.
     */
    private var deviceDataSource: ArrayList<SimpleDevice>? = null
    /**
     * Starts at 0, the placeholder's slot, and keeps that value if no entry matches
     * selectDeviceId, so the first click then only clears the placeholder's flag.
     */
    private var selectIndex: Int = 0
    /**
     * Stays null until an entry matches or an item is clicked, and Next then dismisses without
     * calling the callback.
     */
    private var currentDevice: SimpleDevice? = null
    private var selectDeviceId: String = ""

    companion object {
        @JvmStatic
        fun newInstance(
            selectDeviceId: String,
            selectDeviceCallback: ((SimpleDevice) -> Unit)
        ) = UserDevicesFragment().apply {
            // The back key and outside taps cannot close the dialog, so it closes only through
            // Cancel or Next.
            isCancelable = false
            this.selectDeviceId = selectDeviceId
            this.currentSelectCallBack = selectDeviceCallback
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUserDevicesBinding.inflate(inflater, container, false)
        viewModel = ViewModelProvider(this)[UserDevicesViewModel::class.java]
        initView()
        return binding.root
    }


    private fun initView() {
        binding.apply {
            sheetDialogToolbar.cancelClick = {
                dismiss()
            }
            sheetDialogToolbar.nextClick = {
                currentDevice?.let { currentSelectCallBack?.invoke(it) }
                dismiss()
            }
            val list = ArrayList<SimpleDevice>()
            this@UserDevicesFragment.deviceDataSource = list
            devicesAdapter =
                object : BaseQuickAdapter<SimpleDevice, BaseViewHolder>(
                    R.layout.item_simple_device4,
                    list
                ) {
                    override fun convert(helper: BaseViewHolder, item: SimpleDevice) {
                        val binding: ItemSimpleDevice4Binding? =
                            DataBindingUtil.bind(helper.itemView)
                        binding?.deviceBean = item
                        // A name is bold when the item is online; the placeholder passes true in
                        // the slot the ViewModel fills with isOnline, so it shows bold.
                        binding?.tvDeviceName?.typeface = Typeface.defaultFromStyle(if (item.online) Typeface.BOLD else Typeface.NORMAL)
                        binding?.executePendingBindings()
                    }
                }
            this@UserDevicesFragment.devicesAdapter?.setOnItemClickListener { _, _, position ->
                this@UserDevicesFragment.deviceDataSource?.get(selectIndex)?.selected = false
                this@UserDevicesFragment.devicesAdapter?.notifyItemChanged(selectIndex)
                selectIndex = position
                currentDevice = this@UserDevicesFragment.deviceDataSource?.get(position)
                selectDeviceId = currentDevice?.deviceId ?: ""
                this@UserDevicesFragment.deviceDataSource?.get(position)?.selected = true
                // selectIndex now holds the clicked position, so this redraws the newly selected
                // item.
                this@UserDevicesFragment.devicesAdapter?.notifyItemChanged(selectIndex)
            }
            rlvDevices.layoutManager =
                GsGridLayoutManager(
                    this@UserDevicesFragment.requireContext(),
                    3
                )
            rlvDevices.addItemDecoration(
                CustomGridItemDecoration()
            )
            rlvDevices.adapter = this@UserDevicesFragment.devicesAdapter
            // LiveData delivers the value posted in the ViewModel's init, so this runs once the
            // observer is active, and again for any later value.
            viewModel.allDevicesDataSource.observe(this@UserDevicesFragment) { it ->
                val list = ArrayList<SimpleDevice>(it)
                // The first entry stands for "no device"
                list.add(
                    0,
                    SimpleDevice(
                        "0",
                        "",
                        getString(R.string.feedback_module_empty_device),
                        "",
                        "",
                        false,
                        true
                    )
                )
                // Restores the preselection. If no deviceId matches, nothing is flagged and
                // currentDevice keeps its previous value.
                list.forEachIndexed { index, simpleDevice ->
                    if (simpleDevice.deviceId == selectDeviceId) {
                        selectIndex = index
                        simpleDevice.selected = true
                        currentDevice = simpleDevice
                    }
                }
                this@UserDevicesFragment.deviceDataSource = list
                this@UserDevicesFragment.devicesAdapter?.setNewData(list)
            }
        }
    }
}
