/* Stand-in for PRDownloader (not served by any registry here). */
package com.downloader;

import android.content.Context;

import com.downloader.request.DownloadRequestBuilder;

/** The downloader: initialize() sets it up, download() starts a request for a URL, folder and file. */
public class PRDownloader {
    public static PRDownloaderConfig config = PRDownloaderConfig.newBuilder().build();

    public static void initialize(Context context) {
    }

    public static void initialize(Context context, PRDownloaderConfig config) {
        PRDownloader.config = config;
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }
}
