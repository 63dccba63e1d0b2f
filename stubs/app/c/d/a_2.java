/* Stand-in for PRDownloader (not served by any registry here), under the names the sources call. */
package c.d;

/** Why a download failed. */
public class a_2 {
    public final Exception exception;

    public a_2(Exception exception) {
        this.exception = exception;
    }
}
