/*
 * Scan screen whose business handler is chosen from intent extras. Four QR handlers are injected,
 * and loadBusinessScanner picks one by busiType, also reading an optional comma-separated devices
 * filter and a source suffix. onScanResult drops empty results, applies the filter if present,
 * appends source when set, and passes the text to the chosen handler. onCreate must call
 * loadBusinessScanner after super.onCreate, since Hilt injects the handlers there.
 */
package com.alteria.studentcard.xtc.activities.acivity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.alibaba.android.arouter.facade.annotation.Route
import com.alteria.studentcard.xtc.activities.fragment.ScanFragment
import com.pellato.base.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.jvm.JvmField
import unnamed.BindActivationScan
import unnamed.BindLossReportScan
import unnamed.BindPayScan
import unnamed.BindRechargeScan
import unnamed.FragmentHelper
import unnamed.Logger
import unnamed.QrCodeScan
import unnamed.StringUtil

@AndroidEntryPoint
@Route(path = "/studentcard/XtcScanActivity")
open class XtcScanActivity() : Hilt_XtcScanActivity() {
    //激活二维码扫描业务
    @BindActivationScan
    @Inject
    lateinit var mActivationQrCodeScan: QrCodeScan

    //充值二维码扫描业务
    @BindRechargeScan
    @Inject
    lateinit var mRechargeQrCodeScan: QrCodeScan

    //申领二维码扫描业务
    @BindPayScan
    @Inject
    lateinit var mApplyQrCodeScan: QrCodeScan

    //挂失二维码扫描业务
    @BindLossReportScan
    @Inject
    lateinit var mLossReportQrCodeScan: QrCodeScan

    /**
     * When non-empty, it is appended after the scanned text before handling.
     */
    private var source = ""
    /**
     * Null for an unknown busiType, and then the safe calls silently drop every result.
     */
    private var currentQrCodeScan: QrCodeScan? = null
    /**
     * Comma-separated substrings, and a null or empty value turns filtering off.
     */
    private var devices: String? = null

    override fun startScan() {
        showScanViews()
        captureFragment = ScanFragment()
        FragmentHelper.setFragment(captureFragment, R.layout.view_scan)
        captureFragment.setAnalyzeCallback(resultCallback)
        supportFragmentManager.beginTransaction().replace(R.id.scan_container, captureFragment).commit()
    }

    override fun onScanResult(scanMessage: String) {
        if (TextUtils.isEmpty(scanMessage)) return

        // With a filter, the message must contain at least one entry; for devices "A1,B2" the
        // message "xxB2yy" matches B2. A trailing comma yields an empty entry, which every message
        // contains.
        if (!TextUtils.isEmpty(devices) && StringUtil.isNotEmpty(devices?.split(",")?.toTypedArray())) {
            devices?.split(",")?.toTypedArray()?.forEach {
                if (scanMessage.contains(it)) {
                    if (TextUtils.isEmpty(source)) {
                        currentQrCodeScan?.handleScanResult(scanMessage, this@XtcScanActivity)
                    } else {
                        currentQrCodeScan?.handleScanResult(scanMessage + "" + source, this@XtcScanActivity)
                    }
                    // forEach is inline, so this return leaves onScanResult itself and skips the
                    // toast below.
                    return
                }
            }
            // Reached only when no filter entry matched the message.
            Toast.makeText(this, "", Toast.LENGTH_LONG).show()
        } else {
            // Without a filter, every non-empty result goes to the current handler.
            if (TextUtils.isEmpty(source)) {
                currentQrCodeScan?.handleScanResult(scanMessage, this@XtcScanActivity)
            } else {
                currentQrCodeScan?.handleScanResult(scanMessage + "" + source, this@XtcScanActivity)
            }
        }

    }

    /**
     * A missing busiType extra gives -1, which falls to the else branch and clears the handler.
     */
    fun loadBusinessScanner() {
        //根据intent判断加载哪个业务扫码器
        val busiType: Int = intent.getIntExtra("busiType", -1)
        // Stays null when the extra is absent, which disables the filter.
        devices = intent.getStringExtra("devices")
        // orEmpty makes a missing source behave like no suffix.
        source = intent.getStringExtra("source").orEmpty()
        val mark: Long = intent.getLongExtra("mark", -1L)
        // Each call reassigns currentQrCodeScan, so the latest intent's extras decide the handler.
        when (busiType) {
            //busiType  0 : 激活 1：申办  2：充值  3：挂失
            0 -> {
                Logger.log("yctappdebug", "当前业务类型是：激活")
                currentQrCodeScan = mActivationQrCodeScan
            }
            1 -> {
                Logger.log("yctappdebug", "当前业务类型：申办，已有学生卡")
                currentQrCodeScan = mApplyQrCodeScan
            }
            2 -> {
                Logger.log("yctappdebug", "当前业务类型是：充值")
                currentQrCodeScan = mRechargeQrCodeScan
            }
            3 -> {
                Logger.log("yctappdebug", "当前业务类型：挂失，已有学生卡")
                currentQrCodeScan = mLossReportQrCodeScan
            }
            else -> {
                Logger.log("yctappdebug", "当前业务类型是：null")
                currentQrCodeScan = null
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The intent extras and injected handlers are read here, before any scan result can be
        // handled.
        loadBusinessScanner()
    }

    companion object {
        @JvmField
        var RoutePath: String = "/studentcard/XtcScanActivity"
    }

}
