package com.renvovo.widget.dialog.loading

/**
 * 加载框：FrameActivity / FrameFragment 在视图模型通知加载开始、结束时调用。
 */
interface ILoadingDialog {

    /**
     * 显示加载框
     */
    fun onShow()

    /**
     * 关闭加载框
     */
    fun onDismiss()
}
