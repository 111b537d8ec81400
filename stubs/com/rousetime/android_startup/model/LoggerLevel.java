// Stand-in for android-startup's LoggerLevel (com.rousetime.android_startup): DEBUG logs each task as it runs.
package com.rousetime.android_startup.model;

public enum LoggerLevel {
    DEBUG
}
