/* Stand-in for PRDownloader (not served by any registry here), under the names the sources call. */
package c.d;

/** Called when a download starts. */
public interface f_2 {
    void a();
}
