/*
 * Scan screen reached through its ARouter path. onCreate builds one QR handler from the factory
 * with type 1 and wires the indicator view to open the indicator activity. startScan puts a
 * ScanFragment into the scan container with the inherited result callback. Non-empty scan results
 * go to the handler, so initScanner must have run before any result arrives.
 */
package com.alteria.studentcard.xtc.activities.acivity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.alteria.studentcard.xtc.activities.fragment.ScanFragment
import com.pellato.base.R
import com.pellato.base.util.qrscan.activity.ScanActivity
import unnamed.FragmentHelper
import unnamed.QrCodeScan
import unnamed.QrCodeScanFactory
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = XtcPayScanActivity.RoutePath)
open class XtcPayScanActivity : ScanActivity() {
    /**
     * Stays null until initScanner runs, and onScanResult dereferences it with !!, so a result
     * before then throws NullPointerException.
     */
    private var mIQrCodeScan: QrCodeScan? = null
    override fun startScan() {
        showScanViews()
        // Each call creates a new fragment and replaces whatever already occupies scan_container.
        captureFragment = ScanFragment()
        FragmentHelper.setFragment(captureFragment, R.layout.view_scan)
        captureFragment.setAnalyzeCallback(resultCallback)
        supportFragmentManager.beginTransaction().replace(R.id.scan_container, captureFragment).commit()
    }

    override fun onScanResult(scanMessage: String) {
        if (TextUtils.isEmpty(scanMessage)) return
        mIQrCodeScan!!.handleScanResult(scanMessage, this@XtcPayScanActivity)
    }

    fun initScanner() {
        mIQrCodeScan = QrCodeScanFactory.builder().setType(1).setActivity(this@XtcPayScanActivity).build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs right after super.onCreate so the handler exists before scanning results are
        // delivered.
        initScanner()

        findViewById<View>(com.alteria.studentcard.R.id.indicator).setOnClickListener()
        { view: View ->
            openScanIndicator(view)
        }
    }

    private fun openScanIndicator(view: View) {
        // Navigates by literal path rather than through a constant.
        ARouter.getInstance().build("/studentcard/XtcScanIndicatorActivity").navigation()
    }

    companion object {
        const val RoutePath = "/studentcard/XtcPayScanActivity"
    }
}
