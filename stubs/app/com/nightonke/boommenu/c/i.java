/* Stand-in for BoomMenu (not served by any registry here), under the names the sources call. */
package com.nightonke.boommenu.c;

/** Called with the index of the tapped button. */
public interface i {
    void a(int index);
}
