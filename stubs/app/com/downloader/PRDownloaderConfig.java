/* Stand-in for PRDownloader (not served by any registry here). */
package com.downloader;

/** Downloader settings: database enabled, read and connect timeouts (ms). */
public class PRDownloaderConfig {
    /**
     * No download here reads this, so nothing resumes; the library uses it to keep download
     * progress in a database for resuming.
     */
    public final boolean databaseEnabled;
    public final int readTimeout;
    public final int connectTimeout;

    PRDownloaderConfig(Builder builder) {
        databaseEnabled = builder.databaseEnabled;
        readTimeout = builder.readTimeout;
        connectTimeout = builder.connectTimeout;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        boolean databaseEnabled;
        int readTimeout = 20000;
        int connectTimeout = 20000;

        public Builder setDatabaseEnabled(boolean databaseEnabled) {
            this.databaseEnabled = databaseEnabled;
            return this;
        }

        public Builder setReadTimeout(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public Builder setConnectTimeout(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public PRDownloaderConfig build() {
            return new PRDownloaderConfig(this);
        }
    }
}
