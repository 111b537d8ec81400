/*
 * Shows a no-network page and lets the user either open the system wireless settings or retry
 * reaching a destination. The destination name arrives as an intent extra in onCreate, and the
 * retry branch of onClick reads it later. On retry, connectivity is checked first. When online,
 * the page routes to the help center or the message center and then closes itself. When offline,
 * it shows a toast and stays open.
 */
package com.fenberen.smart.personal;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.base.app.Constant;
import com.fenberen.smart.base.utils.NetUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.tuya.smart.android.user.api.IQurryDomainCallback;
import com.tuya.smart.api.router.UrlBuilder;
import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

public class PersonalNoNetworkActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.btn_go_to_set_networking)
    Button btnGoToSetNetworking;
    @BindView(R.id.btn_retry)
    Button btnRetry;
    @BindView(R.id.cl_not_network)
    ConstraintLayout clNotNetwork;

    /**
     * Destination read from the launching intent. Only "helpCenter" and "messageCenter", matched
     * case-insensitively, lead anywhere on retry; null or any other value makes an online retry do
     * nothing.
     */
    String classDest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_netwok);
        // Binding must come after setContentView so the views exist; without it the fields used
        // below would be null.
        ButterKnife.bind(this);

        classDest = getIntent().getStringExtra(Constant.CLASS_DEST);

        // Sets the page background to white and gives the settings button its background drawable
        // at runtime.
        clNotNetwork.setBackgroundColor(getResources().getColor(R.color.white));
        btnGoToSetNetworking.setBackgroundResource(R.drawable.bg_bottom_shape_f3);
    }

    /**
     * Click listeners for these four ids forward here. A click on cl_not_network matches no case
     * and is ignored.
     */
    @Override
    @OnClick({R.id.iv_back, R.id.btn_go_to_set_networking, R.id.btn_retry, R.id.cl_not_network})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_go_to_set_networking:
                gotoSetNetworkingPage();
                break;
            case R.id.btn_retry:

                // Connectivity is checked before any routing, so an offline retry only shows a
                // toast.
                if (NetUtil.checkNet(this)) {
                    if ("helpCenter".equalsIgnoreCase(classDest)) {
                        // The help center route only runs after the domain query for
                        // help_center/main_page succeeds. On error, the second error string is
                        // shown as a toast and the page stays open.
                        TuyaHomeSdk.getUserInstance().queryDomainByBizCodeAndKey("help_center", "main_page",
                                new IQurryDomainCallback() {
                                    @Override
                                    public void onSuccess(String s) {
                                        Bundle bundle = new Bundle();
                                        // Route bundle asks the help center page to enable its
                                        // right-hand menu.
                                        bundle.putBoolean("enableRightMenu", true);
                                        UrlRouter.execute(UrlRouter.makeBuilder(mActivity, "helpCenter", bundle));
                                        // Closing after routing removes this page from the back
                                        // stack, so backing out of the destination does not return
                                        // here.
                                        finish();
                                    }

                                    @Override
                                    public void onError(String s, String s1) {
                                        ToastUtils.showToast(PersonalNoNetworkActivity.this, s1);
                                    }
                                });
                    } else if ("messageCenter".equalsIgnoreCase(classDest)) {
                        // The message center needs no domain lookup, so it routes at once.
                        UrlRouter.execute(new UrlBuilder(this, "messageCenter"));
                        finish();
                    }
                } else {
                    ToastUtils.showToast(this, getResources().getString(R.string.main_not_network_retry));
                }
                break;
        }
    }

    /**
     * Picks the settings intent by API level. Above GINGERBREAD_MR1 (level 10) it uses the public
     * ACTION_WIRELESS_SETTINGS action; otherwise it names the settings component directly. Any
     * failure to start, such as no matching activity, is caught and printed, and the page stays as
     * it is.
     */
    public void gotoSetNetworkingPage() {
        try {
            Intent intent;
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
                intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
            } else {
                intent = new Intent();
                intent.setClassName("com.android.settings", "com.android.settings.WirelessSettings");
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
