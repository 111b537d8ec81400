// Stand-in for the social-auth manager's callback (Tuya SDK, not served).
package com.tuya.smart.social.auth.manager.api;

public abstract class ResultCallback<T> {
    public abstract void onSuccess(T result);

    public abstract void onFailure(String errCode, String errMsg);
}
