/*
 * Holds an access token and a refresh token, each with a long expiry value, read and written
 * through plain accessors; the field comment lists the expected keys with sample values.
 */
package com.fenberen.smart.http.resp;

public class RespToken {

    /**
     * accessToken : string
     * accessTokenExp : 0
     * refreshToken : string
     * refreshTokenExp : 0
     */

    private String accessToken;
    /**
     * Both expiry fields are longs that stay 0 until set, and this class never compares them with
     * a clock.
     */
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
        // Builds a readable dump of all four fields, with the two token strings wrapped in single
        // quotes.
        return "RespToken{" +
                "accessToken='" + accessToken + '\'' +
                ", accessTokenExp=" + accessTokenExp +
                ", refreshToken='" + refreshToken + '\'' +
                ", refreshTokenExp=" + refreshTokenExp +
                '}';
    }
}
