/*
 * Wraps the reply in a single result object. Every field of ResultDTO is a nullable wrapper or
 * reference, except operationType, which reads 0 until set. Only the inner ResultDTO is
 * Serializable; the outer AuthBean is not, so it is the inner object that can go into an Intent or
 * Bundle.
 */
package com.fenberen.smart.http.req;

import java.io.Serializable;

/**
 * The account server's answer to a third-party sign-in code. A bound account comes back with its
 * (encrypted) user name and password and its tokens; an unbound one with the e-mail the platform
 * gave and the sign to bind it with. countryCode, loginType and operationType are set by the app
 * before it hands the bean to the bind screens.
 */
public class AuthBean {

    /**
     * Stays null until set, so callers must check it before reading any account field.
     */
    private ResultDTO result;

    public ResultDTO getResult() {
        return result;
    }

    public void setResult(ResultDTO result) {
        this.result = result;
    }

    /**
     * The server's fields and the app's own fields (countryCode, loginType and operationType) live
     * side by side in this one object.
     */
    public static class ResultDTO implements Serializable {
        /**
         * A Boolean wrapper, so it may be null when the reply leaves it out; unboxing it straight
         * into a boolean test would then throw a NullPointerException.
         */
        private Boolean bind;
        private String username;
        private String password;
        private String email;
        private String sign;
        private String accessToken;
        /**
         * Both expiry values are Long wrappers, null when absent. Their unit is not set by this
         * class.
         */
        private Long accessTokenExp;
        private String refreshToken;
        private Long refreshTokenExp;
        private String countryCode;
        private String loginType;
        /**
         * A primitive int, so "never set" cannot be told apart from 0.
         */
        private int operationType;

        public Boolean getBind() {
            return bind;
        }

        public void setBind(Boolean bind) {
            this.bind = bind;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPassword() {
            return password;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String accessToken) {
            this.accessToken = accessToken;
        }

        public Long getAccessTokenExp() {
            return accessTokenExp;
        }

        public void setAccessTokenExp(Long accessTokenExp) {
            this.accessTokenExp = accessTokenExp;
        }

        public String getRefreshToken() {
            return refreshToken;
        }

        public void setRefreshToken(String refreshToken) {
            this.refreshToken = refreshToken;
        }

        public Long getRefreshTokenExp() {
            return refreshTokenExp;
        }

        public void setRefreshTokenExp(Long refreshTokenExp) {
            this.refreshTokenExp = refreshTokenExp;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getLoginType() {
            return loginType;
        }

        public void setLoginType(String loginType) {
            this.loginType = loginType;
        }

        public int getOperationType() {
            return operationType;
        }

        public void setOperationType(int operationType) {
            this.operationType = operationType;
        }
    }
}
