/*
 * Mall screen callback that receives the banner list to show.
 */
package com.fenberen.smart.base.view;

import com.fenberen.smart.http.resp.RespBanner;

import java.util.List;

public interface IMallVIew {
    void showBannerView(List<RespBanner> banners);
}
