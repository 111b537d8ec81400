// Stand-in for AndroidNetworkTools' Ping (com.stealthcopter.networktools): on a background thread, resolves the host
// and pings it the given number of times with InetAddress.isReachable (ICMP echo, or a TCP echo-port probe when the
// process may not send ICMP), timing each attempt; reports each result, then the statistics, or the error.
package com.stealthcopter.networktools;

import com.stealthcopter.networktools.ping.PingResult;
import com.stealthcopter.networktools.ping.PingStats;

import java.io.IOException;
import java.net.InetAddress;

public class Ping {
    private final String address;
    private int timeOutMillis = 1000;
    private int times = 1;

    private Ping(String address) {
        this.address = address;
    }

    public static Ping onAddress(String address) {
        return new Ping(address);
    }

    public Ping setTimeOutMillis(int timeOutMillis) {
        if (timeOutMillis < 0) throw new IllegalArgumentException("timeout cannot be negative");
        this.timeOutMillis = timeOutMillis;
        return this;
    }

    public Ping setTimes(int times) {
        if (times < 0) throw new IllegalArgumentException("times cannot be negative");
        this.times = times;
        return this;
    }

    public Ping doPing(PingListener listener) {
        new Thread(() -> run(listener), "Ping " + address).start();
        return this;
    }

    private void run(PingListener listener) {
        InetAddress ia;
        try {
            ia = InetAddress.getByName(address);
        } catch (IOException e) {
            listener.onError(e);
            return;
        }
        long lost = 0;
        float total = 0, min = -1, max = -1;
        // With times at 0, no ping is sent and onFinished reports zero pings, whereas the library
        // treats 0 as pinging until cancelled.
        for (int i = 0; i < times; i++) {
            long start = System.nanoTime();
            boolean reachable;
            String error = null;
            try {
                // Only isReachable is tried here, whereas the library first runs the system ping
                // command.
                reachable = ia.isReachable(timeOutMillis);
            } catch (IOException e) {
                reachable = false;
                error = e.getMessage();
            }
            float taken = (System.nanoTime() - start) / 1e6f;
            if (reachable) {
                total += taken;
                min = min < 0 ? taken : Math.min(min, taken);
                max = Math.max(max, taken);
            } else {
                lost++;
                if (error == null) error = "Timed Out";
            }
            listener.onResult(new PingResult(ia, reachable, taken, error));
        }
        long answered = times - lost;
        listener.onFinished(new PingStats(ia, times, lost, answered > 0 ? total / answered : 0, min, max));
    }

    public interface PingListener {
        void onResult(PingResult pingResult);

        void onFinished(PingStats pingStats);

        void onError(Exception e);
    }
}
