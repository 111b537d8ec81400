/* Stand-in for the smart-home SDK (see README, "Tuya SDK"): written from this app's callers. */
package com.tuya.smart.android.user.bean;

/** Help links the pairing screens show; the stand-in cloud fills them per region. */
public class CommonConfigBean {
    private String faq;
    private String method_url;
    private String router_help;
    private String search_failure_url;

    public CommonConfigBean(String base) {
        faq = base + "/faq";
        method_url = base + "/method";
        router_help = base + "/router_help";
        search_failure_url = base + "/search_failure";
    }

    public String getFaq() { return faq; }
    public String getMethod_url() { return method_url; }
    public String getRouter_help() { return router_help; }
    public String getSearch_failure_url() { return search_failure_url; }
}
