/*
 * Stand-in for the smart-home SDK's account API (see README, "Tuya SDK"), on the in-memory
 * TuyaCloud: registration with a code sent to the account, password login, tourist accounts
 * (userType 8), codes for binding and resetting, logout and account removal.
 */
package com.tuya.standin;

import com.tuya.smart.android.user.api.IBooleanCallback;
import com.tuya.smart.android.user.api.ICheckAccountCallback;
import com.tuya.smart.android.user.api.ICommonConfigCallback;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.android.user.api.IQurryDomainCallback;
import com.tuya.smart.android.user.api.IRegisterCallback;
import com.tuya.smart.android.user.api.IResetPasswordCallback;
import com.tuya.smart.android.user.api.IValidateCallback;
import com.tuya.smart.android.user.bean.CommonConfigBean;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.enums.TempUnitEnum;

import static com.tuya.standin.TuyaCloud.fail;
import static com.tuya.standin.TuyaCloud.ok;
import static com.tuya.standin.TuyaCloud.post;

public class UserApi {
    static final String DOMAIN = "https://standin.invalid";

    private static String codeError(String account) {
        return account != null && account.contains("@") ? "EMAIL_CODE_WRONG" : "USER_REG_PHONE_CODE_ERROR";
    }

    /** The plain message the SDK gives with an error code. */
    private static String message(String err) {
        return err.equals("USER_NAME_EMPTY") ? "Enter your e-mail or phone number."
                : err.equals("USER_NOT_EXISTS") ? "This account is not registered."
                : err.equals("IS_EXISTS") || err.equals("USER_NAME_IS_EXIST") ? "This account is already registered."
                : err.equals("USER_RESET_PWD_SAME_OLD") ? "The new password must differ from the old one."
                : "The verification code is wrong.";
    }

    public boolean isLogin() { return TuyaCloud.isLogin(); }

    public User getUser() { return TuyaCloud.user(); }

    // ---- codes ----

    private void code(String account, boolean mustBeNew, boolean mustExist, Object cb) {
        TuyaCloud.Account a = TuyaCloud.findAccount(account);
        String err = account == null || account.trim().isEmpty() ? "USER_NAME_EMPTY"
                : mustBeNew && a != null ? "IS_EXISTS"
                : mustExist && a == null ? "USER_NOT_EXISTS" : null;
        if (err == null) TuyaCloud.sendCode(account);
        post(() -> {
            if (cb instanceof IResultCallback) {
                if (err == null) ((IResultCallback) cb).onSuccess(); else ((IResultCallback) cb).onError(err, message(err));
            } else if (cb instanceof IValidateCallback) {
                if (err == null) ((IValidateCallback) cb).onSuccess(); else ((IValidateCallback) cb).onError(err, message(err));
            }
        });
    }

    /**
     * The countryCode argument is ignored in this stub, as in the other code requests here, so the
     * account is looked up by its name alone; the SDK sends the country code to its cloud with the
     * request.
     */
    public void getRegisterEmailValidateCode(String countryCode, String email, IResultCallback cb) {
        code(email, true, false, cb);
    }

    public void getEmailValidateCode(String countryCode, String email, IValidateCallback cb) {
        code(email, false, false, cb);
    }

    /** type 1 register, 2 login, 3 reset password (GTSDKContract's VERIFY_CODE_*). */
    public void sendVerifyCodeWithUserName(String userName, String region, String countryCode, int type, IResultCallback cb) {
        code(userName, type == 1, type != 1, cb);
    }

    public void sendBindVerifyCode(String countryCode, String phone, IResultCallback cb) {
        code(phone, true, false, cb);
    }

    public void sendBindVerifyCodeWithEmail(String countryCode, String email, IResultCallback cb) {
        code(email, true, false, cb);
    }

    /**
     * The region, countryCode and type arguments are ignored in this stub, so the code is checked
     * against the user name alone; the SDK sends them with the check.
     */
    public void checkCodeWithUserName(String userName, String region, String countryCode, String code, int type, IResultCallback cb) {
        if (TuyaCloud.checkCode(userName, code, false)) ok(cb); else fail(cb, codeError(userName), "wrong code");
    }

    public void checkPhoneCode(String countryCode, String phone, String code, ICheckAccountCallback cb) {
        boolean good = TuyaCloud.checkCode(phone, code, true);
        post(() -> { if (good) cb.onSuccess(); else cb.onError("USER_REG_PHONE_CODE_ERROR", "wrong code"); });
    }

    public void checkEmailPassword(String password, ICheckAccountCallback cb) {
        TuyaCloud.Account a = TuyaCloud.currentAccount();
        boolean good = a != null && TuyaCloud.passwordMatches(a, password);
        post(() -> { if (good) cb.onSuccess(); else cb.onError("USER_PASSWD_WRONG", "wrong password"); });
    }

    // ---- register and log in ----

    private void register(String countryCode, String account, String password, String code, IRegisterCallback cb) {
        String err = TuyaCloud.findAccount(account) != null ? "USER_NAME_IS_EXIST"
                : code != null && !TuyaCloud.checkCode(account, code, true) ? codeError(account) : null;
        User user = err == null ? TuyaCloud.login(TuyaCloud.register(account, countryCode, password)) : null;
        post(() -> { if (err == null) cb.onSuccess(user); else cb.onError(err, message(err)); });
    }

    public void registerAccountWithEmail(String countryCode, String email, String password, String code, IRegisterCallback cb) {
        register(countryCode, email, password, code, cb);
    }

    /** Registration without a code (an account made for a third-party sign-in). */
    public void registerAccountWithEmail(String countryCode, String email, String password, IRegisterCallback cb) {
        register(countryCode, email, password, null, cb);
    }

    public void registerAccountWithPhone(String countryCode, String phone, String password, String code, IRegisterCallback cb) {
        register(countryCode, phone, password, code, cb);
    }

    private void login(String account, String password, ILoginCallback cb) {
        TuyaCloud.Account a = TuyaCloud.findAccount(account);
        String err = a == null ? "USER_NOT_EXISTS" : !TuyaCloud.passwordMatches(a, password) ? "USER_PASSWD_WRONG" : null;
        User user = err == null ? TuyaCloud.login(a) : null;
        post(() -> {
            if (err == null) cb.onSuccess(user);
            else cb.onError(err, a == null ? "account not registered" : "wrong password");
        });
    }

    public void loginWithEmail(String countryCode, String email, String password, ILoginCallback cb) {
        login(email, password, cb);
    }

    public void loginWithPhonePassword(String countryCode, String phone, String password, ILoginCallback cb) {
        login(phone, password, cb);
    }

    /** Login with a code sent to the phone (sendVerifyCodeWithUserName, type 2). */
    public void loginWithPhone(String countryCode, String phone, String code, ILoginCallback cb) {
        TuyaCloud.Account a = TuyaCloud.findAccount(phone);
        String err = a == null ? "USER_NOT_EXISTS" : !TuyaCloud.checkCode(phone, code, true) ? codeError(phone) : null;
        User user = err == null ? TuyaCloud.login(a) : null;
        post(() -> { if (err == null) cb.onSuccess(user); else cb.onError(err, message(err)); });
    }

    public void touristRegisterAndLogin(String countryCode, String nickName, IRegisterCallback cb) {
        TuyaCloud.Account a = TuyaCloud.register("tourist" + TuyaCloud.IDS.incrementAndGet(), countryCode, null);
        a.mobile = null;
        a.nickName = nickName;
        a.userType = 8;
        User user = TuyaCloud.login(a);
        post(() -> cb.onSuccess(user));
    }

    private void reset(String account, String code, String password, IResetPasswordCallback cb) {
        TuyaCloud.Account a = TuyaCloud.findAccount(account);
        String err = a == null ? "USER_NOT_EXISTS"
                : !TuyaCloud.checkCode(account, code, true) ? codeError(account)
                : TuyaCloud.passwordMatches(a, password) ? "USER_RESET_PWD_SAME_OLD" : null;
        if (err == null) TuyaCloud.setPassword(a, password);
        post(() -> { if (err == null) cb.onSuccess(); else cb.onError(err, message(err)); });
    }

    public void resetEmailPassword(String countryCode, String email, String code, String password, IResetPasswordCallback cb) {
        reset(email, code, password, cb);
    }

    public void resetPhonePassword(String countryCode, String phone, String code, String password, IResetPasswordCallback cb) {
        reset(phone, code, password, cb);
    }

    // ---- the signed-in account ----

    public void logout(ILogoutCallback cb) {
        boolean was = TuyaCloud.isLogin();
        TuyaCloud.logout();
        post(() -> { if (was) cb.onSuccess(); else cb.onError("USER_SESSION_INVALID", "not signed in"); });
    }

    public void removeUser() { TuyaCloud.logout(); }

    public void cancelAccount(IResultCallback cb) {
        TuyaCloud.Account a = TuyaCloud.currentAccount();
        if (a == null) {
            fail(cb, "USER_SESSION_INVALID", "not signed in");
            return;
        }
        for (Long homeId : TuyaCloud.homeIds()) TuyaCloud.removeMember(homeId, a.uid, null);
        TuyaCloud.accounts.remove(a.uid);
        TuyaCloud.logout();
        ok(cb);
    }

    private void bind(String countryCode, String target, String code, boolean email, IResultCallback cb) {
        TuyaCloud.Account a = TuyaCloud.currentAccount();
        if (a == null) {
            fail(cb, "USER_SESSION_INVALID", "not signed in");
        } else if (!TuyaCloud.checkCode(target, code, true)) {
            fail(cb, codeError(email ? "@" : ""), "wrong code");
        } else {
            if (email && TuyaCloud.key(a.username).equals(TuyaCloud.key(a.email))) a.username = target;
            if (email) a.email = target; else a.mobile = countryCode + "-" + target;
            ok(cb);
        }
    }

    public void bindEmail(String countryCode, String email, String code, String sid, IResultCallback cb) {
        bind(countryCode, email, code, true, cb);
    }

    public void bindMobile(String countryCode, String phone, String code, IResultCallback cb) {
        bind(countryCode, phone, code, false, cb);
    }

    /**
     * Confirms a sign-in on another screen that shows a QR code with this token: the token must be
     * one a login screen asked for (TuyaCloud.qrLoginToken), unexpired and not yet used; that
     * screen's login is then the signed-in account's.
     */
    public void QRcodeAuth(String countryCode, long homeId, String token, IBooleanCallback cb) {
        Long deadline = token == null ? null : TuyaCloud.qrTokens.get(token);
        boolean good = TuyaCloud.isLogin() && TuyaCloud.canSee(homeId) && deadline != null
                && deadline >= android.os.SystemClock.elapsedRealtime() && !TuyaCloud.qrLogins.containsKey(token);
        if (good) TuyaCloud.qrLogins.put(token, TuyaCloud.uid());
        post(() -> { if (good) cb.onSuccess(); else cb.onError("QR_TOKEN_INVALID", "the code cannot be used"); });
    }

    public void updateUserInfo(IResultCallback cb) {
        // Nothing is fetched in this stub: it only reports whether someone is signed in, while the
        // SDK refreshes the user's data from its cloud.
        if (TuyaCloud.isLogin()) ok(cb); else fail(cb, "USER_SESSION_INVALID", "not signed in");
    }

    public void updateNickName(String name, IResultCallback cb) {
        TuyaCloud.Account a = TuyaCloud.currentAccount();
        if (a == null || name == null || name.trim().isEmpty()) {
            fail(cb, a == null ? "USER_SESSION_INVALID" : "NAME_EMPTY", "cannot change the name");
            return;
        }
        a.nickName = name;
        ok(cb);
    }

    /** Keeps the picture's path as the account's picture. */
    public void uploadUserAvatar(java.io.File file, IBooleanCallback cb) {
        TuyaCloud.Account a = TuyaCloud.currentAccount();
        boolean good = a != null && file != null && file.isFile();
        // No upload happens in this stub: the account keeps the local file's URI, while the SDK
        // sends the picture to its cloud.
        if (good) a.headPic = file.toURI().toString();
        post(() -> { if (good) cb.onSuccess(); else cb.onError("UPLOAD_FAILED", "no picture or not signed in"); });
    }

    public void setTempUnit(TempUnitEnum unit, IResultCallback cb) {
        TuyaCloud.Account a = TuyaCloud.currentAccount();
        if (a == null) {
            fail(cb, "USER_SESSION_INVALID", "not signed in");
            return;
        }
        a.tempUnit = unit == TempUnitEnum.Celsius ? 1 : 2;
        ok(cb);
    }

    public void getCommonServices(ICommonConfigCallback cb) {
        TuyaCloud.Account a = TuyaCloud.currentAccount();
        String region = a == null ? TuyaCloud.REGION : TuyaCloud.region(a.countryCode);
        // The address is built from a fixed domain and the account's region in this stub, rather
        // than read from the service settings the SDK asks its cloud for.
        CommonConfigBean bean = new CommonConfigBean(DOMAIN + "/" + region.toLowerCase());
        post(() -> cb.onSuccess(bean));
    }

    /** The address of the page for bizCode and key, served by the backend stand-in ("help_center", "main_page": its help_center_main_page.html). */
    public void queryDomainByBizCodeAndKey(String bizCode, String key, IQurryDomainCallback cb) {
        String domain = standin.backend.BackendServer.url("uc") + "/pages/" + bizCode + "_" + key + ".html";
        post(() -> cb.onSuccess(domain));
    }
}
