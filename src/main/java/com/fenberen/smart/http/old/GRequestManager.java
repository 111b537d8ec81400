/*
 * Wraps the app's HTTP calls in one lazily created singleton. Each public method first checks that
 * the Retrofit service it needs exists in GRetrofitManager, builds a JSON body with Gson or passes
 * plain parameters, and enqueues the call so it runs asynchronously. Calls are split across a
 * before-login service (token, code auth, binding, sign-in info, personal data), an after-login
 * service (version, contacts, feedback, ads, BP records, chat), a config service and a report
 * service. Results reach the caller in one of two ways: older methods call a GResultCallBack, with
 * onSuccess carrying the parsed body and onError carrying the raw response and message; the
 * feedback and chat methods post values to the holders exposed by FeedbackRepository. Usernames
 * and passwords are encrypted with EncryptUtil and AES_KEY before sending, and are decrypted the
 * same way from code-auth responses.
 */
package com.fenberen.smart.http.old;

import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenberen.smart.FenbeRenApp;
import com.fenberen.smart.R;
import com.fenberen.smart.base.utils.CommonUtil;
import com.fenberen.smart.base.utils.GsonUtils;
import com.fenberen.smart.base.utils.LogUtils;
import com.fenberen.smart.http.old.req.AuthBean;
import com.fenberen.smart.http.old.req.BPBean;
import com.fenberen.smart.http.old.req.BPReq;
import com.fenberen.smart.http.old.req.ReqCheckVersion;
import com.fenberen.smart.http.old.req.SignUrl;
import com.fenberen.smart.http.old.req.SignedURL;
import com.fenberen.smart.http.old.resp.ResFeedBean;
import com.fenberen.smart.http.old.resp.ResourceConfig;
import com.fenberen.smart.http.old.resp.RespCheckVersion;
import com.fenberen.smart.http.old.resp.RespContacts;
import com.fenberen.smart.http.old.resp.RespPersonal;
import com.fenberen.smart.http.old.resp.RespToken;
import com.fenberen.smart.repository.FeedbackRepository;
import com.fenberen.smart.repository.RepositoryTool;
import com.fenberen.smart.repository.model.AdPusher;
import com.fenberen.smart.repository.model.AdPusherControl;
import com.fenberen.smart.repository.model.ChatId;
import com.fenberen.smart.repository.model.ChatItem;
import com.fenberen.smart.repository.model.ContactBean;
import com.fenberen.smart.repository.model.FeedBackChatItem;
import com.fenberen.smart.repository.model.FeedBackItem;
import com.fenberen.smart.repository.model.FeedbackOptions;
import com.fenberen.smart.repository.model.Solved;
import com.fenberen.smart.repository.model.SubmitFeedback;
import com.fenberen.smart.statistics.EncryptUtil;
import com.fenberen.smart.statistics.FCMResultBean;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.api.logger.LogUtil;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Holds no per-request state apart from ERROR, so one instance can serve every screen, and several
 * requests can be in flight at once.
 */
public class GRequestManager {
    private static final String TAG = "GRequestManager";
    // 用户名/密码加解密所用的密钥
    private static final String AES_KEY = "YOUR_AES_KEY";
    /**
     * volatile is needed for the double-checked locking in getInstance: it stops another thread
     * from seeing a non-null reference to an object that is not fully built.
     */
    private static volatile GRequestManager instance = null;
    /**
     * Resolved once from the app's string resources when the singleton is built. It is later
     * passed as the message in onError whenever a required service is missing. FenbeRenApp must
     * therefore be initialised before the first getInstance call, and the text stays in the
     * language that was active at that moment.
     */
    public String ERROR =  FenbeRenApp.getInstance().getString(R.string.c0176);

    /**
     * 单例模式
     * @return
     */
    public static GRequestManager getInstance() {
        // The first check skips locking once the instance exists. The second check, made inside
        // the lock, stops two threads that both saw null from each creating their own instance.
        if (null == instance) {
            synchronized (GRequestManager.class) {
                if (null == instance) {
                    instance = new GRequestManager();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to get an instance.
     */
    private GRequestManager() {
    }

    /**
     * 检查应用版本
     * @param reqCheckVersion
     * @param result_callback
     * @return true 请求发起成功 ， false 请求发起失败
     */
    public boolean checkAppVersion(ReqCheckVersion reqCheckVersion, GResultCallBack<RespCheckVersion> result_callback) {
        // The helper returns true when the after-login service is missing, and it has already
        // called onError by then. The caller therefore gets false as well as the error callback,
        // and no request is sent.
        if(judgeIsAfterLoginServiceInit(result_callback,"currentWeather")){
            return false;
        }
        String jsonStr = new Gson().toJson(reqCheckVersion);
        // The request object is sent as a UTF-8 JSON body, so its field names become the JSON keys
        // the server receives.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        // enqueue returns at once, so the true returned below only means the request was queued.
        // The real outcome arrives later through result_callback.
        GRetrofitManager.getInstance().getAfterLoginService().checkAppVersion(requestBody).
                enqueue(new GRequestCallback() {
            @Override
            public void callback(Throwable err, String response, String msg) {
                // The try covers both parsing and the caller's own callback code. Any exception
                // there is only logged, so the caller then gets neither onSuccess nor onError.
                try {
                    if (err == null) {
                        RespCheckVersion res = new Gson().fromJson(response,
                                new TypeToken<RespCheckVersion>() {
                                }.getType());
                        result_callback.onSuccess(res);
                    } else {
                        // On failure the raw response text goes out as the first argument, so the
                        // caller can read any server error body along with msg.
                        result_callback.onError(response, msg);
                    }
                } catch (Exception e) {
                    LogUtils.e(Log.getStackTraceString(e));
                }
            }
        });
        return true;
    }

    /**
     * 获取联系信息
     * @param result_callback
     * @return
     */
    public boolean getContacts(GResultCallBack<RespContacts> result_callback){
        if(judgeIsAfterLoginServiceInit(result_callback,"getContacts")){
            return false;
        }
        // When a user is logged in, the contacts query uses that user's account settings.
        // Otherwise it falls back to device-level values.
        User mUser= TuyaHomeSdk.getUserInstance().getUser();
        String timezone;
        String region;
        if(mUser!=null){
            // Both timezone and region come from the logged-in account, so the result follows the
            // account's region rather than the phone's.
            timezone=mUser.getTimezoneId();
            region=mUser.getDomain().getRegionCode();
        }else {
            // With no user, the device's default timezone ID is used, together with a fixed region
            // code.
            timezone= TimeZone.getDefault().getID();
            region="AZ";
        }
        LogUtil.d(TAG,"getContacts() called with: timezone = ["+ timezone +"] region="+region);
        // Region and timezone are passed as separate request parameters. The response body is then
        // parsed into RespContacts.
        GRetrofitManager.getInstance().getAfterLoginService().getContacts(region,timezone).
                enqueue(new GRequestCallback() {
            @Override
            public void callback(Throwable err, String response, String msg) {
                try {
                    if (err == null) {
                        RespContacts res = new Gson().fromJson(response,
                                new TypeToken<RespContacts>() {
                                }.getType());
                        result_callback.onSuccess(res);
                    } else {
                        result_callback.onError(response, msg);
                    }
                } catch (Exception e) {
                    LogUtils.e(Log.getStackTraceString(e));
                }
            }
        });
        return true;
    }

    /**
     * 获取资源配置
     * @param domain
     * @param result_callback
     */
    public void getResourceConfig(String domain,GResultCallBack<ResourceConfig> result_callback){
        // The domain argument picks which config service to use. There is no null guard here,
        // unlike the after-login calls, and nothing is returned to say whether the request was
        // queued.
        GRetrofitManager.getInstance().getConfigService(domain).getAppSettings().
                enqueue(new GConfigRequestCallback() {
                    @Override
                    public void callback(Throwable err, String response, String msg) {
                        // This callback has no try/catch, so a Gson parse failure is thrown out of
                        // callback() instead of being logged, and neither callback method runs.
                        if (err == null) {
                            ResourceConfig res = new Gson().fromJson(response,new TypeToken<ResourceConfig>() {
                            }.getType());
                            result_callback.onSuccess(res);
                        } else {
                            result_callback.onError(response, msg);
                        }
                    }

                });
    }

    /**
     * params must already be a JSON string. It is sent unchanged as the body, with no Gson step in
     * this method.
     */
    public void uploadFcmData(String params, GResultCallBack<FCMResultBean> result_callback){
        if(judgeIsAfterLoginServiceInit(result_callback,"uploadFcmData")){
            return ;
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params);
        GRetrofitManager.getInstance().getAfterLoginService().updateChannel(requestBody).
                enqueue(new GConfigRequestCallback() {
                    @Override
                    public void callback(Throwable err, String response, String msg) {
                        if (err == null) {
                            FCMResultBean res = new Gson().fromJson(response,new TypeToken<FCMResultBean>() {
                            }.getType());
                            result_callback.onSuccess(res);
                        } else {
                            result_callback.onError(response, msg);
                        }
                    }

                });
    }

    /**
     * 生成签名地址
     * @param url
     * @param result_callback
     */
    public void generatesSignedUrl(SignUrl url, GResultCallBack<SignedURL> result_callback){
        if(judgeIsAfterLoginServiceInit(result_callback,"generatesSignedUrl")){
            return ;
        }
        String jsonStr = new Gson().toJson(url);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        // The signing request body is the Gson form of the SignUrl object.
        GRetrofitManager.getInstance().getAfterLoginService().signUrl("",requestBody).
                enqueue(new GRequestCallback() {
                    @Override
                    public void callback(Throwable err, String response, String msg) {
                        try {
                            if (err == null) {
                                LogUtils.d("response=="+response);
                                SignedURL signedURL=new SignedURL();
                                // The server answers with a bare JSON array. For example, a
                                // two-element array such as [{...},{...}] becomes an ArrayList of
                                // two ResultDTO entries. Gson builds an ArrayList for a List type
                                // token, which is why the assignment to ArrayList works.
                                ArrayList<SignedURL.ResultDTO> arrayList=new Gson().fromJson(response,
                                        new TypeToken<List<SignedURL.ResultDTO>>() {
                                        }.getType());
                                // The array is wrapped in a new SignedURL, so callers always
                                // receive the wrapper type rather than the bare list.
                                signedURL.setResult(arrayList);
                                result_callback.onSuccess(signedURL);
                            } else {
                                result_callback.onError(response, msg);
                            }
                        } catch (Exception e) {
                            LogUtils.e(Log.getStackTraceString(e));
                        }
                    }
                });
    }

    /**
     * 获取评价跳转链接
     *
     * @param thirdToken
     * @param result_callback
     * @return
     */
    public boolean getEvaluateJumpUrl(String thirdToken, GResultCallBack<String> result_callback){
        if(judgeIsAfterLoginServiceInit(result_callback,"getEvaluateJumpUrl")){
            return false;
        }
        // A null or empty token is replaced by an empty string, so the request never receives null
        // for this parameter.
        if(TextUtils.isEmpty(thirdToken)){
            thirdToken="";
        }
        // The platform argument is fixed to "android" for every call from this method.
        GRetrofitManager.getInstance().getAfterLoginService().getEvaluateJump("",thirdToken,"android").
                enqueue(new GRequestCallback() {
                    @Override
                    public void callback(Throwable err, String response, String msg) {
                        try {
                            if (err == null) {
                                // The response body is handed over as a raw string with no
                                // parsing, so the caller must interpret the link format itself.
                                result_callback.onSuccess(response);
                            } else {
                                result_callback.onError(response, msg);
                            }
                        } catch (Exception e) {
                            LogUtils.e(Log.getStackTraceString(e));
                        }
                    }
                });
        return true;
    }

    /**
     * Shared guard for methods that use the after-login service. It returns true when the service
     * is missing, after logging des as a label and calling onError with an empty response and
     * ERROR. Callers must stop as soon as it returns true, because the error has already been
     * reported.
     */
    private boolean judgeIsAfterLoginServiceInit(GResultCallBack result_callback,String des) {
        if (GRetrofitManager.getInstance().getAfterLoginService() == null) {
            LogUtil.e(TAG,des+" : GRetrofitManager.getInstance().getAfterLoginService()==null");
            result_callback.onError("",ERROR);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 获取客服信息
     * @param result_callback
     * @return
     */
    public boolean getWaiter(GResultCallBack<String> result_callback){
        if(judgeIsAfterLoginServiceInit(result_callback,"getWaiter")){
            return false;
        }
        // The country from CommonUtil is the only query input, so the result depends on the
        // device's country setting and not on the logged-in account.
        GRetrofitManager.getInstance().getAfterLoginService().getWaiter(CommonUtil.getCountry()).
                enqueue(new GRequestCallback() {
                    @Override
                    public void callback(Throwable err, String response, String msg) {
                        try {
                            if (err == null) {
                                result_callback.onSuccess(response);
                            } else {
                                result_callback.onError(response, msg);
                            }
                        } catch (Exception e) {
                            LogUtils.e(Log.getStackTraceString(e));
                        }
                    }
                });
        return true;
    }

    /**
     * 提交反馈
     * @param params
     * @param result_callback
     */
    public void save(Map<String, String> params, GResultCallBack<String> result_callback){
        // The label passed to the guard only appears in the log line when the service is missing.
        if(judgeIsAfterLoginServiceInit(result_callback,"save Feedback")){
            return ;
        }
        // Each map entry becomes a string field of one JSON object. For example,
        // {"content":"x","contact":"y"} becomes {"content":"x","contact":"y"} in the body.
        String jsonStr = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        GRetrofitManager.getInstance().getAfterLoginService().save(requestBody).
                enqueue(new GRequestCallback() {
                    @Override
                    public void callback(Throwable err, String response, String msg) {
                        try {
                            if (err == null) {
                                result_callback.onSuccess(response);
                            } else {
                                result_callback.onError(response, msg);
                            }
                        } catch (Exception e) {
                            LogUtils.e(Log.getStackTraceString(e));
                        }
                    }
                });
    }

    /**
     * 获取 反馈列表
     * @param result_callback
     * @return
     */
    @Deprecated
    public boolean getFeedBackListing(String params,GResultCallBack<ResFeedBean> result_callback){
        if(judgeIsAfterLoginServiceInit(result_callback,"getFeedBackList")){
            return false;
        }
        // params is passed directly as the single request argument, not as a JSON body.
        GRetrofitManager.getInstance().getAfterLoginService().getFeedBackList(params).
                enqueue(new GRequestCallback() {
                    @Override
                    public void callback(Throwable err, String response, String msg) {
                        try {
                            if (err == null) {
                                // Parses with the Gson instance built by GsonUtils rather than a
                                // plain Gson, so any adapters it registers apply to ResFeedBean.
                                ResFeedBean res = GsonUtils.buildGson().fromJson(response,
                                        new TypeToken<ResFeedBean>() {
                                        }.getType());
                                result_callback.onSuccess(res);
                            } else {
                                result_callback.onError(response, msg);
                            }
                        } catch (Exception e) {
                            LogUtils.e(Log.getStackTraceString(e));
                        }
                    }
                });
        return true;
    }

    /**
     * 通过上报服务查询编码
     *
     * @return
     */
    public boolean codeSearch(String params, GResultCallBack<String> result_callback){
        if (judgeIsAfterLoginServiceInit(result_callback, "getFeedBackList")) {
            return false;
        }
        // HttpConfig is switched to the report server URL before the report service is obtained.
        // Keep that order if this code changes.
        HttpConfig.getInstance().setReportServerUrl();
        // params goes to the report service as a plain argument. The answer is passed to the
        // caller as a raw string.
        GRetrofitManager.getInstance().getReportService().codeSearch(params).
                enqueue(new GRequestCallback() {
                    @Override
                    public void callback(Throwable err, String response, String msg) {
                        try {
                            if (err == null) {
                                result_callback.onSuccess(response);
                            } else {
                                result_callback.onError(response, msg);
                            }
                        } catch (Exception e) {
                            LogUtils.e(Log.getStackTraceString(e));
                        }
                    }
                });
        return true;
    }

    /**
     * 读取反馈
     * @param result_callback
     * @return
     */
    public boolean read(String id,GResultCallBack<String> result_callback){
        if(judgeIsAfterLoginServiceInit(result_callback,"read")){
            return false;
        }
        // The id alone is wrapped in a one-field JSON object. For example, id "42" produces the
        // body {"id":"42"}.
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        String jsonStr = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        GRetrofitManager.getInstance().getAfterLoginService().read(requestBody).
                enqueue(new GRequestCallback() {
                    @Override
                    public void callback(Throwable err, String response, String msg) {
                        try {
                            if (err == null) {
                                result_callback.onSuccess(response);
                            } else {
                                result_callback.onError(response, msg);
                            }
                        } catch (Exception e) {
                            LogUtils.e(Log.getStackTraceString(e));
                        }
                    }
                });
        return true;
    }

    /**
     *
     * 上报通知状态
     *
     * @param state
     * @return
     */
    public boolean getState(String state, GResultCallBack<String> result_callback) {
        if (judgeIsAfterLoginServiceInit(result_callback, "reportData")) {
            return false;
        }
        // The body always carries three fields: state, type, and userId. For example, state "1"
        // for uid "u9" gives {"state":"1","type":"notify","userId":"u9"}.
        Map<String, String> params = new HashMap<>();
        // Requires a logged-in user; without one, ERROR is reported through onError.
        User mUser = TuyaHomeSdk.getUserInstance().getUser();
        if (mUser == null) {
            result_callback.onError("", ERROR);
            return false;
        }
        params.put("state", state);
        params.put("type", "notify");
        params.put("userId", mUser.getUid());
        // The debug log uses fastjson for serialisation, but the body actually sent is built
        // separately with Gson below.
        LogUtils.d("str===" + JSON.toJSONString(params));
        String jsonStr = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        // The report server URL is set before the after-login service's getState is enqueued.
        HttpConfig.getInstance().setReportServerUrl();
        GRetrofitManager.getInstance().getAfterLoginService().getState(requestBody).
                enqueue(new GRequestCallback() {
                    @Override
                    public void callback(Throwable err, String response, String msg) {
                        try {
                            if (err == null) {
                                result_callback.onSuccess(response);
                            } else {
                                result_callback.onError(response, msg);
                            }
                        } catch (Exception e) {
                            LogUtils.e(Log.getStackTraceString(e));
                        }
                    }
                });
        return true;
    }

    /**
     * 提交 BP 记录
     * @param list
     */
    public void bpSave(List<BPBean> list,GResultCallBack<String> result_callback) {
        if (judgeIsAfterLoginServiceInit(result_callback, "save bpSave")) {
            return;
        }
        // Without a logged-in user this returns with no request and reports ERROR through
        // onError.
        User mUser = TuyaHomeSdk.getUserInstance().getUser();
        if(mUser==null){
            result_callback.onError("",ERROR);
            return;
        }
        String uid=mUser.getUid();
        // The records are sent together with the current uid, so the server links the whole list
        // to one account.
        BPReq bpReq=new BPReq();
        bpReq.setList(list);
        bpReq.setUid(uid);
        // Gson serialises the BPReq wrapper, so the JSON holds the list and the uid side by side.
        String jsonStr = new Gson().toJson(bpReq);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        GRetrofitManager.getInstance().getAfterLoginService().bpSave(requestBody).
                enqueue(new GRequestCallback() {
                    @Override
                    public void callback(Throwable err, String response, String msg) {
                        try {
                            if (err == null) {
                                result_callback.onSuccess(response);
                            } else {
                                result_callback.onError(response, msg);
                            }
                        } catch (Exception e) {
                            LogUtils.e(Log.getStackTraceString(e));
                        }
                    }
                });
    }

    /**
     * 获取 token
     * @param params
     */
    @Deprecated
    public void getToken(Map<String, String> params, GResultCallBack<RespToken> result_callback){
        // Checks the before-login service directly instead of using the helper, but follows the
        // same rule: report ERROR through onError and stop.
        if(GRetrofitManager.getInstance().getBeforeLoginService() ==null){
            LogUtil.e("getToken","getToken: GRetrofitManager.getInstance().getService()==null");
            result_callback.onError("",ERROR);
            return ;
        }
        // The caller's map is changed in place. After this call it holds the encrypted password
        // and username, so passing the same map again would encrypt them twice.
        params.put("password", EncryptUtil.encrypt(params.get("password"), AES_KEY));
        params.put("username", EncryptUtil.encrypt(params.get("username"), AES_KEY));
        // Serialised only after both fields are replaced, so plain credentials never reach the
        // request body.
        String json = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        GRetrofitManager.getInstance().getBeforeLoginService().getToken(requestBody).
                enqueue(new GRequestCallback() {
                    @Override
                    public void callback(Throwable err, String response, String msg) {
                        try {
                            if (err == null) {
                                // The parsed RespToken goes straight to onSuccess. A parse failure
                                // is caught and logged below, with no error callback.
                                result_callback.onSuccess(new Gson().fromJson(response, new TypeToken<RespToken>() {
                                }.getType()));

                            } else {
                                result_callback.onError(response, msg);
                            }
                        } catch (Exception e) {
                            LogUtils.e(Log.getStackTraceString(e));
                        }
                    }
                });
    }

    /**
     * 通过 code 认证
     * @param params
     */
    public void authByCode(Map<String, String> params, GResultCallBack<AuthBean.ResultDTO> result_callback){
        if(GRetrofitManager.getInstance().getBeforeLoginService() ==null){
            LogUtil.e("authByCode","authByCode: GRetrofitManager.getInstance().getService()==null");
            result_callback.onError("",ERROR);
            return ;
        }
        LogUtils.d("platform====" + params.get("platform"));
        // source is written into the caller's map, overwriting any value it already had.
        params.put("source", "android");
        String json = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        GRetrofitManager.getInstance().getBeforeLoginService().authByCode(requestBody).
                enqueue(new GRequestCallback() {
                    @Override
                    public void callback(Throwable err, String response, String msg) {
                        try {
                            if (err == null) {
                                // If the response body parses to null, the getUsername call below
                                // throws inside the try. The exception is logged and reported
                                // through onError.
                                AuthBean.ResultDTO resultDTO =new Gson().fromJson(response, new TypeToken<AuthBean.ResultDTO>() {
                                }.getType()) ;
                                // Only non-empty fields are decrypted. A missing or empty username
                                // or password is passed on exactly as the server sent it.
                                if(!TextUtils.isEmpty(resultDTO.getUsername())){
                                    resultDTO.setUsername(EncryptUtil.decrypt(resultDTO.getUsername(), AES_KEY));
                                }
                                if(!TextUtils.isEmpty(resultDTO.getPassword())){
                                    // Decryption uses the same AES_KEY that getToken and bindUser
                                    // use for encryption, so the caller receives plain
                                    // credentials.
                                    resultDTO.setPassword(EncryptUtil.decrypt(resultDTO.getPassword(), AES_KEY));
                                }
                                result_callback.onSuccess(resultDTO);
                            } else {
                                result_callback.onError(response, msg);
                            }
                        } catch (Exception e) {
                            LogUtils.e(Log.getStackTraceString(e));
                            result_callback.onError(response, e.getMessage());
                        }
                    }
                });
    }

    /**
     * 绑定用户
     * @param params
     * @param result_callback
     */
    public void bindUser(Map<String, String> params, GResultCallBack<RespToken> result_callback){
        if(GRetrofitManager.getInstance().getBeforeLoginService() ==null){
            LogUtil.e("bindUser","bindUser: GRetrofitManager.getInstance().getService()==null");
            result_callback.onError("",ERROR);
            return ;
        }
        // As in getToken, the caller's map ends up holding the encrypted values, so it must not be
        // reused for another encrypted request.
        params.put("username", EncryptUtil.encrypt(params.get("username"), AES_KEY));
        params.put("password", EncryptUtil.encrypt(params.get("password"), AES_KEY));
        String json = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        GRetrofitManager.getInstance().getBeforeLoginService().bindUser(requestBody).
                enqueue(new GRequestCallback() {
                    @Override
                    public void callback(Throwable err, String response, String msg) {
                        try {
                            if (err == null) {
                                RespToken resp  =new Gson().fromJson(response, new TypeToken<RespToken>() {
                                }.getType());
                                result_callback.onSuccess(resp);
                            } else {
                                result_callback.onError(response, msg);
                            }
                        } catch (Exception e) {
                            LogUtils.e(Log.getStackTraceString(e));
                        }
                    }
                });
    }

    /**
     * 提交注册信息
     * @param json
     * @param result_callback
     */
    public void signInform(String json, GResultCallBack<String> result_callback){
        if(GRetrofitManager.getInstance().getBeforeLoginService() ==null){
            LogUtil.e("signInform","signInform: GRetrofitManager.getInstance().getService()==null");
            result_callback.onError("",ERROR);
            return ;
        }
        // The JSON string is passed straight to the service method instead of being wrapped in a
        // RequestBody here.
        GRetrofitManager.getInstance().getBeforeLoginService().signInform(json).
                enqueue(new GRequestCallback() {
                    @Override
                    public void callback(Throwable err, String response, String msg) {
                        try {
                            if (err == null) {
                                result_callback.onSuccess(response);
                            } else {
                                result_callback.onError(response, msg);
                            }
                        } catch (Exception e) {
                            LogUtils.e(Log.getStackTraceString(e));
                        }
                    }
                });
    }

    /**
     * 获取用户信息
     * @param centerId
     * @param result_callback
     */
    public void getPersonalData(String centerId, GResultCallBack<RespPersonal> result_callback){
        if(GRetrofitManager.getInstance().getBeforeLoginService() ==null){
            LogUtil.e("getPersonalData","getPersonalData: GRetrofitManager.getInstance().getPersonalData()==null");
            result_callback.onError("",ERROR);
            return ;
        }
        // centerId is the only request argument. The reply is parsed into RespPersonal.
        GRetrofitManager.getInstance().getBeforeLoginService().getPersonalData(centerId).
                enqueue(new GRequestCallback() {
                    @Override
                    public void callback(Throwable err, String response, String msg) {
                        try {
                            if (err == null) {
                                // RespPersonal is not generic, so the Class overload gives the
                                // same result as the TypeToken form used elsewhere.
                                RespPersonal resp  =new Gson().fromJson(response, RespPersonal.class);
                                result_callback.onSuccess(resp);
                            } else {
                                result_callback.onError(response, msg);
                            }
                        } catch (Exception e) {
                            LogUtils.e(Log.getStackTraceString(e));
                        }
                    }
                });
    }

    /**
     * 修改用户信息
     * @param params
     * @param result_callback
     */
    public void editPersonalData(Map<String, String> params, GResultCallBack<Boolean> result_callback){
        if(GRetrofitManager.getInstance().getBeforeLoginService() ==null){
            LogUtil.e("refreshToken","editPersonalData: GRetrofitManager.getInstance().editPersonalData()==null");
            result_callback.onError("",ERROR);
            return ;
        }
        String json = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        // The map is sent as a flat JSON object of string fields. For example, {"nickname":"a"}
        // becomes the body {"nickname":"a"}.
        GRetrofitManager.getInstance().getBeforeLoginService().editPersonData(requestBody).
                enqueue(new GRequestCallback() {
                    @Override
                    public void callback(Throwable err, String response, String msg) {
                        try {
                            if (err == null) {
                                // Any response without an error counts as success. The body is not
                                // read, and the caller always receives true.
                                result_callback.onSuccess(true);
                            } else {
                                result_callback.onError(response, msg);
                            }
                        } catch (Exception e) {
                            LogUtils.e(Log.getStackTraceString(e));
                        }
                    }
                });
    }

    /**
     * 获取用户广告推送开关状态
     * @param params
     * @param result_callback
     */
    public void pushAdStatus(String params, GResultCallBack<AdPusher> result_callback){
        // Unlike the other guards, this one writes no log before reporting ERROR.
        if(GRetrofitManager.getInstance().getAfterLoginService() ==null){
            result_callback.onError("",ERROR);
            return ;
        }
        GRetrofitManager.getInstance().getAfterLoginService().getAdPusherStatus(params).
                enqueue(new GRequestCallback() {
                    @Override
                    public void callback(Throwable err, String response, String msg) {
                        try {
                            if (err == null) {
                                // The response is parsed into AdPusher, the switch state that
                                // callers read.
                                AdPusher pusher=new Gson().fromJson(response, new TypeToken<AdPusher>() {
                                }.getType());
                                result_callback.onSuccess(pusher);
                            } else {
                                result_callback.onError(response, msg);
                            }
                        } catch (Exception e) {
                            LogUtils.e(Log.getStackTraceString(e));
                        }
                    }
                });
    }

    /**
     * 切换广告开关状态
     * @param switches
     * @param result_callback
     */
    public void switchAdStatus(AdPusherControl switches, GResultCallBack<Boolean> result_callback){
        if(GRetrofitManager.getInstance().getAfterLoginService() ==null){
            result_callback.onError("",ERROR);
            return ;
        }
        // The AdPusherControl object is serialised as the whole request body.
        String json = new Gson().toJson(switches);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        GRetrofitManager.getInstance().getAfterLoginService().adPusherSwitchStatus(requestBody).
                enqueue(new GRequestCallback() {
                    @Override
                    public void callback(Throwable err, String response, String msg) {
                        try {
                            if (err == null) {
                                // The body is read as a JSON boolean. For example, a body of true
                                // gives Boolean.TRUE, and a body of null gives a null Boolean,
                                // which is passed to onSuccess unchanged.
                                Boolean succ=GsonUtils.buildGson().fromJson(response,new TypeToken<Boolean>() {
                                }.getType());
                                result_callback.onSuccess(succ);
                            } else {
                                result_callback.onError(response, msg);
                            }
                        } catch (Exception e) {
                            LogUtils.e(Log.getStackTraceString(e));
                        }
                    }
                });
    }


    /**
     * Takes no callback. The result reaches observers only through the feedback options holder in
     * FeedbackRepository.
     */
    public void feedOptions(String feedCode){
        if (GRetrofitManager.getInstance().getAfterLoginService() == null) {
            LogUtil.e(TAG, "登录的服务对象为空");
            return;
        }
        GRetrofitManager.getInstance().getAfterLoginService().feedOptions(feedCode).
                enqueue(new GRequestCallback() {
                    @Override
                    public void callback(Throwable err, String response, String msg) {
                        // The repository is looked up when the response arrives, not when the
                        // request is made.
                        FeedbackRepository feedbackRepository = RepositoryTool.getFeedbackRepository();
                        if (err == null) {
                            FeedbackOptions options = new Gson().fromJson(response,new TypeToken<FeedbackOptions>() {
                            }.getType());
                            feedbackRepository.getFeedbackOptions().postValue(options);
                        } else {
                            // null is posted on failure, so observers can tell a failed load apart
                            // from an unchanged value.
                            feedbackRepository.getFeedbackOptions().postValue(null);
                        }
                    }

                });
    }


    public void submitFeedback(SubmitFeedback param) {
        if (GRetrofitManager.getInstance().getAfterLoginService() == null) {
            LogUtil.e(TAG, "登录的服务对象为空");
            return;
        }
        // The SubmitFeedback object is serialised as the request body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(param));

        GRetrofitManager.getInstance().getAfterLoginService().feedSubmit(requestBody).
                enqueue(new GRequestCallback() {
                    @Override
                    public void callback(Throwable err, String response, String msg) {
                        FeedbackRepository feedbackRepository = RepositoryTool.getFeedbackRepository();
                        // Only failures post a message, built by prefixing the error's message.
                        // For example, an error with message "timeout" posts "error:timeout".
                        if (err != null) {
                            String message = err.getMessage();
                            feedbackRepository.getSubmitFailEvent().postValue("error:" + message);
                        } else {
                            // Success carries no parsed data, only true on the success event
                            // holder.
                            feedbackRepository.getSubmitSuccessEvent().postValue(true);
                        }
                    }
                });
    }



    public void feedbackList(String userId){
        if (GRetrofitManager.getInstance().getAfterLoginService() == null) {
            LogUtil.e(TAG, "登录的服务对象为空");
            return;
        }
        // userId is passed as a plain argument. The reply is expected to be a JSON array of
        // feedback records.
        GRetrofitManager.getInstance().getAfterLoginService().feedbackList(userId).
                enqueue(new GRequestCallback() {
                    @Override
                    public void callback(Throwable err, String response, String msg) {
                        FeedbackRepository feedbackRepository = RepositoryTool.getFeedbackRepository();
                        // Nothing is posted on failure, so observers of the feedback record keep
                        // whatever value they last had.
                        if (err == null) {
                            List<FeedBackItem> resp = new Gson().fromJson(response,new TypeToken<ArrayList<FeedBackItem>>() {
                            }.getType());
                            feedbackRepository.getFeedbackRecord().postValue(resp);
                        }

                    }

                });
    }

    public void feedbackDetail(String userId){
        if (GRetrofitManager.getInstance().getAfterLoginService() == null) {
            LogUtil.e(TAG, "登录的服务对象为空");
            return;
        }

        // The id is wrapped in a ChatId, so the body is that object's JSON form rather than a bare
        // string.
        ChatId chatId = new ChatId(userId);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(chatId));

        GRetrofitManager.getInstance().getAfterLoginService().feedbackDetail(requestBody).
                enqueue(new GRequestCallback() {
                    @Override
                    public void callback(Throwable err, String response, String msg) {
                        FeedbackRepository feedbackRepository = RepositoryTool.getFeedbackRepository();
                        // On success the chat history replaces the current chat data source. On
                        // failure nothing is posted, and the previous conversation stays in place.
                        if (err == null) {
                            List<FeedBackChatItem> resp = new Gson().fromJson(response,new TypeToken<ArrayList<FeedBackChatItem>>() {
                            }.getType());
                            feedbackRepository.getCurrentChatDataSource().postValue(resp);
                        }

                    }

                });
    }


    public void sendMessage(ChatItem chatItem) {
        if (GRetrofitManager.getInstance().getAfterLoginService() == null) {
            LogUtil.e(TAG, "登录的服务对象为空");
            return;
        }
        // The whole ChatItem is serialised as the message body.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(chatItem));

        GRetrofitManager.getInstance().getAfterLoginService().sendMessage(requestBody).
                enqueue(new GRequestCallback() {
                    @Override
                    public void callback(Throwable err, String response, String msg) {
                        FeedbackRepository feedbackRepository = RepositoryTool.getFeedbackRepository();
                        if (err == null) {
                            // Success fires an event that carries no value. Failure posts the
                            // callback's msg so the UI can show it.
                            feedbackRepository.getSendMessageSuccessEvent().post();
                        } else {
                            feedbackRepository.getSendMessageFailEvent().postValue(msg);
                        }
                    }

                });
    }

    public void endChat(Solved solved){
        if (GRetrofitManager.getInstance().getAfterLoginService() == null) {
            LogUtil.e(TAG, "登录的服务对象为空");
            return;
        }
        // The Solved object is both sent as the body and reused below as the success payload.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(solved));

        GRetrofitManager.getInstance().getAfterLoginService().endChat(requestBody).
                enqueue(new GRequestCallback() {
                    @Override
                    public void callback(Throwable err, String response, String msg) {
                        FeedbackRepository feedbackRepository = RepositoryTool.getFeedbackRepository();
                        if (err == null) {
                            // The same Solved instance the caller passed in is posted on success,
                            // so observers see exactly which chat was closed.
                            feedbackRepository.getEndChatSuccessEvent().postValue(solved);
                        } else {
                            feedbackRepository.getEndChatFailEvent().postValue(null);
                        }
                    }

                });
    }

    public void appGroupLink(String userId){
        if (GRetrofitManager.getInstance().getAfterLoginService() == null) {
            LogUtil.e(TAG, "登录的服务对象为空");
            return;
        }
        // userId is passed as a plain argument. The reply is parsed into a ContactBean.
        GRetrofitManager.getInstance().getAfterLoginService().appGroupLink(userId).
                enqueue(new GRequestCallback() {
                    @Override
                    public void callback(Throwable err, String response, String msg) {
                        FeedbackRepository feedbackRepository = RepositoryTool.getFeedbackRepository();
                        if (err == null) {
                            // On success the parsed ContactBean is posted to the repository's
                            // contact holder, replacing the previous value.
                            ContactBean resp=new Gson().fromJson(response,new TypeToken<ContactBean>() {}.getType());
                            feedbackRepository.getContactBean().postValue(resp);
                        } else {
                            feedbackRepository.getEndChatFailEvent().postValue(msg);
                        }
                    }

                });
    }
}
