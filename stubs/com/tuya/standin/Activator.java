/*
 * Stand-in for the smart-home SDK's pairing APIs (see README, "Tuya SDK"), on the in-memory
 * TuyaCloud. A pairing token belongs to one home and lasts ten minutes; pairing with a valid
 * token, an SSID and a password adds one device stand-in to that home after PAIR_MS: the device
 * last put in pairing mode (of the product whose reset guide was shown last, or the one a Bluetooth
 * scan heard last), named as its product, else a Smart Switch. A bad,
 * used or expired token, a missing SSID or password, or a time-out shorter than the pairing ends
 * in the listener's onError. A Bluetooth scan hears one dual-mode device stand-in in pairing mode.
 */
package com.tuya.standin;

import com.tuya.smart.android.ble.api.LeScanSetting;
import com.tuya.smart.android.ble.api.ScanDeviceBean;
import com.tuya.smart.android.ble.api.TyBleScanResponse;
import com.tuya.smart.home.sdk.bean.ConfigProductInfoBean;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.sdk.api.ITuyaActivator;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaDataCallback;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import static com.tuya.standin.TuyaCloud.post;

public class Activator {
    public static final long PAIR_MS = 3000;
    static final long TOKEN_MS = 10 * 60 * 1000;
    public static final String PRODUCT = "standin-switch";
    static final Map<String, long[]> tokens = new HashMap<>();
    /** The products the cloud knows, id to name (the backend stand-in's catalogue lists plug01 and light01). */
    public static final Map<String, String> PRODUCTS = new LinkedHashMap<>();
    /** The product of the device last put in pairing mode (reset as its guide showed, or heard by a scan). */
    static String resetting;

    static {
        PRODUCTS.put(PRODUCT, "Smart Switch");
        PRODUCTS.put("plug01", "Smart plug");
        PRODUCTS.put("light01", "Smart bulb");
    }

    /** The pairing guide of the product was shown: the user resets a device of it. */
    public static void guideShown(String productId) { resetting = productId; }

    /** The name of a product, as its guide and its new devices show it. */
    public static String productName(String productId) {
        String name = PRODUCTS.get(productId);
        return name != null ? name : "Device " + productId;
    }
    private static Handler handler;

    static synchronized Handler handler() {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        return handler;
    }

    public void getActivatorToken(long homeId, ITuyaActivatorGetToken cb) {
        if (!TuyaCloud.canSee(homeId)) {
            post(() -> cb.onFailure(Homes.NO_HOME, "home not found"));
            return;
        }
        String token = "tk" + Long.toString(Math.abs(TuyaCloud.RANDOM.nextLong()), 36);
        tokens.put(token, new long[]{homeId, android.os.SystemClock.elapsedRealtime() + TOKEN_MS});
        post(() -> cb.onSuccess(token));
    }

    public ITuyaActivator newMultiActivator(ActivatorBuilder builder) { return new Pairing(builder); }

    public void getActivatorDeviceInfo(String productId, String uuid, String mac, ITuyaDataCallback<ConfigProductInfoBean> cb) {
        if (!PRODUCTS.containsKey(productId)) {
            post(() -> cb.onError("PRODUCT_NOT_EXIST", "unknown product"));
            return;
        }
        ConfigProductInfoBean bean = new ConfigProductInfoBean(PRODUCTS.get(productId), standin.backend.BackendServer.icon(productId));
        post(() -> cb.onSuccess(bean));
    }

    /** One pairing run. */
    static class Pairing implements ITuyaActivator {
        final ActivatorBuilder b;
        Runnable pending;

        Pairing(ActivatorBuilder b) { this.b = b; }

        private void error(String code, String msg) {
            ITuyaSmartActivatorListener l = b.getListener();
            if (l != null) post(() -> l.onError(code, msg));
        }

        @Override
        public void start() {
            stop();
            long[] t = tokens.get(b.getToken());
            if (t == null || t[1] < android.os.SystemClock.elapsedRealtime()) {
                error("TOKEN_INVALID", "the pairing token is not valid");
            } else if (b.getSsid() == null || b.getSsid().isEmpty() || b.getPassword() == null || b.getPassword().isEmpty()) {
                error("WIFI_INVALID", "no Wi-Fi name or password");
            } else if (b.getTimeOut() * 1000 < PAIR_MS) {
                pending = () -> error("TIMEOUT", "no device joined in time");
                handler().postDelayed(pending, b.getTimeOut() * 1000);
            } else {
                pending = () -> {
                    pending = null;
                    if (tokens.remove(b.getToken()) == null || TuyaCloud.home(t[0]) == null) {
                        error("TOKEN_INVALID", "the pairing token is not valid");
                        return;
                    }
                    String product = resetting != null ? resetting : PRODUCT;
                    DeviceBean d = TuyaCloud.addDevice(t[0], productName(product), product);
                    ITuyaSmartActivatorListener l = b.getListener();
                    if (l != null) {
                        l.onStep("device_find", d.getDevId());
                        l.onStep("device_bind_success", d);
                        l.onActiveSuccess(d);
                    }
                };
                handler().postDelayed(pending, PAIR_MS);
            }
        }

        @Override
        public void stop() {
            if (pending != null) handler().removeCallbacks(pending);
            pending = null;
        }

        @Override
        public void onDestroy() { stop(); }
    }

    /** getBleOperator. */
    public static class Ble {
        Runnable pending;

        public void startLeScan(LeScanSetting setting, TyBleScanResponse response) {
            stopLeScan();
            String uuid = "ble" + TuyaCloud.IDS.incrementAndGet();
            ScanDeviceBean bean = new ScanDeviceBean(uuid, "DC:23:00:00:" + uuid.substring(uuid.length() - 2) + ":01", PRODUCT, 6);
            pending = () -> {
                resetting = PRODUCT;
                response.onResult(bean);
            };
            handler().postDelayed(pending, Math.min(1000, setting.getTimeout()));
        }

        public void stopLeScan() {
            if (pending != null) handler().removeCallbacks(pending);
            pending = null;
        }
    }
}
