/*
 * Stand-in for the smart-home SDK's small services (see README, "Tuya SDK"): push registration,
 * the raw cloud requests the app makes by API name, the need-login signal and the SDK's event bus.
 */
package com.tuya.standin;

import com.tuya.smart.login_country.utils.CountryUtils;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.api.INeedLoginListener;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaDataCallback;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import static com.tuya.standin.TuyaCloud.post;

public final class Services {
    public static INeedLoginListener needLogin;
    public static final EventBus BUS = new EventBus();
    /** Push tokens by account uid, as registerDevice left them. */
    public static final Map<String, String> pushTokens = new HashMap<>();

    private Services() {}

    /** Tells the need-login listener that a call found no signed-in account. */
    static void needLogin() {
        INeedLoginListener l = needLogin;
        if (l != null) post(() -> l.onNeedLogin(TuyaSdk.getApplication()));
    }

    /** getPushInstance. */
    public static class Push {
        public void registerDevice(String token, String type, IResultCallback cb) {
            if (!TuyaCloud.isLogin() || token == null || token.isEmpty()) {
                if (!TuyaCloud.isLogin()) needLogin();
                TuyaCloud.fail(cb, "PUSH_REGISTER_FAILED", "no account or token");
                return;
            }
            pushTokens.put(TuyaCloud.uid(), type + ":" + token);
            TuyaCloud.ok(cb);
        }
    }

    /** getRequestInstance: the API names the app requests, answered as JSON text. */
    public static class Request {
        @SuppressWarnings("unchecked")
        public <T> void requestWithApiNameWithoutSession(String api, String version, Map<String, Object> params,
                                                         Class<T> type, ITuyaDataCallback<T> cb) {
            if (!"tuya.m.country.list".equals(api) || type != String.class) {
                post(() -> cb.onError("API_NOT_FOUND", "unknown api " + api + " " + version));
                return;
            }
            JSONArray list = new JSONArray();
            try {
                // by name, the order the country list's letter headers take
                for (Map.Entry<String, String> e : CountryUtils.PHONE_CODES.entrySet().stream()
                        .sorted(Comparator.comparing(entry -> CountryUtils.getCountryTitle(entry.getKey()))).collect(Collectors.toList())) {
                    String name = CountryUtils.getCountryTitle(e.getKey());
                    list.put(new JSONObject().put("a", e.getKey()).put("c", e.getValue()).put("n", name)
                            .put("p", name.replace(" ", "").toLowerCase(Locale.ROOT)));
                }
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
            String body = list.toString();
            post(() -> cb.onSuccess((T) body));
        }
    }

    /** The SDK's event bus: post(event) calls each registered object's public onEvent(type of event). */
    public static class EventBus {
        private final List<Object> subscribers = new CopyOnWriteArrayList<>();

        public void register(Object o) { if (!subscribers.contains(o)) subscribers.add(o); }

        public void unregister(Object o) { subscribers.remove(o); }

        public void post(Object event) {
            for (Object s : subscribers) {
                for (Method m : s.getClass().getMethods()) {
                    if (m.getName().equals("onEvent") && m.getParameterTypes().length == 1
                            && m.getParameterTypes()[0].isInstance(event)) {
                        try {
                            m.invoke(s, event);
                        } catch (ReflectiveOperationException e) {
                            throw new IllegalStateException(e);
                        }
                    }
                }
            }
        }
    }
}
