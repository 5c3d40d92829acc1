/*
 * Holds one RecyclerView row and hands its item and view to the IViewHolder, which does the
 * binding.
 */
package com.pellato.base.dialog

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class BottomListVH<T>(private val iVH : IViewHolder<T> ,itemView: View) : RecyclerView.ViewHolder(itemView) {

    val itemView = itemView

    fun onBindData(t : T){
        iVH.bindView(t, itemView)
    }

}
