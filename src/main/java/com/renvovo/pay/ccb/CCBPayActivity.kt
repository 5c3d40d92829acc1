/*
 * Supplies H5PayActivity its return-URL prefix and success code via PayConfig.
 */
package com.renvovo.pay.ccb

import com.renvovo.pay.activity.H5PayActivity
import com.renvovo.pay.PayConfig

@PayConfig(scheme = "https://pay.example", successCode = "JSSP")
class CCBPayActivity : H5PayActivity()
