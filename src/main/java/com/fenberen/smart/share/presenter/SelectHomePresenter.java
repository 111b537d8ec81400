/*
 * Drives the home picker used for sharing. It loads the user's homes, preferring a cached list,
 * and groups them under owner and member headers. On request it builds an invitation link and
 * message for a chosen home and hands them to a share channel. getHomeList feeds parseHomeBeans,
 * whose home items carry the home id that getInvitationMessage later parses; the share helpers and
 * gotoAccountActivity launch from the activity held in mContext.
 */
package com.fenberen.smart.share.presenter;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.R;
import com.fenberen.smart.base.bean.ItemBean;
import com.fenberen.smart.base.utils.ActivityUtils;
import com.fenberen.smart.base.utils.Base64;
import com.fenberen.smart.base.utils.CommonUtil;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.ProgressUtil;
import com.fenberen.smart.base.utils.ToastUtils;
import com.fenberen.smart.http.HttpConfig;
import com.fenberen.smart.share.activity.ShareHomeInputAccountActivity;
import com.fenberen.smart.share.view.SelectHomeView;
import com.tuya.sdk.home.bean.InviteMessageBean;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.family.bean.FamilyBean;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetHomeListCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;

import java.util.ArrayList;
import java.util.List;

public class SelectHomePresenter extends BasePresenter {
    private static final String TAG = "SelectHomePresenter";
    private SelectHomeView selectHomeView;
    private Activity mContext;
    public SelectHomePresenter(SelectHomeView selectHomeView) {
        super(selectHomeView.getContext());
        this.selectHomeView = selectHomeView;
        // The view is cast to Activity, so this presenter needs a view that is an Activity.
        // mContext is used for loading dialogs, intents, toasts and the clipboard.
        this.mContext = (Activity)selectHomeView;
    }

    /**
     * 获取家庭列表
     */
    public void getHomeList() {
        // A non-empty cached list skips the network. A query result is cached before it is shown,
        // so later calls reuse it.
        List<HomeBean> homeBeans = FenberenHelper.getInstance().getCachedHomeList();
        if (homeBeans != null && !homeBeans.isEmpty()) {
            List<ItemBean> data = parseHomeBeans(homeBeans);
            selectHomeView.updateView(data);
            return;
        } else {
            TuyaHomeSdk.getHomeManagerInstance().queryHomeList(new ITuyaGetHomeListCallback() {
                @Override
                public void onSuccess(List<HomeBean> list) {
                    FenberenHelper.getInstance().setCachedHomeList(list);
                    List<ItemBean> data = parseHomeBeans(list);
                    selectHomeView.updateView(data);
                }

                @Override
                public void onError(String s, String s1) {
                    ToastUtils.showToast(mContext,s1);

                }
            });
        }

    }



    /**
     * Role 2 homes go to the owner group and role 1 homes to the member group; other roles are
     * left out. Each non-empty group is preceded by a type 1 header, homes are type 2 items
     * carrying the HomeBean and the home id, and only the first owner home starts selected.
     * Example: A(2), B(1), C(2) yields [owner header, A selected, C, member header, B], and an
     * empty input yields an empty list.
     */
    private List<ItemBean> parseHomeBeans(List<HomeBean> list) {
        List<ItemBean> dataList = new ArrayList<>();
        List<ItemBean> ownerList = new ArrayList<>();
        List<ItemBean> memberList = new ArrayList<>();
        for (int i=0; i<list.size(); i++){
            if (list.get(i).getRole()== 2){
                ItemBean itemBean = new ItemBean(0,list.get(i).getName());
                itemBean.setType(2);
                itemBean.setModel(list.get(i));
                itemBean.setId(String.valueOf(list.get(i).getHomeId()));
                ownerList.add(itemBean);
            }else if (list.get(i).getRole()==1){
                ItemBean itemBean = new ItemBean(0,list.get(i).getName());
                itemBean.setType(2);
                itemBean.setModel(list.get(i));
                itemBean.setId(String.valueOf(list.get(i).getHomeId()));
                memberList.add(itemBean);
            }
        }


       if (!ownerList.isEmpty()){
           ItemBean item = new ItemBean(0, FenbeRenApp.getInstance().getString(R.string.c0132));
           item.setType(1);
           dataList.add(item);
           ownerList.get(0).setSelected(true);
           dataList.addAll(ownerList);
       }
       if (!memberList.isEmpty()){
           ItemBean item = new ItemBean(0, FenbeRenApp.getInstance().getString(R.string.c0133));
           item.setType(1);
           dataList.add(item);
           dataList.addAll(memberList);
       }
        return dataList;
    }
    /**
     * content must be a home item from parseHomeBeans, because its id is parsed as the home id.
     * Once the invitation code arrives, position picks the channel. Case 0 sends to the messaging
     * app and also copies silently, closing the dialog only if that app started. Case 1 does
     * nothing, case 2 opens mail and closes, and case 3 copies with a toast and closes.
     */
    public void getInvitationMessage(int position, ItemBean content){
        ProgressUtil.showLoading(mContext,"");
        TuyaHomeSdk.getMemberInstance().getInvitationMessage(Long.parseLong(content.getId()), new ITuyaDataCallback<InviteMessageBean>() {
            @Override
            public void onSuccess(InviteMessageBean result) {
                ProgressUtil.hideLoading();
                LogUtil.d(TAG, "onSuccess() called");
                User user = TuyaHomeSdk.getUserInstance().getUser();
                String name = "";
                if (user != null) {
                     name = user.getNickName();
                }
                // Starts as the owner-header string and is then replaced by the item's title.
                String familyName = mContext.getString(R.string.c0132);
                try {
                    familyName = content.getTitle();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The base URL depends on the country and falls back to a fixed default page when
                // it is empty.
                String shareBaseUrl = HttpConfig.getInstance().getShareUrl(CommonUtil.getCountry());
                if (TextUtils.isEmpty(shareBaseUrl)) {
                    shareBaseUrl = "https://share.example/pages/share/index.html";
                }
                // Nickname, home title and user id are Base64 encoded so they can be passed as
                // query parameters.
                String userName = Base64.getEncoder().encodeToString(CommonUtil.getBytes(name));
                String title = Base64.getEncoder().encodeToString(CommonUtil.getBytes(familyName));
                String userId = Base64.getEncoder().encodeToString(CommonUtil.getBytes(TuyaHomeSdk.getUserInstance().getUser().getUid()));

                // Query keys: c is the invitation code, i the encoded nickname, h the encoded home
                // title, u the encoded uid, and f a constant.
                String linkUrl = String.format("%s?c=%s&i=%s&h=%s&u=%s&f=%s",shareBaseUrl, result.invitationCode, userName, title,userId,"a");
                // The message resource is filled with the nickname, home name, link and invitation
                // code, in that order.
                String shareMessage = mContext.getString(R.string.c0135, name,familyName,linkUrl,result.invitationCode);
                switch (position) {
                    case 0:
                        boolean isInstallAPP = shareWhatsApp(shareMessage);
                        copyToClipboard(shareMessage,false);
                        if (isInstallAPP){
                            selectHomeView.hideDialog();
                        }
                        break;
                    case 1:
                        break;
                    case 2:
                        shareMail(shareMessage);
                        selectHomeView.hideDialog();
                        break;
                    case 3:
                        copyToClipboard(shareMessage,true);
                        selectHomeView.hideDialog();
                        break;
                }
            }

            @Override
            public void onError(String s, String s1) {
                ProgressUtil.hideLoading();
                LogUtil.d(TAG, "onError() called with: errorCode = [" + s + "], errorMessage = [" + s1 + "]");
                ToastUtils.showToast(mContext,s1);
            }
        });
    }


    /**
     * Returns true when the send intent started. If the package set below is not installed,
     * startActivity throws, a toast is shown and false is returned, so the caller keeps the dialog
     * open.
     */
    private boolean shareWhatsApp(String text){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        try {
            sendIntent.putExtra(Intent.EXTRA_TEXT, text);
        } catch (Exception e) {
            e.printStackTrace();
        }
        sendIntent.setType("text/plain");
        sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        sendIntent.setPackage("com.whatsapp");
        try {
            mContext.startActivity(sendIntent);
            return true;
        } catch (Exception e) {
            ToastUtils.showToast(mContext,mContext.getResources().getString(R.string.c0154));
        }
        return false;
    }

    /**
     * The text goes on the primary clip under the label share. The toast is optional because the
     * messaging path copies silently.
     */
    private void copyToClipboard(String text, boolean isShowToast){
        ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("share", text);
        clipboardManager.setPrimaryClip(clipData);
        if (isShowToast){
            ToastUtils.showToast(mContext,mContext.getString(R.string.c0137));
        }
    }
    private void shareMail(String shareMessage){
        // ACTION_SENDTO with a bare mailto URI limits the chooser to mail apps; no recipient is
        // set.
        Uri mailto = Uri.parse("mailto:");
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(mailto);
        intent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        mContext.startActivity(Intent.createChooser(intent, mContext.getString(R.string.c0138)));
    }
    /**
     * Opens the account input screen with the home id, name and role as extras. It also passes a
     * FamilyBean built from the same HomeBean's address, id, name and status.
     */
    public void gotoAccountActivity(HomeBean content){
        Intent intent = new Intent(mContext, ShareHomeInputAccountActivity.class);
        intent.putExtra("homeId",content.getHomeId());
        intent.putExtra("familyName",content.getName());
        intent.putExtra("role",content.getRole());
        intent.putExtra("homeId", content.getHomeId());
        FamilyBean familyBean = new FamilyBean();
        familyBean.setAddress(content.getGeoName());
        familyBean.setHomeId(content.getHomeId());
        familyBean.setFamilyName(content.getName());
        familyBean.setFamilyStatus(content.getHomeStatus());
        intent.putExtra("familybean",familyBean);
        ActivityUtils.startActivity(mContext,intent,0,false);
    }

}
