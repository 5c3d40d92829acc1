/*
 * name defaults to an empty string and linkType to 0, which matches none of the listed link types.
 */
package com.alteria.home.api

/**
 * 首页服务按钮。linkType：1 网页，2 应用内页面（JSON），3 小程序；没有链接时点击显示 toast
 */
class Button {
    var name: String = ""
    var imgUrl: String? = null
    var linkType: Int = 0
    var linkUrl: String? = null
    var reference: String? = null
    var toast: String? = null
}
