// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseViewHolder (com.chad.library, not served):
// the members this app calls. The app's copy was minified, so callers use both real names
// (getView, setText, addOnClickListener) and minified ones (k, N, R, w, A, c).
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;
import java.util.Set;

public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();
    private final Set<Integer> childClickViewIds = new LinkedHashSet<>();

    public BaseViewHolder(View view) {
        super(view);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    /** Minified getView. */
    public <T extends View> T k(int viewId) {
        return getView(viewId);
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }

    /** Minified setText. */
    public BaseViewHolder N(int viewId, CharSequence value) {
        return setText(viewId, value);
    }

    /** setGone: shown when visible is true, GONE otherwise. */
    public BaseViewHolder R(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** setImageResource. */
    public BaseViewHolder w(int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    /** setOnClickListener. */
    public BaseViewHolder A(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    /** Marks a child view whose taps are reported as item-child clicks. */
    public BaseViewHolder addOnClickListener(int viewId) {
        childClickViewIds.add(viewId);
        return this;
    }

    /** Minified addOnClickListener. */
    public BaseViewHolder c(int viewId) {
        return addOnClickListener(viewId);
    }

    public Set<Integer> getChildClickViewIds() {
        return childClickViewIds;
    }
}
