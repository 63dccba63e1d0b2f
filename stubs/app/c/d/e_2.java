/* Stand-in for PRDownloader (not served by any registry here), under the names the sources call. */
package c.d;

/** Called with a download's progress. */
public interface e_2 {
    void a(j progress);
}
