/*
 * Row holder that looks up child views by id and caches them in a SparseArray, so repeated rebinds
 * avoid repeated findViewById calls. Each setter returns this for chaining.
 */
package com.pellato.base.list;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 通用 ViewHolder：按 id 查找并缓存子 View，并提供常用的设置方法。
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * 查找行布局中的子 View（查到后缓存）
     */
    @SuppressWarnings("unchecked")
    public <V extends View> V findView(int viewId) {
        // A lookup that finds nothing stores null, and null also means "not cached", so the search
        // simply repeats on the next call. The cast is unchecked, so asking for the wrong view
        // type throws ClassCastException where the result is used.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (V) view;
    }

    public BaseViewHolder setText2(int viewId, CharSequence text) {
        TextView view = findView(viewId);
        view.setText(text);
        return this;
    }

    public BaseViewHolder setTextColorRes(int viewId, int colorRes) {
        TextView view = findView(viewId);
        // colorRes is a resource id, resolved to a color with the row's own context.
        view.setTextColor(ContextCompat.getColor(itemView.getContext(), colorRes));
        return this;
    }

    public BaseViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        View view = findView(viewId);
        view.setBackgroundResource(backgroundRes);
        return this;
    }

    public BaseViewHolder setOnClickListener2(int viewId, View.OnClickListener listener) {
        View view = findView(viewId);
        view.setOnClickListener(listener);
        return this;
    }
}
