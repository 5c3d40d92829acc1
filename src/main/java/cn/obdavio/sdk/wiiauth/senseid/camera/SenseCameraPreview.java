/*
 * Hosts the camera SurfaceView for silent liveness detection. The camera opens only once three
 * things are true: startRequested is set, the surface exists and a config is present. Both the
 * surface callback and outside callers check this through startIfReady, so the order in which they
 * arrive does not matter. onLayout scales the preview to fill the view while keeping its aspect
 * ratio, centres it, and stores the overflow per side in offsetSize. A failed camera start is
 * reported through StartListener.
 */
package cn.obdavio.sdk.wiiauth.senseid.camera;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.sensetime.senseid.sdk.liveness.silent.common.type.Size;

import java.io.IOException;

import unnamed.CameraConfig;

/**
 * 静默活体的相机预览：预览按比例铺满本视图（超出部分居中裁掉，超出量见 getOffsetSize），
 * 请求开始（startRequested）且画面就绪后用 config 打开相机。打不开时告诉 StartListener。
 */
public class SenseCameraPreview extends ViewGroup {

    /**
     * 相机预览无法开始
     */
    public interface StartListener {
        void onStartPreview();
    }

    /**
     * Set by the owning page before requesting a start. Its previewSize and rotation drive
     * onLayout.
     */
    public CameraConfig config;
    /**
     * A one-shot flag that startIfReady clears after each attempt, whether it succeeds or fails.
     */
    public boolean startRequested;
    /** 活体检测区域（预览图像坐标） */
    public Rect detectRect;

    private final SurfaceView surfaceView;
    private boolean surfaceAvailable;
    private StartListener startListener;
    /**
     * Zero until the first layout, then the overflow per side on each axis.
     */
    private Size offsetSize = new Size(0, 0);

    public SenseCameraPreview(Context context) {
        this(context, null);
    }

    public SenseCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // The surface may appear after startRequested was set, so this retries the start.
                surfaceAvailable = true;
                startIfReady();
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                // Blocks starting against a dead surface. A later surfaceCreated restores it.
                surfaceAvailable = false;
            }
        });
        addView(surfaceView);
    }

    public void setStartListener(StartListener listener) {
        this.startListener = listener;
    }

    /**
     * 请求了开始、画面就绪且有相机配置时打开相机
     */
    public void startIfReady() {
        // Returns quietly until every condition holds, so calling it early is harmless.
        if (!startRequested || !surfaceAvailable || config == null) {
            return;
        }
        try {
            config.start(surfaceView.getHolder());
            // Clearing the flag stops a recreated surface from restarting the camera on its own.
            startRequested = false;
            // Forces onLayout to run again now that previewSize may be known.
            requestLayout();
        } catch (IOException | RuntimeException e) {
            // The flag is cleared on failure too, so only a new request retries.
            startRequested = false;
            if (startListener != null) {
                startListener.onStartPreview();
            }
        }
    }

    /**
     * 停止预览（相机由持有 config 的页面释放）
     */
    public void stop() {
        // Only drops a pending start request. It does not touch an open camera.
        startRequested = false;
    }

    /**
     * 预览超出本视图的宽、高（每侧）
     */
    public Size getOffsetSize() {
        return offsetSize;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        int previewWidth = width;
        int previewHeight = height;
        if (config != null && config.previewSize != null) {
            // 竖屏时预览图像宽高互换
            boolean swap = config.rotation % 2 == 1;
            int imageWidth = swap ? config.previewSize.getHeight() : config.previewSize.getWidth();
            int imageHeight = swap ? config.previewSize.getWidth() : config.previewSize.getHeight();
            if (imageWidth > 0 && imageHeight > 0) {
                // Takes the larger scale so the preview covers the whole view. For example, a
                // 1080x1920 view with a 480x640 image gives max(2.25, 3.0) = 3.0, so the preview
                // becomes 1440x1920.
                float scale = Math.max((float) width / imageWidth, (float) height / imageHeight);
                previewWidth = Math.round(imageWidth * scale);
                previewHeight = Math.round(imageHeight * scale);
            }
        }
        // In that example, offsetX is (1440 − 1080) / 2 = 180 and offsetY is 0. Integer division
        // drops a pixel when the overflow is odd.
        int offsetX = (previewWidth - width) / 2;
        int offsetY = (previewHeight - height) / 2;
        offsetSize = new Size(offsetX, offsetY);
        // Negative left and top push the overflow off both edges equally. In the example the
        // surface spans −180 to 1260.
        surfaceView.layout(-offsetX, -offsetY, width + offsetX, height + offsetY);
    }
}
