// Stand-in for android-startup's StartupManager (com.rousetime.android_startup): runs the added startup tasks in
// dependency order, each on the thread it asks for (main-thread tasks on the caller of start(), the others on
// background threads), and await() blocks until every task that asked the main thread to wait has finished.
package com.rousetime.android_startup;

import android.content.Context;
import android.util.Log;

import com.rousetime.android_startup.model.CostTimesModel;
import com.rousetime.android_startup.model.StartupConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class StartupManager {
    private static final String TAG = "StartupTrack";

    private final Context context;
    private final StartupConfig config;
    private final List<AndroidStartup<?>> ordered;
    private final Map<String, CountDownLatch> done = new HashMap<>();
    private final List<CostTimesModel> costs = Collections.synchronizedList(new ArrayList<>());
    private CountDownLatch allDone;
    private volatile long mainThreadCost;

    private StartupManager(Context context, StartupConfig config, List<AndroidStartup<?>> startups) {
        this.context = context;
        this.config = config;
        this.ordered = sort(startups);
        for (AndroidStartup<?> startup : ordered) done.put(startup.getClass().getName(), new CountDownLatch(1));
    }

    /** Orders the tasks so that each comes after the tasks it names in dependenciesByName. */
    private static List<AndroidStartup<?>> sort(List<AndroidStartup<?>> startups) {
        Map<String, AndroidStartup<?>> byName = new LinkedHashMap<>();
        for (AndroidStartup<?> startup : startups) byName.put(startup.getClass().getName(), startup);
        List<AndroidStartup<?>> result = new ArrayList<>();
        Map<String, Boolean> state = new HashMap<>(); // false: visiting, true: placed
        for (String name : byName.keySet()) visit(name, byName, state, result);
        return result;
    }

    private static void visit(String name, Map<String, AndroidStartup<?>> byName, Map<String, Boolean> state,
                              List<AndroidStartup<?>> result) {
        Boolean s = state.get(name);
        if (Boolean.TRUE.equals(s)) return;
        if (Boolean.FALSE.equals(s)) throw new IllegalStateException("startup dependency cycle at " + name);
        AndroidStartup<?> startup = byName.get(name);
        if (startup == null) throw new IllegalStateException("startup dependency " + name + " was not added");
        state.put(name, false);
        List<String> deps = startup.dependenciesByName();
        if (deps != null) for (String dep : deps) visit(dep, byName, state, result);
        state.put(name, true);
        result.add(startup);
    }

    /**
     * Runs on whatever thread calls it, whereas android-startup's start() throws unless it is
     * called on the main thread.
     */
    public StartupManager start() {
        allDone = new CountDownLatch(ordered.size());
        ExecutorService background = Executors.newCachedThreadPool();
        for (AndroidStartup<?> startup : ordered) {
            if (!startup.callCreateOnMainThread()) background.execute(() -> run(startup));
        }
        background.shutdown();
        for (AndroidStartup<?> startup : ordered) {
            if (startup.callCreateOnMainThread()) run(startup);
        }
        return this;
    }

    private void run(AndroidStartup<?> startup) {
        String name = startup.getClass().getName();
        try {
            List<String> deps = startup.dependenciesByName();
            if (deps != null) {
                for (String dep : deps) {
                    if (!done.get(dep).await(config.awaitTimeout, TimeUnit.MILLISECONDS)) {
                        Log.w(TAG, name + ": dependency " + dep + " did not finish in time");
                    }
                }
            }
            long begin = System.currentTimeMillis();
            if (config.loggerLevel != null) Log.d(TAG, name + " starts on " + Thread.currentThread().getName());
            Object result = startup.create(context);
            long end = System.currentTimeMillis();
            if (config.loggerLevel != null) Log.d(TAG, name + " finished: " + result + " in " + (end - begin) + " ms");
            if (startup.callCreateOnMainThread()) mainThreadCost += end - begin;
            if (config.openStatistics) {
                costs.add(new CostTimesModel(name, startup.callCreateOnMainThread(), startup.waitOnMainThread(), begin, end));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            done.get(name).countDown();
            allDone.countDown();
            if (allDone.getCount() == 0 && config.listener != null) {
                config.listener.onCompleted(mainThreadCost, new ArrayList<>(costs));
            }
        }
    }

    /** Blocks until each task whose waitOnMainThread() is true has finished, or the config's timeout passes. */
    public void await() {
        // There is no main-thread check here either, whereas android-startup's await() throws when
        // it is called off the main thread.
        long deadline = System.currentTimeMillis() + config.awaitTimeout;
        for (AndroidStartup<?> startup : ordered) {
            if (!startup.waitOnMainThread() || startup.callCreateOnMainThread()) continue;
            long left = deadline - System.currentTimeMillis();
            try {
                if (left <= 0 || !done.get(startup.getClass().getName()).await(left, TimeUnit.MILLISECONDS)) {
                    Log.w(TAG, "await timed out after " + config.awaitTimeout + " ms");
                    return;
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    public static class Builder {
        private final List<AndroidStartup<?>> startups = new ArrayList<>();
        private StartupConfig config = new StartupConfig.Builder().build();

        public Builder setConfig(StartupConfig config) {
            this.config = config;
            return this;
        }

        public Builder addStartup(AndroidStartup<?> startup) {
            startups.add(startup);
            return this;
        }

        public StartupManager build(Context context) {
            return new StartupManager(context, config, startups);
        }
    }
}
