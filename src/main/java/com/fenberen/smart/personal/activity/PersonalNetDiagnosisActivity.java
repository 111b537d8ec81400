/*
 * Runs a timed network check on one screen in three panels: an intro, a progress panel while pings
 * run, and a result panel with a send option. start() queues one ping series per fixed host on
 * mHandler and drives the progress bar with a 20-second CountDownTimer. A final post merges the
 * per-host buffers into sb and shows the last panel. upload() adds sb, once set, to app and
 * account details and logs them as a Firebase Analytics event after the user confirms. onDestroy()
 * drops all pending posts and the timer.
 */
package com.fenberen.smart.personal.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.airbnb.lottie.LottieAnimationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenberen.smart.R;
import com.fenberen.smart.base.activity.BaseActivity;
import com.fenberen.smart.base.utils.CommonUtil;
import com.fenberen.smart.base.utils.NetUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.stealthcopter.networktools.Ping;
import com.stealthcopter.networktools.ping.PingResult;
import com.stealthcopter.networktools.ping.PingStats;
import com.tuya.netdiagnosis.model.DomainPort;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import java.util.ArrayList;
import java.util.List;

/**
 * 网络测试
 */
public class PersonalNetDiagnosisActivity extends BaseActivity {
    private static final String TAG = "PersonalNetDiagnosisActivity";
    @BindView(R.id.animation_view)
    LottieAnimationView animationView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.btn_start)
    Button btnStart;
    @BindView(R.id.ll_step_0)
    LinearLayout llStep0;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    @BindView(R.id.tv_desp1)
    TextView tvDesp1;
    @BindView(R.id.tv_desp2)
    TextView tvDesp2;
    @BindView(R.id.ll_step_1)
    LinearLayout llStep1;
    @BindView(R.id.btn_upload)
    Button btnUpload;
    @BindView(R.id.ll_step_2)
    LinearLayout llStep2;
    @BindView(R.id.iv_net_gif_1)
    ImageView ivNetGif1;
    @BindView(R.id.iv_net_gif)
    ImageView ivNetGif;
    private Unbinder mBind;
    /**
     * Main-thread handler created in onCreate; it carries every delayed step of a diagnosis run
     * and the dismissal of the success popup.
     */
    private Handler mHandler;
    /**
     * Replaced by each start() call; cancelled in onDestroy so no tick reaches an unbound progress
     * bar.
     */
    CountDownTimer countDownTimer;
    /**
     * Combined ping report; null until a run's 20-second collector has finished, and upload() adds
     * it to the event only when set.
     */
    StringBuffer sb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_net_diagnosis);
        mBind = ButterKnife.bind(this);
        initToolbar();
        initView();
        mHandler = new Handler();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initView() {
        // The screen opens on the intro panel; the other two stay gone until start() switches
        // them.
        showView(llStep0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mBind.unbind();
        if (mHandler != null) {
            // Passing null removes every pending runnable on this handler: the queued pings, the
            // 20-second collector and the popup dismissal. Without this they could run after
            // unbind() has nulled the views they use.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_start, R.id.btn_upload})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_start:
                start();
                break;
            case R.id.btn_upload:
                upload();
                break;
            default:
                break;
        }
    }

    private void upload() {
        // Without a connection nothing is built or shown; only a toast asks to retry.
        if (!NetUtil.checkNet(this)) {
            ToastUtils.showToast(this, this.getResources().getString(R.string.main_not_network_retry));
            return;
        }
        StringBuffer content = new StringBuffer();
        content.append("App Version :").append(CommonUtil.getAppVersionName(this)).append("\n");
        content.append("SDK VerSon :").append("3.26.5").append("\n");
        // With no logged-in user the summary holds only the two version lines.
        User user = TuyaHomeSdk.getUserInstance().getUser();
        if (user != null) {
            content.append("Client ID: ").append(user.getSid()).append("\n");
            content.append("USer Account : ").append(user.getUsername());
        }
        // The dialog text is fixed here from content. The cancel button has no listener, and
        // isDestroyOnDismiss frees the popup once it closes.
        new XPopup.Builder(this)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .isDestroyOnDismiss(true)
                .asConfirm(getString(R.string.action_upload_log), getString(R.string.c0092) + "\n" + content.toString(), getString(R.string.cancel), getString(R.string.log_upload_btn),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(mActivity);
                                Bundle bundle = new Bundle();
                                if (user != null) {
                                    bundle.putString("userid", user.getUsername());
                                    bundle.putString("email", user.getEmail());
                                    bundle.putString("phone", user.getMobile());
                                }
                                // sb is set only after a run has reached its collector. Appending
                                // it to content here changes only the event payload, because the
                                // dialog text was built earlier.
                                if (sb != null) {
                                    bundle.putString("full_text", content.append(sb.toString()).toString());
                                    LogUtil.d("PersonalNetDiagnosisActivity", "onConfirm() called" + sb.toString());
                                }
                                // logEvent returns at once, and the success popup below follows
                                // without waiting for delivery.
                                firebaseAnalytics.logEvent("net_diagnosis", bundle);
                                LoadingPopupView loadingPopup = new XPopup.Builder(mActivity)
                                        .dismissOnBackPressed(false)
                                        .asLoading(getString(R.string.log_upload_success), R.layout._xpopup_center_impl_success);
                                loadingPopup.show();
                                // Posted on mHandler, so onDestroy drops it too; otherwise the
                                // popup closes itself after 2000 ms.
                                mHandler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (loadingPopup != null) {
                                            loadingPopup.dismiss();
                                        }
                                    }
                                }, 2000);
                            }
                        }, null, false, R.layout._xpopup_center_impl_confirm_upload_log).show();
    }

    private void showView(View view) {
        // All three panels are hidden before the given view is shown, so passing one of them
        // leaves exactly one stage visible.
        BaseActivity.setViewGone(llStep0);
        BaseActivity.setViewGone(llStep1);
        BaseActivity.setViewGone(llStep2);
        BaseActivity.setViewVisible(view);
    }

    public void start() {
        if (!NetUtil.checkNet(this)) {
            ToastUtils.showToast(this, this.getResources().getString(R.string.main_not_network_retry));
            return;
        }
        showView(llStep1);
        pbProgress.setProgress(0);
        // One buffer per host, indexed like urls, so each ping callback writes only to its own
        // host's buffer.
        List<StringBuffer> stringBuffers = new ArrayList<>();
        List<DomainPort> urls = getDomainPort();
        if (urls.isEmpty()) {
            ToastUtils.showToast(this, R.string.scene_data_is_error);
            return;
        }
        // 20 s in total with a tick each second, matching the 20000 ms collector delay below.
        countDownTimer = new CountDownTimer(20000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Elapsed whole seconds times five gives a percentage. At 15000 ms left, (20000 -
                // 15000) / 1000 * 5 = 25; the long division drops fractions, so 14900 ms left also
                // gives 25.
                pbProgress.setProgress((int) ((20000 - millisUntilFinished) / 1000 * 5));//计算百分比
            }

            @Override
            public void onFinish() {
                pbProgress.setProgress(100);
            }
        };
        countDownTimer.start();
        // Shows step 1 of urls.size() at once; each scheduled ping then updates the counter when
        // it begins.
        tvDesp1.setText(getString(R.string.c0079, 1, urls.size()));
        for (int index = 0; index < urls.size(); index++) {
            final int domainIndex = index;
            stringBuffers.add(new StringBuffer());
            // Ping series i starts i * 5500 ms after the click: 0, 5500 and 11000 ms for three
            // hosts. Each sends five pings with a 1000 ms timeout.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    tvDesp1.setText(getString(R.string.c0079, domainIndex + 1, urls.size()));
                    // Only the domain of each DomainPort is used. Each result, the final stats or
                    // an error message is appended as one line to that host's buffer.
                    Ping.onAddress(urls.get(domainIndex).getDomain()).setTimeOutMillis(1000).setTimes(5).doPing(new Ping.PingListener() {
                        @Override
                        public void onResult(PingResult pingResult) {
                            LogUtil.d(TAG, "onResult() called with: pingResult = [" + pingResult + "]");
                            stringBuffers.get(domainIndex).append(pingResult).append("\n");
                        }

                        @Override
                        public void onFinished(PingStats pingStats) {
                            LogUtil.d(TAG, "onFinished() called with: pingStats = [" + pingStats + "]");
                            stringBuffers.get(domainIndex).append(pingStats).append("\n");
                        }

                        @Override
                        public void onError(Exception e) {
                            LogUtil.e(TAG, "onError: ", e);
                            stringBuffers.get(domainIndex).append(e.getMessage()).append("\n");
                        }
                    });
                }
            }, index * 5500);
        }
        // At 20000 ms the buffers are joined in host order, each under a header with its domain
        // and followed by a dashed line. Whatever each series has collected by then is what gets
        // reported, and the result panel is shown.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sb = new StringBuffer();
                for (int i = 0; i < stringBuffers.size(); i++) {
                    sb.append("ping domain---------").append(urls.get(i).getDomain()).append("\n");
                    sb.append(stringBuffers.get(i).toString()).append("\n");
                    sb.append("---------------------------------");
                }
                showView(llStep2);
            }
        }, 20000);
    }

    /**
     * Builds a new three-entry list of fixed hosts on each call; start() reads only getDomain()
     * from each entry.
     */
    private List<DomainPort> getDomainPort() {
        List<DomainPort> urls = new ArrayList<>();
        urls.add(new DomainPort("www.facebook.com", "Domain1", 8883, false, true, true));
        urls.add(new DomainPort("www.google.com", "Domain2", 8883, false, true, true));
        urls.add(new DomainPort("www.baidu.com", "Domain3", 8883, false, true, true));
        return urls;
    }
}
