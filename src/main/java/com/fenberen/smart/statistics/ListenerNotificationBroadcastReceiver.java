/*
 * Handles taps on push notifications. NotificationUtil attaches a broadcast with the
 * notification_clicked action and the NotificationMessage in the "message" extra. This receiver
 * reports an open_notice event and then, according to the message's jumpType and actionType, opens
 * an external link, the in-app web view or the home screen.
 */
package com.fenberen.smart.statistics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.fenberen.smart.home.HomeActivity;
import com.fenberen.smart.base.activity.WebViewActivity;
import com.fenberen.smart.base.event.DataReportUtils;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.statistics.bean.NotificationMessage;

public class ListenerNotificationBroadcastReceiver extends BroadcastReceiver {

    public static final String TYPE = "type";

    @Override
    public void onReceive(Context context, Intent intent) {
        String flag = intent.getAction();
        // May be null when the broadcast carries no message extra; then only the click report is
        // sent.
        NotificationMessage serializableExtra = (NotificationMessage) intent.getSerializableExtra("message");
        String str = JSON.toJSONString(serializableExtra);
        LogUtils.d("flag==" + flag);
        LogUtils.d("str==" + str);
        // Any other action is ignored entirely, including the click report.
        if ("notification_clicked".equals(flag)) {
            //上报用户点击情况
            DataReportUtils.getInstance().report("open_notice");
            if (serializableExtra != null) {
                // jumpType "1" opens the link in whichever app handles ACTION_VIEW, jumpType "0"
                // stays inside the app, and any other value opens nothing.
                if ("1".equals(serializableExtra.getJumpType())) {
                    if (TextUtils.isEmpty(serializableExtra.getJumpType()) == false &&
                            TextUtils.isEmpty(serializableExtra.getJumpUrl()) == false) {
                        //跳转外部链接
                        LogUtils.d("--------3");
                        Uri uri = Uri.parse(serializableExtra.getJumpUrl());
                        Intent intent2 = new Intent(Intent.ACTION_VIEW, uri);
                        // NEW_TASK is needed because a receiver's context is not an Activity, and
                        // starting an activity from such a context without it throws.
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent2);
                    }
                } else if ("0".equals(serializableExtra.getJumpType())) {
                    // actionType "0" opens WebViewActivity with the "url" extra, skipped when the
                    // URL is empty; any other actionType, including null, opens HomeActivity.
                    if ("0".equals(serializableExtra.getActionType())) {
                        LogUtils.d("--------2");
                        //跳转webView
                        if (TextUtils.isEmpty(serializableExtra.getJumpUrl()) == false) {
                            Intent WebViewIntent = new Intent(context, WebViewActivity.class);
                            WebViewIntent.putExtras(new Bundle());
                            WebViewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            WebViewIntent.putExtra("url", serializableExtra.getJumpUrl());
                            context.startActivity(WebViewIntent);
                        }
                    } else {
                        LogUtils.d("--------1");
                        //跳转app首页
                        Intent MainActivityIntent = new Intent(context, HomeActivity.class);
                        MainActivityIntent.putExtras(new Bundle());
                        MainActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(MainActivityIntent);
                    }
                }
            }


        }
    }
}
