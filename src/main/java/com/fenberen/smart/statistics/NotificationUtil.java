/*
 * Builds and posts push notifications from a NotificationMessage. On Android 8.0 and above it
 * creates the high-importance channel_1 channel, then fills a custom layout with the title,
 * content, formatted time and, when an icon URL is given, an image loaded with Glide. Below 8.0 it
 * builds a big-text NotificationCompat instead. In both cases a tap sends a notification_clicked
 * broadcast carrying the message to ListenerNotificationBroadcastReceiver, and the notification
 * cancels itself when tapped.
 */
package com.fenberen.smart.statistics;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fenberen.smart.R;
import com.fenberen.smart.home.HomeActivity;
import com.fenberen.smart.base.activity.WebViewActivity;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.statistics.bean.NotificationMessage;

import java.text.SimpleDateFormat;
import java.util.Date;

public class NotificationUtil extends ContextWrapper {
    /**
     * Action string the receiver compares against; both values must stay equal, or taps open
     * nothing.
     */
    private static final String FLAG = "notification_clicked";


    public NotificationUtil(Context base) {
        super(base);
        // Kept beside the wrapped base context; both refer to the same context passed in.
        this.mContext = base;
    }


    private Context mContext;


    /**
     * Channel id and user-visible name; once a device has channel_1, the system keeps its
     * importance, so changing IMPORTANCE_HIGH later does not affect that existing channel.
     */
    public static final String sID = "channel_1";
    public static final String sName = "Message notifications";

    /**
     * 通知栏
     *
     * @param id
     * @param title
     * @param content
     */
    public void sendNotification(NotificationMessage msg, String title, String content, int id) {
        LogUtils.d("sendNotification");
        // On 8.0 and above the id argument is not used; getNotification_26 parses msg.getId()
        // itself for the notification id and the request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(msg);
            getNotification_26(msg, title, content);
        } else {
            Notification notification = getNotification_25(msg, title, content).build();
            Intent intent = new Intent(mContext, ListenerNotificationBroadcastReceiver.class);
            intent.setAction(FLAG);
            intent.putExtra("message", msg);
            // The request code is the notification id, so each message keeps its own
            // PendingIntent; FLAG_UPDATE_CURRENT swaps in the newest extras when an id repeats,
            // and Android 12+ requires a mutability flag such as FLAG_IMMUTABLE.
            notification.contentIntent = PendingIntent.getBroadcast(mContext, id, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            getmManager().notify(id, notification);
        }

    }

    /**
     * Sets the tap target on a built notification. jumpType "1" starts the link viewer immediately
     * rather than on tap. jumpType "0" attaches WebViewActivity when actionType is "0" and
     * HomeActivity otherwise. Other jumpTypes change nothing.
     */
    private void setInfo(NotificationMessage msg, Notification notification) {
        //跳转外部链接
        if ("1".equals(msg.getJumpType())) {
            Uri uri = Uri.parse(msg.getJumpUrl());
            Intent intent2 = new Intent(Intent.ACTION_VIEW, uri);
            mContext.startActivity(intent2);
        } else if ("0".equals(msg.getJumpType())) { //跳转app内部的页面(自己app内部的链接)
            if ("0".equals(msg.getActionType())) {//为0 跳webview
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", msg.getJumpUrl());
                notification.contentIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
            } else {
                Intent intent1 = new Intent(this, HomeActivity.class);
                Intent[] intents = new Intent[]{intent1};
                notification.contentIntent = PendingIntent.getActivities(this, 0, intents, PendingIntent.FLAG_IMMUTABLE);
            }
        }
    }

    /**
     * Points the notification's tap at HomeActivity through a one-element activity stack.
     */
    private void gotoActivity(Notification notification) {
        Intent intent1 = new Intent(this, HomeActivity.class);
        Intent[] intents = new Intent[]{intent1};
        notification.contentIntent = PendingIntent.getActivities(this, 0, intents, PendingIntent.FLAG_IMMUTABLE);
    }

    private NotificationManager mManager;

    /**
     * Looked up once, then cached for later notify and channel calls.
     */
    private NotificationManager getmManager() {
        if (mManager == null) {
            mManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mManager;
    }


    /**
     * Calling this before every notification is harmless, because creating a channel whose id
     * already exists only updates its name.
     */
    @TargetApi(Build.VERSION_CODES.O)
    public void createNotificationChannel(NotificationMessage msg) {
        String id = sID;
        String name = sName;
        NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_HIGH);
        getmManager().createNotificationChannel(channel);
    }

    /**
     * @param title
     * @param content
     * 8.0以下
     */
    public NotificationCompat.Builder getNotification_25(NotificationMessage msg, String title, String content) {

        // The big-text style lets long content expand past one line; DEFAULT_ALL adds the default
        // sound, vibration and lights.
        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle()
                .setBigContentTitle(title)
                .bigText(content);

        return new NotificationCompat.Builder(getApplicationContext())
                .setContentTitle(title)
                .setContentText(content)
                .setSmallIcon(R.mipmap.icon_push)
                .setDefaults(Notification.DEFAULT_ALL)
                .setStyle(style)
                .setAutoCancel(true);
    }




    /**
     * 8.0及以上(包括8.0）
     * @param title
     * @param content
     */
    @TargetApi(Build.VERSION_CODES.O)
    public void getNotification_26(NotificationMessage msg, String title, String content) {

        Notification.Builder builder = new Notification.Builder(getApplicationContext(), sID);

        // The custom layout shows the title, the content and the message time; its image slot is
        // filled only in the icon branch.
        RemoteViews remoteViews = new RemoteViews(mContext.getPackageName(), R.layout.layout_custom_notifition);
        remoteViews.setTextViewText(R.id.title, title);
        remoteViews.setTextViewText(R.id.content, content);
        remoteViews.setTextViewText(R.id.tv_date, time2Date(msg.getTime()));
        // Without an icon the notification is posted right away; with one it is posted only after
        // Glide delivers the bitmap.
        if (TextUtils.isEmpty(msg.getIcon())) {
            builder.setAutoCancel(true);
            //必须设置图标icon 和标题title 通知才能显示
            builder.setNumber(10);
            builder.setSmallIcon(R.mipmap.icon_push);
            builder.setCustomContentView(remoteViews);
            LogUtils.d("-----------1");
            Intent intent = new Intent(mContext, ListenerNotificationBroadcastReceiver.class);
            intent.setAction(FLAG);
            intent.putExtra("message",msg);
            // msg.getId() must parse as an int; it serves as both request code and notification
            // id, so a repeated id replaces the earlier notification and its click extras.
            PendingIntent broadcast = PendingIntent.getBroadcast(mContext, Integer.parseInt(msg.getId()), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Notification build = builder.build();
            build.contentIntent = broadcast;
            getmManager().notify(Integer.parseInt(msg.getId()), build);
        } else {
            // The image loads asynchronously, and the captured builder and remote views are
            // completed inside the callback, which builds the same notification as the no-icon
            // branch plus the image.
            Glide.with(mContext).asBitmap().load(msg.getIcon()).into(new SimpleTarget<Bitmap>() {
                final Bitmap[] bitmap = new Bitmap[1];

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    bitmap[0] = resource;
                    remoteViews.setImageViewBitmap(R.id.image_url, resource);
                    builder.setAutoCancel(true);
                    //必须设置图标icon 和标题title 通知才能显示
                    builder.setNumber(10);
                    builder.setSmallIcon(R.mipmap.icon_push);
                    builder.setCustomContentView(remoteViews);
                    Intent intent = new Intent(mContext, ListenerNotificationBroadcastReceiver.class);
                    intent.setAction(FLAG);
                    intent.putExtra("message",msg);
                    PendingIntent broadcast = PendingIntent.getBroadcast(mContext, Integer.parseInt(msg.getId()), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    Notification build = builder.build();

                    build.contentIntent = broadcast;
                    LogUtils.d("resource===");
                    getmManager().notify(Integer.parseInt(msg.getId()), build);
                }
            });
        }


    }

    /**
     *
     * 时间戳转换
     *
     * @param time
     * @return
     */
    public String time2Date(String time) {
        // A null, empty or literal "null" time gives an empty date field instead of a parse error.
        if(time==null || time.isEmpty() || time.equals("null")){
            return "";
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The string is read as milliseconds since the epoch and formatted in the default time
        // zone; a non-numeric value throws NumberFormatException, and because seconds are dropped,
        // 60000 and 90000 print the same.
        long lt = new Long(time);
        Date date = new Date(lt);
        return format.format(date);
    }

}
