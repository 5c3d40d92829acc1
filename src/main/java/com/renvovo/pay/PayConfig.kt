package com.renvovo.pay

/**
 * H5 支付页的配置：页面跳到以 [scheme] 开头的地址即视为支付完成，关闭时以 [successCode] 通知支付成功。
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class PayConfig(val scheme: String, val successCode: String)
