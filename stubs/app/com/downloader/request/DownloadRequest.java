/* Stand-in for PRDownloader (not served by any registry here). */
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.PRDownloaderConfig;
import com.downloader.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A download request: the setters take the start, pause, cancel and progress listeners; start()
 * downloads the URL into the folder and file on a background thread, then calls the listeners
 * on the main thread.
 */
public class DownloadRequest {
    final DownloadRequestBuilder request;
    OnStartOrResumeListener startListener;
    /**
     * The pause and cancel listeners are only stored and never called, and this stub has no way to
     * pause or cancel; the library calls them when a download is paused or cancelled.
     */
    OnPauseListener pauseListener;
    OnCancelListener cancelListener;
    OnProgressListener progressListener;

    DownloadRequest(DownloadRequestBuilder request) {
        this.request = request;
    }

    public DownloadRequest setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        startListener = listener;
        return this;
    }

    public DownloadRequest setOnPauseListener(OnPauseListener listener) {
        pauseListener = listener;
        return this;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener listener) {
        cancelListener = listener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener listener) {
        progressListener = listener;
        return this;
    }

    public int start(final OnDownloadListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        final PRDownloaderConfig config = PRDownloader.config;
        if (startListener != null) {
            startListener.onStartOrResume();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
                    connection.setConnectTimeout(config.connectTimeout);
                    connection.setReadTimeout(config.readTimeout);
                    if (connection.getResponseCode() >= 400) {
                        throw new java.io.IOException("HTTP " + connection.getResponseCode() + " for " + request.url);
                    }
                    final long total = connection.getContentLengthLong();
                    File file = new File(request.dirPath, request.fileName);
                    file.getParentFile().mkdirs();
                    long done = 0;
                    try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                            done += n;
                        }
                    }
                    final long current = done;
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            // Progress is reported only once, after the whole body is written,
                            // with the final byte count; the library reports it repeatedly while
                            // downloading.
                            if (progressListener != null) {
                                progressListener.onProgress(new Progress(current, total));
                            }
                            listener.onDownloadComplete();
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(new Error(e));
                        }
                    });
                }
            }
        }).start();
        // The id is just the URL's hash code, so two requests for one URL share an id; the library
        // derives it from the URL, folder and file name together.
        return request.url.hashCode();
    }
}
