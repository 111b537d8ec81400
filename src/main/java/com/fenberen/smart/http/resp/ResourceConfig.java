/*
 * Models the config the app reads its server, share, privacy and terms URLs from, mapped by Gson
 * from snake_case JSON keys through @SerializedName. HttpConfig looks up servers by region and
 * privacy and service entries by language, and it reads uc_server and share_url directly. Two
 * static factories build the built-in test and release configs, which are used before a fetched
 * config arrives or when none is accepted.
 */
package com.fenberen.smart.http.resp;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ResourceConfig {


    /**
     * Base URL for requests made before login; HttpConfig falls back to its default when this is
     * null or empty.
     */
    @SerializedName("uc_server")
    private String ucServer;
    /**
     * Used as is by HttpConfig.getShareUrl when non-empty.
     */
    @SerializedName("share_url")
    private String shareUrl;
    /**
     * HttpConfig accepts a config only when this list is non-empty; the other fields may still be
     * null.
     */
    @SerializedName("servers")
    private List<ServersDTO> servers;
    @SerializedName("privacy")
    private List<PrivacyDTO> privacy;
    @SerializedName("service")
    private List<ServiceDTO> service;

    public String getUcServer() {
        return ucServer;
    }

    public void setUcServer(String ucServer) {
        this.ucServer = ucServer;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public List<ServersDTO> getServers() {
        return servers;
    }

    public void setServers(List<ServersDTO> servers) {
        this.servers = servers;
    }

    public List<PrivacyDTO> getPrivacy() {
        return privacy;
    }

    public void setPrivacy(List<PrivacyDTO> privacy) {
        this.privacy = privacy;
    }

    public List<ServiceDTO> getService() {
        return service;
    }

    public void setService(List<ServiceDTO> service) {
        this.service = service;
    }


    /**
     * Pairs a server URL with the region key that HttpConfig.getServerUrl matches
     * case-insensitively.
     */
    public static class ServersDTO {

        @SerializedName("server_url")
        private String serverUrl;
        @SerializedName("ty_region")
        private String tyRegion;

        /**
         * The no-arg constructors in these classes let Gson create an instance before it fills the
         * annotated fields.
         */
        public ServersDTO() {
        }

        public ServersDTO(String serverUrl, String tyRegion) {
            this.serverUrl = serverUrl;
            this.tyRegion = tyRegion;
        }

        public String getServerUrl() {
            return serverUrl;
        }

        public void setServerUrl(String serverUrl) {
            this.serverUrl = serverUrl;
        }

        public String getTyRegion() {
            return tyRegion;
        }

        public void setTyRegion(String tyRegion) {
            this.tyRegion = tyRegion;
        }
    }

    /**
     * One policy page per language; lang is compared case-insensitively with the device language,
     * and the "en" entry serves as the fallback.
     */
    public static class PrivacyDTO {

        @SerializedName("policy_url")
        private String policyUrl;
        @SerializedName("lang")
        private String lang;

        public String getPolicyUrl() {
            return policyUrl;
        }

        public void setPolicyUrl(String policyUrl) {
            this.policyUrl = policyUrl;
        }

        public String getLang() {
            return lang;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public PrivacyDTO(String policyUrl, String lang) {
            this.policyUrl = policyUrl;
            this.lang = lang;
        }

        public PrivacyDTO() {
        }
    }

    /**
     * Same shape as PrivacyDTO, for the terms-of-service page.
     */
    public static class ServiceDTO {

        @SerializedName("service_url")
        private String serviceUrl;
        @SerializedName("lang")
        private String lang;

        public String getLang() {
            return lang;
        }

        public void setLang(String lang) {
            this.lang = lang;
        }

        public String getServiceUrl() {
            return serviceUrl;
        }

        public void setServiceUrl(String serviceUrl) {
            this.serviceUrl = serviceUrl;
        }

        public ServiceDTO(String serviceUrl, String lang) {
            this.serviceUrl = serviceUrl;
            this.lang = lang;
        }

        public ServiceDTO() {
        }
    }


    /**
     * Builds a new config on each call, so a caller can keep or change it freely. All three
     * regions point at the same test server, and privacy and service each offer en and zh pages.
     */
    public static ResourceConfig getDefaultTestAppResourceConfig() {
        ResourceConfig config = new ResourceConfig();
        config.setShareUrl("https://uss3.vendor.example/pages/share/index.html");
        config.setUcServer("http://203.0.113.10:9091");
        config.servers = new ArrayList<>();
        config.privacy = new ArrayList<>();
        config.service = new ArrayList<>();
        config.servers.add(new ServersDTO("http://203.0.113.10:8000", "AZ"));
        config.servers.add(new ServersDTO("http://203.0.113.10:8000", "EU"));
        config.servers.add(new ServersDTO("http://203.0.113.10:8000", "AY"));

        config.privacy.add(new PrivacyDTO("https://app-prod.vendor.example/pages/privacy_en.html", "en"));
        config.privacy.add(new PrivacyDTO("https://app-prod.vendor.example/pages/privacy_zh.html", "zh"));
        config.service.add(new ServiceDTO("https://app-prod.vendor.example/pages/service_en.html", "en"));
        config.service.add(new ServiceDTO("https://app-prod.vendor.example/pages/service_zh.html", "zh"));

        return config;
    }

    /**
     * Release variant in which each region gets its own API host; the share and policy pages match
     * the test config, and only the uc server differs.
     */
    public static ResourceConfig getDefaultReleaseAppResourceConfig() {
        ResourceConfig config = new ResourceConfig();
        config.setShareUrl("https://uss3.vendor.example/pages/share/index.html");
        config.setUcServer("https://ucsvr.vendor.example");
        config.servers = new ArrayList<>();
        config.privacy = new ArrayList<>();
        config.service = new ArrayList<>();
        config.servers.add(new ServersDTO("https://usapi.vendor.example", "AZ"));
        config.servers.add(new ServersDTO("https://euapi.vendor.example", "EU"));
        config.servers.add(new ServersDTO("https://cnapi.vendor.example", "AY"));

        config.privacy.add(new PrivacyDTO("https://app-prod.vendor.example/pages/privacy_en.html", "en"));
        config.privacy.add(new PrivacyDTO("https://app-prod.vendor.example/pages/privacy_zh.html", "zh"));
        config.service.add(new ServiceDTO("https://app-prod.vendor.example/pages/service_en.html", "en"));
        config.service.add(new ServiceDTO("https://app-prod.vendor.example/pages/service_zh.html", "zh"));

        return config;
    }


}
