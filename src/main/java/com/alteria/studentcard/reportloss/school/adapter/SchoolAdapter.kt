/*
 * Lists school names in a RecyclerView and keeps one row highlighted as the selection. A click
 * calls itemClickAction, restores the previous row's colors and paints the clicked row. The
 * selected entity is remembered, so setData can repaint the highlight correctly when holders are
 * rebound or recycled. addData appends rows and resetData replaces them, and both redraw every
 * row.
 */
package com.alteria.studentcard.reportloss.school.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alteria.studentcard.R
import unnamed.Action
import com.alteria.studentcard.apply.model.bean.SchoolEntity
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ActivityContext

class SchoolAdapter @Inject constructor(@ActivityContext var context: Context): RecyclerView.Adapter<SchoolAdapter.SchoolViewHolder>() {

    private val school = ArrayList<SchoolEntity>()

    /**
     * This is the row view currently painted as selected. It is shared by all holders, so any
     * click can reset whichever row was chosen last.
     */
    private var latestView: View? = null
    private var selectedSchool: SchoolEntity? = null
    var itemClickAction: Action<SchoolEntity>? = null

    inner class SchoolViewHolder(view: View): RecyclerView.ViewHolder(view) {

        private var schoolEntity: SchoolEntity? = null
        private val textView: TextView = view.findViewById(R.id.text)

        init {
            textView.setOnClickListener {
                // The callback runs before the highlight changes, and it is skipped while the
                // holder has no bound entity.
                schoolEntity?.let {
                    itemClickAction?.action(it)
                }
                // Reset the previously selected item, then highlight this one
                latestView?.let {
                    it.findViewById<TextView>(R.id.text).setTextColor(context.resources.getColor(R.color.gray))
                    it.setBackgroundColor(context.resources.getColor(R.color.white))
                }
                latestView = view
                selectedSchool = schoolEntity
                latestView?.let {
                    it.findViewById<TextView>(R.id.text).setTextColor(context.resources.getColor(R.color.black))
                    it.setBackgroundColor(context.resources.getColor(R.color.moccasin))
                }
            }
        }

        fun setData(schoolEntity: SchoolEntity) {
            this.schoolEntity = schoolEntity
            textView.text = schoolEntity.schoolName
            // A recycled holder may still show the previous row's colors, so both branches set
            // them. Binding the selected entity also points latestView at this view, so the next
            // click resets the right row.
            if (schoolEntity == selectedSchool) {
                latestView = itemView
                textView.setTextColor(context.resources.getColor(R.color.black))
                itemView.setBackgroundColor(context.resources.getColor(R.color.moccasin))
            } else {
                textView.setTextColor(context.resources.getColor(R.color.gray))
                itemView.setBackgroundColor(context.resources.getColor(R.color.white))
            }
        }

    }

    override fun getItemCount(): Int {
        return school.size
    }

    override fun onBindViewHolder(holder: SchoolViewHolder, position: Int) {
        val entity = school[position]
        holder.setData(entity)
    }

    /**
     * Adds to the existing rows, so repeated calls grow the list, and notifyDataSetChanged rebinds
     * every row.
     */
    fun addData(data: ArrayList<SchoolEntity>) {
        school.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * selectedSchool is kept, so an equal entity in the new data is highlighted again when it is
     * bound.
     */
    fun resetData(data: ArrayList<SchoolEntity>) {
        school.clear()
        school.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SchoolViewHolder {
        return SchoolViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_school, parent, false))
    }

}
