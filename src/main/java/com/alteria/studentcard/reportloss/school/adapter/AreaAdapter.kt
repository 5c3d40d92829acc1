/*
 * Lists the districts with one highlighted row. Binding colours each row by whether its position
 * is the selected one, and a tap moves that position and reports the tapped area through
 * itemClickAction.
 */
package com.alteria.studentcard.reportloss.school.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alteria.studentcard.R
import com.alteria.studentcard.apply.model.bean.Areas
import com.alteria.studentcard.databinding.ItemAreaBinding
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject
import unnamed.Action

/**
 * 区域列表：一行一个区，选中的区高亮（黑字、moccasin 底），其余灰字白底。
 */
class AreaAdapter @Inject constructor(@ActivityContext var context: Context) :
    RecyclerView.Adapter<AreaAdapter.AreaViewHolder>() {

    private val areas = ArrayList<Areas>()

    /**
     * Position of the highlighted area; the first area is selected when a list is set.
     */
    private var selected = 0

    var itemClickAction: Action<Areas>? = null

    /**
     * This is an inner class so the click listener can read and change the adapter's selected
     * position and its areas.
     */
    inner class AreaViewHolder(val binding: ItemAreaBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.areaLayout.setOnClickListener {
                // The position is read at tap time, so a recycled holder reports its current row.
                // A tap is ignored while the position is NO_POSITION, as happens when the row is
                // being removed or is not yet laid out.
                val position = bindingAdapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                val old = selected
                selected = position
                // Both the old and the new row are redrawn so that only one stays highlighted.
                // Tapping the selected row again redraws it and still calls the action.
                notifyItemChanged(old)
                notifyItemChanged(position)
                itemClickAction?.action(areas[position])
            }
        }

        fun setData(area: Areas, isSelected: Boolean) {
            binding.areaNameText.text = area.districtName
            binding.areaNameText.setTextColor(context.resources.getColor(if (isSelected) R.color.black else R.color.gray))
            binding.areaLayout.setBackgroundColor(context.resources.getColor(if (isSelected) R.color.moccasin else R.color.white))
        }
    }

    /**
     * Replaces the areas and selects the first one.
     */
    fun setData(data: List<Areas>) {
        areas.clear()
        areas.addAll(data)
        selected = 0
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = areas.size

    override fun onBindViewHolder(holder: AreaViewHolder, position: Int) {
        holder.setData(areas[position], position == selected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AreaViewHolder =
        AreaViewHolder(ItemAreaBinding.inflate(LayoutInflater.from(parent.context), parent, false))
}
