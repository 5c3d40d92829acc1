/*
 * Builds a clickable horizontal row in code: a title read from the layout's android:text, followed
 * by a fixed arrow.
 */
package com.renvovo.widget.item

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * 设置列表中的一行：左边标题（布局中的 android:text），右边箭头。整行可点击。
 */
class SingleItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleView = TextView(context)
    private val arrowView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        isClickable = true
        // Converts 15dp to pixels, for example 15 × density 2.0 = 30px. toInt truncates any
        // fraction.
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics).toInt()
        setPadding(padding, padding, padding, padding)
        // Only one attribute is requested, so its index is 0. getText gives null when the layout
        // sets no text, leaving the title empty.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        titleView.text = a.getText(0)
        // The TypedArray must be recycled once read.
        a.recycle()
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
        // Zero width with weight 1 lets the title take all spare width and pushes the arrow to the
        // right edge.
        addView(titleView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        arrowView.text = ">"
        addView(arrowView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

}
