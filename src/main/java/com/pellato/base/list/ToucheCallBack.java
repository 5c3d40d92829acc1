/*
 * ItemTouchHelper callback for reordering. It allows up and down drags, adding left and right only
 * for GridLayoutManager. Each step of a drag goes to adapter.onItemMove with the from and to
 * positions, and no swipe directions are declared.
 */
package com.pellato.base.list;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.ItemTouchHelperAdapter;

/**
 * 列表的拖动排序：长按后拖动一行，移动交给适配器的 onItemMove。不支持滑动删除。
 */
public class ToucheCallBack extends ItemTouchHelper.Callback {

    private final ItemTouchHelperAdapter adapter;

    public ToucheCallBack(ItemTouchHelperAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags;
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Called each time the dragged row crosses another during one drag, not once at drop. For
        // example, dragging row 1 down past row 2 gives onItemMove(1, 2). Returning true tells
        // ItemTouchHelper the move happened, so the adapter must have updated its data and
        // notified the move.
        adapter.onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        adapter.onItemDismiss(viewHolder.getAdapterPosition());
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }
}
