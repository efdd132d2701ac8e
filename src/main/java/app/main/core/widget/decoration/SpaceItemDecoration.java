/*
 * Adds a fixed top offset, in pixels, to every item of a RecyclerView.
 */
package app.main.core.widget.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap of space pixels above each item of a list.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    public final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only top is set, so the first item is offset too. RecyclerView zeroes the rect before
        // this call, so left, right and bottom stay 0.
        outRect.top = space;
    }
}
