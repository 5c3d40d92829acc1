/*
 * One welfare item; gototype is a string that defaults to "1", the web-page case.
 */
package com.alteria.home.api

/**
 * 一个福利项：封面图；gototype 为跳转方式（1 网页，3 小程序），及网页地址或小程序参数
 */
class Welfare {
    var title: String? = null
    var coverImageUrl: String? = null
    var gototype: String = "1"
    var gotoWebUrl: String? = null
    var wxMpAppOriginId: String? = null
    var wxMpPath: String? = null
}
