package com.fenberen.smart.base.utils;

/**
 * java.util.Base64's encoder shape on Android's Base64 (java.util.Base64 needs API 26): standard
 * alphabet, padded, no line breaks.
 */
public class Base64 {

    private static final Encoder ENCODER = new Encoder();

    public static Encoder getEncoder() {
        return ENCODER;
    }

    public static class Encoder {
        public String encodeToString(byte[] src) {
            return android.util.Base64.encodeToString(src, android.util.Base64.NO_WRAP);
        }
    }
}
