/*
 * A TabLayout that runs one optional callback after every layout pass. Setting a new callback
 * replaces the old one, and setting null removes it.
 */
package com.az.status.saver.Models;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

/**
 * A TabLayout that tells a listener each time it has laid out.
 */
public class ListenableTabLayout extends TabLayout {

    private Runnable layoutListener;

    public ListenableTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnLayoutListener(Runnable layoutListener) {
        this.layoutListener = layoutListener;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Runs after super.onLayout, so the tab views already have their new positions and sizes
        // when the callback reads them.
        super.onLayout(changed, left, top, right, bottom);
        if (layoutListener != null) {
            layoutListener.run();
        }
    }
}
