/*
 * Bridge object exposed to a WebView page through two JavaScript-callable methods. One returns the
 * stored customer service URL, which native code sets beforehand. The other parses a JSON string
 * from the page and launches a mini program on the UI thread.
 */
package unnamed

import android.app.Activity
import android.webkit.JavascriptInterface

import javax.inject.Inject

import org.json.JSONException
import org.json.JSONObject

class CarbonCreditJsInterface @Inject constructor(val activity: Activity) {

    /**
     * Starts as an empty string; the setter may later store null, which the page then receives.
     */
    private var customerServiceUrl: String? = ""

    fun setCustomerServiceUrl(url: String?) {
        customerServiceUrl = url
    }

    /**
     * Missing keys give empty strings and a type of 0; malformed JSON is printed and ignored, so
     * nothing launches.
     */
    private fun openMiniProgram(lableData: String, jsInterface: CarbonCreditJsInterface) {
        try {
            val jsonObject = JSONObject(lableData)
            val WXMP_OriginId = jsonObject.optString("WXMP_OriginId")
            val path = jsonObject.optString("path")
            val miniProgramType = jsonObject.optInt("miniProgramType")
            val wxMiniProgramHelper = WXMiniProgram()
            wxMiniProgramHelper.launch(
                jsInterface.activity,
                WXMP_OriginId,
                path,
                miniProgramType,
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    // Hands the customer service URL to the page.
    @JavascriptInterface
    fun launchCustomerServicePage(): String? {
        return customerServiceUrl
    }

    @JavascriptInterface
    fun launchWXMP(lableData: String?) {
        if (lableData == null) return
        // Bridge calls do not arrive on the UI thread, so the launch is posted to it.
        activity.runOnUiThread {
            openMiniProgram(lableData, this)
        }
    }
}
