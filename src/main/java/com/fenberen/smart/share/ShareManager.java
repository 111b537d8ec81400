/*
 * Drives the home-sharing dialogs from one shared instance. judgeIsHaveInvite reads a pending
 * invite link saved through FenberenHelper, checks it and passes it to shareInviteDialog, which
 * joins the home by invite code. processHomeInviteDialog asks the user to accept or refuse an
 * invitation to a home and sends the answer through processInvitation. The invite-code path
 * reports through callback(), which runs the given CheckCallback or, when there is none, opens the
 * home activity. The invitation path reports through ProcessCallback, and uses the
 * currentShowHomeId map to drop a repeat dialog for the same home.
 */
package com.fenberen.smart.share;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.R;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.CommonUtil;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.base.utils.ScoreUtils;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.share.activity.DeepLinkActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.api.IResultCallback;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class ShareManager {


    private static final String TAG = "AppUpgradeManager";
    /**
     * Created on the first getInstance call and reused after that.
     */
    private static ShareManager instance;
    /**
     * Maps a home id to the time in milliseconds when its invitation dialog was last shown;
     * processInvitation removes the entry once the server answers, and onDestroy clears the map.
     */
    private Map<Long, Long> currentShowHomeId;

    /**
     * Holds the most recently built dialog; each show method overwrites it.
     */
    private ConfirmPopupView popupView;

    public ShareManager() {
        currentShowHomeId = new HashMap<>();
    }

    /**
     * The second null check runs inside the class lock, so a thread that waited for the lock does
     * not build a second instance.
     */
    public static ShareManager getInstance() {
        if (instance == null) {
            synchronized (ShareManager.class) {
                if (instance == null) {
                    instance = new ShareManager();
                }
            }
        }
        return instance;
    }

    /**
     * Asks the user to join a home by invite code. Either result of the join call continues
     * through callback(), and so does cancel. The close icon finishes the deep-link screen, and
     * elsewhere continues through callback().
     */
    public void shareInviteDialog(Activity activity, String content, String inviteCode, CheckCallback checkCallback) {
        // Back press and outside taps are disabled, so the dialog ends only through confirm,
        // cancel or the close icon, and each of these continues the flow.
        popupView = new XPopup.Builder(activity).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .autoDismiss(true)
                .asConfirm(activity.getString(R.string.c0150), content, activity.getString(R.string.cancel),
                        activity.getString(R.string.c0130), () -> {
                            // The confirm button sends the invite code to the server; the dialog
                            // is already set to dismiss itself on click.
                            TuyaHomeSdk.getHomeManagerInstance().joinHomeByInviteCode(inviteCode, new IResultCallback() {
                                @Override
                                public void onError(String code, String error) {
                                    ToastUtils.showToast(FenbeRenApp.getInstance(), error);
                                    callback(checkCallback, activity);
                                }

                                @Override
                                public void onSuccess() {
                                    ToastUtils.showToast(FenbeRenApp.getInstance(), FenbeRenApp.getInstance().getString(R.string.c0152));
                                    // Clears the stored invite so that judgeIsHaveInvite does not
                                    // offer the same link again, then refreshes the home list
                                    // without waiting for the result.
                                    FenberenHelper.setShareContent("");
                                    FenberenHelper.getInstance().updateHomeListFromServer(null);
                                    callback(checkCallback, activity);
                                }
                            });
                        }, () -> callback(checkCallback, activity), true, R.layout._xpopup_center_impl_home_invite);
        popupView.show();
        // The views are looked up after show() because the popup layout is inflated by then;
        // scrolling lets a long invite message fit.
        TextView tvContent = popupView.findViewById(R.id.tv_content);
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
        ImageView icon_close = popupView.findViewById(R.id.ic_close);
        // The close listener keeps this dialog in a local, because popupView may already hold a
        // later dialog when the icon is tapped.
        final ConfirmPopupView invitePopup = popupView;
        icon_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                invitePopup.dismiss();
                if (activity instanceof DeepLinkActivity) {
                    activity.finish();
                } else {
                    callback(checkCallback, activity);
                }
            }
        });
        // Hides the keyboard behind the dialog; a failure is only printed and the dialog stays up.
        try {
            CommonUtil.hideIMM(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the repeat guard, so the next invitation dialog for any home shows regardless of when
     * the last one appeared.
     */
    public void onDestroy() {
        if (currentShowHomeId != null) {
            currentShowHomeId.clear();
        }
    }

    /**
     * Skips the dialog when the same home's dialog was shown less than 500 ms ago. For example,
     * shown at t=10000 ms, a call at 10300 returns (300 < 500) and a call at 10600 shows it again.
     * The method is synchronized, so two callers cannot both pass the check before the time is
     * stored.
     */
    public synchronized void processHomeInviteDialog(Activity activity, long homeId, String homeName, ProcessCallback processCallback) {
        Log.d(TAG, "processHomeInviteDialog() called with: homeId = [" + homeId + "], homeName = [" + homeName + "], currentShowHomeId.contains(homeId) = [" + currentShowHomeId.get(homeId) + "]");
        if (currentShowHomeId.get(homeId) != null && System.currentTimeMillis() - currentShowHomeId.get(homeId) < 500) {
            return;
        }
        String content = activity.getString(R.string.c0171, homeName);
        popupView = new XPopup.Builder(activity)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                .asConfirm(activity.getString(R.string.c0150), content, activity.getString(R.string.invitation_refuse), activity.getString(R.string.c0172), () -> {
                    // Accept sends true and refuse sends false; both go through processInvitation.
                    processInvitation(activity, processCallback, homeId, true);
                }, () -> {
                    processInvitation(activity, processCallback, homeId, false);
                }, false, R.layout._xpopup_delete_center_with_title);
        popupView.show();
        // Gives the accept button the accent colour of the app.
        TextView tvConfirm = popupView.findViewById(R.id.tv_confirm);
        tvConfirm.setTextColor(ActivityCompat.getColor(activity, R.color.color_accent));
        // Records the show time after the dialog is up, which arms the 500 ms guard above.
        currentShowHomeId.put(homeId, System.currentTimeMillis());
        try {
            CommonUtil.hideIMM(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a loading indicator, then sends the accept or refuse answer. Both outcomes remove the
     * home from the repeat guard, hide the loading indicator and report (result, success, homeId)
     * to a non-null callback.
     */
    private void processInvitation(Activity activity, ProcessCallback processCallback, long homeId, boolean result) {
        ProgressUtil.showLoading(activity, "");
        TuyaHomeSdk.getMemberInstance().processInvitation(homeId, result, new IResultCallback() {
            @Override
            public void onError(String s, String s1) {
                currentShowHomeId.remove(homeId);
                ProgressUtil.hideLoading();
                if (processCallback != null) {
                    processCallback.onProcessFinish(result, false, homeId);
                }
            }

            @Override
            public void onSuccess() {
                // Runs on any successful answer, whether the invitation was accepted or refused.
                ScoreUtils.setJoinShareHomeId(homeId);
                currentShowHomeId.remove(homeId);
                ProgressUtil.hideLoading();
                if (processCallback != null) {
                    processCallback.onProcessFinish(result, true, homeId);
                    // The cached home list is updated here only when a processCallback was passed
                    // in.
                    FenberenHelper.getInstance().updateHomeBeanInList(result, homeId);
                }
            }
        });
    }

    /**
     * result is true when the user accepted, and isSuccess tells whether the server call
     * succeeded.
     */
    public interface ProcessCallback {
        void onProcessFinish(boolean result, boolean isSuccess, long homeId);
    }

    /**
     * Offers the invite stored as share content. Every exit calls callback() except a shown
     * dialog, which calls back from the join result, cancel or close.
     */
    public void judgeIsHaveInvite(Activity activity, CheckCallback checkCallback) {
        if (TextUtils.isEmpty(FenberenHelper.getShareContent())) {
            callback(checkCallback, activity);
            return;
        }
        try {
            // The stored content is the full invite link URI, read through its query parameters.
            Uri data = Uri.parse(FenberenHelper.getShareContent());

            String uid = data.getQueryParameter("uid");
            String inviteCode = data.getQueryParameter("inviteCode");
            data.getQueryParameter("from");
            String inviteName = data.getQueryParameter("inviteName");
            String homeName = data.getQueryParameter("homeName");

            User user = TuyaHomeSdk.getUserInstance().getUser();
            // With no signed-in user, the invite is dropped and the flow continues.
            if (user == null) {
                callback(checkCallback, activity);
                FenberenHelper.setShareContent("");
                return;
            } else {
                // An invite without a code cannot be joined, so it is dropped.
                if (TextUtils.isEmpty(inviteCode)) {
                    callback(checkCallback, activity);
                    FenberenHelper.setShareContent("");
                    return;
                }

                if (!TextUtils.isEmpty(uid)) {
                    // The uid parameter is Base64 text of a UTF-8 string. A malformed value makes
                    // Base64.decode throw, and the catch below handles it.
                    uid = new String(android.util.Base64.decode(uid, android.util.Base64.DEFAULT), StandardCharsets.UTF_8);
                }


                // The inviter and the current user are matched ignoring case; an empty uid never
                // matches a real one.
                if (user != null && user.getUid() != null && user.getUid().equalsIgnoreCase(uid)) {
                    ToastUtils.showToast(FenbeRenApp.getInstance(), activity.getString(R.string.c0168));
                    LogUtil.w(TAG, "getDataFromBrowser: user != null && user.getUid().equalsIgnoreCase(uid)");
                    FenberenHelper.setShareContent("");
                    callback(checkCallback, activity);
                    return;
                }
                // inviteName and homeName are Base64 text as well; a missing one becomes an empty
                // string in the message.
                shareInviteDialog(activity, activity.getString(R.string.c0151,
                        !TextUtils.isEmpty(inviteName) ? new String(android.util.Base64.decode(inviteName, android.util.Base64.DEFAULT), StandardCharsets.UTF_8) : "",
                        !TextUtils.isEmpty(homeName) ? new String(android.util.Base64.decode(homeName, android.util.Base64.DEFAULT), StandardCharsets.UTF_8) : ""), inviteCode, checkCallback);
                // Cleared once the dialog is up; from here, callback() runs only from the
                // dialog's join result, cancel or close.
                FenberenHelper.setShareContent("");
            }
        } catch (Exception e) {
            // Any parse or decode error drops the stored invite and continues, so a bad link is
            // not offered again.
            e.printStackTrace();
            FenberenHelper.setShareContent("");
            callback(checkCallback, activity);
        }
    }

    /**
     * With no CheckCallback given, the flow ends by opening the home activity from the given
     * activity.
     */
    final void callback(CheckCallback checkCallback, Activity activity) {
        if (checkCallback != null) {
            checkCallback.onCheckFinish();
        } else {
            ActivityUtils.gotoHomeActivity(activity);
        }
    }

    /**
     * Signals that the invite check, or the dialog it opened, has finished.
     */
    public interface CheckCallback {
        void onCheckFinish();
    }

}
