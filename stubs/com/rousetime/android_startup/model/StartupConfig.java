// Stand-in for android-startup's StartupConfig (com.rousetime.android_startup): logging, the await() timeout, whether
// task times are kept, and the listener told when all tasks are done.
package com.rousetime.android_startup.model;

import com.rousetime.android_startup.StartupListener;

public class StartupConfig {
    public final LoggerLevel loggerLevel;
    public final long awaitTimeout;
    public final boolean openStatistics;
    public final StartupListener listener;

    private StartupConfig(Builder builder) {
        this.loggerLevel = builder.loggerLevel;
        this.awaitTimeout = builder.awaitTimeout;
        this.openStatistics = builder.openStatistics;
        this.listener = builder.listener;
    }

    public static class Builder {
        /**
         * This stub leaves the level null when it is not set, while the library's builder defaults
         * to LoggerLevel.NONE, a value this stub's enum lacks.
         */
        private LoggerLevel loggerLevel;
        private long awaitTimeout = 10_000;
        private boolean openStatistics;
        private StartupListener listener;

        public Builder setLoggerLevel(LoggerLevel level) {
            this.loggerLevel = level;
            return this;
        }

        public Builder setAwaitTimeout(long millis) {
            this.awaitTimeout = millis;
            return this;
        }

        public Builder setOpenStatistics(boolean open) {
            this.openStatistics = open;
            return this;
        }

        public Builder setListener(StartupListener listener) {
            this.listener = listener;
            return this;
        }

        public StartupConfig build() {
            return new StartupConfig(this);
        }
    }
}
