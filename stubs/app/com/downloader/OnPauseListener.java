/* Stand-in for PRDownloader (not served by any registry here). */
package com.downloader;

/** Called when a download pauses. */
public interface OnPauseListener {
    void onPause();
}
