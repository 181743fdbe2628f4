/*
 * Spaces grid items in a RecyclerView and paints the gaps in one color. getItemOffsets splits the
 * horizontal spacing across each row's columns and adds vertical spacing below items, leaving it
 * off the last row unless includeEdge is set. onDrawOver then fills gaps below and to the right of
 * attached children with the same ColorDrawable. Both passes take the column and the last-row test
 * from the span count of a GridLayoutManager or StaggeredGridLayoutManager. Instances come only
 * from Builder, whose spacings are raw pixels.
 */
package com.bralazo.scratch.spin.lucky.rewards.redeem.cards.base.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int verticalSpacing;
    private Drawable divider;
    private int horizontalSpacing;
    private boolean includeEdge;

    private SpacingItemDecoration(int verticalSpacing, int horizontalSpacing, int dividerColor, boolean includeEdge) {
        this.verticalSpacing = verticalSpacing;
        this.includeEdge = includeEdge;
        this.horizontalSpacing = horizontalSpacing;
        // One drawable is reused for every band, its bounds reset before each draw.
        divider = new ColorDrawable(dividerColor);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        int childCount = parent.getAdapter().getItemCount();
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        // A negative layout position leaves outRect as it was, with no spacing for that view.
        if (position < 0) {
            return;
        }
        // Each column gets left = h*column/span and right = h - (column+1)*h/span. With h = 30 and
        // span 3, the pairs are 0/20, 10/10 and 20/0, so every gap between neighbours totals 30
        // and the outer edges get none.
        int column = position % spanCount;
        outRect.set
                (
                        horizontalSpacing * column / spanCount,
                        0,
                        horizontalSpacing - (column + 1) * horizontalSpacing / spanCount,
                        isLastRow(parent, position, spanCount, childCount)
                                ? (includeEdge ? verticalSpacing : 0)
                                : verticalSpacing
                );
    }

    /**
     * Runs after the children are drawn, so the dividers paint over the offset areas beside and
     * below each item.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawHorizontalDividers(c, parent);
        drawVerticalDividers(c, parent);
    }

    /**
     * Returns -1 for any layout manager other than the two grid types.
     */
    private int getSpanCount(RecyclerView parent) {
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    private boolean isLastRow(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return isPositionInLastRow(pos, spanCount, childCount);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                return isPositionInLastRow(pos, spanCount, childCount);
            } else {
                // In a horizontal staggered grid, items at the final span index, such as positions
                // 2, 5 and 8 for span 3, count as last.
                if ((pos + 1) % spanCount == 0) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        return false;
    }

    private boolean isPositionInLastRow(int pos, int spanCount, int childCount) {
        // rows holds the count of items in a partial last row. 7 items over span 3 give 1, so only
        // position 6 is last; 6 items give 0, so the full last row, positions 3 to 5, is used.
        int rows = childCount % spanCount;
        if (rows == 0) {
            if (pos >= childCount - spanCount) {
                return true;
            }
        } else if (pos >= childCount - rows) {
            return true;
        }

        return false;
    }

    private void drawHorizontalDividers(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();

        // Walks only the attached children, drawing a band verticalSpacing tall under each, as
        // wide as the child plus its side margins.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            // The last-row test here uses the layout position and the adapter item count, as
            // getItemOffsets does.
            if (isLastRow(parent, ((RecyclerView.LayoutParams) child.getLayoutParams()).getViewLayoutPosition(),
                    getSpanCount(parent), parent.getAdapter().getItemCount())) {
                if (!includeEdge) {
                    continue;
                }
            }

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            int left = child.getLeft() - params.leftMargin;
            int right = child.getRight() + params.rightMargin;
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + verticalSpacing;

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    private void drawVerticalDividers(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.ViewHolder viewHolder = parent.getChildViewHolder(child);

            // Items in the last column by adapter position get no band on their right.
            if (((viewHolder.getAdapterPosition() + 1) % getSpanCount(parent) == 0)) {
                continue;
            }

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            int top = child.getTop() - params.topMargin;
            // Extending the band down by verticalSpacing covers the corner where it meets the
            // horizontal band below.
            int bottom = child.getBottom() + params.bottomMargin + verticalSpacing;
            int left = child.getRight() + params.rightMargin;
            int right = left + horizontalSpacing;

            // The last attached child gets right equal to left, a zero-width band.
            if (i == childCount - 1) {
                right -= horizontalSpacing;
            }

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    public static class Builder {

        private Resources resources;
        private int verticalSpacing;
        private int horizontalSpacing;
        private int color;
        private boolean includeEdge;

        public Builder(Context context) {
            resources = context.getResources();
            includeEdge = true;
            verticalSpacing = 0;
            horizontalSpacing = 0;
            color = Color.WHITE;
        }

        public Builder setColor(int color) {
            this.color = color;
            return this;
        }

        public Builder setHorizontalSpacing(float horizontalSpacing) {
            // COMPLEX_UNIT_PX returns the value unchanged, so the float is only truncated to whole
            // pixels, 12.7 becoming 12.
            this.horizontalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                    horizontalSpacing, resources.getDisplayMetrics());
            return this;
        }

        public Builder setVerticalSpacing(float verticalSpacing) {
            this.verticalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX,
                    verticalSpacing, resources.getDisplayMetrics());
            return this;
        }

        public Builder setIncludeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        public SpacingItemDecoration build() {
            return new SpacingItemDecoration(verticalSpacing, horizontalSpacing, color, includeEdge);
        }
    }
}
