/*
 * Helpers around the qrscan capture fragment. One stores a viewfinder layout id in the fragment's
 * arguments, and another turns the flash on or off through the shared CameraManager.
 * BarcodeAnalyzeCallback carries the decoded text or a failure back to the caller.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;

import com.pellato.base.util.qrscan.activity.CaptureFragment;

/**
 * 二维码/条形码扫描的入口：给扫码 fragment 指定取景布局、开关闪光灯，以及扫码结果的回调。
 */
public final class ScanUtils {

    /**
     * 扫码 fragment 参数：取景布局的 id
     */
    public static final String LAYOUT_ID = "layout_id";

    private ScanUtils() {
    }

    /**
     * 扫码结果回调
     */
    public interface BarcodeAnalyzeCallback {

        /**
         * @param mBitmap 识别出条码的那一帧（灰度图）
         * @param result  条码内容
         */
        void onAnalyzeSuccess(Bitmap mBitmap, String result);

        /**
         * 无法扫码（相机打不开）
         */
        void onAnalyzeFailed();
    }

    /**
     * 指定扫码 fragment 的取景布局，须在 fragment 显示前调用；布局里要有 preview_view（SurfaceView）
     * 和 viewfinder_view（ViewfinderView）
     */
    public static void setCaptureLayout(CaptureFragment captureFragment, int layoutId) {
        // A null fragment, or -1 meaning no custom layout, leaves the arguments untouched.
        if (captureFragment == null || layoutId == -1) {
            return;
        }
        // The existing Bundle is reused so keys already set by others survive; only LAYOUT_ID is
        // overwritten.
        Bundle bundle = captureFragment.getArguments() == null ? new Bundle() : captureFragment.getArguments();
        bundle.putInt(LAYOUT_ID, layoutId);
        captureFragment.setArguments(bundle);
    }

    /**
     * 开关闪光灯
     */
    public static void setFlashlightEnabled(boolean enabled) {
        CameraManager cameraManager = CameraManager.get();
        // A null manager makes the call do nothing.
        if (cameraManager != null) {
            cameraManager.setFlashlight(enabled);
        }
    }
}
