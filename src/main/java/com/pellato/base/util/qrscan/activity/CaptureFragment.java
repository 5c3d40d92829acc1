/*
 * Runs a continuous barcode scan over the camera preview, using two threads that share the
 * volatile scanning flag. onResume starts a decode HandlerThread, builds the zxing reader and
 * opens the camera, either at once when the preview surface already exists or later from
 * surfaceCreated. onPreviewFrame hands each preview frame to the decode thread. Frames are
 * requested one at a time: after the camera opens, after a frame with no code, and in restartScan.
 * A found code reaches onDecoded, which clears scanning before reporting it. onPause clears the
 * flag, closes the camera and stops the thread.
 */
package com.pellato.base.util.qrscan.activity;

import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;
import com.pellato.base.R;
import com.pellato.base.util.qrscan.view.ViewfinderView;

import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

import unnamed.CameraManager;
import unnamed.ScanUtils;

/**
 * 扫码 fragment：在取景布局的 SurfaceView 上预览相机，逐帧用 zxing 识别二维码/条形码，
 * 识别成功后停止识别并回调 {@link ScanUtils.BarcodeAnalyzeCallback}，调用 {@link #restartScan()} 继续扫码。
 */
public class CaptureFragment extends Fragment implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private ScanUtils.BarcodeAnalyzeCallback analyzeCallback;
    private ViewfinderView viewfinderView;
    private SurfaceView surfaceView;
    /**
     * True between surfaceCreated and surfaceDestroyed; onResume and restartScan open the camera
     * only while it is set.
     */
    private boolean hasSurface;
    /**
     * 正在识别（成功后停下，restartScan 后继续）
     */
    private volatile boolean scanning;

    /**
     * Created in each onResume and quit in onPause, so decodeHandler is null while the fragment is
     * paused.
     */
    private HandlerThread decodeThread;
    private Handler decodeHandler;
    /**
     * Carries decode results and viewfinder points back to the UI thread; onPause drops whatever
     * is still queued on it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Used only on the decode thread and rebuilt in each onResume.
     */
    private MultiFormatReader reader;

    public void setAnalyzeCallback(ScanUtils.BarcodeAnalyzeCallback analyzeCallback) {
        this.analyzeCallback = analyzeCallback;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CameraManager.init(requireContext());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A custom layout passed under ScanUtils.LAYOUT_ID must contain preview_view, because
        // onResume calls getHolder on it; viewfinder_view may be missing, since every use of
        // viewfinderView checks for null.
        int layoutId = getArguments() == null ? R.layout.fragment_capture
                : getArguments().getInt(ScanUtils.LAYOUT_ID, R.layout.fragment_capture);
        View view = inflater.inflate(layoutId, container, false);
        viewfinderView = view.findViewById(R.id.viewfinder_view);
        surfaceView = view.findViewById(R.id.preview_view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        decodeThread = new HandlerThread("qr-decode");
        decodeThread.start();
        decodeHandler = new Handler(decodeThread.getLooper());
        // Built after onCreateView, so createReader can capture the viewfinder for result points.
        reader = createReader();
        scanning = true;
        SurfaceHolder holder = surfaceView.getHolder();
        if (hasSurface) {
            initCamera(holder);
        } else {
            // surfaceCreated opens the camera once the surface is ready.
            holder.addCallback(this);
        }
    }

    @Override
    public void onPause() {
        // Cleared first so that frames arriving during shutdown are dropped in onPreviewFrame.
        scanning = false;
        CameraManager.get().closeDriver();
        // When a surface exists the callback stays registered, so surfaceDestroyed still clears
        // hasSurface and the next onResume does not add the callback twice.
        if (!hasSurface) {
            surfaceView.getHolder().removeCallback(this);
        }
        // quit discards decode jobs that have not started. A job already running may still post to
        // mainHandler afterwards, but its frame-request and result posts both check scanning, so
        // they do nothing once the fragment has paused.
        decodeThread.quit();
        decodeThread = null;
        decodeHandler = null;
        mainHandler.removeCallbacksAndMessages(null);
        super.onPause();
    }

    /**
     * 识别成功或失败后继续扫码
     */
    public void restartScan() {
        scanning = true;
        if (viewfinderView != null) {
            viewfinderView.clearResultBitmap();
        }
        CameraManager cameraManager = CameraManager.get();
        // When the camera is not open it is reopened here, but only if the surface exists;
        // otherwise scanning waits for surfaceCreated.
        if (!cameraManager.isOpen()) {
            if (hasSurface) {
                initCamera(surfaceView.getHolder());
            }
        } else {
            cameraManager.requestPreviewFrame(this);
        }
    }

    private void initCamera(SurfaceHolder holder) {
        try {
            // If opening fails, scanning stops and the callback gets onAnalyzeFailed; no preview
            // is started.
            CameraManager.get().openDriver(holder);
        } catch (IOException e) {
            onCameraFailed();
            return;
        }
        CameraManager.get().startPreview();
        CameraManager.get().requestPreviewFrame(this);
    }

    private void onCameraFailed() {
        scanning = false;
        if (analyzeCallback != null) {
            analyzeCallback.onAnalyzeFailed();
        }
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        if (!hasSurface) {
            hasSurface = true;
            // If the surface appears before the fragment is resumed, onResume opens the camera
            // instead.
            if (isResumed()) {
                initCamera(holder);
            }
        }
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
        // The camera is not closed here; onPause does that.
        hasSurface = false;
    }

    /**
     * 一帧预览数据（NV21）到达：交给识别线程
     */
    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        Camera.Size size = CameraManager.get().getPreviewSize();
        // Copied to a local so that onPause setting the field to null cannot cause a null
        // dereference between the check and the post.
        Handler handler = decodeHandler;
        if (!scanning || handler == null || data == null || size == null) {
            return;
        }
        final int width = size.width;
        final int height = size.height;
        final boolean portrait = CameraManager.get().isPortrait();
        // The preview buffer is passed by reference, not copied.
        handler.post(() -> decode(data, width, height, portrait));
    }

    private void decode(byte[] data, int width, int height, boolean portrait) {
        byte[] frame = data;
        int frameWidth = width;
        int frameHeight = height;
        if (portrait) {
            // 竖屏时预览数据是横向的，亮度平面顺时针旋转 90 度
            frame = new byte[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Only the luma plane, the first width*height bytes, is rotated. Example with
                    // width 4 and height 2: the pixel at x=0, y=0 goes to index 0*2+2-1-0 = 1,
                    // which in the new image, 2 wide and 4 tall, is row 0, column 1, the top-right
                    // corner.
                    frame[x * height + height - 1 - y] = data[y * width + x];
                }
            }
            frameWidth = height;
            frameHeight = width;
        }
        Result result = null;
        PlanarYUVLuminanceSource source = null;
        try {
            // The crop covers the whole frame, and no mirroring is applied.
            source = new PlanarYUVLuminanceSource(frame, frameWidth, frameHeight, 0, 0, frameWidth, frameHeight, false);
            result = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException | IllegalArgumentException e) {
            // 这一帧里没有可识别的条码
        } finally {
            // Runs after every frame, whether a code was found or not, to clear the state
            // decodeWithState keeps between calls.
            reader.reset();
        }
        if (result == null) {
            // The next frame is requested from the main thread, and only while scanning is still
            // set.
            mainHandler.post(() -> {
                if (scanning) {
                    CameraManager.get().requestPreviewFrame(this);
                }
            });
            return;
        }
        // source cannot be null here, because a result means it was built; the bitmap is zxing's
        // grayscale thumbnail of the frame, smaller than the frame itself.
        Bitmap barcode = Bitmap.createBitmap(source.renderThumbnail(), source.getThumbnailWidth(),
                source.getThumbnailHeight(), Bitmap.Config.ARGB_8888);
        String text = result.getText();
        mainHandler.post(() -> onDecoded(barcode, text));
    }

    private void onDecoded(Bitmap barcode, String text) {
        // Drops a result that arrives after onPause or after an earlier success.
        if (!scanning) {
            return;
        }
        scanning = false;
        if (analyzeCallback != null) {
            analyzeCallback.onAnalyzeSuccess(barcode, text);
        }
    }

    private MultiFormatReader createReader() {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        // TRY_HARDER gives up speed per frame in exchange for accuracy.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        final ViewfinderView finder = viewfinderView;
        if (finder != null) {
            // zxing calls this on the decode thread, so each point is posted to the main thread
            // before it touches the view.
            hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK,
                    (ResultPointCallback) point -> mainHandler.post(() -> finder.addPossibleResultPoint(point)));
        }
        MultiFormatReader multiFormatReader = new MultiFormatReader();
        multiFormatReader.setHints(hints);
        return multiFormatReader;
    }
}
