/* Stand-in for PRDownloader (not served by any registry here). */
package com.downloader;

/** Why a download failed. */
public class Error {
    public final Exception exception;

    public Error(Exception exception) {
        this.exception = exception;
    }
}
