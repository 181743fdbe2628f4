/*
 * Turns dp spacing from a Builder into pixel gaps, sets them as per-cell offsets in
 * getItemOffsets, and paints those offset areas in the builder's colour in onDraw, beneath the
 * cells. Offsets are split per column so that every cell in a row gives up the same total width,
 * which keeps the columns equal.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Coloured gaps between the cells of a grid list. Spaces are given in dp. Without the edge only
 * the gaps between cells are drawn; with it the outer border is drawn too.
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {
    private final int horizontalSpace;
    private final int verticalSpace;
    private final boolean showEdge;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();

    private GridDividerDecoration(Builder builder) {
        // The dp values are turned into pixels once, with rounding; for example, 8 dp at density
        // 2.75 gives 22 px. A colour that is never set stays 0, which in ARGB is fully
        // transparent.
        float density = builder.context.getResources().getDisplayMetrics().density;
        horizontalSpace = Math.round(builder.horizontalSpace * density);
        verticalSpace = Math.round(builder.verticalSpace * density);
        showEdge = builder.showEdge;
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // A layout manager that is not a grid counts as one column, so every item gets column 0
        // and a row equal to its position.
        int spanCount = parent.getLayoutManager() instanceof GridLayoutManager
                ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
        // Column and row come from the adapter position alone, so they match the screen only while
        // each item takes exactly one span.
        int column = position % spanCount;
        int row = position / spanCount;
        if (showEdge) {
            // With the edge, each cell gets left plus right equal to space + space/spanCount. For
            // example, space 30 over 3 columns gives left/right of 30/10, 20/20 and 10/30, so the
            // outer borders are 30 and each inner gap is 10+20=30.
            outRect.left = horizontalSpace - column * horizontalSpace / spanCount;
            outRect.right = (column + 1) * horizontalSpace / spanCount;
            outRect.top = row == 0 ? verticalSpace : 0;
            outRect.bottom = verticalSpace;
        } else {
            // Without the edge, the outer sides get 0 and each cell totals space -
            // space/spanCount. Space 30 over 3 columns gives 0/20, 10/10 and 20/0, so every inner
            // gap is 30, and only rows after the first get a top gap.
            outRect.left = column * horizontalSpace / spanCount;
            outRect.right = horizontalSpace - (column + 1) * horizontalSpace / spanCount;
            outRect.top = row == 0 ? 0 : verticalSpace;
            outRect.bottom = 0;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The decorated bounds include the child's margins and the offsets set above. The four
            // rectangles fill the strips above, below, left and right of the child, so only the
            // gap area is coloured.
            layoutManager.getDecoratedBoundsWithMargins(child, bounds);
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            canvas.drawRect(bounds.left, bounds.top, bounds.right, top, paint);
            canvas.drawRect(bounds.left, bottom, bounds.right, bounds.bottom, paint);
            canvas.drawRect(bounds.left, top, left, bottom, paint);
            canvas.drawRect(right, top, bounds.right, bottom, paint);
        }
    }

    public static class Builder {
        private final Context context;
        private float horizontalSpace;
        private float verticalSpace;
        private int color;
        private boolean showEdge;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setHorizontalSpace(float dp) {
            horizontalSpace = dp;
            return this;
        }

        public Builder setVerticalSpace(float dp) {
            verticalSpace = dp;
            return this;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setShowEdge(boolean showEdge) {
            this.showEdge = showEdge;
            return this;
        }

        public GridDividerDecoration build() {
            return new GridDividerDecoration(this);
        }
    }
}
