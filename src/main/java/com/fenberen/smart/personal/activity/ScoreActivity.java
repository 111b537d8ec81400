/*
 * Runs a feedback screen where the user types a report of up to 1000 characters, may attach up to
 * three pictures, and submits it with the score passed in the intent, the device list of the
 * current home and phone details. Pictures take a fixed path: the camera or gallery picker returns
 * files, a signed-URL request yields upload targets, uploadPic compresses each file with Luban,
 * uploadMultiFile PUTs the bytes, and the main-thread Handler inserts the stored file URL into
 * dataImages and refreshes the grid. dataImages is the state shared by the grid adapter, the
 * picker limit and submit: image entries have type 1, and a trailing add tile has type 0 that is
 * dropped once three images are held. A contacts request at start decides whether the join button
 * is enabled and which link it opens.
 */
package com.fenberen.smart.personal.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.base.adpater.FeedBackImageAdapter;
import com.fenberen.smart.base.bean.SumbitImage;
import com.fenberen.smart.base.event.DataReportUtils;
import com.fenberen.smart.base.event.FireBaseEvent;
import com.fenberen.smart.base.utils.ClickCheck;
import com.fenberen.smart.base.utils.GlideEngine;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.base.utils.NetUtil;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.helper.StateHelper;
import com.fenberen.smart.http.GRequestManager;
import com.fenberen.smart.http.GResultCallBack;
import com.fenberen.smart.http.req.SignUrl;
import com.fenberen.smart.http.req.SignedURL;
import com.fenberen.smart.http.resp.RespContacts;
import com.fenberen.smart.luncherwidget.manager.WidgetManager;
import com.fenberen.smart.personal.vm.FeedBackDevice;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.wrapper.api.TuyaWrapper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 用户反馈
 */
public class ScoreActivity extends BaseActivity {
    /**
     * Built lazily once in uploadPic and reused for every later upload; shown when a compression
     * starts.
     */
    LoadingPopupView loadingPopup;
    /**
     * Copy of loadingPopup taken when a compression succeeds; requestHandler dismisses it when an
     * upload result message arrives.
     */
    LoadingPopupView finalLoadingPopup;
    /**
     * app用户评分
     */
    private String score;
    @BindView(R.id.tv_join)
    TextView mJoin;
    @BindView(R.id.constraint_parent)
    ConstraintLayout parent;
    @BindView(R.id.login_submit)
    TextView mSubmit;
    @BindView(R.id.tv_chars)
    TextView mChars;
    @BindView(R.id.tv_contact)
    EditText mContact;
    @BindView(R.id.ll_contact)
    LinearLayout llContact;
    @BindView(R.id.et_content)
    EditText mContent;
    @BindView(R.id.rv_image)
    RecyclerView mImages;
    /**
     * Renders dataImages as a three-column grid and reports taps by position to the listener set
     * in initView.
     */
    private FeedBackImageAdapter feedBackImageAdapter;
    /**
     * Grid model: uploaded images (type 1, path holds the stored file URL) followed by one add
     * tile (type 0), which is removed once three images are held. Changed only on the main thread,
     * because uploads post their changes through requestHandler.
     */
    private List<SumbitImage> dataImages = new ArrayList<>();
    BottomSheetDialog bottomSheet;
    /**
     * Intent extra, 0 when absent; sent as the is_manual parameter of every analytics event this
     * screen reports.
     */
    private int is_manual;
    /**
     * Starts as a fixed default so the join button has a link to open, then is replaced by the
     * server result in getContacts.
     */
    RespContacts mRespContacts;
    /**
     * Binds the views before any of them are used, hides the contact field for users whose phone
     * code is 86, starts the contacts request, reads the score and is_manual extras and builds the
     * image grid. The page event is reported last so it carries the is_manual value just read.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score);
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        mRespContacts = new RespContacts("001-555-010-0199","");
        if ("86".equals(TuyaHomeSdk.getUserInstance().getUser().getPhoneCode())){
            llContact.setVisibility(View.GONE);
        }
        getContacts();
        score = getIntent().getStringExtra("score");
        is_manual = getIntent().getIntExtra("is_manual",0);
        feedBackImageAdapter = new FeedBackImageAdapter(this);
        initView();
        DataReportUtils.getInstance().report(FireBaseEvent.feedback_page,"is_manual",String.valueOf(is_manual));
    }



    /**
     * Checks the stored session: if both an access and a refresh token exist it asks the server to
     * refresh them and reacts only to a 401 error; otherwise it shows the session-expired toast
     * and logs the user out. The 401 branch and both logout outcomes run the same cleanup:
     * finishAll, TuyaWrapper.onLogout, unregistering device and group listeners and refreshing the
     * scene and device widgets.
     */
    private void initData() {
        if (null != FenberenHelper.getInstance().getFenberenToken() && null != FenberenHelper.getInstance().getFenberenToken().getRefreshToken()) {
            String refreshToken = FenberenHelper.getInstance().getFenberenToken().getRefreshToken();
            String token = FenberenHelper.getInstance().getFenberenToken().getAccessToken();
            Log.e("BaseActivity", "initData() called token!=null && RefreshToken!=null");
            GRequestManager.getInstance().refreshToken(refreshToken, token, new GResultCallBack<String>() {
                @Override
                public void onError(String code, String error) {
                    Log.d("BaseActivity", "onError() called with: code = [" + code + "], error = [" + error + "]");
                    // Only a 401 is treated as an expired session; other errors leave the user
                    // signed in.
                    if ("401".equals(code)) {
                        FenbeRenApp.finishAll(1, ScoreActivity.this);
                        TuyaWrapper.onLogout(ScoreActivity.this);
                        StateHelper.getInstance().unregisterDevOrGroupListener();
                        WidgetManager.getInstance(mActivity).updateSceneControlWidget();
                        WidgetManager.getInstance(mActivity).notifyDeviceControlWidget();
                        ToastUtils.showToast(mActivity, mActivity.getResources().getString(R.string.c0229));
                    }
                }

                @Override
                public void onSuccess(String s) {
                    //Token 刷新成功 ，不作处理
                }
            });
        } else {
            Log.e("BaseActivity", "initData() called token =" + FenberenHelper.getInstance().getFenberenToken());
            ToastUtils.showToast(this, getResources().getString(R.string.c0229));
            //提示退出登录
            TuyaHomeSdk.getUserInstance().logout(new ILogoutCallback() {
                @Override
                public void onSuccess() {
                    FenbeRenApp.finishAll(1, ScoreActivity.this);
                    TuyaWrapper.onLogout(ScoreActivity.this);
                    StateHelper.getInstance().unregisterDevOrGroupListener();
                    WidgetManager.getInstance(mActivity).updateSceneControlWidget();
                    WidgetManager.getInstance(mActivity).notifyDeviceControlWidget();
                }

                @Override
                public void onError(String code, String error) {
                    // When the server logout fails, removeUser is called before the same cleanup
                    // as the success path.
                    TuyaHomeSdk.getUserInstance().removeUser();
                    FenbeRenApp.finishAll(1, ScoreActivity.this);
                    StateHelper.getInstance().unregisterDevOrGroupListener();
                    TuyaWrapper.onLogout(ScoreActivity.this);
                    WidgetManager.getInstance(mActivity).updateSceneControlWidget();
                    WidgetManager.getInstance(mActivity).notifyDeviceControlWidget();
                }
            });
        }
    }

    /**
     * Handles back, submit and join taps; each branch first passes the ClickCheck gate and returns
     * early when it reports false, so repeated taps are dropped.
     */
    @OnClick({R.id.iv_back, R.id.login_submit,R.id.tv_join})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (!ClickCheck.isFastClick()) {
                    return;
                }
                DataReportUtils.getInstance().report(FireBaseEvent.feedback_give_up,"is_manual",String.valueOf(is_manual));
                // Closes the keyboard with the tapped view's window token before the screen
                // finishes.
                InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(this.INPUT_METHOD_SERVICE);
                if(inputMethodManager != null){
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                finish();
                break;
            case R.id.login_submit:
                if (!ClickCheck.isFastClick()) {
                return;
            }
                hideInput(mContact);
                submit();
                break;
            case R.id.tv_join:
                if (!ClickCheck.isFastClick()) {
                    return;
                }
                // Join needs network because it opens the link in mRespContacts: the server value
                // after a successful getContacts, otherwise the onCreate default.
                if (!NetUtil.checkNet(this)) {
                    ToastUtils.showToast(this, getResources().getString(R.string.main_not_network_retry));
                    return;
                }
                if (mRespContacts!=null)
                    addWhatsAppGroup(mRespContacts);
                break;
            default:
                break;
        }
    }

    /**
     * super.onBackPressed finishes the activity first; the give-up event is still reported
     * afterwards because the call returns normally.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        DataReportUtils.getInstance().report(FireBaseEvent.feedback_give_up,"is_manual",String.valueOf(is_manual));
    }

    /**
     * Checks network and non-empty text, then posts one feedback record through
     * GRequestManager.save. The submit event is reported before the empty-text check, so a
     * rejected empty submission is still counted. On success it shows a toast and closes the
     * screen; on error it shows the server message and keeps the form for another try.
     */
    private void submit() {
        if (!NetUtil.checkNet(this)) {
            ToastUtils.showToast(this, getResources().getString(R.string.main_not_network_retry));
            return;
        }
        DataReportUtils.getInstance().report(FireBaseEvent.feedback_submit,"is_manual",String.valueOf(is_manual));
        LogUtils.d("submit");
        String text = mContent.getText().toString();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showToast(getBaseContext(), getResources().getString(R.string.empty_tips));
            return;
        }
        List<FeedBackDevice> feedBackDevices = new ArrayList<>();
        // Collects each device of the current home; each entry carries the device id and its mesh
        // id as the model.
        for (int i = 0; i < FenberenHelper.getInstance().getCurrentHomeBean().getDeviceList().size(); i++) {
            FeedBackDevice feedBackDevice = new FeedBackDevice();
            DeviceBean deviceBean = FenberenHelper.getInstance().getCurrentHomeBean().getDeviceList().get(i);
            feedBackDevice.setDeviceId(deviceBean.getDevId());
            feedBackDevice.setDeviceModel(deviceBean.getMeshId());
            feedBackDevice.setDeviceModel(deviceBean.getMeshId());
            feedBackDevices.add(feedBackDevice);
        }
        HashMap<String, Object> map = new HashMap<>();
        String[] imageUrls = null;
        // Only type 1 entries are sent, and the array has one slot per image because a trailing
        // add tile is left out of its size. Example: [img, img, add] gives a two-element array
        // filled at indexes 0 and 1; a full [img, img, img] gives three. With no entries the value
        // stays null.
        if (dataImages.size() > 0) {

            if (dataImages.get(dataImages.size() - 1).getType() == 0) {
                imageUrls = new String[dataImages.size() - 1];
            } else {
                imageUrls = new String[dataImages.size()];
            }
            for (int i = 0; i < dataImages.size(); i++) {
                if (dataImages.get(i).getType() == 1){
                    imageUrls[i] = dataImages.get(i).getPath();
                }
            }
        }
        String account = TuyaHomeSdk.getUserInstance().getUser().getUsername();
        // Timestamp and score are sent as strings; a missing score extra becomes the text "null"
        // through the string concatenation.
        long createTime = System.currentTimeMillis();
       String mobile =  mContact.getText().toString();
        map.put("account", account);
        map.put("channel", "1");
        map.put("createTime",  "" + createTime);
        map.put("mobile", mobile);
        map.put("problemTxt", text);
        map.put("score", "" + score);
        map.put("phoneModel", Build.MODEL);
        map.put("phoneSystem", Build.VERSION.RELEASE);
        map.put("appVersion", getAppVersion());
        map.put("feedBackDevicePO", feedBackDevices);
        map.put("problemImgUrl", imageUrls);
        GRequestManager.getInstance().save(map, new GResultCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                LogUtils.d("submit onSuccess");
                ToastUtils.showToastBottom(ScoreActivity.this,getResources().getString(R.string.submit_success_msg));
                finish();
            }

            @Override
            public void onError(String code, String error) {
                LogUtils.d("submit onError");
                ToastUtils.showToast(ScoreActivity.this, error);
            }
        });
    }

    /**
     * Reads versionName from this package's PackageInfo; returns null if the lookup throws
     * NameNotFoundException, and that null is then sent as appVersion.
     */
    private String getAppVersion() {
        String versionName = null;
        PackageManager pm = getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Seeds dataImages with the single add tile, attaches the grid, and wires the tap, touch and
     * text listeners that keep the grid, keyboard and counter in step with the form.
     */
    private void initView() {
        SumbitImage frame = new SumbitImage();
        frame.setType(0);
        dataImages.add(frame);
        feedBackImageAdapter.setImages(dataImages);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getBaseContext(), 3);
        mImages.setLayoutManager(gridLayoutManager);
        mImages.setAdapter(feedBackImageAdapter);
        feedBackImageAdapter.setClickListener(new FeedBackImageAdapter.OnClickListener() {
            @Override
            public void onClickItem(int position) {
                // Tapping an image removes it; tapping the add tile opens the photo source sheet.
                if (dataImages.get(position).getType() == 1) {
                    // 已满三张时先补回添加入口，再移除所点图片
                    if (dataImages.size() == 3){
                        if (dataImages.get(2).getType() == 1){
                            SumbitImage frame = new SumbitImage();
                            frame.setType(0);
                            dataImages.add(frame);
                        }
                    }
                    // Example: a full [a, b, c] with b tapped becomes [a, b, c, add] and then [a,
                    // c, add]; [a, add] with a tapped becomes [add].
                    dataImages.remove(position);
                    feedBackImageAdapter.setImages(dataImages);
                } else {
                    showBottomSheetDialogPicture(ScoreActivity.this);
                }
            }
        });
        //布局ID
        parent.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                LogUtils.d("constraint_parent");
                InputMethodManager inputMethodManager = (InputMethodManager)getSystemService(getBaseContext().INPUT_METHOD_SERVICE);
                if(inputMethodManager != null){
                    inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // Returning false leaves the touch unconsumed, so the layout's normal touch
                // handling still runs after the keyboard is hidden.
                return false;
            }
        });
        //限制反馈内容长度
        mContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1000)});

        mContent.addTextChangedListener(new TextWatcher(){
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enables submit for any non-empty text and shows the characters left out of 1000.
                // The LengthFilter keeps the count from going below 0, so the warning colour
                // appears only at exactly 1000 characters: 990 characters shows 10 in the normal
                // colour, 1000 shows 0 in the warning colour.
                String text = mContent.getText().toString();
                if (!TextUtils.isEmpty(text)) {
                    mSubmit.setEnabled(true);
                    int number = 1000 - text.length();
                    if (number > 0) {
                        mChars.setTextColor(mActivity.getResources().getColor(R.color.color_7D807F));
                    } else {
                        mChars.setTextColor(mActivity.getResources().getColor(R.color.color_F4992D));
                    }
                    mChars.setText("" + (1000 - text.length()));
                } else {
                    // Empty text disables submit and resets the counter to the full 1000.
                    mSubmit.setEnabled(false);
                    mChars.setText("1000");
                    mChars.setTextColor(mActivity.getResources().getColor(R.color.color_7D807F));
                }
            }

            @Override
            public void afterTextChanged(Editable text) {

            }
        });
    }

    //底部弹窗拍照
    void showBottomSheetDialogPicture(Context context) {
        // Reuses a two-option dialog layout: the first option is relabelled as take photo, the
        // second as choose from album, and both check icons are hidden.
        bottomSheet = new BottomSheetDialog(this);
        bottomSheet.setCancelable(true);

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_layout, null);
        bottomSheet.setContentView(view);
        TextView male = view.findViewById(R.id.tv_male);
        TextView female = view.findViewById(R.id.tv_female);
        TextView cancel = view.findViewById(R.id.tv_cancel);
        male.setText(getResources().getString(R.string.person_take_photo));
        female.setText(getResources().getString(R.string.person_choose_from_album));
        ImageView maleCheck = view.findViewById(R.id.male_check);
        ImageView femaleCheck = view.findViewById(R.id.female_chekc);
        maleCheck.setVisibility(View.INVISIBLE);
        femaleCheck.setVisibility(View.INVISIBLE);


        // Camera path: the sheet is dismissed before the picker opens, and the captured file goes
        // through the same signed-URL and upload steps as the gallery path.
        male.setOnClickListener(v -> {
            bottomSheet.dismiss();
            PictureSelector.create(ScoreActivity.this)
                    .openCamera(PictureMimeType.ofImage())
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> list) {
                            try {
                                //1.获取图片上传地址
                                SignUrl signUrl = new SignUrl();
                                // The suffix array has one entry per picked file, and entries are
                                // set to png, matching the image/png type used for the PUT.
                                String[] typeFile = new String[list.size()];
                                for (int i = 0; i < list.size(); i++) {
                                    String[] type = list.get(0).getRealPath().split("\\.");

                                    if (type.length > 0) {
                                        typeFile[i] = "png";
                                    }
                                }
                                signUrl.setSuffix(typeFile);
                                signUrl.setKey("feedback");
                                GRequestManager.getInstance().generatesSignedUrl(signUrl, new GResultCallBack<SignedURL>() {
                                    @Override
                                    public void onError(String code, String error) {
                                        LogUtils.d("onSuccess code==" + code + "error==" + error);
                                    }

                                    @Override
                                    public void onSuccess(SignedURL signedURL) {
                                        // Pairs the i-th signed result with the i-th picked file:
                                        // url is the PUT target, and fileUrl is the address stored
                                        // in dataImages and later sent as problemImgUrl.
                                        for (int i = 0; i < signedURL.getResult().size(); i++) {
                                            SignedURL.ResultDTO resultDTO = signedURL.getResult().get(i);
                                            uploadPic(list, i, resultDTO.getUrl(), resultDTO.getFileUrl(),ScoreActivity.this);
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
        });
        female.setOnClickListener(v -> {
            bottomSheet.dismiss();
            // Limits the gallery pick to the free slots, counting held images as the list size
            // minus the trailing add tile when present. Example: [img, add] holds one image, so at
            // most two more can be picked; an empty list leaves the limit at 0.
            int maxSelectNum = 0;
            if (dataImages.size() > 0) {
                int imageNum = 0;
                if (dataImages.get(dataImages.size() - 1).getType() == 0) {
                    imageNum = dataImages.size() - 1;
                } else {
                    imageNum = dataImages.size();
                }
                maxSelectNum =  3 -imageNum;
            }
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .maxSelectNum(maxSelectNum)
                    .minSelectNum(1)
                    .loadImageEngine(GlideEngine.createGlideEngine())
                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                        @Override
                        public void onResult(List<LocalMedia> list) {
                            try {
                                //1.获取图片上传地址
                                SignUrl signUrl = new SignUrl();
                                // Same signed-URL request and per-file upload as the camera path.
                                String[] typeFile = new String[list.size()];
                                for (int i = 0; i < list.size(); i++) {
                                    String[] type = list.get(0).getRealPath().split("\\.");

                                    if (type.length > 0) {
                                        typeFile[i] = "png";
                                    }
                                }
                                signUrl.setSuffix(typeFile);
                                signUrl.setKey("feedback");
                                GRequestManager.getInstance().generatesSignedUrl(signUrl, new GResultCallBack<SignedURL>() {
                                    @Override
                                    public void onError(String code, String error) {
                                        LogUtils.d("onSuccess code==" + code + "error==" + error);
                                    }

                                    @Override
                                    public void onSuccess(SignedURL signedURL) {
                                        for (int i = 0; i < signedURL.getResult().size(); i++) {
                                            SignedURL.ResultDTO resultDTO = signedURL.getResult().get(i);
                                            uploadPic(list, i, resultDTO.getUrl(), resultDTO.getFileUrl(),ScoreActivity.this);
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });

        });

        // Cancel only dismisses the sheet; nothing is picked.
        cancel.setOnClickListener(v -> bottomSheet.dismiss());

        bottomSheet.show();
    }

    /**
     * Message codes for requestHandler, sent from the OkHttp callback thread.
     */
    private final int REQUEST_FAIL = 0;
    private final int REQUEST_SUCCESS = 1;
    /**
     * Created during activity construction with the no-argument constructor, so it runs on the
     * main looper; upload callbacks use it to change dataImages and the popup from the UI thread.
     */
    private Handler requestHandler = new Handler() {
        @Override
        public void handleMessage( Message msg) {
            switch (msg.what) {
                case REQUEST_SUCCESS:
                    // Pushes the already updated dataImages to the grid, then dismisses the
                    // loading popup if it is showing.
                    feedBackImageAdapter.setImages(dataImages);
                    //上传完成
                    if (finalLoadingPopup!=null && finalLoadingPopup.isShow()){
                        finalLoadingPopup.dismiss();
                    }
                    break;
                // A failed upload only dismisses the popup; dataImages is left unchanged.
                case REQUEST_FAIL:
                    if (finalLoadingPopup!=null && finalLoadingPopup.isShow()){
                        finalLoadingPopup.dismiss();
                    }
                    break;
                default:
                    super.handleMessage(msg);
                    break;
            }
        }
    };

    /**
     * Compresses the i-th picked file with Luban into the public Pictures directory and hands the
     * result to uploadMultiFile with its signed url and fileUrl. A file with an empty real path is
     * skipped with a warning. The loading popup is shown when compression starts, and it is
     * dismissed on compression failure or by requestHandler once the upload ends.
     */
    final void uploadPic(List<LocalMedia> list, int i, String url, String fileUrl,Context context) {
        String path = list.get(i).getRealPath();
        if (TextUtils.isEmpty(path)) {
            path = list.get(i).getRealPath();
        }
        if (TextUtils.isEmpty(path)) {
            LogUtil.w("BaseActivity", "uploadPic: realPath==null");

            return;
        }

        File file = new File(path);
        // Built once and kept in the field, so several files of one pick share the same popup.
        if (loadingPopup == null) {
            loadingPopup = new XPopup.Builder(this)
                    .dismissOnBackPressed(false)
                    .asLoading(getString(R.string.ty_loading), R.layout._xpopup_center_impl_loading_custom);
        }
        try {
            Luban.with(this)
                    .load(file)
                    .setTargetDir(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath())
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            if (!loadingPopup.isShow()) {
                                loadingPopup.show();
                            }
                            LogUtils.d("onStart");
                        }

                        @Override
                        public void onSuccess(File compressFile) {
                            LogUtils.d("onSuccess");
                            // Published through finalLoadingPopup so requestHandler can dismiss it
                            // after the asynchronous upload.
                            finalLoadingPopup = loadingPopup;
                            uploadMultiFile(compressFile, url, fileUrl,finalLoadingPopup);
                        }

                        @Override
                        public void onError(Throwable e) {
                            LogUtils.d("onError");
                            loadingPopup.dismiss();
                        }
                    }).launch();
        } catch (Exception e) {
            // A failure to launch the compression also dismisses the popup.
            e.printStackTrace();
            if (loadingPopup != null) {
                loadingPopup.dismiss();
            }
        }
    }
    /**
     * Shows a progress indicator while the contacts are fetched. Success enables the join button
     * in green and stores the result in mRespContacts; failure disables it in grey, shows the
     * error, and leaves the onCreate default in place.
     */
    private void getContacts(){
        ProgressUtil.showLoading(this, "");
        GRequestManager.getInstance().getContacts(new GResultCallBack<RespContacts>() {
            @Override
            public void onSuccess(RespContacts contacts) {
                ProgressUtil.hideLoading();
                mJoin.setEnabled(true);
                mJoin.setTextColor(mActivity.getResources().getColor(R.color.color_07C160));
                mRespContacts = contacts;
            }
            @Override
            public void onError(String code, String error) {
                ProgressUtil.hideLoading();
                mJoin.setEnabled(false);
                mJoin.setTextColor(mActivity.getResources().getColor(R.color.color_bdbdbd));
                ToastUtils.showToast(mActivity,error);
            }
        });

    }

    /**
     * Opens getContactInformationOrigin as an ACTION_VIEW URI and reports the join event only
     * after startActivity returns; any exception, such as no app to handle the link, is printed
     * and nothing is reported.
     */
    private void addWhatsAppGroup(RespContacts contacts){
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(contacts.getContactInformationOrigin()));
            startActivity(intent);
            DataReportUtils.getInstance().report(FireBaseEvent.join_whatsapp_group,
                    "is_from_customer_services","0",
                    "is_manual",String.valueOf(is_manual));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Reads the whole file into memory in 1024-byte chunks and then deletes it; here it is only
     * given the compressed copy written by Luban. Returns null if the file cannot be opened or
     * read, and in that case the file is not deleted.
     */
    public static byte[] getImageStream(File tempFile) {

        byte[] buffer = null;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            FileInputStream fis = new FileInputStream(tempFile);
            byte[] b = new byte[1024];
            int n;
            while ((n = fis.read(b)) != -1) {
                bos.write(b, 0, n);
            }
            fis.close();
            bos.close();
            buffer = bos.toByteArray();
            // 读完后删除临时文件
            if (tempFile.exists())
                tempFile.delete();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return buffer;
    }
    //封装请求为异步http请求
    private void uploadMultiFile(File file, String url, String fileUrl,LoadingPopupView finalLoadingPopup) {
        // PUTs the compressed bytes as image/png to the signed url with a new OkHttpClient that
        // logs full bodies, enqueued through FirebasePerfOkHttpClient so Firebase Performance also
        // traces the request. Results arrive on an OkHttp thread and reach the UI only through
        // requestHandler; fileUrl, not the signed url, is what gets stored.
        LogUtils.d("uploadMultiFile");
        byte[] bytes = getImageStream(file);
        //创建上传的图片类型
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), bytes);
        //Create a request object,Include the upload path URL and access head and upload file
        Request request = new Request.Builder().url(url).
                put(requestBody).build();
        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
        HttpLoggingInterceptor logInterceptor = new HttpLoggingInterceptor();
        logInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        okHttpClientBuilder.addInterceptor(logInterceptor);
        Call call = okHttpClientBuilder.build().newCall(request);
        //Asynchronous request
        FirebasePerfOkHttpClient.enqueue(call, new Callback(){
            @Override
            public void onFailure(Call call, IOException e) {
                //Request failed
                LogUtils.d("onFailure");
                requestHandler.sendEmptyMessage(REQUEST_FAIL);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response is closed before branching because only its status is used; any
                // status outside 200 to 299 counts as a failure.
                boolean uploaded = response.isSuccessful();
                response.close();
                if (!uploaded) {
                    requestHandler.sendEmptyMessage(REQUEST_FAIL);
                    return;
                }
                SumbitImage image = new SumbitImage();
                image.setType(1);
                image.setPath(fileUrl);
                // Inserted before the trailing add tile, and when that makes four entries the tile
                // is dropped. Example: [a, b, add] becomes [a, b, c, add] and then [a, b, c]. It
                // is posted before REQUEST_SUCCESS is sent, so the list changes before the adapter
                // refresh runs.
                requestHandler.post(() -> {
                    dataImages.add(dataImages.size()-1, image);
                    if (dataImages.size() == 4){
                        dataImages.remove(3);
                    }
                });
                requestHandler.sendEmptyMessage(REQUEST_SUCCESS);
            }


        });
    }
    /**
     * Hides the keyboard with the decor view's window token rather than the given field, so it
     * closes whichever field has focus; it does nothing while the decor view does not exist yet.
     */
    private void hideInput(EditText searchEt) {
        InputMethodManager inputManager =
                (InputMethodManager) mActivity.getSystemService(
                        Context.INPUT_METHOD_SERVICE);
        View currentFocus = getWindow().peekDecorView();
        if (null != currentFocus)
            inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }
}
