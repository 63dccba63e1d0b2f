/* Stand-in for PRDownloader (not served by any registry here), under the names the sources call. */
package c.d.r;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * A download request: F(), D(), C() and E() set the start, pause, cancel and progress listeners;
 * K() downloads the URL into the folder and file on a background thread, then calls the listeners
 * on the main thread.
 */
public class a_2 {
    final b_2 request;
    c.d.f_2 startListener;
    c.d.d_2 pauseListener;
    c.d.b_2 cancelListener;
    c.d.e_2 progressListener;

    a_2(b_2 request) {
        this.request = request;
    }

    public a_2 F(c.d.f_2 listener) {
        startListener = listener;
        return this;
    }

    public a_2 D(c.d.d_2 listener) {
        pauseListener = listener;
        return this;
    }

    public a_2 C(c.d.b_2 listener) {
        cancelListener = listener;
        return this;
    }

    public a_2 E(c.d.e_2 listener) {
        progressListener = listener;
        return this;
    }

    public int K(final c.d.c_2 listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        final c.d.h config = c.d.g_2.config;
        if (startListener != null) {
            startListener.a();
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
                            if (progressListener != null) {
                                progressListener.a(new c.d.j(current, total));
                            }
                            listener.a();
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.b(new c.d.a_2(e));
                        }
                    });
                }
            }
        }).start();
        return request.url.hashCode();
    }
}
