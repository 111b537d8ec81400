/*
 * Carries a version-check reply: whether an upgrade exists and whether it is enforced, the new
 * version, the release texts, and where to download or jump to. Gson fills it by camelCase keys.
 * getTestVersion builds a local sample that reports no upgrade.
 */
package com.fenberen.smart.http.resp;

import com.google.gson.annotations.SerializedName;
import com.fenberen.smart.FenbeRenApp;

import java.util.Random;

public class RespCheckVersion {



    @SerializedName("releaseTitle")
    private String releaseTitle;
    @SerializedName("releaseSubtitle")
    private String releaseSubtitle;
    @SerializedName("jumpUrl")
    private String jumpUrl;
    @SerializedName("downloadUrl")
    private String downloadUrl;

    /**
     * Boxed, so enforce and upgrade stay null when the reply omits them; check for null before
     * unboxing.
     */
    @SerializedName("enforce")
    private Boolean enforce;
    @SerializedName("releaseNote")
    private String releaseNote;
    @SerializedName("signature")
    private String signature;
    @SerializedName("upgrade")
    private Boolean upgrade;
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
     * Leaves out releaseTitle, releaseSubtitle and jumpUrl, so log lines show only the download
     * and version data.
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
     * Returns 0 or 1 at random on each call, from a new Random, so two calls on one object can
     * differ and the value never comes from the reply.
     */
    public int getType(){
        return new Random().nextInt(2);
    }

    /**
     * Builds a local sample with upgrade and enforce false, leaving downloadUrl, signature and
     * version null. FenbeRenApp.getInstance() must already be set, because the market jump URL uses
     * the app's package name.
     */
    public static RespCheckVersion getTestVersion() {

        RespCheckVersion version = new RespCheckVersion();


        version.setEnforce(false);
        // A market: URI is handed to an installed app store rather than a browser.
        version.setJumpUrl("market://details?id=" + FenbeRenApp.getInstance().getPackageName());
        version.setReleaseTitle("测试升级");
        version.setReleaseSubtitle("测试升级");
        // Eleven repeated lines, each followed by a newline, including the last.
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
