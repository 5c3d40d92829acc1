/*
 * Startup task that waits 1.5 seconds, then initializes the QR code SDK with the application
 * context.
 */
package unnamed

import com.bluering.qrcodesdk.QRCodeJTB

import javax.inject.Inject

class QrCodeInitTask @Inject constructor() : StartupTask() {

    override fun run() {
        Logger.debug("yctappdebug","初始化>>> 北京公交")
        try {
            //延迟后再初始化二维码SDK
            Thread.sleep(1500)
            QRCodeJTB.initSDK(getContext().applicationContext)
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
    }
}
