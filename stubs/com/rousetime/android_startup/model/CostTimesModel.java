// Stand-in for android-startup's CostTimesModel (com.rousetime.android_startup): how long one startup task took.
package com.rousetime.android_startup.model;

public class CostTimesModel {
    public final String name;
    public final boolean callOnMainThread;
    public final boolean waitOnMainThread;
    public final long startTime;
    public final long endTime;

    public CostTimesModel(String name, boolean callOnMainThread, boolean waitOnMainThread, long startTime, long endTime) {
        this.name = name;
        this.callOnMainThread = callOnMainThread;
        this.waitOnMainThread = waitOnMainThread;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public String toString() {
        return name + " " + (endTime - startTime) + " ms" + (callOnMainThread ? " (main thread)" : "");
    }
}
