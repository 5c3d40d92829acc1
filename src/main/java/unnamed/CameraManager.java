/*
 * A process-wide scan camera. init creates the single instance from the application context, and
 * get returns it, or null before init has run. Callers open the driver with a surface, start
 * preview, then request one frame at a time to decode; on leaving they stop preview and close the
 * driver. The previewing flag keeps start and stop from repeating, and frames are requested only
 * while previewing. The framing rect comes from static frame fields that every user of the class
 * shares.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.List;

/**
 * 扫码用的相机：打开/关闭相机、预览、取一帧预览数据、闪光灯，以及扫码框在屏幕上的位置。
 * 扫码框的宽、高、距顶部距离由 ViewfinderView 的属性写入 frameWidth / frameHeight / frameMarginTop
 * （frameMarginTop 为 -1 时扫码框上下居中）。
 */
public final class CameraManager {

    /**
     * A value of zero or less counts as unset, and getFramingRect then falls back to half the
     * screen width.
     */
    public static int frameWidth = -1;
    public static int frameHeight = -1;
    /**
     * Unlike the size fields, only -1 means unset here; 0 puts the frame at the very top.
     */
    public static int frameMarginTop = -1;

    private static CameraManager cameraManager;

    private final Context context;
    private Camera camera;
    private boolean previewing;

    private CameraManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        if (cameraManager == null) {
            // Storing the application context keeps the static from holding an Activity; any later
            // init call is ignored.
            cameraManager = new CameraManager(context.getApplicationContext());
        }
    }

    public static CameraManager get() {
        return cameraManager;
    }

    /**
     * 打开相机并把预览画到 holder 上；竖屏时预览旋转 90 度
     */
    public void openDriver(SurfaceHolder holder) throws IOException {
        if (camera == null) {
            try {
                // Camera.open() opens the first back-facing camera and returns null when there is
                // none.
                camera = Camera.open();
            } catch (RuntimeException e) {
                throw new IOException("相机无法打开", e);
            }
            if (camera == null) {
                throw new IOException("没有可用的相机");
            }
            camera.setPreviewDisplay(holder);
            // isPortrait treats every orientation except landscape as portrait, including an
            // undefined one.
            if (isPortrait()) {
                camera.setDisplayOrientation(90);
            }
            setBestPreviewSize();
        }
    }

    public void closeDriver() {
        if (camera != null) {
            // Stopping first also clears any pending one-shot callback before the camera is
            // released.
            stopPreview();
            camera.release();
            camera = null;
        }
    }

    public boolean isOpen() {
        return camera != null;
    }

    public void startPreview() {
        if (camera != null && !previewing) {
            camera.startPreview();
            previewing = true;
        }
    }

    public void stopPreview() {
        if (camera != null && previewing) {
            // Clears a pending one-shot request so that no frame is delivered after preview stops.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            previewing = false;
        }
    }

    /**
     * 请求下一帧预览数据（NV21），只回调一次
     */
    public void requestPreviewFrame(Camera.PreviewCallback callback) {
        if (camera != null && previewing) {
            // One-shot: the callback has to request again to receive the next frame.
            camera.setOneShotPreviewCallback(callback);
        }
    }

    /**
     * 预览尺寸（相机方向，通常横向）；相机未打开时为 null
     */
    public Camera.Size getPreviewSize() {
        return camera == null ? null : camera.getParameters().getPreviewSize();
    }

    public boolean isPortrait() {
        return context.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * 开关闪光灯（相机支持常亮模式时）
     */
    public void setFlashlight(boolean enabled) {
        if (camera == null) {
            return;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        String mode = enabled ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        // A mode the camera doesn't support leaves the parameters untouched, so enabling the torch
        // on a camera without one does nothing.
        if (modes != null && modes.contains(mode)) {
            parameters.setFlashMode(mode);
            camera.setParameters(parameters);
        }
    }

    /**
     * 扫码框在屏幕上的位置：宽高取 frameWidth / frameHeight（未设置时为屏宽一半），水平居中
     */
    public Rect getFramingRect() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = frameWidth > 0 ? frameWidth : metrics.widthPixels / 2;
        // The height also falls back to half the screen width, so an unset frame is square. On a
        // 1080x1920 screen it is 540x540, at left 270 and top 690.
        int height = frameHeight > 0 ? frameHeight : metrics.widthPixels / 2;
        int left = (metrics.widthPixels - width) / 2;
        int top = frameMarginTop != -1 ? frameMarginTop : (metrics.heightPixels - height) / 2;
        return new Rect(left, top, left + width, top + height);
    }

    /**
     * 选与屏幕宽高比最接近、面积最大的预览尺寸
     */
    private void setBestPreviewSize() {
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> sizes = parameters.getSupportedPreviewSizes();
        if (sizes == null || sizes.isEmpty()) {
            return;
        }
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenLong = Math.max(metrics.widthPixels, metrics.heightPixels);
        int screenShort = Math.min(metrics.widthPixels, metrics.heightPixels);
        // A long-over-short ratio makes the comparison independent of orientation; 1920x1080 gives
        // about 1.778.
        float screenRatio = screenShort == 0 ? 0 : (float) screenLong / screenShort;
        Camera.Size best = null;
        float bestDiff = Float.MAX_VALUE;
        for (Camera.Size size : sizes) {
            int longSide = Math.max(size.width, size.height);
            int shortSide = Math.min(size.width, size.height);
            // Skipping zero-sided sizes avoids dividing by zero.
            if (shortSide == 0) {
                continue;
            }
            float diff = Math.abs((float) longSide / shortSide - screenRatio);
            // Sizes whose ratio is within 0.01 of the best count as equal, and the larger area
            // then wins. With a screen ratio of 1.778, 1280x720 and 1920x1080 both differ by 0, so
            // 1920x1080 is kept.
            if (best == null || diff < bestDiff - 0.01f
                    || (Math.abs(diff - bestDiff) <= 0.01f && size.width * size.height > best.width * best.height)) {
                best = size;
                bestDiff = diff;
            }
        }
        if (best != null) {
            parameters.setPreviewSize(best.width, best.height);
            camera.setParameters(parameters);
        }
    }
}
