/* Stand-in for PRDownloader (not served by any registry here), under the names the sources call. */
package c.d;

import android.content.Context;

/** The downloader: c() and d() initialise it, b() starts a request for a URL, folder and file. */
public class g_2 {
    public static h config = h.f().a();

    public static void c(Context context) {
    }

    public static void d(Context context, h config) {
        g_2.config = config;
    }

    public static c.d.r.b_2 b(String url, String dirPath, String fileName) {
        return new c.d.r.b_2(url, dirPath, fileName);
    }
}
