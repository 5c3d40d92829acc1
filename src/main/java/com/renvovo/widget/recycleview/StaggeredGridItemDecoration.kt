/*
 * Spaces grid columns and rows by space pixels. The span count and column come from
 * StaggeredGridLayoutManager params when present, and otherwise from maxSpan and the position.
 */
package com.renvovo.widget.recycleview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * 瀑布流（或多列）列表的间距：列与列之间、行与行之间都留出 space（px）。
 *
 * @param space   间距（px）
 * @param maxSpan 列数，布局管理器不是 StaggeredGridLayoutManager 时使用
 */
class StaggeredGridItemDecoration(private val space: Int, private val maxSpan: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view being removed has no adapter position and gets no offset.
        if (position == RecyclerView.NO_POSITION) {
            outRect.set(0, 0, 0, 0)
            return
        }
        val layoutManager = parent.layoutManager
        val spanCount: Int
        val spanIndex: Int
        val params = view.layoutParams
        if (layoutManager is StaggeredGridLayoutManager && params is StaggeredGridLayoutManager.LayoutParams) {
            // A full-span item acts as a one-column row at column 0, so it gets no side offsets.
            spanCount = if (params.isFullSpan) 1 else layoutManager.spanCount
            spanIndex = if (params.isFullSpan) 0 else params.spanIndex
        } else {
            // coerceAtLeast(1) keeps a maxSpan of 0 or less from dividing by zero. Items are
            // assumed to fill columns in order, so position 7 with 3 columns lands in column 1.
            spanCount = maxSpan.coerceAtLeast(1)
            spanIndex = position % spanCount
        }
        // Each column gives up an equal share of the gaps between columns.
        outRect.left = spanIndex * space / spanCount
        // With space 30 and 3 columns, the left/right offsets are 0/20, 10/10 and 20/0. Each
        // column gives up 20 and each gap adds up to 30.
        outRect.right = space - (spanIndex + 1) * space / spanCount
        // Positions below spanCount count as the first row and get no top gap. Vertical gaps come
        // only from top, so the last row has none below.
        outRect.top = if (position < spanCount) 0 else space
        outRect.bottom = 0
    }
}
