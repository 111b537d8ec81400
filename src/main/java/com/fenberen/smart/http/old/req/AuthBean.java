package com.fenberen.smart.http.old.req;

import java.io.Serializable;

/**
 * The account server's answer to a third-party sign-in code; a bound account comes back with its
 * (encrypted) user name and password.
 */
public class AuthBean {

    public static class ResultDTO implements Serializable {
        private String username;
        private String password;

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
    }
}
