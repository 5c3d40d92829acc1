/*
 * Pay page whose PayConfig takes its scheme and success code from IcbcChannel constants.
 */
package com.renvovo.pay.icbc

import com.renvovo.pay.PayConfig
import com.renvovo.pay.activity.H5PayActivity
import unnamed.IcbcChannel

@PayConfig(scheme = IcbcChannel.ATTACH, successCode = IcbcChannel.CODE)
class ICBCPayActivity : H5PayActivity()
