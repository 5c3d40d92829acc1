/*
 * Scroll listener that calls onLoadMore when the last item becomes fully visible, for linear and
 * staggered-grid layouts. lastLoadedCount stores the item count at the last trigger. Further
 * scrolls at the bottom do nothing until the adapter's count changes, so one page of data asks for
 * the next page once.
 */
package com.pellato.base.util.utils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * * 支持瀑布流和liner的加载更多监听器
 */
public abstract class OnLoadMoreListener extends RecyclerView.OnScrollListener{

    /**
     * 正在加载的需要的下标
     */
    private int lastVisibleItem,totalItemCount;

    /**
     * 记录总的条目数，防止重复调用onLoadMore()
     */
    private int lastLoadedCount;

    private LinearLayoutManager linearLayoutManager;
    private StaggeredGridLayoutManager staggeredGridLayoutManager;

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        try {
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                totalItemCount = linearLayoutManager.getItemCount();
                lastVisibleItem = linearLayoutManager.findLastCompletelyVisibleItemPosition();
            } else if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                staggeredGridLayoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                totalItemCount = staggeredGridLayoutManager.getItemCount();
                int[] positions = staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(null);
                // Staggered layouts report one last-visible position per span, so the largest one
                // is taken; spans reporting 7 and 9 give 9.
                lastVisibleItem = positions[0];
                for (int position : positions) {
                    lastVisibleItem = Math.max(lastVisibleItem, position);
                }
            } else {
                // Other layout managers never trigger loading.
                return;
            }
            // With 20 items, the last fully visible position 19 and lastLoadedCount 0, this fires
            // and stores 20. Later scrolls at 20 items do not fire, and once 10 more items arrive
            // it fires again at position 29. An empty list gives -1 == -1, but lastLoadedCount 0
            // equals the count 0, so it does not fire.
            if(lastLoadedCount != totalItemCount && lastVisibleItem  == totalItemCount - 1){
                lastLoadedCount = totalItemCount;
                onLoadMore();
            }
        }catch (Exception e){
        }
    }

    /**
     * Called from onScrolled on the thread delivering scroll events, at most once per distinct
     * item count.
     */
    public abstract void onLoadMore();
}
