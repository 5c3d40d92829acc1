/*
 * Owns one android.hardware.Camera for the silent-liveness screen. A caller gets an instance only
 * through CameraConfigBuilder, adjusts the public fields, then calls start. start opens the camera
 * matching facing, picks the supported preview size closest in area to the preferred one, sets the
 * display orientation and starts preview into the holder. Frames pass through a fixed wrapper that
 * reads previewCallback on every frame, so the callback can be changed after start. start
 * synchronizes on lock, and release expects its caller to hold that lock, so opening and releasing
 * don't interleave.
 */
package unnamed;

import android.app.Activity;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.sensetime.senseid.sdk.liveness.silent.common.type.Size;

import java.io.IOException;
import java.util.List;

/**
 * 静默活体的相机：摄像头朝向（1 前置）、期望的预览尺寸、打开后的实际预览尺寸与旋转（0–3，乘 90 为角度），
 * 预览帧交给 previewCallback。打开与释放都在 lock 上同步。
 */
public final class CameraConfig {

    public final Object lock = new Object();
    public int facing;
    public int preferredWidth;
    public int preferredHeight;
    public Size previewSize;
    public int rotation;
    public Camera.PreviewCallback previewCallback;

    private final Activity activity;
    private Camera camera;

    private CameraConfig(Activity activity) {
        this.activity = activity;
    }

    /**
     * new CameraConfigBuilder(activity).config 得到默认配置：后置、640x480
     */
    public static final class CameraConfigBuilder {
        public final CameraConfig config;

        public CameraConfigBuilder(Activity activity) {
            config = new CameraConfig(activity);
            config.facing = 0;
            config.preferredWidth = 640;
            config.preferredHeight = 480;
        }
    }

    /**
     * 打开相机并开始预览到 holder；打不开时抛出 IOException
     */
    public void start(SurfaceHolder holder) throws IOException {
        synchronized (lock) {
            // When the camera is already open, a second start does nothing, even if the holder is
            // different.
            if (camera != null) {
                return;
            }
            // A facing of 1 means front and any other value means back. If no camera has that
            // facing, findCamera returns -1 and Camera.open() is called without an id.
            int cameraId = findCamera(facing == 1 ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK);
            Camera opened;
            try {
                // Camera.open throws RuntimeException when the camera is busy or unavailable;
                // wrapping it lets callers handle a single IOException type.
                opened = cameraId >= 0 ? Camera.open(cameraId) : Camera.open();
            } catch (RuntimeException e) {
                throw new IOException("open camera failed", e);
            }
            // Camera.open() without an id returns null on a device that has no back-facing camera.
            if (opened == null) {
                throw new IOException("no camera");
            }
            Camera.Parameters parameters = opened.getParameters();
            Camera.Size best = choosePreviewSize(parameters.getSupportedPreviewSizes());
            // With no supported sizes, previewSize takes the preferred values and the parameters
            // keep their current preview size.
            if (best != null) {
                parameters.setPreviewSize(best.width, best.height);
                previewSize = new Size(best.width, best.height);
            } else {
                previewSize = new Size(preferredWidth, preferredHeight);
            }
            try {
                opened.setParameters(parameters);
                // rotation stores quarter turns, so 270 degrees is stored as 3. The display
                // orientation is set from the stored value, which keeps the two in agreement.
                rotation = displayRotation(cameraId) / 90;
                opened.setDisplayOrientation(rotation * 90);
                // The wrapper is installed once and reads the field on each frame, so a null
                // previewCallback simply drops frames.
                opened.setPreviewCallback((data, cam) -> {
                    Camera.PreviewCallback target = previewCallback;
                    if (target != null) {
                        target.onPreviewFrame(data, cam);
                    }
                });
                opened.setPreviewDisplay(holder);
                opened.startPreview();
            } catch (IOException | RuntimeException e) {
                opened.release();
                throw e;
            }
            // The field is assigned only after preview has started, so a non-null camera means a
            // fully started preview.
            camera = opened;
        }
    }

    /**
     * 停止预览并释放相机（调用方持有 lock）
     */
    public void release() {
        // Clearing the callback before stopPreview stops frames arriving for a camera that is
        // about to be released. Setting camera to null lets a later start open it again.
        if (camera != null) {
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    private static int findCamera(int wanted) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 与期望尺寸面积最接近的预览尺寸
     */
    private Camera.Size choosePreviewSize(List<Camera.Size> sizes) {
        if (sizes == null || sizes.isEmpty()) {
            return null;
        }
        Camera.Size best = null;
        // Long products avoid int overflow. With a preferred 640x480 (307200), a 640x480 size
        // differs by 0 and a 1280x720 size differs by 614400.
        long wanted = (long) preferredWidth * preferredHeight;
        long bestDiff = Long.MAX_VALUE;
        for (Camera.Size size : sizes) {
            long diff = Math.abs((long) size.width * size.height - wanted);
            // Strict less-than keeps the first listed size when two sizes tie.
            if (diff < bestDiff) {
                bestDiff = diff;
                best = size;
            }
        }
        return best;
    }

    /**
     * 预览需要顺时针旋转的角度（0、90、180、270）
     */
    private int displayRotation(int cameraId) {
        int degrees = 0;
        if (activity != null) {
            switch (activity.getWindowManager().getDefaultDisplay().getRotation()) {
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
                default:
                    break;
            }
        }
        // Without a camera id the info lookup is skipped, and only the display rotation is undone.
        if (cameraId < 0) {
            return (360 - degrees) % 360;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front camera: orientation and display rotation are added and the sum is negated. For
            // example, orientation 270 with display rotation 0 gives (360 - 270) % 360 = 90.
            return (360 - (info.orientation + degrees) % 360) % 360;
        }
        // Back camera: orientation 90 with display rotation 0 gives 90, and with display rotation
        // 90 it gives 0.
        return (info.orientation - degrees + 360) % 360;
    }
}
