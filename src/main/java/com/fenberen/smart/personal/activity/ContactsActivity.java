/*
 * Shows how to reach customer service: a clickable phone number and, when one is present, a
 * contact link opened through ACTION_VIEW. onCreate first fills the text from a local default
 * RespContacts, and getContacts then replaces it with the server response. On both paths
 * initContact runs only when the user's phone code is not "86"; otherwise plain text is shown.
 * mRespContacts holds the latest contacts, and the add button and the contact link both use it.
 */
package com.fenberen.smart.personal.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.base.event.DataReportUtils;
import com.fenberen.smart.base.event.FireBaseEvent;
import com.fenberen.smart.base.utils.NetUtil;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.http.GRequestManager;
import com.fenberen.smart.http.GResultCallBack;
import com.fenberen.smart.http.resp.RespContacts;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

/**
 * 联系商户
 */
public class ContactsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.btn_add)
    Button btnAdd;

    /**
     * Default phone number, shown until the server reply arrives.
     */
    public static final String SERVICE_TELEPHONE_NUMBER = "001-555-010-0199";//客服号码

    /**
     * Latest contacts: the local default set in onCreate, replaced by the server result in
     * getContacts. The add button and the contact link read it.
     */
    RespContacts mRespContacts;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ContactsActivity.class));
    }

    String phoneCode; //当前用户手机号国际区号

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);
        ButterKnife.bind(this);

        // Local default with an empty contact string, used until the request answers.
        mRespContacts = new RespContacts(SERVICE_TELEPHONE_NUMBER, "");

        // Read once here; the getContacts callback reuses it to pick the same branch as onCreate.
        phoneCode = TuyaHomeSdk.getUserInstance().getUser().getPhoneCode();
        if (!"86".equals(phoneCode)) {
            initContact(mRespContacts);
            tvContent.setVisibility(View.VISIBLE);
            btnAdd.setVisibility(View.VISIBLE);
        } else {
            tvContent.setVisibility(View.VISIBLE);
            btnAdd.setVisibility(View.GONE);
        }

        // Runs after the default text is in place, so the screen shows something while the request
        // is loading.
        getContacts();

        DataReportUtils.getInstance().report(FireBaseEvent.customer_services_page);
    }

    /**
     * 获取联系方式
     */
    private void getContacts() {
        // The loading indicator is hidden in both the success and the error callback.
        ProgressUtil.showLoading(this, "");
        GRequestManager.getInstance().getContacts(new GResultCallBack<RespContacts>() {

            @Override
            public void onSuccess(RespContacts respContacts) {
                ProgressUtil.hideLoading();
                mRespContacts = respContacts;
                // Sets the plain contact string first. For users not on "86", initContact then
                // rebuilds the text; "86" users get a fixed text instead.
                tvContent.setText(mRespContacts.getContactInformation());
                if (!"86".equals(phoneCode)) {
                    initContact(mRespContacts);
                } else {
                    tvContent.setText("service@vendor.example");
                }
            }

            // On failure the default text from onCreate stays on screen.
            @Override
            public void onError(String errorCode, String errorMsg) {
                ProgressUtil.hideLoading();
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.btn_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_add:
                addWhatsAppGroup(mRespContacts);
                break;
        }
    }

    /**
     * Parses getContactInformationOrigin as a URI and views it. Exceptions, such as no app
     * handling the URI, are caught and printed. The join event is reported only after
     * startActivity returns without throwing.
     */
    private void addWhatsAppGroup(RespContacts respContacts) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(respContacts.getContactInformationOrigin()));
            startActivity(intent);
            DataReportUtils.getInstance().report(FireBaseEvent.join_whatsapp_group, "is_from_customer_services", "1");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static helper that opens a chat URL with countryWaNumber appended unchanged. Exceptions are
     * caught and printed.
     */
    public static void chatInWhatsApp(Context context, String countryWaNumber) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=" + countryWaNumber));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 初始化联系方式
     */
    protected void initContact(RespContacts respContacts) {
        // Null input leaves the current text and button state as they are.
        if (respContacts == null) {
            return;
        }
        // The whole phone number becomes one clickable span. It opens the dialer with a tel: URI,
        // which fills in the number without placing the call.
        SpannableString spn = new SpannableString(respContacts.getTelephoneNumber());
        spn.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                try {
                    Uri uri = Uri.parse("tel:" + respContacts.getTelephoneNumber());
                    Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                    startActivity(intent);

                    DataReportUtils.getInstance().report(FireBaseEvent.customer_services_phone_call_clicked);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Uses the accent color and removes the underline that ClickableSpan draws by
                // default.
                ds.setColor(getResources().getColor(R.color.colorAccent));
                ds.setUnderlineText(false);

            }
        }, 0, spn.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        SpannableString spn1 = new SpannableString(respContacts.getContactInformation());
        spn1.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                // Checks the network before opening the link, and shows a retry toast when
                // offline.
                if (!NetUtil.checkNet(mActivity)) {
                    ToastUtils.showToast(mActivity, mActivity.getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                addWhatsAppGroup(mRespContacts);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(getResources().getColor(R.color.color_07C160));
                ds.setUnderlineText(false);
            }
        }, 0, spn1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The text is built as the intro string and the phone span. Only when a contact string
        // exists does it go on with the c0158 string, the contact span and the c0159 string.
        tvContent.setText(R.string.c0157);
        tvContent.append(spn);
        if (!TextUtils.isEmpty(respContacts.getContactInformation())) {
            //只有当WhatsApp号码不是空的时候才显示
            tvContent.append(getString(R.string.c0158));
            tvContent.append(spn1);
            tvContent.append(getString(R.string.c0159));
            btnAdd.setVisibility(View.VISIBLE);
        } else {
            btnAdd.setVisibility(View.GONE);
        }
        // Without LinkMovementMethod the spans would not receive clicks. The transparent highlight
        // hides the press color.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setHighlightColor(getResources().getColor(
                android.R.color.transparent));
    }
}
