/* Stand-in for PRDownloader (not served by any registry here), under the names the sources call. */
package c.d;

/** Called when a download completes, a(), or fails, b(error). */
public interface c_2 {
    void a();
    void b(a_2 error);
}
