/*
 * Holder whose item view is the binding's root, so the binding and the row view stay paired for
 * the holder's life. BindingRecyclerviewAdapter reads the binding on every bind.
 */
package com.pellato.base.list;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 持有一行布局绑定对象的 ViewHolder。
 *
 * @param <T> 行布局的绑定类
 */
public class BindingViewHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {

    private final T binding;

    public BindingViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public T getBinding() {
        return binding;
    }
}
