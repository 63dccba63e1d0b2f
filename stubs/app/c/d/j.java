/* Stand-in for PRDownloader (not served by any registry here), under the names the sources call. */
package c.d;

/** A download's progress in bytes. */
public class j {
    public final long currentBytes;
    public final long totalBytes;

    public j(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
