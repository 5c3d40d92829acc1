package com.alteria.splash.bean

/**
 * 引导页的一页：背景图、页码圆点图（最后一页没有）、标题、描述、按钮文字（为空时不显示按钮）
 */
data class GuidePageEntity(
    val imageViewResId: Int?,
    val dotViewResId: Int?,
    val title: String,
    val describe: String,
    val buttonTitle: String
)
