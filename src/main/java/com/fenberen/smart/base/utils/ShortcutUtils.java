/*
 * Asks the launcher to pin home-screen shortcuts that fire a given intent, through the AndroidX
 * compat API, the platform ShortcutManager, or the older install-shortcut broadcast. Every install
 * method first changes the action of the caller's intent, so the caller sees that change
 * afterwards. Pin callbacks are sent as broadcasts, and the version that targets ShortcutReceiver
 * only logs what arrives.
 */
package com.fenberen.smart.base.utils;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.Build;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.fenberen.smart.R;
import com.tuya.smart.api.logger.LogUtil;

public class ShortcutUtils {

    /**
     * Does nothing when the launcher cannot pin; otherwise the intent action becomes ACTION_MAIN
     * and the pin result comes back through the compat result intent.
     */
    public static void installShortCut(Context context, String id, String label, Intent intent) {
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            intent.setAction(Intent.ACTION_MAIN);
            ShortcutInfoCompat shortcutInfo = new ShortcutInfoCompat.Builder(context, id)
                    .setShortLabel(label)
                    .setIntent(intent)
                    .build();

            // The compat library builds the callback intent for this shortcut, and it is wrapped
            // as a broadcast PendingIntent for the pin request.
            Intent pinnedShortcutCallbackIntent = ShortcutManagerCompat.createShortcutResultIntent(context, shortcutInfo);
            // Request code 0 with FLAG_UPDATE_CURRENT means a matching earlier PendingIntent is
            // reused with its extras replaced rather than a second one being created.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, pinnedShortcutCallbackIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            ShortcutManagerCompat.requestPinShortcut(context, shortcutInfo, pendingIntent.getIntentSender());
        }
    }

    final String ACTION_ADD_SHORTCUT = "com.android.launcher.action.INSTALL_SHORTCUT";

    public static IconCompat generateIcon(Bitmap bitmap){
        IconCompat icon = IconCompat.createWithBitmap(bitmap);
        return icon;
    }

    /**
     * Same as the intent-only version but with an icon and ACTION_VIEW; if the launcher refuses
     * the request, a string resource is shown as a bottom toast.
     */
    public  static void installShortCut(Context context, String id, String label, IconCompat icon, Intent intent){
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            intent.setAction(Intent.ACTION_VIEW);
            ShortcutInfoCompat shortcutInfo = new ShortcutInfoCompat.Builder(context, id)
                    .setShortLabel(label)
                    .setIntent(intent)
                    .setIcon(icon)
                    .build();

            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // requestPinShortcut returns false when the request could not be sent, which is what
            // triggers the toast below.
            boolean result = ShortcutManagerCompat.requestPinShortcut(context, shortcutInfo, pendingIntent.getIntentSender());
            if (!result){
                ToastUtils.showToastBottom(context, context.getResources().getString(R.string.c0215));
            }
        }
    }

    /**
     * Sends the shortcut to the launcher as an install broadcast instead of a pin request; unlike
     * the other methods it is an instance method and leaves the intent's action unchanged.
     */
    public void addShortcutBelowAndroidN(Context context, String id, String label, IconCompat icon, Intent intent){
        Intent installer = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
        // The "duplicate" extra set to false asks the launcher not to add a second copy of a
        // shortcut with the same name.
        installer.putExtra("duplicate", false);
        installer.putExtra(Intent.EXTRA_SHORTCUT_NAME, label);
        if (icon != null) {
            // The compat icon writes its own image extras into the installer intent; without one,
            // the app's launcher mipmap is sent as a resource icon instead.
            icon.addToShortcutIntent(installer, null, context);
        } else {
            installer.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                    Intent.ShortcutIconResource.fromContext(context, R.mipmap.ic_launcher));
        }
        installer.putExtra(Intent.EXTRA_SHORTCUT_INTENT, intent);
        context.sendBroadcast(installer);
    }

    /**
     * Does nothing below API 26. On 26 and above, one pin request is sent: with the bitmap icon,
     * or with the compat icon if the platform request is not supported.
     */
    public static void installShortCut(Context context, String id, String label, IconCompat icon, Bitmap bitmap , Intent intent) {


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Only reached on API 26 and above, where ShortcutManager and its pin request exist.
            ShortcutManager shortcutManager = (ShortcutManager) context.getSystemService(Context.SHORTCUT_SERVICE);
            // 判断当前系统是否支持设置快捷方式
            if (shortcutManager.isRequestPinShortcutSupported()) {
                // The platform builder rejects an intent without an action, so the action is set
                // before the shortcut is built.
                intent.setAction(Intent.ACTION_VIEW);
                ShortcutInfo info = new ShortcutInfo.Builder(context, id)
                        .setIcon(Icon.createWithBitmap(bitmap))
                        .setShortLabel(label)
                        .setIntent(intent)
                        .build();

                //快捷方式固定成功后回调
                PendingIntent shortcutCallbackIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, ShortcutReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
                // The callback PendingIntent names ShortcutReceiver explicitly, so the pin result
                // is delivered to that receiver.
                shortcutManager.requestPinShortcut(info, shortcutCallbackIntent.getIntentSender());
            } else if(ShortcutManagerCompat.isRequestPinShortcutSupported(context)){
                intent.setAction(Intent.ACTION_VIEW);
                ShortcutInfoCompat shortcutInfo = new ShortcutInfoCompat.Builder(context, id)
                        .setIcon(icon)
                        .setShortLabel(label)
                        .setIntent(intent)
                        .build();

                //快捷方式固定成功后回调
                PendingIntent shortcutCallbackIntent = PendingIntent.getBroadcast(context, 0, new Intent(context, ShortcutReceiver.class),PendingIntent.FLAG_UPDATE_CURRENT);
                ShortcutManagerCompat.requestPinShortcut(context, shortcutInfo, shortcutCallbackIntent.getIntentSender());
            }
        }
    }

    /**
     * Static and with a public no-argument constructor so Android can create it itself when a
     * broadcast is delivered.
     */
    public static class ShortcutReceiver extends BroadcastReceiver {

        public ShortcutReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only logs the context and intent at error level; nothing else happens when a pin
            // completes.
            LogUtil.e("ShortcutReceiver", "onReceive() called with: context = [" + context + "], intent = [" + intent + "]");
        }
    }

}
