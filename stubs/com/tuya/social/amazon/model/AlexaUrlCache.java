// Stand-in for the Alexa plug-in's link URL cache (Tuya SDK, not served).
package com.tuya.social.amazon.model;

public class AlexaUrlCache {
    private static String sUrl;

    public static void saveAlexaUrl(String url) {
        sUrl = url;
    }

    public static String getAlexaUrl() {
        return sUrl;
    }
}
