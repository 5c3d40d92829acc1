/*
 * Hosts the carbon-credit web page and exposes an injected bridge object to its scripts under the
 * name "Android". The bridge also receives the customer-service URL taken from the launching
 * intent when the screen is created.
 */
package com.alteria.carboncredit

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.pellato.base.webview.BrowserActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.CarbonCreditJsInterface

/**
 * 碳积分
 * */
@AndroidEntryPoint
@Route(path = "/home/CarbonCreditActivity")
class CarbonCreditActivity: Hilt_CarbonCreditActivity() {

    @Inject lateinit var carbonCreditJsInterface: CarbonCreditJsInterface

    override fun registerJsBridges() {
        super.registerJsBridges()
        // Adds the injected bridge after the base bridges, under the name "Android".
        addJsInterface(carbonCreditJsInterface, "Android")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getStringExtra returns null when the extra is absent, and that null is passed on
        // unchanged.
        val customerServiceUrl = intent.getStringExtra("CustomerServiceUrl")
        carbonCreditJsInterface.setCustomerServiceUrl(customerServiceUrl)
    }

}
