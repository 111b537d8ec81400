/*
 * Gson model of an app version check result: whether an upgrade exists, whether it is enforced,
 * where to download or jump to, and the release texts to show. Most members are plain accessors
 * bound to JSON keys. getTestVersion builds a fixed instance without any network call, and getType
 * returns a random value rather than anything taken from the response.
 */
package com.fenberen.smart.http.old.resp;

import com.google.gson.annotations.SerializedName;
import com.fenberen.smart.FenbeRenApp;

import java.util.Random;

public class RespCheckVersion {

    @SerializedName("downloadUrl")
    private String downloadUrl;
    /**
     * Boxed Boolean, so an absent key leaves null; callers must not unbox enforce or upgrade
     * without a null check.
     */
    @SerializedName("enforce")
    private Boolean enforce;
    @SerializedName("jumpUrl")
    private String jumpUrl;
    @SerializedName("releaseNote")
    private String releaseNote;
    @SerializedName("signature")
    private String signature;
    @SerializedName("upgrade")
    private Boolean upgrade;
    @SerializedName("releaseTitle")
    private String releaseTitle;
    @SerializedName("releaseSubtitle")
    private String releaseSubtitle;
    @SerializedName("version")
    private String version;

    public String getReleaseTitle() {
        return releaseTitle;
    }

    public void setReleaseTitle(String releaseTitle) {
        this.releaseTitle = releaseTitle;
    }

    public String getReleaseSubtitle() {
        return releaseSubtitle;
    }

    public void setReleaseSubtitle(String releaseSubtitle) {
        this.releaseSubtitle = releaseSubtitle;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public Boolean getEnforce() {
        return enforce;
    }

    public void setEnforce(Boolean enforce) {
        this.enforce = enforce;
    }

    public String getReleaseNote() {
        return releaseNote;
    }

    public void setReleaseNote(String releaseNote) {
        this.releaseNote = releaseNote;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public Boolean getUpgrade() {
        return upgrade;
    }

    public void setUpgrade(Boolean upgrade) {
        this.upgrade = upgrade;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Leaves out jumpUrl, releaseTitle and releaseSubtitle, so those never appear in logged
     * output.
     */
    @Override
    public String toString() {
        return "RespCheckVersion{" +
                "downloadUrl='" + downloadUrl + '\'' +
                ", enforce=" + enforce +
                ", releaseNote='" + releaseNote + '\'' +
                ", signature='" + signature + '\'' +
                ", upgrade=" + upgrade +
                ", version='" + version + '\'' +
                '}';
    }

    /**
     * Builds a new Random on every call and returns 0 or 1, so two calls on the same object can
     * return different values.
     */
    public int getType() {
        return new Random().nextInt(2);
    }

    public static RespCheckVersion getTestVersion() {
        RespCheckVersion version = new RespCheckVersion();
        version.setEnforce(false);
        version.setJumpUrl("market://details?id=" + FenbeRenApp.getInstance().getPackageName());
        version.setReleaseTitle("测试升级");
        version.setReleaseSubtitle("测试升级");
        // Eleven identical lines, each ending in a newline, so the text also ends with a line
        // break.
        version.setReleaseNote("测试升级\n" +
                "测试升级\n" +
                "测试升级\n" +
                "测试升级\n" +
                "测试升级\n" +
                "测试升级\n" +
                "测试升级\n" +
                "测试升级\n" +
                "测试升级\n" +
                "测试升级\n" +
                "测试升级\n");
        version.setUpgrade(false);
        return version;
    }
}
