/*
 * Gson model for a resource configuration response: two top-level strings plus three lists of
 * small entries, each entry pairing a URL with a "ty_region" or "lang" value. Every field is bound
 * to its snake_case JSON key through @SerializedName, so renaming a Java field does not change the
 * wire format, but editing an annotation does. Nothing here validates or selects entries; callers
 * read the lists and choose one themselves.
 */
package com.fenberen.smart.http.old.resp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResourceConfig {

    @SerializedName("uc_server")
    private String ucServer;
    @SerializedName("share_url")
    private String shareUrl;

    /**
     * Gson leaves a field null when its key is missing from the JSON, so each list getter can
     * return null as well as an empty list.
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
     * A static nested class, so Gson can create it without an enclosing ResourceConfig; the no-arg
     * constructor is the one Gson uses.
     */
    public static class ServersDTO {
        @SerializedName("server_url")
        private String serverUrl;
        @SerializedName("ty_region")
        private String tyRegion;

        public String getServerUrl() {
            return serverUrl;
        }

        public void setServerUrl(String serverUrl) {
            this.serverUrl = serverUrl;
        }

        public ServersDTO() {
        }

        /**
         * Lets code build an entry by hand with the same shape as a parsed one.
         */
        public ServersDTO(String serverUrl, String tyRegion) {
            this.serverUrl = serverUrl;
            this.tyRegion = tyRegion;
        }

        public String getTyRegion() {
            return tyRegion;
        }

        public void setTyRegion(String tyRegion) {
            this.tyRegion = tyRegion;
        }
    }

    /**
     * Several entries can share a document type and differ only by lang, so a caller has to match
     * on lang to choose one.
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
     * Same shape as PrivacyDTO; the two lang fields share the JSON key "lang" but are separate
     * classes.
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
}
