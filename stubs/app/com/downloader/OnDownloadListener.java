/* Stand-in for PRDownloader (not served by any registry here). */
package com.downloader;

/** Called when a download completes or fails. */
public interface OnDownloadListener {
    void onDownloadComplete();
    void onError(Error error);
}
