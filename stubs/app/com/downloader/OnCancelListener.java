/* Stand-in for PRDownloader (not served by any registry here). */
package com.downloader;

/** Called when a download is cancelled. */
public interface OnCancelListener {
}
