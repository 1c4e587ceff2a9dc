/*
 * Item decoration that puts horizontalSpaceSize before every item and also after the last one, so
 * a row of n items gets n + 1 equal gaps.
 */
package com.raltania.presentation.view.component;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HorizontalSpaceItemDecorator extends RecyclerView.ItemDecoration {

    private final int horizontalSpaceSize;

    public HorizontalSpaceItemDecorator(int horizontalSpaceSize) {
        this.horizontalSpaceSize = horizontalSpaceSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = horizontalSpaceSize;
        if (isLast(parent, view)) {
            outRect.right = horizontalSpaceSize;
        }
    }

    private boolean isLast(RecyclerView parent, View view) {
        // The last item sits at adapter position itemCount - 1; e.g. with 5 items only position 4
        // also gets a right offset.
        return parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1;
    }
}
