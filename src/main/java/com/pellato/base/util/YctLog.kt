/*
 * Passes the tag and message unchanged to Logger.log.
 */
package com.pellato.base.util

import unnamed.Logger

/**
 * 调试日志
 */
fun yctLog(tag: String, msg: String) {
    Logger.log(tag, msg)
}
