/*
 * Lets the user enter the account of someone to share devices with, and a country for that
 * account, then moves on to the device selection screen. onCreate reads a JSON list of users who
 * already receive shares from the launching intent and fills in the country before wiring the
 * input. When Complete is tapped, the trimmed account is matched against that list by user name. A
 * match first fetches the devices already shared with that member through the Tuya share API and
 * forwards them; otherwise the selection screen opens with just the country code and account. The
 * country picker result comes back through onActivityResult.
 */
package com.fenberen.smart.share.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.reflect.TypeToken;
import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.CountryUtils;
import com.fenberen.smart.base.utils.GsonUtils;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.ShareSentUserDetailBean;
import com.tuya.smart.home.sdk.bean.SharedUserInfoBean;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.bean.ShareIdBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ShareDeviceInputAccountActivity extends BaseActivity {

    /**
     * Device ids to share; initView reads them for the count label and shareDevice sends them.
     */
    List<String> dids;
    @BindView(R.id.tv_country_name)
    TextView tvCountryName;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_account_tip)
    TextView tvAccountTip;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.tv_num)
    TextView tvNum;
    private long homeId;
    private String mCountryName;
    private String mCountryCode;
    /**
     * Starts empty, so with no intent extra the Complete handler takes the no-match branch
     * straight to device selection.
     */
    List<SharedUserInfoBean> sharedUserInfoBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_input_account);
        ButterKnife.bind(this);
        String string=getIntent().getStringExtra("sharedUserInfoBeans");
        LogUtils.d("string==="+string);
        // A null or empty extra keeps the empty default list. The TypeToken keeps the element
        // type, so Gson builds SharedUserInfoBean objects rather than generic maps.
        if(!TextUtils.isEmpty(string)){
            Type type=new TypeToken<ArrayList<SharedUserInfoBean>>(){}.getType();
            sharedUserInfoBeans = GsonUtils.buildGson().fromJson(string, type);
        }
        initCountryInfo();
        initView();
    }

    private void initView() {
        if (dids != null) {
            // The label is formatted with the number of device ids, or with 0 when there are none.
            tvNum.setText(getString(R.string.c0312, dids.size()));
        } else {
            tvNum.setText(getString(R.string.c0312, 0));
        }

        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only emptiness is checked, so an account made only of spaces still enables
                // Complete.
                if (s.length() != 0) {
                    tvComplete.setEnabled(true);
                } else {
                    tvComplete.setEnabled(false);
                }
            }
        });

    }

    @OnClick({R.id.tv_country_name, R.id.iv_back, R.id.tv_complete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_country_name:
                gotoCountrySelectPage();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_complete:
                // An absent or empty list skips matching and goes straight to device selection.
                if(sharedUserInfoBeans!=null&&sharedUserInfoBeans.size()>0){
                    SharedUserInfoBean temp=new SharedUserInfoBean();
                    String etAccount1=etAccount.getText().toString().trim();
                    // Every entry is checked and each match overwrites the member id, so with
                    // duplicate user names the last match wins. Example: input " bob " trims to
                    // "bob", and an entry named "bob" with member id 42 leads to queryDevice(42).
                    for(int i=0;i<sharedUserInfoBeans.size();i++){
                        SharedUserInfoBean sharedUserInfoBean=sharedUserInfoBeans.get(i);
                        LogUtils.d("etAccount"+etAccount1);
                        if(sharedUserInfoBean.getUserName().equals(etAccount1)){
                            LogUtils.d("sharedUserInfoBean.getUserName()"+sharedUserInfoBean.getUserName());
                            temp.setMemeberId(sharedUserInfoBean.getMemeberId());
                        }

                    }
                    // A nonzero member id marks that some entry matched; zero means the account is
                    // not among the existing share recipients.
                    if(temp.getMemeberId()!=0){
                        String str=JSON.toJSONString(temp);
                        LogUtils.d("temp.getMemeberId()"+temp.getMemeberId());
                        LogUtils.d("str====="+str);
                        queryDevice(temp.getMemeberId());
                    }else {
                        Intent intent = new Intent(ShareDeviceInputAccountActivity.this, ShareSelectDeviceActivity.class);
                        intent.putExtra("mCountryCode", mCountryCode);
                        // The raw text is passed on here, not the trimmed value used for matching.
                        intent.putExtra("etAccount", etAccount.getText().toString());
                        ActivityUtils.startActivity(ShareDeviceInputAccountActivity.this, intent, 0, false);
                        break;
                    }

                }else {
                    Intent intent = new Intent(ShareDeviceInputAccountActivity.this, ShareSelectDeviceActivity.class);
                    intent.putExtra("mCountryCode", mCountryCode);
                    intent.putExtra("etAccount",etAccount.getText().toString());
                    ActivityUtils.startActivity(this, intent, 0, false);
                }


                break;
            default:
                break;
        }
    }

    /**
     * Sends a share request for the ids in dids to the entered account, using homeId and the
     * country code. The loading dialog is hidden on both outcomes, and success also shows a toast
     * and closes the screen.
     */
    private void shareDevice() {
        ShareIdBean shareIdBean = new ShareIdBean();
        shareIdBean.setDevIds(dids);
        ProgressUtil.showLoading(ShareDeviceInputAccountActivity.this, "");
        TuyaHomeSdk.getDeviceShareInstance().addShare(homeId, mCountryCode, etAccount.getText().toString(), shareIdBean, true, new ITuyaResultCallback<SharedUserInfoBean>() {
            @Override
            public void onSuccess(SharedUserInfoBean sharedUserInfoBean) {
                ProgressUtil.hideLoading();
                ToastUtils.showToast(FenbeRenApp.getInstance(), R.string.ty_share_succeed);
                finish();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                ProgressUtil.hideLoading();
                ToastUtils.showToast(FenbeRenApp.getInstance(), errorMessage);
            }
        });
    }

    private void gotoCountrySelectPage() {
        // The picker is opened through the router with REQUEST_COUNTRY so that its result can be
        // recognised in onActivityResult.
        if (mActivity != null) {
            UrlRouter.execute(UrlRouter.makeBuilder(mActivity, "country_list")
                    .setRequestCode(REQUEST_COUNTRY));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result from the country picker replaces the name and dial code;
        // cancelling keeps the previous values.
        if (requestCode == REQUEST_COUNTRY && resultCode == RESULT_OK) {
            mCountryName = data.getStringExtra("COUNTRY_NAME");
            mCountryCode = data.getStringExtra("PHONE_CODE");
            setCountry(mCountryName, mCountryCode, false);
        }
    }
    /**
     * Uses the stored country key when there is one and falls back to the default key, then
     * derives both the display name and the dial code from it.
     */
    private void initCountryInfo() {
        String countryKey = CountryUtils.getCountryKey(TuyaSdk.getApplication());
        if (TextUtils.isEmpty(countryKey)) {
            countryKey = CountryUtils.getCountryDefault(TuyaSdk.getApplication());
        }
        mCountryName = CountryUtils.getCountryTitle(countryKey);
        mCountryCode = CountryUtils.getCountryNum(countryKey);
        setCountry(mCountryName, mCountryCode, true);
    }
    /**
     * Only the name is shown; the code and the init flag are not used by this implementation.
     */
    public void setCountry(String countryName, String countryCode, boolean init) {
        tvCountryName.setText(countryName);
    }

    private static final int REQUEST_COUNTRY = 1;

   /**
    * Looks up what is already shared with the matched member and forwards its device list,
    * serialised with fastjson, as the deviceShareBeans extra along with the country code and
    * account. On error only a toast is shown and the screen stays open.
    */
   private void queryDevice(long memberId){
       TuyaHomeSdk.getDeviceShareInstance().getUserShareInfo(memberId, new ITuyaResultCallback<ShareSentUserDetailBean>() {
           @Override
           public void onSuccess(ShareSentUserDetailBean shareSentUserDetailBean) {
               Intent select = new Intent(ShareDeviceInputAccountActivity.this, ShareSelectDeviceActivity.class);
               List list = new ArrayList<>();
               select.putExtra("mCountryCode", mCountryCode);
               select.putExtra("etAccount", etAccount.getText().toString());
               list.addAll(shareSentUserDetailBean.getDevices());
              String s=JSON.toJSONString(list);
               LogUtils.d("json=="+s);
               select.putExtra("deviceShareBeans", s);
               ActivityUtils.startActivity(ShareDeviceInputAccountActivity.this, select, 0, false);


           }

           @Override
           public void onError(String errorCode, String errorMessage) {

               ToastUtils.showToast(mActivity,errorMessage);
           }
       });

   }
}
