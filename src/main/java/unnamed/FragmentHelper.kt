/*
 * Forwards a capture layout id for a scan fragment to ScanUtils.setCaptureLayout, and @JvmStatic
 * lets Java call it as a static method.
 */
package unnamed

import com.pellato.base.util.qrscan.activity.CaptureFragment

/**
 * 扫码界面：给扫码 fragment 指定取景布局（须在 fragment 显示前调用）。
 */
object FragmentHelper {

    @JvmStatic
    fun setFragment(fragment: CaptureFragment, layoutId: Int) {
        ScanUtils.setCaptureLayout(fragment, layoutId)
    }
}
