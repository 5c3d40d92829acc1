package com.renvovo.widget.dialog.loading

/**
 * 标注页面中的 ILoadingDialog 字段，FrameActivity / FrameFragment 会把它作为页面的加载框使用。
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
@MustBeDocumented
annotation class SetAppLoading
