/*
 * Reports whether any USB device is attached in host mode, using the global application context.
 */
package unnamed;

import android.content.Context;
import android.hardware.usb.UsbManager;

/**
 * 是否接着 OTG（USB 主机模式）设备：读卡页提示拔掉，以免干扰蓝牙读卡器。
 */
public final class OtgUtils {

    private OtgUtils() {
    }

    public static boolean isOtgConnected() {
        Context context = AppGlobals.appContext;
        // Before the global context is set, the answer is simply false.
        if (context == null) {
            return false;
        }
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        // Any device in the list counts, whatever its type.
        return usbManager != null && usbManager.getDeviceList() != null && !usbManager.getDeviceList().isEmpty();
    }
}
