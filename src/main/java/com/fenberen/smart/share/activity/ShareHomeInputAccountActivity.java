/*
 * Collects a member name, an account, a country and a role, and adds that person to a home through
 * Tuya's AddMemberPresenter, for which this activity serves as the view. onCreate builds the
 * presenter from the launching intent, reads the home id and the editor's own role, restores the
 * country and wires the inputs. Complete saves the country, then shareHome fills a MemberBean and
 * hands it to the presenter. Loading, success and failure come back through the IAddMemberView
 * callbacks. Failures are shown as one of three dialogs chosen by error code.
 */
package com.fenberen.smart.share.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.base.utils.CommonUtil;
import com.fenberen.smart.base.utils.CountryUtils;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.MMKVUtils;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.login.utils.CustomInputFilter;
import com.fenberen.smart.widget.RoleBottomActionView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.family.base.api.bean.MemberBean;
import com.tuya.smart.familymember.presenter.AddMemberPresenter;
import com.tuya.smart.familymember.view.IAddMemberView;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils;
import com.tuya.smart.utils.ProgressUtil;

public class ShareHomeInputAccountActivity extends BaseActivity implements IAddMemberView {

    AddMemberPresenter addMemberPresenter;
    @BindView(R.id.et_member_name)
    EditText etMemberName;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.tv_country_name)
    TextView tvCountryName;
    @BindView(R.id.tv_account_tip)
    TextView tvAccountTip;
    @BindView(R.id.tv_addfamily_setRole)
    TextView tvAddfamilySetRole;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    private long homeId;

    private String mCountryName;
    private String mCountryCode;
    /**
     * Holds the open role popup so that the selection listener can dismiss it.
     */
    BasePopupView basePopupView;
    /**
     * The role of the user doing the adding, taken from the intent's role extra; showSelectRole
     * checks it.
     */
    private int editorRole;
    private String homeName="";
    // 0 = normal member, 1 = admin
    private int role=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_home_input_account);
        ButterKnife.bind(this);
        addMemberPresenter = new AddMemberPresenter(this, this, getIntent());

        // A missing homeId extra yields 0, and a missing role extra yields 1, which keeps the role
        // picker locked.
        homeId = getIntent().getLongExtra("homeId", 0L);
        editorRole = getIntent().getIntExtra("role", 1);
       initCountryInfo();
        initView();
    }

    private void initView() {
        etMemberName.setFilters(new InputFilter[]{new CustomInputFilter(32, getString(R.string.c0042))});
        // Complete is enabled only when both fields are non-empty. Each watcher checks its own
        // text and reads the other field, so the button follows whichever field changed last.
        // Example: account "a" with an empty name leaves the button disabled; typing "b" into the
        // name then enables it.
        etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() != 0&&!TextUtils.isEmpty(etMemberName.getText().toString())) {
                    tvComplete.setEnabled(true);
                } else {
                    tvComplete.setEnabled(false);
                }
            }
        });
        etMemberName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() != 0&&!TextUtils.isEmpty( etAccount.getText().toString())) {
                    tvComplete.setEnabled(true);
                } else {
                    tvComplete.setEnabled(false);
                }
            }
        });
        // Matches the initial role of 0, so the label and the value agree until the user picks a
        // role.
        tvAddfamilySetRole.setText(R.string.family_info_member_normal_txt);
    }

    @OnClick({R.id.tv_addfamily_setRole, R.id.tv_cancel, R.id.tv_complete, R.id.tv_country_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_addfamily_setRole:
                showSelectRole();
                break;
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_complete:
                // The country name and code are saved before sharing so initCountryInfo uses them next time.
                // They are saved whether or not adding succeeds.
                MMKVUtils.putWithKeyValue("countryName", mCountryName);
                MMKVUtils.putWithKeyValue("countryCode", mCountryCode);
                shareHome();
                break;
            case R.id.tv_country_name:
                gotoCountrySelectPage();
                break;
            default:
                break;
        }
    }
    /**
     * The presenter builds the bean from the account and name as typed, untrimmed. Role and
     * country code are then set on it, so the user's choices overwrite whatever generateMemberBean
     * put there. The code is the saved or derived dial code, or the picker's if one was chosen.
     */
    private void shareHome() {
        addMemberPresenter.setAccount(etAccount.getText().toString());
        addMemberPresenter.setMemberName(etMemberName.getText().toString());
        MemberBean memberBean = addMemberPresenter.generateMemberBean();
        memberBean.setRole(role);
        memberBean.setCountryCode(mCountryCode);
        addMemberPresenter.addMember(memberBean,null,null);
    }

    private void gotoCountrySelectPage() {
        if (mActivity != null) {
            UrlRouter.execute(UrlRouter.makeBuilder(mActivity, "country_list")
                    .setRequestCode(REQUEST_COUNTRY));
        }
    }

    private static final int REQUEST_COUNTRY = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelling the picker keeps the saved or derived country. A successful pick changes only
        // the in-memory values until Complete saves them.
        if (requestCode == REQUEST_COUNTRY && resultCode == RESULT_OK) {
            mCountryName = data.getStringExtra("COUNTRY_NAME");
            mCountryCode = data.getStringExtra("PHONE_CODE");
            setCountry(mCountryName, mCountryCode, false);
        }
    }

    private void initCountryInfo() {
        String countryKey = CountryUtils.getCountryKey(TuyaSdk.getApplication());
        if (TextUtils.isEmpty(countryKey)) {
            countryKey = CountryUtils.getCountryDefault(TuyaSdk.getApplication());
        }
        // The displayed name is the one saved on the last Complete, empty until then. The code is
        // the one saved with it, derived from the country key until then.
        mCountryName= (String) MMKVUtils.getValue("countryName","");
        LogUtils.d("mCountryName=="+mCountryName);
        mCountryCode = (String) MMKVUtils.getValue("countryCode", CountryUtils.getCountryNum(countryKey));
        setCountry(mCountryName, mCountryCode, true);
    }

    @Override
    public void setCountry(String countryName, String countryCode, boolean init) {
        tvCountryName.setText(countryName);
    }


    private void showSelectRole() {
        // only an editor with role 2 may change the member role
        if (editorRole != 2) {
            return;
        }
        CommonUtil.hideIMM(this);
        RoleBottomActionView roleBottomActionView = new RoleBottomActionView(this, getString(R.string.family_role_setting), role);
        roleBottomActionView.setOnSelectListener(new OnSelectListener() {
            @Override
            public void onSelect(int position, String text) {
                // The first entry selects admin and every other entry selects normal member. The
                // label is updated to match before the popup is dismissed.
                if (position == 0) {
                    role = 1;
                } else {
                    role = 0;
                }
                tvAddfamilySetRole.setText(role == 1 ? R.string.family_info_member_admin_txt : R.string.family_info_member_normal_txt);
                if (basePopupView != null) {
                    basePopupView.dismiss();
                }
            }
        });
        // The popup is destroyed on dismiss, so each call builds a fresh RoleBottomActionView
        // around the current role.
        basePopupView = new XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .autoDismiss(true)
                .asCustom(roleBottomActionView);
        basePopupView.show();

        VerticalRecyclerView verticalRecyclerView = basePopupView.findViewById(R.id.recyclerView);
        verticalRecyclerView.setupDivider(false);
    }

    /**
     * Called by the presenter around the add request to show and hide a loading dialog.
     */
    @Override
    public void loadStart() {
        ProgressUtil.showLoading(this,"");
    }

    @Override
    public void loadFinish() {
        ProgressUtil.hideLoading();
    }

    @Override
    public void addMemberFail(String errorMsg, String errorCode) {
        // The error code picks the dialog. A different-country error offers a contact button that
        // opens the help center. The smart-home-version error shows a single confirm button that
        // does nothing. Any other code shows a plain tip with errorMsg.
        if (TextUtils.equals(errorCode,"USER_DIFFIENT_COUNTRY_URL")) {
            FamilyDialogUtils.showConfirmAndCancelDialog(this, errorMsg, (String) null,getString(R.string.contact), getString(R.string.got_it),
                    new FamilyDialogUtils.ConfirmAndCancelListener() {
                        @Override
                        public void onConfirmClick() {
                            contactWhenFail();
                        }

                        @Override
                        public void onCancelClick() {
                        }
                    });

        } else if (TextUtils.equals(errorCode,"CAN_NOT_ADD_NOT_SMART_HOME_VERSION_USER")){
            FamilyDialogUtils.showConfirmDialog(this, (String) null, errorMsg, getString(R.string.ty_alert_confirm), new FamilyDialogUtils.ConfirmAndCancelListener() {
                @Override
                public void onConfirmClick() {

                }

                @Override
                public void onCancelClick() {

                }
            });
        } else {
            FamilyDialogUtils.simpleTipDialog(this, errorMsg, (FamilyDialogUtils.ConfirmAndCancelListener) null);
        }
    }

    @Override
    public void addMemberSuc(MemberBean bean) {
        ToastUtils.showToast(mActivity,R.string.config_nearby_device_add_success);
      finish();
    }

    /**
     * Builds the help-center message from the not_share_family_to_user format with homeName and
     * the typed account, and opens the help center's "categorie" entry with it.
     */
    private void contactWhenFail() {
        String key = String.format(getString(R.string.not_share_family_to_user), homeName, etAccount.getText().toString());
        UrlRouter.execute(UrlRouter.makeBuilder(this, "helpCenter")
                .putString("key", "categorie")
                .putString("hdMsg", key));
    }
    @Override
    public void updateAccount(String account) {

    }

    @Override
    public void toSelectScenes(long homeId, long memberId) {

    }

    @Override
    public void getRoomAuthSuc(int authCount) {

    }

    @Override
    public void getRoomAuthFail(String errorCode, String errorMessage) {

    }

    @Override
    public void getSceneAuthFail(String errorCode, String errorMessage) {

    }

    @Override
    public void getSceneAuthSuc(int authCount) {

    }

    @Override
    public void onGetFamilyName(String name) {

    }

    @Override
    public void onPickRoleViewAlpha(float value) {

    }

    @Override
    public void showRightSettingDialog(Context context, long homeId, long memberId, int role, int mRole, boolean autoFormRoom, boolean autoFromScene) {

    }

    @Override
    public void toSelectRooms(long homeId, long memberId) {

    }
}
