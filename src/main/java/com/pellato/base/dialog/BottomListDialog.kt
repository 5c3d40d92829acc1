/*
 * Shows a bottom dialog with a title, a close icon and a vertical list built from data. The list
 * appears only once setIVH is called. It creates an adapter that inflates each row from
 * itemLayoutId and leaves row binding to the given IViewHolder. initUI looks up views in the
 * dialog_bottomlist layout that onCreate sets, so that layout must be in place before setIVH runs.
 */
package com.pellato.base.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pellato.base.R

class BottomListDialog<T>(context: Context,val title: String,val itemLayoutId : Int,val data : ArrayList<T>): BottomDialog(context) {

    override fun onCreate() = setContentView(R.layout.dialog_bottomlist)

    /**
     * Returns the dialog so the call can be chained. Each further call builds and attaches a fresh
     * adapter.
     */
    fun setIVH(iViewHolder : IViewHolder<T>) : BottomListDialog<T>{
        initUI(iViewHolder)
        return this
    }


    private fun initUI(iViewHolder: IViewHolder<T>) {
        findViewById<TextView>(R.id.title).text = title
        // Kept as a named reference because inside the with block below, this is the adapter, not
        // the dialog.
        val dialog = this
        with(object : BottomListAdapter<T>(iViewHolder) {
            override fun itemLayoutId(): Int = this@BottomListDialog.itemLayoutId
        }){
            findViewById<ImageView>(R.id.close).setOnClickListener { dialog.dismiss() }
            setData(data)
            findViewById<RecyclerView>(R.id.recycleView).layoutManager = LinearLayoutManager(context)
            findViewById<RecyclerView>(R.id.recycleView).adapter = this
        }
    }

}
