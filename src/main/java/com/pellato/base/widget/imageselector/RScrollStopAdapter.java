/*
 * Adapter base that tracks whether its RecyclerView is scrolling and, when scrolling stops,
 * rebinds each on-screen row through bindViewHolderOnScrollStop. The page must add
 * getScrollListener() to the RecyclerView, otherwise scrolling never changes and the stop pass
 * never runs. The generic VH overloads receive holders through unchecked casts from the
 * RecyclerView.ViewHolder versions.
 */
package com.pellato.base.widget.imageselector;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表滚动时不加载图片的适配器：滚动中 isScrolling() 为 true，行只显示占位图；
 * 滚动停止后对每个可见行调用 bindViewHolderOnScrollStop（默认交给 loadImageAfterScroll）加载图片。
 *
 * 子类可以覆写带 VH 参数的 onBindViewHolder / onViewRecycled，也可以直接覆写 RecyclerView.ViewHolder 参数的版本。
 *
 * @param <VH> 行的 ViewHolder（须是 RecyclerView.ViewHolder 的子类）
 */
public abstract class RScrollStopAdapter<VH> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private boolean scrolling;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // Dragging and settling both count as scrolling. stopped is true only on the
            // transition back to idle, so a repeated idle callback does not trigger another pass.
            boolean nowScrolling = newState != RecyclerView.SCROLL_STATE_IDLE;
            boolean stopped = scrolling && !nowScrolling;
            scrolling = nowScrolling;
            if (stopped) {
                onScrollStop(recyclerView);
            }
        }
    };

    /**
     * 列表是否正在滚动
     */
    public boolean isScrolling() {
        return scrolling;
    }

    /**
     * 列表的滚动监听，页面把它加到 RecyclerView 上（addOnScrollListener）
     */
    public RecyclerView.OnScrollListener getScrollListener() {
        return scrollListener;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast is unchecked: every holder this adapter creates must be a VH.
        onBindViewHolder((VH) holder, position);
    }

    /**
     * 绑定一行
     */
    public void onBindViewHolder(VH holder, int position) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        onViewRecycled((VH) holder);
    }

    public void onViewRecycled(VH holder) {
        // This reaches RecyclerView.Adapter's own onViewRecycled, so subclass overrides of this VH
        // version should call super to keep it.
        super.onViewRecycled((RecyclerView.ViewHolder) holder);
    }

    @SuppressWarnings("unchecked")
    private void onScrollStop(RecyclerView recyclerView) {
        // Only children currently attached to the RecyclerView are visited, which means the rows
        // on screen.
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            int position = holder.getAdapterPosition();
            if (holder != null && position != RecyclerView.NO_POSITION) {
                bindViewHolderOnScrollStop((VH) holder, position);
            }
        }
    }

    /**
     * 滚动停止后绑定可见行（加载图片）
     */
    public void bindViewHolderOnScrollStop(VH holder, int position) {
        // By default this delegates to loadImageAfterScroll, which does nothing until a subclass
        // overrides it.
        loadImageAfterScroll(holder, position);
    }

    public void loadImageAfterScroll(VH holder, int position) {
    }
}
