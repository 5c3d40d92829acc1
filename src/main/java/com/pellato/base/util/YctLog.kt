package com.pellato.base.util

import unnamed.Logger2

/**
 * 调试日志
 */
fun yctLog(tag: String, msg: String) {
    Logger2.log(tag, msg)
}
