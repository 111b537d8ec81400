package com.fenberen.smart.http.req;

/**
 * Asks for upload URLs: one per file suffix, under the given folder key.
 */
public class SignUrl {

    private String key;
    private String[] suffix;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String[] getSuffix() {
        return suffix;
    }

    public void setSuffix(String[] suffix) {
        this.suffix = suffix;
    }
}
