/*
 * Shows the activation-failure screen, sends analytics about it, and offers three actions: contact
 * support, open help, or go back. initialize reads the intent extras, reports the failure page and
 * the product, wires the click listener, and observes the view model's URL result, opening it
 * through the "tuyaweb" route on success. The contact button fetches a support contact and caches
 * it in contact. The back button reports which of the two other actions were used, from the
 * seeTutorial and contactService flags, before finishing.
 */
package com.fenberen.smart.activator;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import com.fenberen.smart.R;
import com.fenberen.smart.activator.vm.ScanDeviceViewModel;
import com.fenberen.smart.base.event.DataReportUtils;
import com.fenberen.smart.base.event.FireBaseEvent;
import com.fenberen.smart.base.mvvm.activity.BaseViewBindActivity;
import com.fenberen.smart.base.mvvm.vm.DataResult;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.databinding.ActivityActivateFailBinding;
import com.fenberen.smart.http.GRequestManager;
import com.fenberen.smart.http.GResultCallBack;
import com.tuya.smart.android.base.utils.PreferencesUtil;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.api.router.UrlRouter;

/**
 * Screen shown after device activation fails. When opened by the interceptor in FenbeRenApp, the
 * intent carries only "Uri".
 */
public class ActivateFailureActivity extends BaseViewBindActivity<ActivityActivateFailBinding, ScanDeviceViewModel> implements View.OnClickListener {
    private static final String TAG = "ActivateFailureActivity";
    /**
     * Read from the "configMode" extra in report(), defaulting to 1 when the extra is absent.
     */
    private int mConfigMode;
    private int failReason;
    private boolean seeTutorial;
    private boolean contactService;
    /**
     * "no_contact" is a marker meaning no contact is cached yet; any other value is a number
     * passed to chatInWhatsApp.
     */
    String contact = "no_contact";
    private String mProduct;
    private int retryCount = 1;

    @Override
    protected ActivityActivateFailBinding getViewBinding() {
        return ActivityActivateFailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected ScanDeviceViewModel createViewModel() {
        return new ScanDeviceViewModel();
    }

    @Override
    protected void initialize(Bundle savedInstanceState) {
        // Defaults to 0 when the extra is absent; it is read before report() because report sends
        // it.
        failReason = getIntent().getIntExtra("failReason", 0);
        report();

        // Stored so the anonymous observer and request callbacks below can use the activity.
        mActivity = this;

        // May be null when the extra is absent; it is passed to reportData unchanged.
        mProduct = getIntent().getStringExtra("productId");
        LogUtils.d("mProduct===" + mProduct);
        LogUtils.d("reportData");
        reportData(mProduct);
        binding.btnContact.setOnClickListener(this);
        binding.btnTutorial.setOnClickListener(this);
        binding.ivBack.setOnClickListener(this);
        viewModel.getSearchDeviceModel().getGetUrlData().observe(this, new Observer<DataResult<String>>() {
            @Override
            public void onChanged(DataResult<String> dataResult) {
                if (dataResult.getResponseStatus().isSuccess()) {
                    Bundle bundle = new Bundle();
                    // A null or empty result is sent as "" so the route always gets a "Uri"
                    // string.
                    if (TextUtils.isEmpty(dataResult.getResult())) {
                        bundle.putString("Uri", "");
                    } else {
                        bundle.putString("Uri", dataResult.getResult());
                    }

                    UrlRouter.execute(UrlRouter.makeBuilder(mActivity, "tuyaweb", bundle));
                } else {
                    // On failure the result field carries the message that is shown as a toast.
                    ToastUtils.showToast(mActivity, dataResult.getResult());
                }
            }
        });
    }

    /**
     * Sends the product report; both outcomes are only logged and nothing on screen changes.
     */
    private void reportData(String productId) {
        GRequestManager.getInstance().reportData(productId, new GResultCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtils.d("s====" + s);
            }

            @Override
            public void onError(String errorCode, String error) {
                LogUtils.d("code====" + errorCode);
                LogUtils.d("error====" + error);
            }
        });
    }

    /**
     * Maps configMode to the reported page mode: 1 gives 1, 2 gives 3, 4 gives 2, any other value
     * gives 0; with no extras the default 1 is reported as 1 with failure reason 0.
     */
    private void report() {
        mConfigMode = getIntent().getIntExtra("configMode", 1);
        int pageMode = 0;
        if (mConfigMode == 1) {
            pageMode = 1;
        } else if (mConfigMode == 2) {
            pageMode = 3;
        } else if (mConfigMode == 4) {
            pageMode = 2;
        }
        DataReportUtils.getInstance().report(FireBaseEvent.add_device_failed_page, "progressing_path_E0037", String.valueOf(pageMode), "failure_reason", String.valueOf(failReason));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_contact:
                contactService = true;
                // While nothing is cached the contact is fetched from the server on each click;
                // once cached, later clicks open chat directly.
                if ("no_contact".equalsIgnoreCase(contact)) {
                    // The loading dialog is hidden in both the success and error callbacks.
                    ProgressUtil.showLoading(mActivity, "");
                    GRequestManager.getInstance().getWaiter(new GResultCallBack<String>() {
                        @Override
                        public void onSuccess(String s) {
                            ProgressUtil.hideLoading();
                            // The trim check also treats a whitespace-only reply as no contact,
                            // keeping the marker so the next click fetches again.
                            if (TextUtils.isEmpty(s) || s.trim().length() == 0) {
                                contact = "no_contact";
                                binding.btnContact.setVisibility(View.VISIBLE);
                                try {
                                    // With no contact returned, a dial screen is opened instead; a
                                    // failure to start it is only printed.
                                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + "001-555-010-0000"));
                                    startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                // A non-blank reply is cached as the contact and opened in chat.
                                contact = s;
                                binding.btnContact.setVisibility(View.VISIBLE);
                                chatInWhatsApp(mActivity, contact);
                            }
                        }

                        @Override
                        public void onError(String errorCode, String error) {
                            ProgressUtil.hideLoading();
                            ToastUtils.showToast(mActivity, error);
                        }
                    });
                } else {
                    chatInWhatsApp(this, contact);
                }
                break;
            case R.id.btn_tutorial:
                seeTutorial = true;
                // Sets the flag counted by the back button before asking the view model for help
                // page 162.
                viewModel.openWebHelpUrl(162);
                break;
            case R.id.iv_back:
                // processed is 3 if both actions were used, 2 for tutorial only, 1 for contact
                // only and 0 for neither.
                int processed = 0;
                if (seeTutorial && contactService) {
                    processed = 3;
                } else if (seeTutorial) {
                    processed = 2;
                } else if (contactService) {
                    processed = 1;
                }

                DataReportUtils.getInstance().report(FireBaseEvent.add_device_failed_cancel, "processed_items", String.valueOf(processed));
                finish();
                break;
        }
    }

    private void seeTutorial() {
        String url = PreferencesUtil.getString("common_config_faq");
        gotoStepHelp(url, false);
    }

    /**
     * The phone is appended to the link as is; the contact event is reported only when
     * startActivity does not throw.
     */
    public static void chatInWhatsApp(Context context, String phone) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + phone));
            context.startActivity(intent);
            DataReportUtils.getInstance().report(FireBaseEvent.add_device_failed_contect_cs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An empty or null url does nothing, so no route opens and no tutorial event is reported.
     */
    private void gotoStepHelp(String url, boolean isRetry) {
        LogUtil.d(TAG, "gotoStepHelp() called with: url = [" + url + "], isRetry = [" + isRetry + "]");
        if (!TextUtils.isEmpty(url)) {
            Bundle bundle = new Bundle();
            bundle.putString("Uri", url);
            bundle.putBoolean("Login", true);
            bundle.putBoolean("Toolbar", true);
            bundle.putBoolean("extra_from_retry", isRetry);
            UrlRouter.execute(UrlRouter.makeBuilder(this, "tuyaweb", bundle));
            DataReportUtils.getInstance().report(FireBaseEvent.add_device_failed_tutorial_clicked);
        }
    }

    /**
     * Both UI hooks are left empty, so the base class's empty and loading signals change nothing
     * on this screen.
     */
    @Override
    public void showEmptyUI(Boolean aBoolean) {

    }

    @Override
    public void showLoadingUI(Boolean aBoolean) {

    }
}
