/* Stand-in for PRDownloader (not served by any registry here), under the names the sources call. */
package c.d;

/** Downloader settings: c() database enabled, d() read timeout, b() connect timeout (ms). */
public class h {
    public final boolean databaseEnabled;
    public final int readTimeout;
    public final int connectTimeout;

    h(b_2 builder) {
        databaseEnabled = builder.databaseEnabled;
        readTimeout = builder.readTimeout;
        connectTimeout = builder.connectTimeout;
    }

    public static b_2 f() {
        return new b_2();
    }

    public static class b_2 {
        boolean databaseEnabled;
        int readTimeout = 20000;
        int connectTimeout = 20000;

        public b_2 c(boolean databaseEnabled) {
            this.databaseEnabled = databaseEnabled;
            return this;
        }

        public b_2 d(int readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        public b_2 b(int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        public h a() {
            return new h(this);
        }
    }
}
