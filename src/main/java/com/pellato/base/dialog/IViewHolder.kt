/*
 * Binding callback that BottomListAdapter passes to every row holder it creates.
 */
package com.pellato.base.dialog

import android.view.View

/**
 * 把一条数据绑定到列表的一行上。
 */
interface IViewHolder<T> {
    fun bindView(t: T, itemView: View)
}
