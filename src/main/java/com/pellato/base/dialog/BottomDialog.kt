/*
 * Base bottom sheet whose constructor builds the subclass's content first, then fixes the window's
 * position, background and size.
 */
package com.pellato.base.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.WindowManager

/**
 * 从屏幕底部弹出、横向铺满的对话框。子类在 onCreate() 中设置内容（创建时调用）。
 */
abstract class BottomDialog(context: Context) : Dialog(context) {

    init {
        // Runs from the base constructor, before the subclass's own property initializers, so
        // onCreate must not rely on them.
        onCreate()
        window?.apply {
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        setCanceledOnTouchOutside(true)
    }

    /**
     * 设置对话框内容
     */
    abstract fun onCreate()
}
