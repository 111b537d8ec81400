// Stand-in for AndroidNetworkTools' PingStats (com.stealthcopter.networktools): the summary of a series of pings.
package com.stealthcopter.networktools.ping;

import java.net.InetAddress;

public class PingStats {
    public final InetAddress ia;
    public final long noPings;
    public final long packetsLost;
    public final float averageTimeTaken;
    public final float minTimeTaken;
    public final float maxTimeTaken;

    /**
     * This stub stores the average as given, while the library's constructor takes the total time
     * and divides it by noPings itself.
     */
    public PingStats(InetAddress ia, long noPings, long packetsLost, float averageTimeTaken, float minTimeTaken, float maxTimeTaken) {
        this.ia = ia;
        this.noPings = noPings;
        this.packetsLost = packetsLost;
        this.averageTimeTaken = averageTimeTaken;
        this.minTimeTaken = minTimeTaken;
        this.maxTimeTaken = maxTimeTaken;
    }

    @Override
    public String toString() {
        return "PingStats{ia=" + ia + ", noPings=" + noPings + ", packetsLost=" + packetsLost
                + ", averageTimeTaken=" + averageTimeTaken + ", minTimeTaken=" + minTimeTaken
                + ", maxTimeTaken=" + maxTimeTaken + '}';
    }
}
