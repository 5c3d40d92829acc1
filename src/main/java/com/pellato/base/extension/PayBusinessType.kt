/*
 * Collects integer payment business type codes in one object. @Keep keeps it from being stripped
 * or renamed when code is shrunk.
 */
package com.pellato.base.extension

import androidx.annotation.Keep

@Keep
object PayBusinessType{
    // 学生卡 / 儿童卡
    const val STUDENT_CARD = 4
    const val CHILDREN_CARD = 4;
    // 票务
    const val TICKET = 5;
    // 交易
    const val TRANS = 21
    // 蓝牙
    const val BLUETOOTH = 22
    // NFC
    const val NFC = 23;
    const val XTC = 25;
}
