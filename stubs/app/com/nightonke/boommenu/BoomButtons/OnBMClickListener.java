/* Stand-in for BoomMenu (not served by any registry here), under the names the sources call. */
package com.nightonke.boommenu.BoomButtons;

/** Called with the index of the tapped button. */
public interface OnBMClickListener {
    void onBoomButtonClick(int index);
}
