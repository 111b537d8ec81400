package com.fenberen.smart.http.resp;

/**
 * A banner: the image to show and the page it opens.
 */
public class RespBanner {

    private String bannerUrl;
    private String jumpUrl;

    public String getBannerUrl() {
        return bannerUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }
}
