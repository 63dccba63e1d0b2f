/* Stand-in for PRDownloader (not served by any registry here). */
package com.downloader;

/** Called with a download's progress. */
public interface OnProgressListener {
    void onProgress(Progress progress);
}
