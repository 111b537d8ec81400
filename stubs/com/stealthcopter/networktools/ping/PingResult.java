// Stand-in for AndroidNetworkTools' PingResult (com.stealthcopter.networktools): the outcome of one ping.
package com.stealthcopter.networktools.ping;

import java.net.InetAddress;

public class PingResult {
    public final InetAddress ia;
    public final boolean isReachable;
    public final float timeTaken;
    public final String error;

    /**
     * This stub takes every value at once, while the library builds PingResult from the address
     * alone and fills in its fields later.
     */
    public PingResult(InetAddress ia, boolean isReachable, float timeTaken, String error) {
        this.ia = ia;
        this.isReachable = isReachable;
        this.timeTaken = timeTaken;
        this.error = error;
    }

    @Override
    public String toString() {
        return "PingResult{ia=" + ia + ", isReachable=" + isReachable + ", timeTaken=" + timeTaken + " ms"
                + (error != null ? ", error='" + error + "'" : "") + '}';
    }
}
