/*
 * Item decoration that gives every item the configured spacing on its left and bottom, with a
 * fixed 2 px on the right and 1 px on top.
 */
package com.az.giffapp.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class MarginItemDecoration extends RecyclerView.ItemDecoration {
    private final int spacing;
    public MarginItemDecoration(int spacing) {
        this.spacing = spacing;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = outRect.left = spacing;
        outRect.right =2;
        outRect.top = 1;
    }
}
