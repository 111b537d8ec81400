// Stand-in for the media viewer's picture list (Tuya SDK, not served); sent to it as JSON.
package com.tuya.smart.video.bean;

import java.util.List;

public class PicsBean {
    private int selectIndex;
    private List<String> urls;

    public int getSelectIndex() { return selectIndex; }
    public void setSelectIndex(int selectIndex) { this.selectIndex = selectIndex; }
    public List<String> getUrls() { return urls; }
    public void setUrls(List<String> urls) { this.urls = urls; }
}
