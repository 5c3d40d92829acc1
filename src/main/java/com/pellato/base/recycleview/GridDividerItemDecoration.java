/*
 * RecyclerView decoration for grids that reserves gaps around items in getItemOffsets and paints
 * solid-colour dividers over them in onDrawOver. horizontalSpacing is the height of the dividers
 * between rows, and verticalSpacing is the width of the gaps between columns. The span count is
 * read from the layout manager on every call, and it is -1 for managers that are neither grid nor
 * staggered grid. Builder starts with both spacings at 0, white, and showLastLine true, then
 * passes its values to the private constructor.
 */
package com.pellato.base.recycleview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;
    private int horizontalSpacing;
    private int verticalSpacing;
    private boolean showLastLine;

    /**
     * Returns at least 1 for a positive span count. For example, with 4 spans 8 → 3 and 3 → 1.
     */
    private int getLineCount(int itemCount, int spanCount) {
        return itemCount / spanCount + 1;
    }

    /**
     * 判断是否是最后的一行数据
     *
     * @param pos        数据所在的位置
     * @param spanCount  一行显示的个数
     * @param childCount 总共的item数量
     */
    private boolean isLastRow(int pos, int spanCount, int childCount) {
        // Example: 7 items in 3 spans leave 1 over, so only position 6 is in the last row. With 6
        // items the remainder is 0, so positions 3 to 5 are.
        int remainCount = childCount % spanCount;
        if (remainCount == 0) {
            if (pos >= childCount - spanCount) return true;
        } else {
            if (pos >= childCount - remainCount) return true;
        }
        return false;
    }

    private int getSpanCount2(RecyclerView parent) {
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager)
                    .getSpanCount();
        }
        return spanCount;
    }

    /**
     * Vertical grids check the last row. A horizontal staggered grid instead flags each position
     * that ends a span group: with 3 spans that is positions 2, 5, 8 and so on.
     */
    private boolean isLastRowOrColumn(RecyclerView parent, int pos, int spanCount, int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            return isLastRow(pos, spanCount, childCount);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager).getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                return isLastRow(pos, spanCount, childCount);
            } else {
                if ((pos + 1) % spanCount == 0) {
                    return true;
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    //绘制水平方向的
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        // Integer division truncates toward zero, so 0 children still gives 1 line when there is
        // more than one span. The empty check inside is what stops the loop from running.
        int spanCount = getSpanCount2(parent);
        // Counts rows from the visible children attached to the parent, not from the adapter's
        // items.
        int lineCount = getLineCount(parent.getChildCount() - 1, spanCount);//得到总行数
        if (lineCount != 0) {
            if (parent.getChildCount() == 0) return;
            // 获取父布局的边距属性值
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) parent.getLayoutParams();
            for (int index = 0; index < lineCount; index++) {
                // 获取每行的第一个子View
                View child = parent.getChildAt(index * spanCount);
                if (child == null) continue;
                // 获取子View的属性值
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // 定义分隔线的位置  左、右、下边界值
                int left = -layoutParams.leftMargin;
                int right = parent.getWidth() + layoutParams.rightMargin;
                // The divider's top edge is the child's top plus its top margin, and it is
                // horizontalSpacing tall.
                int top = child.getTop() + params.topMargin;
                int bottom = top + horizontalSpacing;
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            // One more divider is drawn below the last visible child when showLastLine is set.
            if (!showLastLine) return;
            View child = parent.getChildAt(parent.getChildCount() - 1);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // 定义分隔线的位置  左、右、下边界值
            int left = -layoutParams.leftMargin;
            int right = parent.getWidth() + layoutParams.rightMargin;
            // The extra line starts at the bottom edge of the last attached child.
            int top = child.getBottom() + params.topMargin;
            int bottom = top + horizontalSpacing;
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    //绘制垂直方向的
    private void drawVertical(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int index = 0; index < childCount; index++) {
            final View child = parent.getChildAt(index);
            int position = parent.getChildViewHolder(child).getAdapterPosition();
            // Skips the last column: with 3 spans, positions 2 and 5 get no bar. A NO_POSITION
            // child (-1) also gives 0 here and is skipped.
            if ((position + 1) % getSpanCount2(parent) != 0) {   //不绘制右侧最后一列数据
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                // 定义分隔线的位置  左、右、下边界值
                int top = child.getTop() - params.topMargin;
                // The bar runs horizontalSpacing past the child's bottom, so it reaches the row
                // divider below.
                int bottom = child.getBottom() + params.bottomMargin + horizontalSpacing;
                int left = child.getRight() + params.rightMargin;
                int right = left + verticalSpacing;
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int spanCount = getSpanCount2(parent);
        int childCount = parent.getAdapter().getItemCount();
        int pos = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (pos < 0) return;
        // Example: 3 spans and verticalSpacing 30 give left/right offsets of 0/20, 10/10 and 20/0
        // for columns 0 to 2. The outer edges get 0, and each inner gap adds up to 30 (20+10,
        // 10+20).
        int column = pos % spanCount; // item column
        outRect.set(column * verticalSpacing / spanCount, 0,
                verticalSpacing - (column + 1) * verticalSpacing / spanCount,
                isLastRowOrColumn(parent, pos, spanCount, childCount) ?
                        showLastLine ? horizontalSpacing : 0 : horizontalSpacing);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // Row lines are drawn before column bars, and both go over the item views because this is
        // onDrawOver.
        drawHorizontal(c, parent);
        drawVertical(c, parent);
    }

    private GridDividerItemDecoration(int horizonSpan, int verticalSpan, @ColorInt int color, boolean showLastLine) {
        horizontalSpacing = horizonSpan;
        this.showLastLine = showLastLine;
        this.verticalSpacing = verticalSpan;
        divider = new ColorDrawable(color);
    }

    public static class Builder {
        private Resources resources;
        private Context context;
        private int horizontalSpacing;
        private int verticalSpacing;
        private int color;
        private boolean showLastLine;

        public Builder(Context context) {
            this.context = context;
            this.resources = context.getResources();
            showLastLine = true;
            horizontalSpacing = 0;
            verticalSpacing = 0;
            color = Color.WHITE;
        }

        /**
         * 设置水平方向间距宽度
         */
        public Builder setHorizontalSpacing(float horizontal) {
            // COMPLEX_UNIT_PX returns the value unchanged, so this only casts to int and drops the
            // fraction: 2.7 becomes 2.
            horizontalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, horizontal, resources.getDisplayMetrics());
            return this;
        }

        /**
         * 设置水平方向间距宽度
         */
        public Builder setHorizontalSpacingRes(@DimenRes int horizontal) {
            // Reads a dimension resource as whole pixels, rounded by getDimensionPixelSize.
            horizontalSpacing = resources.getDimensionPixelSize(horizontal);
            return this;
        }

        /**
         * 设置是否显示最后一行下面的分割线
         */
        public Builder setShowLastLine(boolean showLastLine) {
            this.showLastLine = showLastLine;
            return this;
        }

        /**
         * 设置垂直方向间距宽度
         */
        public Builder setVerticalSpacing(float vertical) {
            verticalSpacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, vertical, resources.getDisplayMetrics());
            return this;
        }

        /**
         * 设置垂直方向间距宽度
         */
        public Builder setVerticalSpacingRes(@DimenRes int vertical) {
            verticalSpacing = resources.getDimensionPixelSize(vertical);
            return this;
        }

        /**
         * 设置分割线的颜色值
         */
        public Builder setColor(@ColorInt int color) {
            this.color = color;
            return this;
        }

        /**
         * 设置分割线颜色资源id
         */
        public Builder setColorRes(@ColorRes int color) {
            // Turns the colour resource into a colour value with ContextCompat, so the colour is
            // fixed when this is called, not in build.
            setColor(ContextCompat.getColor(context, color));
            return this;
        }

        /**
         * 生成一个分割线
         */
        public GridDividerItemDecoration build() {
            return new GridDividerItemDecoration(horizontalSpacing, verticalSpacing, color, showLastLine);
        }
    }
}
