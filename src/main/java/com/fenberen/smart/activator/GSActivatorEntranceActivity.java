/*
 * Builds two tabbed pages in onCreate and starts the view model's Bluetooth scan, which onDestroy
 * stops. Each list the scan posts goes into a single pop that is reused while it stays open: the
 * pop is created when none is showing and refreshed when one is. changePageToManual and
 * dismissDialog let callers switch to the catalogue tab and close the pop.
 */
package com.fenberen.smart.activator;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenberen.smart.R;
import com.fenberen.smart.activator.adapter.ActivatorEntrancePagerAdapter;
import com.fenberen.smart.activator.fragment.DeviceAutoScanFragment;
import com.fenberen.smart.activator.fragment.ProductListFragment;
import com.fenberen.smart.activator.pop.ScanDevicePop;
import com.fenberen.smart.activator.vm.ActivatorEntranceViewModel;
import com.fenberen.smart.base.mvvm.activity.BaseViewBindActivity;
import com.fenberen.smart.databinding.ActivityActivatorEntranceBinding;
import com.lxj.xpopup.XPopup;

/**
 * The app's own add-device screen: an auto-scan page and the manual product catalogue. While the
 * catalogue is shown, Bluetooth devices found nearby are offered in a ScanDevicePop.
 */
public class GSActivatorEntranceActivity extends BaseViewBindActivity<ActivityActivatorEntranceBinding, ActivatorEntranceViewModel> {
    /**
     * Tab indexes; they match the order of the titles and fragments arrays built in onCreate.
     */
    private static final int PAGE_AUTO = 0;
    private static final int PAGE_MANUAL = 1;
    private ScanDevicePop scanDevicePop;

    /**
     * Left empty because all setup happens in onCreate after super.onCreate, which must already
     * have made binding and viewModel.
     */
    @Override
    protected void initialize(Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] titles = {getString(R.string.activator_tab_auto_scan), getString(R.string.add_manually)};
        Fragment[] fragments = {new DeviceAutoScanFragment(), new ProductListFragment()};
        binding.viewPager.setAdapter(new ActivatorEntrancePagerAdapter(getSupportFragmentManager(), titles, fragments));
        binding.iconTabItemView.setViewPager(binding.viewPager);
        binding.ivBack.setOnClickListener(v -> finish());
        viewModel.getListMutableLiveData().observe(this, list -> {
            // A list that arrives empty, or while the auto-scan tab is shown, is dropped rather
            // than kept, so turning to the manual tab shows nothing until the scan posts again.
            if (list.isEmpty() || binding.viewPager.getCurrentItem() != PAGE_MANUAL) return;
            // A dismissed pop is never reopened; a new one is built with the latest list. When the
            // pop exists but is neither dismissed nor showing, the list is skipped.
            if (scanDevicePop == null || scanDevicePop.isDismiss()) {
                scanDevicePop = new ScanDevicePop(this, list);
                new XPopup.Builder(this).asCustom(scanDevicePop).show();
            } else if (scanDevicePop.isShow()) {
                scanDevicePop.updateViews(list);
            }
        });
        viewModel.startBlueScan();
    }

    public void changePageToManual() {
        binding.viewPager.setCurrentItem(PAGE_MANUAL);
    }

    /**
     * The auto-scan page lists what it finds itself, so the pop goes when that page comes back.
     */
    public void dismissDialog() {
        if (scanDevicePop != null && scanDevicePop.isShow()) {
            scanDevicePop.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the scan started in onCreate so that the Bluetooth scan does not keep running
        // after the screen closes.
        viewModel.stopScan();
        super.onDestroy();
    }

    @Override
    public void showLoadingUI(Boolean isShow) {
    }

    @Override
    public void showEmptyUI(Boolean isEmpty) {
    }

    @Override
    protected ActivityActivatorEntranceBinding getViewBinding() {
        return ActivityActivatorEntranceBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ActivatorEntranceViewModel createViewModel() {
        return new ActivatorEntranceViewModel();
    }
}
