/* Stand-in for PRDownloader (not served by any registry here), under the names the sources call. */
package c.d;

/** Called when a download pauses. */
public interface d_2 {
    void onPause();
}
