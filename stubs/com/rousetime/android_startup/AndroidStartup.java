// Stand-in for android-startup's AndroidStartup (com.rousetime.android_startup): one startup task, saying on which
// thread it runs, whether the main thread waits for it, and which tasks (by class name) must finish first.
package com.rousetime.android_startup;

import android.content.Context;

import java.util.List;

public abstract class AndroidStartup<T> {

    public abstract T create(Context context);

    /** true: runs on the thread that calls StartupManager.start(); false: on a background thread. */
    public abstract boolean callCreateOnMainThread();

    /** true: StartupManager.await() waits for this task. */
    public abstract boolean waitOnMainThread();

    /** Class names of the tasks that must have finished before this one starts. */
    public List<String> dependenciesByName() {
        return null;
    }
}
