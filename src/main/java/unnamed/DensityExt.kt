package unnamed

/**
 * dp 转 px（按系统屏幕密度，四舍五入）
 */
fun toPx(dp: Float): Int = DensityUtils.dp2px(dp)
