// Stand-in for android-startup (com.rousetime.android_startup), which no reachable registry serves: the manager's settings.
package com.rousetime.android_startup.model;

import com.rousetime.android_startup.StartupListener;

public class StartupConfig {
    private final LoggerLevel loggerLevel;
    private final long awaitTimeout;
    private final boolean openStatistics;
    private final StartupListener listener;

    private StartupConfig(Builder builder) {
        loggerLevel = builder.loggerLevel;
        awaitTimeout = builder.awaitTimeout;
        openStatistics = builder.openStatistics;
        listener = builder.listener;
    }

    public LoggerLevel getLoggerLevel() {
        return loggerLevel;
    }

    public long getAwaitTimeout() {
        return awaitTimeout;
    }

    public boolean getOpenStatistics() {
        return openStatistics;
    }

    public StartupListener getListener() {
        return listener;
    }

    public static class Builder {
        private LoggerLevel loggerLevel = LoggerLevel.NONE;
        private long awaitTimeout = 10000L;
        private boolean openStatistics = true;
        private StartupListener listener;

        public Builder setLoggerLevel(LoggerLevel loggerLevel) {
            this.loggerLevel = loggerLevel;
            return this;
        }

        public Builder setAwaitTimeout(long awaitTimeout) {
            this.awaitTimeout = awaitTimeout;
            return this;
        }

        public Builder setOpenStatistics(boolean openStatistics) {
            this.openStatistics = openStatistics;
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
