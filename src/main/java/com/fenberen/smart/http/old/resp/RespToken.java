/*
 * Holds an access token and a refresh token, each with its own expiry value stored as a long. Both
 * expiries default to 0 until they are set. Only the accessors are shown here, so the units of the
 * expiry values cannot be read from this code. toString prints all four fields, including both
 * token strings in full.
 */
package com.fenberen.smart.http.old.resp;

public class RespToken {
    private String accessToken;
    private long accessTokenExp;
    private String refreshToken;
    private long refreshTokenExp;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public long getAccessTokenExp() {
        return accessTokenExp;
    }

    public void setAccessTokenExp(long accessTokenExp) {
        this.accessTokenExp = accessTokenExp;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public long getRefreshTokenExp() {
        return refreshTokenExp;
    }

    public void setRefreshTokenExp(long refreshTokenExp) {
        this.refreshTokenExp = refreshTokenExp;
    }

    @Override
    public String toString() {
        return "RespToken{" +
                "accessToken='" + accessToken + '\'' +
                ", accessTokenExp=" + accessTokenExp +
                ", refreshToken='" + refreshToken + '\'' +
                ", refreshTokenExp=" + refreshTokenExp +
                '}';
    }
}
