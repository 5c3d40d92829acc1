/*
 * Adapter whose view types are indexes into a list of creators. For each position, getItemViewType
 * picks the first creator that accepts the data. onCreateViewHolder inflates that creator's
 * layout, and onBindViewHolder hands the holder and the data back to the same creator. The list
 * changes through submitList and the single-row methods, each followed by the matching notify
 * call.
 */
package com.renvovo.widget.recycleview.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import unnamed.ViewHolderCreator

/**
 * 多种行布局的列表适配器：每种行由一个 ViewHolderCreator（如 ItemBuilder）描述，
 * 按 isForViewType 选出第一个匹配数据的行类型来创建与绑定。
 */
class EfficientAdapter<T> : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * The registration order sets priority and the view type numbers, so creators must be added
     * before rows are shown.
     */
    private val creators = mutableListOf<ViewHolderCreator<T>>()
    private val items = mutableListOf<T>()

    /**
     * 添加一种行类型
     */
    fun addItemBuilder(creator: ViewHolderCreator<T>): EfficientAdapter<T> {
        creators.add(creator)
        return this
    }

    override fun getItemViewType(position: Int): Int {
        val data = items[position]
        val index = creators.indexOfFirst { it.isForViewType(data, position) }
        // Throws IllegalArgumentException when no creator accepts the row.
        require(index >= 0) { "no item type for position $position: $data" }
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // viewType is the creator index returned by getItemViewType.
        val view = LayoutInflater.from(parent.context).inflate(creators[viewType].getResourceId(), parent, false)
        return BaseViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val creator = creators[holder.itemViewType]
        creator.registerViewHolder(holder)
        // The creator itself is passed as the last argument.
        creator.onBindViewHolder(items[position], items, position, creator)
    }

    override fun getItemCount(): Int = items.size

    /**
     * Returns null for an out-of-range position instead of throwing.
     */
    fun getItem(position: Int): T? = items.getOrNull(position)

    /**
     * 用新列表替换全部数据
     */
    fun submitList(list: List<T>?) {
        items.clear()
        if (list != null) {
            items.addAll(list)
        }
        // Refreshes the whole list, with no diffing.
        notifyDataSetChanged()
    }

    fun insertItem(position: Int, data: T) {
        // Valid positions run from 0 to size. Anything else throws IndexOutOfBoundsException.
        items.add(position, data)
        notifyItemInserted(position)
    }

    fun insertData(position: Int, data: T) = insertItem(position, data)

    fun removeItem(position: Int) {
        // Out-of-range positions are ignored without a notify.
        if (position in items.indices) {
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun removeData(position: Int) = removeItem(position)

    /**
     * 替换一行；payload 为 true 时只做局部刷新
     */
    fun updateItem(position: Int, data: T, payload: Boolean = true) {
        // The position must already exist.
        items[position] = data
        if (payload) {
            // A non-null payload lets RecyclerView rebind the same holder without the default
            // change animation.
            notifyItemChanged(position, data)
        } else {
            notifyItemChanged(position)
        }
    }
}
