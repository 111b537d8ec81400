// Stand-in for the SDK's remote configuration (Tuya SDK, not served): there is no remote
// configuration here, so every key reads as its default.
package com.tuya.smart.android.tangram.api;

public class TuyaConfig {
    public static class Node {
        public boolean valueBoolean(String key, boolean def) {
            return def;
        }

        public long valueLong(String key, long def) {
            return def;
        }
    }

    public static Node path(String path) {
        return new Node();
    }
}
