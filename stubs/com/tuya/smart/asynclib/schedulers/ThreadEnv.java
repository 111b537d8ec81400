// Stand-in for the SDK's thread pools (Tuya SDK, not served): one pool for background work.
package com.tuya.smart.asynclib.schedulers;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadEnv {
    private static final ExecutorService COMPUTATION = Executors.newCachedThreadPool();

    public static Executor computation() {
        return COMPUTATION;
    }
}
