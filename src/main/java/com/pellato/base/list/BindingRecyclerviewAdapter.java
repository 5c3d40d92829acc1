/*
 * Adapter for data-binding rows: each holder wraps a binding inflated from getLayoutId(), and
 * bindItem fills it for a position. setItems copies new rows into the adapter's own list and
 * refreshes everything.
 */
package com.pellato.base.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 数据绑定行布局的列表适配器：子类给出行布局 getLayoutId()，在 bindItem 中把数据绑定到行。
 *
 * @param <B> 行布局的绑定类
 * @param <T> 数据类型
 */
public abstract class BindingRecyclerviewAdapter<B extends ViewDataBinding, T> extends RecyclerView.Adapter<BindingViewHolder<B>> {

    private final List<T> items = new ArrayList<>();

    public abstract int getLayoutId();

    public abstract void bindItem(B binding, T item, int position);

    @NonNull
    @Override
    public BindingViewHolder<B> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        B binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayoutId(), parent, false);
        return new BindingViewHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<B> holder, int position) {
        bindItem(holder.getBinding(), items.get(position), position);
        // Applies bindItem's changes now instead of at the next frame, so the row is measured with
        // its final content. Without it, a recycled row can briefly show the previous item.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 用新数据替换全部数据
     */
    public void setItems(List<T> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the internal list itself; edits made through it change the rows without any notify
     * call, so a RecyclerView change notice must follow.
     */
    public List<T> getItems() {
        return items;
    }
}
