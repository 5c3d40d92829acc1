package com.alteria.studentcard.apply.model.bean

/**
 * 手表学生卡业务标记，在页面之间传递（如 "mark" 为 1 表示刚完成手表申请）
 */
object XtcMark {
    val busiMark: MutableMap<String, Any> = HashMap()
}
