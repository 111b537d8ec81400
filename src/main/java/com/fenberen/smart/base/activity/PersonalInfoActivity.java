/*
 * Shows the signed-in user's profile and edits it. Nickname and avatar go through the Tuya user
 * instance, gender goes through the app's request manager, and industry is chosen on a picker
 * screen. onCreate fills in the name, the phone or e-mail and the avatar from the cached user,
 * then loads the personal data, which showPersonal draws. Profession ids are turned into names by
 * looking them up in industry.json.
 */
package com.fenberen.smart.base.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.adapter.LevelOneBean;
import com.fenberen.smart.base.activity.adapter.LevelTwoBean;
import com.fenberen.smart.base.pop.BirthdayPop;
import com.fenberen.smart.base.pop.GenderPop;
import com.fenberen.smart.base.utils.CommonUtil;
import com.fenberen.smart.base.utils.GlideEngine;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.http.GRequestManager;
import com.fenberen.smart.http.GResultCallBack;
import com.fenberen.smart.http.resp.RespPersonal;
import com.fenberen.smart.widget.GSInputConfirmPopupView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.tuya.smart.android.user.api.IBooleanCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The user's profile: nickname and avatar (Tuya account), gender, birthday and industry (own
 * server's personal data).
 */
public class PersonalInfoActivity extends BaseActivity {

    /**
     * Request code for the industry picker, checked in onActivityResult.
     */
    private static final int REQUEST_INDUSTRY = 100;

    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.rl_gender)
    RelativeLayout rlGender;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.rl_birthday)
    RelativeLayout rlBirthday;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.rl_industry)
    RelativeLayout rlIndustry;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.tv_renickname)
    TextView mNickName;
    @BindView(R.id.tv_phone)
    TextView mPhoneView;
    @BindView(R.id.iv_head_icon)
    CircleImageView mPersonalView;
    @BindView(R.id.iv_back)
    ImageView mBackView;

    /**
     * The cached account from the Tuya user instance, read again after an avatar upload.
     */
    private User mUser;
    /**
     * Starts empty so that the gender and industry actions work before the server answers; the
     * loaded data replaces it whole.
     */
    private RespPersonal mPersonal = new RespPersonal();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);
        ButterKnife.bind(this);
        // The account is read without a null check, so this screen expects a signed-in user.
        mUser = TuyaHomeSdk.getUserInstance().getUser();
        mNickName.setText(mUser.getNickName());
        // Shows the mobile number, or the e-mail when the account has no mobile number.
        mPhoneView.setText(TextUtils.isEmpty(mUser.getMobile()) ? mUser.getEmail() : mUser.getMobile());
        showHeadPic();
        GRequestManager.getInstance().getPersonalData(mUser.getUid(), new GResultCallBack<RespPersonal>() {
            @Override
            public void onSuccess(RespPersonal result) {
                mPersonal = result;
                // Gender, birthday and industry are drawn only once this answer arrives; on an
                // error they keep the layout's text.
                showPersonal();
            }

            @Override
            public void onError(String errCode, String errMsg) {
                ToastUtils.showToast(mActivity, errMsg);
            }
        });
    }

    private void showHeadPic() {
        // With no avatar URL the view keeps its layout image; otherwise Glide loads the URL into
        // it.
        if (!TextUtils.isEmpty(mUser.getHeadPic())) {
            Glide.with(this).load(mUser.getHeadPic()).into(mPersonalView);
        }
    }

    private void showPersonal() {
        tvGender.setText(mPersonal.getSexString());
        tvBirthday.setText(mPersonal.getBirthday());
        tvIndustry.setText(industryName(mPersonal.getProfession()));
    }

    private String industryName(String id) {
        if (TextUtils.isEmpty(id)) {
            return "";
        }
        // industry.json is parsed again on every call, as a list of groups that each hold their
        // level-two industries.
        List<LevelOneBean> groups = new Gson().fromJson(
                PersonalSelectIndustryActivity.getJson("industry.json", this),
                new TypeToken<List<LevelOneBean>>() {
                }.getType());
        for (LevelOneBean group : groups) {
            for (LevelTwoBean industry : group.getLevel2List()) {
                // Ids match ignoring case. The first match gives its name in the current language,
                // and an empty or unknown id gives an empty string.
                if (id.equalsIgnoreCase(industry.getId())) {
                    return industry.getName(CommonUtil.getLanguage());
                }
            }
        }
        return "";
    }

    /**
     * Sends one changed field of the personal data and shows the new values once the server took
     * it.
     */
    private void editPersonal(String key, String value, Runnable onSaved) {
        Map<String, String> params = new HashMap<>();
        params.put(key, value);
        // Each request carries one changed field plus the user's uid.
        params.put("uid", mUser.getUid());
        ProgressUtil.showLoading(mActivity, "");
        GRequestManager.getInstance().editPersonalData(params, new GResultCallBack<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                ProgressUtil.hideLoading();
                // onSaved changes the local data only after the server has accepted it, so a
                // failed save leaves the shown value as it was.
                onSaved.run();
                showPersonal();
            }

            @Override
            public void onError(String errCode, String errMsg) {
                ProgressUtil.hideLoading();
                ToastUtils.showToast(mActivity, errMsg);
            }
        });
    }

    public void onClick2(View view) {
        switch (view.getId()) {
            case R.id.rl_gender:
                // The pop's index counts from 0 and the server's sex value from 1: picking index 0
                // sends "1" and, once saved, sets sex to 1.
                new XPopup.Builder(this).asCustom(new GenderPop(this, mPersonal.getSex(), index ->
                        editPersonal("sex", String.valueOf(index + 1), () -> mPersonal.setSex(index + 1))))
                        .show();
                break;
            case R.id.rl_birthday:
                new XPopup.Builder(this).asCustom(new BirthdayPop(this)).show();
                break;
            case R.id.rl_industry:
                Intent intent = new Intent(this, PersonalSelectIndustryActivity.class);
                // The current id goes out under "selectedId", and the picked id comes back under
                // the same key.
                intent.putExtra("selectedId", mPersonal.getProfession());
                startActivityForResult(intent, REQUEST_INDUSTRY);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_INDUSTRY && resultCode == RESULT_OK) {
            // With RESULT_OK the result intent is read without a null check; the picked id
            // replaces the profession and the text is redrawn.
            mPersonal.setProfession(data.getStringExtra("selectedId"));
            showPersonal();
        }
    }

    public void onBackClick(View view) {
        finish();
    }

    @OnClick(R.id.rl_renickname)
    public void onClickRenickname() {
        GSInputConfirmPopupView popup = new GSInputConfirmPopupView(this, R.layout._xpopup_center_impl_confirm_custom);
        popup.setTitleContent(getString(R.string.click_set_neekname), "", "");
        popup.setEtContent(mUser.getNickName());
        popup.setMaxLen(50);
        popup.setConfirmText(getString(R.string.save));
        popup.setListener(newName -> {
            // An empty name sends no request and keeps the old nickname.
            if (TextUtils.isEmpty(newName)) {
                return;
            }
            TuyaHomeSdk.getUserInstance().updateNickName(newName.toString(), new IResultCallback() {
                @Override
                public void onSuccess() {
                    // The cached user is updated too, so reopening the popup pre-fills the new
                    // name.
                    mUser.setNickName(newName.toString());
                    mNickName.setText(newName);
                }

                @Override
                public void onError(String code, String error) {
                    ToastUtils.showToast(mActivity, error);
                }
            });
        }, null);
        new XPopup.Builder(this).asCustom(popup).show();
    }

    @OnClick(R.id.ll_head_pic)
    public void onClickHeadPic() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Because maxSelectNum is 1, the first result is the only picked image;
                        // the upload takes the file at its real path.
                        TuyaHomeSdk.getUserInstance().uploadUserAvatar(new File(result.get(0).getRealPath()), new IBooleanCallback() {
                            @Override
                            public void onSuccess() {
                                // Reads the account again to get the new avatar URL, then reloads
                                // the image.
                                mUser = TuyaHomeSdk.getUserInstance().getUser();
                                showHeadPic();
                            }

                            @Override
                            public void onError(String code, String error) {
                                ToastUtils.showToast(mActivity, error);
                            }
                        });
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
