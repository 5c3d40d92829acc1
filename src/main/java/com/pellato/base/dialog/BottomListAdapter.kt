/*
 * List adapter for bottom dialogs. setData copies rows into the adapter's own list,
 * onCreateViewHolder inflates the subclass's layout, and every BottomListVH it creates receives
 * the same IViewHolder.
 */
package com.pellato.base.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * 底部列表对话框的适配器：行布局由 itemLayoutId() 给出，绑定交给 IViewHolder。
 */
abstract class BottomListAdapter<T>(private val iViewHolder: IViewHolder<T>) : RecyclerView.Adapter<BottomListVH<T>>() {

    private val data = ArrayList<T>()

    /**
     * 行布局
     */
    abstract fun itemLayoutId(): Int

    /**
     * Copies the items instead of keeping the caller's list, so later edits to that list appear
     * only after another setData call. A null list empties the rows.
     */
    fun setData(list: List<T>?) {
        data.clear()
        if (list != null) {
            data.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomListVH<T> {
        val view = LayoutInflater.from(parent.context).inflate(itemLayoutId(), parent, false)
        return BottomListVH(iViewHolder, view)
    }

    override fun onBindViewHolder(holder: BottomListVH<T>, position: Int) {
        holder.onBindData(data[position])
    }

    override fun getItemCount(): Int = data.size
}
