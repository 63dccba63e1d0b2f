/* Stand-in for PRDownloader (not served by any registry here). */
package com.downloader;

/** A download's progress in bytes. */
public class Progress {
    public final long currentBytes;
    public final long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
