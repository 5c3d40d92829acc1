/*
 * Looks up child views by id once per holder and caches them for later binds.
 */
package com.renvovo.widget.recycleview.adapter

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 按 id 查找并缓存子 View 的 ViewHolder。
 */
class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val views = SparseArray<View>()

    @Suppress("UNCHECKED_CAST")
    fun <V : View> getView(viewId: Int): V {
        // A missing id caches null, so it is searched again on the next call.
        var view = views.get(viewId)
        if (view == null) {
            view = itemView.findViewById(viewId)
            views.put(viewId, view)
        }
        // Unchecked cast: asking for the wrong view type fails with ClassCastException at the
        // caller.
        return view as V
    }
}
