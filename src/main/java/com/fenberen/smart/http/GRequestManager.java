/*
 * Wraps the app's HTTP endpoints in one singleton. Most public methods follow the same path: check
 * that the needed service from GRetrofitManager exists, build a JSON body or plain arguments,
 * enqueue the call, then turn the reply string into a typed object for a GResultCallBack.
 * After-login calls use the judgeIsAfterLoginServiceInit guard, while token, binding and profile
 * calls check the before-login service inline; both report the shared ERROR text when the service
 * is null. Some methods read the current user from the Tuya SDK, or a token or country cache from
 * FenberenHelper. getBannerList chains through showCountry before its own request.
 */
package com.fenberen.smart.http;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.R;
import com.fenberen.smart.activator.bean.PopBean;
import com.fenberen.smart.base.utils.CommonUtil;
import com.fenberen.smart.base.utils.FenberenHelper;
import com.fenberen.smart.base.utils.GsonUtils;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.http.req.AuthBean;
import com.fenberen.smart.http.req.BPBean;
import com.fenberen.smart.http.req.BPReq;
import com.fenberen.smart.http.req.GetUserDataOffReq;
import com.fenberen.smart.http.req.ReqCheckVersion;
import com.fenberen.smart.http.req.SetUserDataOffReq;
import com.fenberen.smart.http.req.SignUrl;
import com.fenberen.smart.http.req.SignedURL;
import com.fenberen.smart.http.req.WeatherBean;
import com.fenberen.smart.http.resp.GSCategoryLevelTwoBean;
import com.fenberen.smart.http.resp.ResFeedBean;
import com.fenberen.smart.http.resp.ResourceConfig;
import com.fenberen.smart.http.resp.RespBanner;
import com.fenberen.smart.http.resp.RespCheckVersion;
import com.fenberen.smart.http.resp.RespContacts;
import com.fenberen.smart.http.resp.RespCountry;
import com.fenberen.smart.http.resp.RespPersonal;
import com.fenberen.smart.http.resp.RespProduct;
import com.fenberen.smart.http.resp.RespProductLevelOne;
import com.fenberen.smart.http.resp.RespToken;
import com.fenberen.smart.statistics.EncryptUtil;
import com.fenberen.smart.statistics.FCMResultBean;
import com.tuya.smart.android.user.bean.Domain;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no per-request state of its own beyond the ERROR text. Request data lives in locals and
 * anonymous callbacks, and shared data such as the cached country list and tokens sits in
 * FenberenHelper.
 */
public class GRequestManager {

    /**
     * volatile so that the double-checked lock in getInstance never hands another thread a
     * reference to an instance whose fields, including ERROR, are not yet visibly set.
     */
    private volatile static GRequestManager instance;

    private static final String TAG = "GRequestManager";

    /**
     * Private so that getInstance is the only way to get the manager.
     */
    private GRequestManager() {
    }

    /**
     * The first null check skips locking once the instance exists. The second check, inside the
     * class lock, stops two threads that both saw null from each creating an instance.
     */
    public static GRequestManager getInstance() {
        if (instance == null) {
            synchronized (GRequestManager.class) {
                if (instance == null) {
                    instance = new GRequestManager();
                }
            }
        }
        return instance;
    }

    /**
     * Fallback error text sent to onError whenever a service is missing or a local check fails. It
     * is read from string resources while the singleton is constructed, so
     * FenbeRenApp.getInstance() must already return the application before the first getInstance
     * call.
     */
    public String ERROR = FenbeRenApp.getInstance().getString(R.string.c0176);

    /*
     check app new version   检查版本更新
     */


    public boolean checkAppVersion(ReqCheckVersion version, GResultCallBack<RespCheckVersion> callback  ) {
        // Returns false when the after-login service is missing; by then the callback has already
        // received onError with an empty code and ERROR.
        if (judgeIsAfterLoginServiceInit(callback, "currentWeather")) return false;
        // The request object is serialized with a fresh Gson and sent as the JSON body.
        String json = new Gson().toJson(version);
        // Every JSON-posting method here builds its OkHttp body the same way, with the UTF-8 JSON
        // media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        GRetrofitManager.getInstance().getAfterLoginService()
                .checkAppVersion(body).enqueue(new GRequestCallback() {
                    @Override
                    public void callback(Throwable throwable, String response, String errMsg) {
                        try {
                            // A null throwable marks success. In that case the reply string is
                            // parsed into RespCheckVersion through a TypeToken of the same class.
                            if (throwable == null) {
                                RespCheckVersion version = new Gson().fromJson(response, new TypeToken<RespCheckVersion>() {
                                }.getType());

                                callback.onSuccess(version);

                            } else {
                                // On failure the raw response string is passed as the error-code
                                // argument and errMsg as the message, both unchanged.
                                callback.onError(response, errMsg);
                            }
                        } catch (Exception e) {
                            // If parsing or the caller's onSuccess throws, the exception is only
                            // printed, so the callback then gets neither onSuccess nor onError;
                            // most callbacks below handle exceptions the same way.
                            e.printStackTrace();
                        }
                    }
                });
        // true only means the call was queued; the version arrives later on the callback.
        return true;
    }

    /*
    request own contacts  获取联系人
    */

    public boolean getContacts(final GResultCallBack<RespContacts> callback) {

        // false tells the caller nothing was sent, and onError has already run.
        if (judgeIsAfterLoginServiceInit(callback, "getContacts")) return false;
        // The timezone and region come from the logged-in Tuya user when one exists.
        User user = TuyaHomeSdk.getUserInstance().getUser();
        String timeZoneId;
        String reginCode;
        if(user != null){
            timeZoneId = user.getTimezoneId();
            // The region code is read from the user's domain.
            reginCode = user.getDomain().getRegionCode();
        }else {
            // Without a user, the device's default timezone id and the fixed region "AZ" are sent.
            // For example, a logged-out device set to Europe/Berlin sends Europe/Berlin with AZ.
            timeZoneId = TimeZone.getDefault().getID();
            reginCode = "AZ";
        }

        LogUtil.d(TAG,"getContacts() called with: timezone = [" + timeZoneId + "] region=" + reginCode);

        // Region and timezone are passed as the two arguments of getContacts rather than as a JSON
        // body.
        GRetrofitManager.getInstance().getAfterLoginService()
                .getContacts(reginCode,timeZoneId).enqueue(new GRequestCallback() {
            @Override
            public void callback(Throwable throwable, String response, String errMsg) {
                try {
                    if (throwable == null) {
                        RespContacts respContacts = new Gson().fromJson(response, new TypeToken<RespContacts>() {
                        }.getType());

                        // The parsed RespContacts is handed over as is; an empty reply body parses
                        // to null in Gson and would reach onSuccess as null.
                        callback.onSuccess(respContacts);
                    } else {
                        callback.onError(response, errMsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        return true;
    }

    // 請求天氣json数据

    public void currentWeather(Map<String, String> param, final GResultCallBack<WeatherBean> callback) {
        // Unlike checkAppVersion this returns nothing, so callers learn of a missing service only
        // through onError.
        if (judgeIsAfterLoginServiceInit(callback, "currentWeather")) return;
        // Each map entry becomes a top-level string field of the JSON body, in whatever order the
        // map iterates.
        String json = new Gson().toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        GRetrofitManager.getInstance().getAfterLoginService()
                .currentWeather(body).enqueue(new GRequestCallback() {
            @Override
            public void callback(Throwable throwable, String response, String errMsg) {
                try {
                    if (throwable == null) {
                        WeatherBean weatherBean = new Gson().fromJson(response, new TypeToken<WeatherBean>() {
                        }.getType());
                        // The parsed WeatherBean goes straight to the caller with no field checks.
                        callback.onSuccess(weatherBean);
                    } else {
                        callback.onError(response, errMsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * 获取配置资源
     */
    public void getResourceConfig(String url, final GResultCallBack<ResourceConfig> callback) {
        // No service guard here: a config service is obtained for the given url on each call, and
        // replies pass through GConfigRequestCallback instead of GRequestCallback.
        GRetrofitManager.getInstance().getConfigService(url).getAppSettings().enqueue(new GConfigRequestCallback() {
            @Override
            public void callback(Throwable throwable, String response, String errMsg) {

                // There is no try block here, so a parse failure propagates out of this callback
                // instead of being printed.
                if (throwable == null) {
                    ResourceConfig configBean = new Gson().fromJson(response, new TypeToken<ResourceConfig>() {
                    }.getType());
                    // The parsed ResourceConfig is passed on without caching it.
                    callback.onSuccess(configBean);

                } else {
                    callback.onError(response, errMsg);
                }
            }
        });

    }


    /**
     * 上传firebase相关数据
     */
    public void uploadFcmData(String json, final GResultCallBack<FCMResultBean> callback) {
        if (judgeIsAfterLoginServiceInit(callback, "uploadFcmData")) return;
        // The json string is sent as received, without re-serializing, so the caller must already
        // pass valid JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // Posts to updateChannel on the after-login service but through GConfigRequestCallback.
        // Like getResourceConfig, it has no try block around parsing.
        GRetrofitManager.getInstance().getAfterLoginService().updateChannel(body).enqueue(new GConfigRequestCallback() {
            @Override
            public void callback(Throwable throwable, String response, String errMsg) {
                if (throwable == null) {
                    FCMResultBean fcmResultBean = new Gson().fromJson(response, new TypeToken<FCMResultBean>() {
                    }.getType());
                    // The reply is parsed into FCMResultBean and delivered unchecked.
                    callback.onSuccess(fcmResultBean);
                } else {
                    callback.onError(response, errMsg);
                }
            }
        });
    }


    /**
     * 获取轮播图
     */
    public boolean getBannerList(final int positionType, final GResultCallBack<List<RespBanner>> callback) {

        // A missing service returns false after onError has run.
        if (judgeIsAfterLoginServiceInit(callback, "getBannerList")) {
            return false;
        }
        User user = TuyaHomeSdk.getUserInstance().getUser();
        if (user != null) {
            user.getPhoneCode();
        }

        // Banners are found in two steps. showCountry, with the cache allowed, supplies the
        // country list. Then the banner entry whose country code equals the user's phone code
        // supplies the country name for bannerList.
        getInstance().showCountry(false, new GResultCallBack<RespCountry>() {
            @Override
            public void onSuccess(RespCountry data) {
                ArrayList<RespCountry.BannerDTO> arrayList = (ArrayList<RespCountry.BannerDTO>) data.getBanner();
                // With no user, phoneCode is null, so no equals check can match and the flow ends
                // in onError.
                String phoneCode = user != null ? user.getPhoneCode() : null;
                LogUtils.d("phoneCode==" + phoneCode);
                // A null banner list skips the loop and falls through to the trailing onError.
                if(arrayList != null){
                    for (int index = 0; index < arrayList.size(); index++) {
                        LogUtils.d("arrayList.get(index).getCountryCode()" + arrayList.get(index).getCountryCode());
                        LogUtils.d("arrayList.get(index).getCountryName" + arrayList.get(index).getCountryName());
                        // Only the first matching entry is used. For example, with entries coded
                        // 44 and 86 and a user phone code of 86, the second entry's country name
                        // is sent together with positionType and 86.
                        if (arrayList.get(index).getCountryCode().equals(phoneCode)) {
                            String countryName = arrayList.get(index).getCountryName();
                            // The inner request is queued from inside the country callback, so it
                            // starts only after the country list is known.
                            GRetrofitManager.getInstance().getAfterLoginService()
                                    .bannerList(countryName, positionType,phoneCode).enqueue(new GRequestCallback() {
                                @Override
                                public void callback(Throwable throwable, String response, String errMsg) {
                                    try {
                                        if (throwable == null) {
                                            // The banner reply is a JSON array parsed into a list
                                            // of RespBanner.
                                            List<RespBanner> respBanners = new Gson().fromJson(response, new TypeToken<List<RespBanner>>() {
                                            }.getType());
                                            callback.onSuccess(respBanners);
                                        } else {
                                            callback.onError(response, errMsg);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });

                            // Returning here keeps the trailing onError from firing after a match;
                            // the banner result then arrives only through the inner request.
                            return;
                        }
                    }
                }
                // Reached when the list is null or no entry matches, and reports ERROR with an
                // empty code.
                callback.onError("", ERROR);
            }

            @Override
            public void onError(String errorCode, String error) {
                // A failed country lookup is forwarded unchanged, so the caller cannot tell it
                // apart from a banner failure.
                callback.onError(errorCode, error);
            }
        });

        // true is returned once the country lookup has started. A cached country list may already
        // have queued the banner request synchronously by this point.
        return true;
    }

    /**
     * 请求签名 URL
     */

    public void generatesSignedUrl(SignUrl signUrl, final GResultCallBack<SignedURL> callback) {
        if (judgeIsAfterLoginServiceInit(callback, "generatesSignedUrl")) return;
        String json = new Gson().toJson(signUrl); //使用 Gson 进行 JSON 序列化
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        // Requires a stored Fenberen token that has an access token; otherwise ERROR is reported
        // and nothing is sent.
        if(FenberenHelper.getInstance().getFenberenToken() == null || FenberenHelper.getInstance().getFenberenToken().getAccessToken() == null){
            callback.onError("", ERROR);
            return;
        }
        String accessToken = FenberenHelper.getInstance().getFenberenToken().getAccessToken();
        // The access token is passed as its own argument next to the JSON body.
        GRetrofitManager.getInstance().getAfterLoginService().signUrl(accessToken,body).enqueue(new GRequestCallback() {

            @Override

            public void callback(Throwable throwable, String response, String errMsg) {

                // 在这里处理响应逻辑

                try {

                    if (throwable == null) {

                        LogUtils.d("response==" + response);

                        // The reply is a bare JSON array, so it is parsed as a list of ResultDTO
                        // and wrapped in a new SignedURL rather than parsed into SignedURL
                        // directly.
                        List<SignedURL.ResultDTO> result = new Gson().fromJson(response, new TypeToken<List<SignedURL.ResultDTO>>() {
                        }.getType());
                        SignedURL signedURL = new SignedURL();
                        // The list is cast to ArrayList because setResult takes that type; Gson
                        // builds an ArrayList for a List target.
                        signedURL.setResult((ArrayList<SignedURL.ResultDTO>) result);

                        callback.onSuccess(signedURL);

                    } else {

                        callback.onError(response, errMsg);

                    }

                } catch (Exception e) {

                    e.printStackTrace();

                }

            }

        });
    }



    /*
            获取评价外部跳转链接
    */

    public boolean getEvaluateJumpUrl(String code, final GResultCallBack<String> callback) {

        if (judgeIsAfterLoginServiceInit(callback, "getEvaluateJumpUrl")) {
            return false;
        }

        // Null and empty codes are both sent as an empty string.
        if (TextUtils.isEmpty(code)) {
            code = "";
        }
        // The first argument is always empty and the platform is fixed to "android".
        GRetrofitManager.getInstance().getAfterLoginService().getEvaluateJump("", code, "android").enqueue(new GRequestCallback() {
            @Override
            public void callback(Throwable throwable, String response, String errMsg) {
                try {
                    if (throwable == null) {
                        // The reply string is handed over unparsed, so the caller reads the link
                        // out of it.
                        callback.onSuccess(response);
                    } else {
                        callback.onError(response, errMsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        return true;
    }

    /**
     * 判断GRetrofitManager .getInstance().getAfterLoginService()是否为null
     */
    private boolean judgeIsAfterLoginServiceInit(GResultCallBack back, String name) {

        // Shared guard for after-login calls. When the service is missing, it logs name, reports
        // ERROR to back and returns true, so callers can stop with a single if. The name appears
        // only in the log line.
        if (GRetrofitManager.getInstance().getAfterLoginService() == null) {
            LogUtil.e(TAG, name + " : GRetrofitManager.getInstance().getAfterLoginService()==null");
            back.onError("", ERROR);
            return true;
        }

        // false means the service exists and the caller may go on to enqueue.
        return false;
    }


    /**
     * 联系专家
     */
    public boolean getWaiter(final GResultCallBack<String> callback) {

        if (judgeIsAfterLoginServiceInit(callback, "getWaiter")) {
            return false;
        }

        // The country from CommonUtil is the only request value.
        GRetrofitManager.getInstance().getAfterLoginService()
                .getWaiter(CommonUtil.getCountry()).enqueue(new GRequestCallback() {
            @Override
            public void callback(Throwable throwable, String response, String errMsg) {
                try {
                    if (throwable == null) {
                        // The reply string is passed on unparsed.
                        callback.onSuccess(response);
                    } else {
                        callback.onError(response, errMsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        return true;
    }


    /**
     * 意见反馈
     *
     */
    public void save(Map<String, ?> query, final GResultCallBack<String> callback) {
        // The label is used only in the guard's log line.
        if (judgeIsAfterLoginServiceInit(callback, "save Feedback")) return;

        // Gson serializes the map's values by their runtime types, so nested maps or objects
        // become nested JSON.
        String json = new Gson().toJson(query);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        GRetrofitManager.getInstance().getAfterLoginService().save(body).enqueue(new GRequestCallback() {
                    @Override
                    public void callback(Throwable throwable, String response, String errMsg) {
                        try {
                            if (throwable == null) {
                                // Success delivers the raw reply string.
                                callback.onSuccess(response);
                            } else {
                                callback.onError(response, errMsg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /*
     * 获得产品列表
     */
    public boolean getProductListing(final GResultCallBack<RespProduct> callback) {

        if (judgeIsAfterLoginServiceInit(callback, "getProductListing")) {
            return false;
        }
        // Sends the current language and a fixed 0 as the second argument.
        GRetrofitManager.getInstance().getAfterLoginService()
                .getProductListing(CommonUtil.getLanguage(),0).enqueue(new GRequestCallback() {
            @Override
            public void callback(Throwable throwable, String response, String errMsg) {
                try {
                    if (throwable == null) {
                        // Parses with the builder from GsonUtils instead of a plain Gson, so any
                        // settings it applies are used for RespProduct.
                        RespProduct respProduct = GsonUtils.buildGson().fromJson(response, new TypeToken<RespProduct>() {
                        }.getType());

                        callback.onSuccess(respProduct);
                    } else {
                        callback.onError(response, errMsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });

        return true;
    }

    /*
获得一级目录
 * 获得产品列表
 */
    public boolean getDefaultProductListing(final GResultCallBack<RespProductLevelOne> callback) {

        if (judgeIsAfterLoginServiceInit(callback, "getDefaultProductListing")) {
            return false;
        }
        // Only the current language is sent.
        GRetrofitManager.getInstance().getAfterLoginService()
                .getDefaultProductListing(CommonUtil.getLanguage()).enqueue(new GRequestCallback() {
            @Override
            public void callback(Throwable throwable, String response, String errMsg) {
                try {
                    if (throwable == null) {
                        // Same GsonUtils parser as getProductListing, targeting
                        // RespProductLevelOne.
                        RespProductLevelOne respProduct = GsonUtils.buildGson().fromJson(response, new TypeToken<RespProductLevelOne>() {
                        }.getType());

                        callback.onSuccess(respProduct);
                    } else {
                        callback.onError(response, errMsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

        return true;
    }

    /**
     * 获得产品列表 category_id：二级目录id
     */
    public boolean getProductCategoryListing(String category_id, final GResultCallBack<List<GSCategoryLevelTwoBean>> callback) {

        if (judgeIsAfterLoginServiceInit(callback, "getProductCategoryListing")) {
            return false;
        }
        // category_id is passed through next to the language without any check.
        GRetrofitManager.getInstance().getAfterLoginService()
                .getProductCategoryListing(CommonUtil.getLanguage(),category_id).enqueue(new GRequestCallback() {
            @Override
            public void callback(Throwable throwable, String response, String errMsg) {
                try {
                    if (throwable == null) {
                        // The reply is a JSON array, parsed into a list of GSCategoryLevelTwoBean.
                        List<GSCategoryLevelTwoBean> respProduct = GsonUtils.buildGson().fromJson(response, new TypeToken<List<GSCategoryLevelTwoBean>>() {
                        }.getType());

                        callback.onSuccess(respProduct);
                    } else {
                        callback.onError(response, errMsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
        return true;
    }

    /**
     * 获得ID详情列表
     */
    public boolean getFeedBackListing(String id, final GResultCallBack<ResFeedBean> callback) {

        if (judgeIsAfterLoginServiceInit(callback, "getFeedBackList")) {
            return false;
        }
        // The id goes straight to getFeedBackList without validation.
        GRetrofitManager.getInstance().getAfterLoginService()
                .getFeedBackList(id).enqueue(new GRequestCallback() {
            @Override
            public void callback(Throwable throwable, String response, String errMsg) {
                try {
                    if (throwable == null) {
                        // The reply parses into a single ResFeedBean.
                        ResFeedBean respProduct = GsonUtils.buildGson().fromJson(response, new TypeToken<ResFeedBean>() {
                        }.getType());

                        callback.onSuccess(respProduct);
                    } else {
                        callback.onError(response, errMsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


            }
        });
        return true;
    }

    /**
     * 获取手机区号列表和国家列表
     *
     * @param forceRefresh true-强制刷新,false-使用缓存
     */
    public boolean showCountry(boolean forceRefresh, final GResultCallBack<RespCountry> callback) {

        // The service check runs before the cache lookup, so a missing service fails the call even
        // when a cached list exists.
        if (judgeIsAfterLoginServiceInit(callback, "showCountry")) {
            return false;
        }

        RespCountry respCountry = FenberenHelper.getInstance().getCachedRespCountry();

        // On a cache hit (forceRefresh false and a cached RespCountry), onSuccess runs
        // synchronously on the calling thread and no request is made. forceRefresh true or an
        // empty cache always goes to the network.
        if (!forceRefresh && respCountry != null) {
            LogUtils.d("respCountry===" + JSON.toJSONString(respCountry));
            callback.onSuccess(respCountry);
        } else {
            GRetrofitManager.getInstance().getAfterLoginService().showCountry().enqueue(new GRequestCallback() {
                @Override
                public void callback(Throwable throwable, String response, String errMsg) {
                    try {
                        if (throwable == null) {
                            // The fresh list replaces the cache before onSuccess, so later
                            // non-forced calls, including getBannerList, reuse it.
                            RespCountry respCountry = GsonUtils.buildGson().fromJson(response, new TypeToken<RespCountry>() {
                            }.getType());
                            //写入缓存
                            FenberenHelper.getInstance().setCachedRespCountry(respCountry);
                            callback.onSuccess(respCountry);
                        } else {
                            // A failed refresh leaves any earlier cached list in place.
                            callback.onError(response, errMsg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });
        }

        // true covers both the cached answer and a queued request.
        return true;
    }


    /**
     * 消息已读
     */
    public boolean read(String id,final GResultCallBack<String> callback) {

        if (judgeIsAfterLoginServiceInit(callback, "read")) {
            return false;
        }

        // The id is wrapped as a one-field JSON object; for example, id 42 is sent as {"id":"42"}.
        Map<String, String> param = new HashMap<>();
        param.put("id", id);

        String json = new Gson().toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json );

        GRetrofitManager.getInstance().getAfterLoginService().read(body).enqueue(new GRequestCallback() {
            @Override
            public void callback(Throwable throwable, String response, String errMsg) {
                try {
                    if (throwable == null) {
                        // The reply string is passed on unparsed.
                        callback.onSuccess(response);
                    } else {
                        callback.onError(response, errMsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        return true;
    }


    /**
     * 上报数据
     */
    public boolean reportData(String productId,final GResultCallBack<String> callback) {

        // The after-login service is checked even though the request itself goes through the
        // report service below.
        if (judgeIsAfterLoginServiceInit(callback, "reportData")) return false;

        Map<String, String> param = new HashMap<>();

        User user = TuyaHomeSdk.getUserInstance().getUser();
        Domain domain = user != null ? user.getDomain() : null;

        // With no user, or a user with an empty email, the method returns false and never calls
        // the callback. In the service-missing case, by contrast, onError is reported first.
        if(user == null || TextUtils.isEmpty(user.getEmail()) ){
            return false;
        }else {
            // Body fields are countryCode (from the phone code), email, productId, region and uid.
            param.put("countryCode", user.getPhoneCode());
            param.put("email", user.getEmail());
            param.put("productId", productId);
            LogUtils.d("str===" + JSON.toJSONString(param));

            // A missing domain or an empty region code is sent as an empty region string rather
            // than left out.
            if(domain == null ||TextUtils.isEmpty(domain.getRegionCode())){
                param.put("region", "");
            }else {
                param.put("region", domain.getRegionCode());
            }

            param.put("uid", user.getUid());
            LogUtils.d("str===" + JSON.toJSONString(param));
            String json = new Gson().toJson(param);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json );

            // setReportServerUrl is called on every report, before getReportService is read for
            // this call.
            HttpConfig.getInstance().setReportServerUrl();
            GRetrofitManager.getInstance().getReportService().reportData(body).enqueue(new GRequestCallback() {
                @Override
                public void callback(Throwable throwable, String response, String errMsg) {
                    try {
                        if (throwable == null) {
                            callback.onSuccess(response);
                        } else {
                            callback.onError(response, errMsg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // true means the report was queued.
            return true;
        }
    }



    /**
     * 血压数据上报
     */
    public void bpSave(List<BPBean> bpBeanList, final GResultCallBack<String> callback) {
        if (judgeIsAfterLoginServiceInit(callback, "save bpSave")) return;
        User user = TuyaHomeSdk.getUserInstance().getUser();
        // Without a logged-in user, ERROR is reported and nothing is sent.
        if(user == null){
            callback.onError("", ERROR);
            return;
        }
            String uid = user.getUid();
            // The readings and the user's uid are wrapped in one BPReq, so the whole list goes out
            // in a single request.
            BPReq bpReq = new BPReq();
            bpReq.setList(bpBeanList);
            bpReq.setUid(uid);

            String json = new Gson().toJson(bpReq);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

            GRetrofitManager.getInstance().getAfterLoginService().bpSave(body).enqueue(new GRequestCallback() {
                @Override
                public void callback(Throwable throwable, String response, String errMsg) {
                    try {
                        if (throwable == null) {
                            // The raw reply string is passed on.
                            callback.onSuccess(response);
                        } else {
                            callback.onError(response, errMsg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

    }


    /*
     * get information to upload its plus   获得可以上传信息
     */
    public boolean getUserDataOff(List<String> typeList, final GResultCallBack<Map<String, Integer>> callback) {

        if (judgeIsAfterLoginServiceInit(callback, "getUserDataOff")) {
            return false;
        }

        // 获取当前用户
        User currentUser = TuyaHomeSdk.getUserInstance().getUser();
        // 检查用户是否存在，获取用户UID
        String uid = "";
        // With no user, the uid stays an empty string and the request is still sent.
        if (currentUser != null) {
            uid = currentUser.getUid();
        }

        GetUserDataOffReq req = new GetUserDataOffReq();
        req.setUid(uid);
        // typeList is sent as the types field exactly as given.
        req.setTypes(typeList);
        String json = new Gson().toJson(req);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        GRetrofitManager.getInstance().getAfterLoginService()
                .getUserDataOff(body).enqueue(new GRequestCallback() {
                    @Override
                    public void callback(Throwable throwable, String response, String errMsg) {
                        try {
                            if (throwable == null) {
                                // The reply is read as a JSON object of names to integers; for
                                // example, {"a":1} gives a map with a mapped to 1.
                                Type mapType = new TypeToken<Map<String, Integer>>(){}.getType();

                                Map<String, Integer> result  = GsonUtils.buildGson().fromJson(response, mapType);
                                callback.onSuccess(result);
                            } else {
                                callback.onError(response, errMsg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        return true;
    }




    /*
    set what including late upload   传送接口信息以确定其对应各自上传

     */
    public void setUserDataOff(Map<String, Integer> typeMap, final GResultCallBack<Boolean> callback) {

        if (judgeIsAfterLoginServiceInit(callback, "setUserDataOff")) return;
        // 获取当前用户

        User currentUser = TuyaHomeSdk.getUserInstance().getUser();
        // 检查用户是否存在，获取用户UID
        if (currentUser == null) {
            // Unlike getUserDataOff, a missing user stops the call here with ERROR.
            callback.onError("", ERROR);
            return;
        }
        String uid = currentUser.getUid();

        SetUserDataOffReq setUserDataOffReq = new SetUserDataOffReq();
        setUserDataOffReq.setUid(uid);
        // typeMap becomes the offs field, paired with the user's uid.
        setUserDataOffReq.setOffs(typeMap);
        String json = new Gson().toJson(setUserDataOffReq); //使用 Gson 進行 JSON 序列化
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json );

        GRetrofitManager.getInstance().getAfterLoginService()
                .setUserDataOff(body).enqueue(new GRequestCallback() {
                    @Override
                    public void callback(Throwable throwable, String response, String errMsg) {
                        try {
                            if (throwable == null) {
                                // Any success reply maps to true; the reply body is not inspected.
                                callback.onSuccess(true);
                            } else {
                                callback.onError(response, errMsg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }



    //    获取用户标识的接口请求

    public void getToken(Map<String, String> param, final GResultCallBack<RespToken> callback){

        // Pre-login call, so the before-login service is checked inline instead of through
        // judgeIsAfterLoginServiceInit.
        if (GRetrofitManager.getInstance().getBeforeLoginService() == null) {
            LogUtil.e("getToken", "getToken: GRetrofitManager.getInstance().getService()==null");
            callback.onError("", ERROR);
            return;
        }

        // 对密码和用户名进行加密

        param.put("password", EncryptUtil.encrypt(param.get("password"), "ENCRYPTION_KEY_PLACEHOLDER"));
        // password and username are replaced in the caller's map by their EncryptUtil output. The
        // map is therefore changed, and passing the same map again would encrypt values that are
        // already encrypted.
        param.put("username", EncryptUtil.encrypt(param.get("username"), "ENCRYPTION_KEY_PLACEHOLDER"));

        // Any other map entries are sent unencrypted alongside the two encrypted ones.
        String json = new Gson().toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        GRetrofitManager.getInstance().getBeforeLoginService().getToken(body)
                .enqueue(new GRequestCallback() {
                    @Override
                    public void callback(Throwable throwable, String response, String errMsg) {
                        try {

                            if (throwable == null) {
                                // The reply parses into RespToken; this method does not store it.
                                RespToken respToken = new Gson().fromJson(response, new TypeToken<RespToken>() {
                                }.getType());
                                callback.onSuccess(respToken);
                            } else {
                                callback.onError(response, errMsg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }

    /**
     * 使用授权码获取用户信息
     * source android
     */
    public void authByCode(Map<String, String> query, final GResultCallBack<AuthBean.ResultDTO> callback){


        // Same inline before-login check as getToken.
        if (GRetrofitManager.getInstance().getBeforeLoginService() == null) {
            LogUtil.e("authByCode", "authByCode: GRetrofitManager.getInstance().getService()==null");
            callback.onError("", ERROR);
            return;
        }

        // The platform entry is only logged, not checked.
        LogUtils.d("platform====" + query.get("platform"));
        // Adds source=android to the caller's map, overwriting any existing source entry.
        query.put("source", "android");

        String json = new Gson().toJson(query);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        GRetrofitManager.getInstance().getBeforeLoginService().authByCode(body).enqueue(new GRequestCallback() {
            @Override
            public void callback(Throwable throwable, String response, String errMsg) {
                try {
                    if (throwable == null) {
                        AuthBean.ResultDTO resultDTO = new Gson().fromJson(response, new TypeToken<AuthBean.ResultDTO>() {
                        }.getType());

                        // Username and password in the reply are decrypted with EncryptUtil only
                        // when non-empty, so empty or missing fields pass through untouched.
                        if(!TextUtils.isEmpty(resultDTO.getUsername())){
                            resultDTO.setUsername(EncryptUtil.decrypt(resultDTO.getUsername(), "ENCRYPTION_KEY_PLACEHOLDER"));
                        }


                        if(!TextUtils.isEmpty(resultDTO.getPassword())){
                            resultDTO.setPassword(EncryptUtil.decrypt(resultDTO.getPassword(), "ENCRYPTION_KEY_PLACEHOLDER"));
                        }

                        // The caller receives the result with the credentials already decrypted.
                        callback.onSuccess(resultDTO);
                    } else {
                        callback.onError(response, errMsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure in parsing or decrypting is reported through onError with ERROR as
                    // well as printed.
                    callback.onError(response, ERROR);
                }
            }
        });


    }



    public void bindUser(Map<String, String> param, final GResultCallBack<RespToken> callback){


        // Same inline before-login check as getToken.
        if (GRetrofitManager.getInstance().getBeforeLoginService() == null) {
            LogUtil.e("bindUser", "bindUser: GRetrofitManager.getInstance().getService()==null");
            callback.onError("", ERROR);
            return;
        }

        // 对密码进行加密
        param.put("username",EncryptUtil.encrypt(param.get("username"),"ENCRYPTION_KEY_PLACEHOLDER"));
        // The same in-place encryption of username and password as getToken, so the caller's map
        // ends up holding the encrypted values.
        param.put("password", EncryptUtil.encrypt(param.get("password"), "ENCRYPTION_KEY_PLACEHOLDER"));

        String json = new Gson().toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        GRetrofitManager.getInstance().getBeforeLoginService().bindUser(body)
                .enqueue(new GRequestCallback() {
                    @Override
                    public void callback(Throwable throwable, String response, String errMsg) {
                        try {

                            if (throwable == null) {
                                // The reply parses into RespToken and is not stored here.
                                RespToken respToken = new Gson().fromJson(response, new TypeToken<RespToken>() {
                                }.getType());
                                callback.onSuccess(respToken);
                            } else {
                                callback.onError(response, errMsg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });


    }


    public void bindThrid(Map<String, String> param,final GResultCallBack<FCMResultBean> callback){


        if (GRetrofitManager.getInstance().getBeforeLoginService() == null) {
            LogUtil.e("bindThrid", "bindThrid: GRetrofitManager.getInstance().getService()==null");
            callback.onError("", ERROR);
            return;
        }

        // The map is sent without encryption or added fields.
        String json = new Gson().toJson(param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

        GRetrofitManager.getInstance().getBeforeLoginService().bindThird(body).enqueue(new GRequestCallback() {
            @Override
            public void callback(Throwable throwable, String response, String errMsg) {
                try {
                    if (throwable == null) {

                        FCMResultBean fcmResultBean= new Gson().fromJson(response, new TypeToken<FCMResultBean>() {
                        }.getType());
                        // The reply is parsed into FCMResultBean, the same type uploadFcmData
                        // uses.
                        callback.onSuccess(fcmResultBean);
                    } else {
                        callback.onError(response, errMsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    public void signInform(String param,final GResultCallBack<String> callback){


        if (GRetrofitManager.getInstance().getBeforeLoginService() == null) {
            LogUtil.e("signInform", "signInform: GRetrofitManager.getInstance().getService()==null");
            callback.onError("", ERROR);
            return;
        }


        // param is passed to signInform as a single string argument, not as a JSON body.
        GRetrofitManager.getInstance().getBeforeLoginService().signInform(param).enqueue(new GRequestCallback() {
            @Override
            public void callback(Throwable throwable, String response, String errMsg) {
                try {
                    if (throwable == null) {

                        // The raw reply string is delivered.
                        callback.onSuccess(response);
                    } else {
                        callback.onError(response, errMsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    public void refreshToken(String uid, String accessToken,final GResultCallBack<String> callback){

        // Checks the before-login service, which also carries the refresh call.
        if (GRetrofitManager.getInstance().getBeforeLoginService() == null) {
            LogUtil.e("refreshToken", "refreshToken: GRetrofitManager.getInstance().refreshToken()==null");
            callback.onError("", ERROR);
            return;
        }
        GRetrofitManager.getInstance().getBeforeLoginService()
                .refreshToken(uid,accessToken)
                .enqueue(new GRequestCallback() {
            @Override
            public void callback(Throwable throwable, String response, String errMsg) {
                try {
                    if (throwable == null) {
                        try {
                            // The reply must hold accessToken and a numeric accessTokenExp. Both
                            // are stored through FenberenHelper.refreshAccessToken before
                            // onSuccess receives the raw reply.
                            JSONObject object = new JSONObject(response);
                            // This local accessToken is the new token from the reply and shadows
                            // the parameter that was sent.
                            String accessToken = object.getString("accessToken");
                            long accessTokenExp = object.getLong("accessTokenExp");
                            FenberenHelper.getInstance().refreshAccessToken(accessToken, accessTokenExp);
                            callback.onSuccess(response);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A missing or mistyped field throws JSONException, which is reported
                            // as onError with ERROR; the stored token is left unchanged because
                            // refreshAccessToken was not reached.
                            callback.onError(response, ERROR);
                        }
                    } else {
                        callback.onError(response, errMsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    public void reportDeviceInfo(Map<String,String> map,final GResultCallBack<Boolean> callback){

        if (GRetrofitManager.getInstance().getBeforeLoginService() == null) {
            LogUtil.e("refreshToken", "reportDeviceInfo: GRetrofitManager.getInstance().refreshToken()==null");
            callback.onError("", ERROR);
            return;
        }

        // The map becomes the JSON body unchanged.
        String json = new Gson().toJson(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        GRetrofitManager.getInstance().getBeforeLoginService()
                .reportDeviceInfo(body)
                .enqueue(new GRequestCallback() {
                    @Override
                    public void callback(Throwable throwable, String response, String errMsg) {
                        try {
                            if (throwable == null) {

                                // Success is reported as true without reading the reply.
                                callback.onSuccess(true);
                            } else {
                                callback.onError(response, errMsg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }

    /**
     * 轮播图弹窗
     * 获取弹窗
     *
     */
    public void homePage(String type,final GResultCallBack<ArrayList<PopBean.ResultDTO>> callback) {
        LogUtils.d("homePage getPop callback");
        // Returns without a request when the after-login service is missing.
        if (judgeIsAfterLoginServiceInit(callback, "getDefaultProductListing")) return;
        GRetrofitManager.getInstance().getAfterLoginService().homePage(type).enqueue(new GRequestCallback() {
            @Override
            public void callback(Throwable throwable, String response, String errMsg) {
                LogUtils.d("getPop callback response" + response);
                try {
                    if (throwable == null) {
                        // The reply is a JSON array of popup entries, parsed into an ArrayList;
                        // type is sent as given.
                        ArrayList<PopBean.ResultDTO> result = new Gson().fromJson(response, new TypeToken<ArrayList<PopBean.ResultDTO>>() {
                        }.getType());

                        LogUtils.d("getPop onSuccess callback" );
                        // The list may be empty; no filtering is done here.
                        callback.onSuccess(result);

                    } else {
                        LogUtils.d("getPop onError callback");
                        callback.onError(response, errMsg);
                    }
                } catch (Exception e) {
                    LogUtils.d("getPop catch callback");
                    e.printStackTrace();
                }

            }
        });
    }


    public void getPersonalData(String uid , final GResultCallBack<RespPersonal> callback){
        // Profile reads go through the before-login service, checked inline like the token calls.
        if (GRetrofitManager.getInstance().getBeforeLoginService() == null) {
            LogUtil.e("getPersonalData", "getPersonalData: GRetrofitManager.getInstance().getPersonalData()==null");
            callback.onError("", ERROR);
            return;
        }

        GRetrofitManager.getInstance().getBeforeLoginService().getPersonalData(uid).enqueue(new GRequestCallback() {
            @Override
            public void callback(Throwable throwable, String response, String errMsg) {
                try {
                    if (throwable == null) {

                        // Parsed with the class directly, which is enough because RespPersonal is
                        // not generic.
                        RespPersonal personalData= new Gson().fromJson(response, RespPersonal.class);
                        callback.onSuccess(personalData);
                    } else {
                        callback.onError(response, errMsg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    public void editPersonalData(Map<String,String> map,final GResultCallBack<Boolean> callback){

        if (GRetrofitManager.getInstance().getBeforeLoginService() == null) {
            LogUtil.e("refreshToken", "editPersonalData: GRetrofitManager.getInstance().editPersonalData()==null");
            callback.onError("", ERROR);
            return;
        }

        // The edit map becomes the JSON body unchanged and is sent through editPersonData.
        String json = new Gson().toJson(map);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        GRetrofitManager.getInstance().getBeforeLoginService()
                .editPersonData(body)
                .enqueue(new GRequestCallback() {
                    @Override
                    public void callback(Throwable throwable, String response, String errMsg) {
                        try {
                            if (throwable == null) {

                                // Success is reported as true; the reply body is ignored.
                                callback.onSuccess(true);
                            } else {
                                callback.onError(response, errMsg);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

    }



}
