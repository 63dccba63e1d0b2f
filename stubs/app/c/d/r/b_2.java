/* Stand-in for PRDownloader (not served by any registry here), under the names the sources call. */
package c.d.r;

/** Builds a download request: a() builds it. */
public class b_2 {
    final String url;
    final String dirPath;
    final String fileName;

    public b_2(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public a_2 a() {
        return new a_2(this);
    }
}
