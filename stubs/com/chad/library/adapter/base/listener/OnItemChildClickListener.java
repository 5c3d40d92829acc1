// Stand-in for BaseRecyclerViewAdapterHelper 2.x's OnItemChildClickListener (com.chad.library,
// not served): a RecyclerView touch listener that reports taps on an item's marked child views
// (BaseViewHolder.addOnClickListener) and on the item itself (the app's list bases take onItemClick
// as the row tap).
package com.chad.library.adapter.base.listener;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public abstract class OnItemChildClickListener implements RecyclerView.OnItemTouchListener {
    private GestureDetector gestureDetector;
    private RecyclerView recyclerView;

    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);

    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    /** Hands on to onSimpleItemChildClick. */
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        onSimpleItemChildClick(adapter, view, position);
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        if (gestureDetector == null || recyclerView != rv) {
            recyclerView = rv;
            gestureDetector = new GestureDetector(rv.getContext(), new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent ev) {
                    handleTap(ev);
                    return false;
                }
            });
        }
        gestureDetector.onTouchEvent(e);
        return false;
    }

    private void handleTap(MotionEvent e) {
        View itemView = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (itemView == null || !(recyclerView.getAdapter() instanceof BaseQuickAdapter)) {
            return;
        }
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(itemView);
        if (!(holder instanceof BaseViewHolder)) {
            return;
        }
        int viewType = holder.getItemViewType();
        if (viewType == BaseQuickAdapter.EMPTY_VIEW || viewType == BaseQuickAdapter.LOADING_VIEW) {
            return;
        }
        // The library's SimpleClickListener also skips header and footer rows, and it passes the
        // layout position minus the adapter's header count. This stub skips only empty and loading
        // rows and passes the layout position unchanged.
        int position = holder.getLayoutPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        BaseQuickAdapter adapter = (BaseQuickAdapter) recyclerView.getAdapter();
        for (Integer id : ((BaseViewHolder) holder).getChildClickViewIds()) {
            View child = itemView.findViewById(id);
            if (child != null && child.isShown() && hits(child, e)) {
                onItemChildClick(adapter, child, position);
                return;
            }
        }
        onItemClick(adapter, itemView, position);
    }

    private static boolean hits(View child, MotionEvent e) {
        Rect rect = new Rect();
        int[] location = new int[2];
        child.getLocationOnScreen(location);
        rect.set(location[0], location[1], location[0] + child.getWidth(), location[1] + child.getHeight());
        return rect.contains((int) e.getRawX(), (int) e.getRawY());
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
