// Stand-in for the message module's constants (Tuya SDK, not served).
package com.tuya.smart.message.utils;

public class MessageContants {
    public static final String LINE_PUSH_TYPE = "line";
}
