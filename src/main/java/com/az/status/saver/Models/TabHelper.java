/*
 * Places a triangle view under the selected tab by setting its horizontal translation. The
 * position is recomputed after every tab layout and on each selection.
 */
package com.az.status.saver.Models;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

/**
 * Keeps a triangle view centred under the selected tab.
 */
public class TabHelper {

    public static void setupTriangle(final ListenableTabLayout tabLayout, final View triangle) {
        // Layout is hooked as well as selection because tab sizes are zero until the tabs are laid
        // out, and they change on every relayout.
        tabLayout.setOnLayoutListener(new Runnable() {
            @Override
            public void run() {
                moveTriangle(tabLayout, triangle);
            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                moveTriangle(tabLayout, triangle);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    static void moveTriangle(TabLayout tabLayout, View triangle) {
        TabLayout.Tab tab = tabLayout.getTabAt(tabLayout.getSelectedTabPosition());
        if (tab != null) {
            View tabView = tab.view;
            // Centres the triangle under the tab and subtracts the strip's scroll. For example, a
            // tab at left 200 with width 120, a triangle 20 wide and a scroll of 30 give 200 + 50
            // - 30 = 220.
            triangle.setTranslationX(tabView.getLeft() + (tabView.getWidth() - triangle.getWidth()) / 2f - tabLayout.getScrollX());
        }
    }
}
