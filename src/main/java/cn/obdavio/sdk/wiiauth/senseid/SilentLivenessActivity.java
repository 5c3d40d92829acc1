/*
 * Runs a silent face-liveness check on live camera frames and reports the outcome through
 * LivenessManager. onCreate checks permissions, loads the layout and builds a 640x480 camera
 * config. onPostCreate copies model files from assets and initializes SilentLivenessApi, and
 * onResume hands the config to the preview and registers this activity as the frame callback. Each
 * preview frame is mapped to a detection rectangle in image coordinates and fed to the API, but
 * only while ready is true: onInitialized sets it, and onPause, onSuccess and onFailure clear it.
 * The listener turns face status into throttled tips and turns results into success data or
 * integer error codes, and onResume re-initializes the API after onPause released it.
 */
package cn.obdavio.sdk.wiiauth.senseid;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.senseid.camera.SenseCameraPreview;

import com.sensetime.senseid.sdk.liveness.silent.FaceOcclusion;
import com.sensetime.senseid.sdk.liveness.silent.OnLivenessListener;
import com.sensetime.senseid.sdk.liveness.silent.SilentLivenessApi;
import com.sensetime.senseid.sdk.liveness.silent.common.type.PixelFormat;
import com.sensetime.senseid.sdk.liveness.silent.common.type.ResultCode;
import com.sensetime.senseid.sdk.liveness.silent.common.type.Size;
import com.sensetime.senseid.sdk.liveness.silent.common.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import unnamed.CameraConfig;
import unnamed.DecodeTask;
import unnamed.LivenessManager;
import unnamed.SdkConfig;
import unnamed.SharedBytes;

/**
 * Receives raw preview frames as the Camera.PreviewCallback and preview-start notices as the
 * SenseCameraPreview.StartListener.
 */
public class SilentLivenessActivity extends AppCompatActivity implements Camera.PreviewCallback, SenseCameraPreview.StartListener {
    public SenseCameraPreview cameraPreview = null;

    private MediaPlayer startPlayer;

    private MediaPlayer endPlayer;

    /**
     * Posts the text change through runOnUiThread, so the TextView is only touched on the UI
     * thread whichever thread the listener calls from.
     */
    public static void showTip(SilentLivenessActivity activity, String message) {
        activity.runOnUiThread(new TipRunnable(activity, message));
    }

    /**
     * Creates the start sound on first use and reuses it afterwards; onDestroy releases it.
     */
    private MediaPlayer getStartSound() {
        if (null == startPlayer) {
            startPlayer = MediaPlayer.create(this, R.raw.detect_start);
        }
        return startPlayer;
    }

    /**
     * Each preview start notice is reported to LivenessManager as failure code 3, the same code
     * onResume reports when preview setup throws.
     */
    @Override
    public final void onStartPreview() {
        LivenessManager.getInstance().notifyFailure(this, 3);
    }

    /**
     * Back reports code 711 to LivenessManager instead of calling super.onBackPressed, so the
     * screen is not closed here.
     */
    @Override
    public void onBackPressed() {
        LivenessManager.getInstance().notifyFailure(this, 711);
    }

    /**
     * Gates onPreviewFrame: true only between onInitialized and the next pause, success or
     * failure.
     */
    public boolean ready = false;
    public CameraConfig cameraConfig = null;
    public boolean detecting = true;
    /**
     * Set when onPause releases the API, so the next onResume knows to call initLivenessApi again.
     */
    private boolean apiReleased = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] permissions = new String[]{
                "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
        };
        boolean granted = true;
        // Runtime permission checks exist only from API 23; on older versions granted stays true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The bound 2 matches the two entries in permissions; the loop stops at the first one
            // not granted.
            for (int i = 0; i < 2; ++i) {
                int result = checkSelfPermission(permissions[i]);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }

        }
        // On a denied permission, code 2 is reported and onCreate returns before setContentView,
        // so the views and cameraConfig stay unset.
        if (!granted) {
            LivenessManager.getInstance().notifyFailure(this, 2);
            return;
        }
        this.setContentView(R.layout.wa_activity_liveness_silent);
        // The logo stream is closed right after decoding; a close error is only printed.
        InputStream logoStream = this.getResources().openRawResource(R.raw.wiiauth_logo);
        ((ImageView) this.findViewById(R.id.img_wiiauth_logo)).setImageBitmap(BitmapFactory.decodeStream(logoStream));
        try {
            logoStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.tipsText = findViewById(R.id.tips);
        this.cameraPreview = findViewById(R.id.camera_preview);
        this.cameraPreview.setStartListener(this);
        // 1 selects the front camera and 0 the back camera; onPreviewFrame mirrors the detection
        // rectangle when facing is 1.
        int facing = SdkConfig.useFrontCamera() ? 1 : 0;
        CameraConfig config = new CameraConfig.CameraConfigBuilder(this).config;
        config.facing = facing;
        config.preferredWidth = 640;
        config.preferredHeight = 480;
        this.cameraConfig = config;
        if (SdkConfig.isSoundEnabled()) {
            this.getStartSound().start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing ready first makes onPreviewFrame drop frames that arrive while the API and
        // camera are torn down.
        ready = false;
        SilentLivenessApi.release();
        apiReleased = true;
        if (cameraPreview != null) {
            cameraPreview.stop();
            CameraConfig config = cameraPreview.config;
            if (config != null) {
                // The config is released under its own lock, and the preview's reference is
                // nulled, so onResume must hand it a config again.
                synchronized (config.lock) {
                    config.release();
                }
                cameraPreview.config = null;
            }
        }
        if (SdkConfig.isSoundEnabled()) {
            this.getStartSound().stop();
            // The end player is created if needed only so it can be stopped; nothing in this class
            // starts it.
            if (null == endPlayer) {
                endPlayer = MediaPlayer.create(this, R.raw.detect_over);
            }
            endPlayer.stop();
        }
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        SharedBytes.clearCache();
        // All models and the license are looked up under the external documents dir plus
        // "sensetime"; onResume rebuilds this same path.
        final String basePath = this.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + File.separator + "sensetime" + File.separator;
        // An existing file with this name is deleted if present; any error is only printed.
        final String staleModelPath = basePath + "WZ_SenseID_Silent_Liveness.model";
        try {
            File staleModel = new File(staleModelPath);
            if (staleModel.exists()) {
                staleModel.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        {
            // Each model is copied from the app's assets to the base path before init reads it
            // from there; the license file is not copied in this class.
            FileUtil.copyAssetsToFile(this, "Wa_Detect_Hunter_SmallFace.model", basePath + "Wa_Detect_Hunter_SmallFace.model");
            FileUtil.copyAssetsToFile(this, "Wa_Align_occlusion.model", basePath + "Wa_Align_occlusion.model");
            FileUtil.copyAssetsToFile(this, "Wa_Face_Quality.model", basePath + "Wa_Face_Quality.model");
            FileUtil.copyAssetsToFile(this, "Wa_Liveness_Cnn_half.model", basePath + "Wa_Liveness_Cnn_half.model");
            FileUtil.copyAssetsToFile(this, "Wa_Liveness_Antispoofing.model", basePath + "Wa_Liveness_Antispoofing.model");
            initLivenessApi(basePath);
        }
    }

    /**
     * Passes the license, the five model paths and livenessListener to the SDK, whose
     * onInitialized then starts detection. The distance rate, the pass condition and the SdkConfig
     * timeout are applied right after init.
     */
    private void initLivenessApi(String basePath) {
        SilentLivenessApi.init(this, basePath + "WZ_SenseID_Liveness.lic",
                basePath + "Wa_Detect_Hunter_SmallFace.model",
                basePath + "Wa_Align_occlusion.model",
                basePath + "Wa_Face_Quality.model",
                basePath + "Wa_Liveness_Cnn_half.model",
                basePath + "Wa_Liveness_Antispoofing.model",
                livenessListener
        );
        SilentLivenessApi.setFaceDistanceRate(0.0F, 1.0F);
        SilentLivenessApi.setPassCondition(2, 4);
        SilentLivenessApi.setDetectTimeout(SdkConfig.getDetectTimeout());
    }

    @Override
    public void onDestroy() {
        // Both players are released and nulled, so a later getStartSound builds a fresh one.
        if (startPlayer != null) {
            startPlayer.release();
            startPlayer = null;
        }
        if (endPlayer != null) {
            endPlayer.release();
            endPlayer = null;
        }
        super.onDestroy();
    }

    /**
     * Maps the on-screen detection area into camera image coordinates, rotates and mirrors it to
     * match the raw NV21 frame, then passes the frame and the rectangle to the API.
     */
    @Override
    public void onPreviewFrame(byte[] frame, Camera camera) {
        if (!ready) {
            return;
        }
        // When there is a parent, its size replaces the preview's own as the detection area;
        // offsetSize then widens that area by the same amount on every side.
        int width = this.cameraPreview.getWidth();
        int height = this.cameraPreview.getHeight();
        final ViewParent parent = this.cameraPreview.getParent();
        if (parent != null) {
            width = ((View) parent).getWidth();
            height = ((View) parent).getHeight();
        }
        Size offsetSize = this.cameraPreview.getOffsetSize();
        Rect detectRectInPreview = new Rect(-offsetSize.getWidth(), -offsetSize.getHeight(), width + offsetSize.getWidth(), height + offsetSize.getHeight());
        final PixelFormat format = PixelFormat.NV21;
        final Size size = this.cameraConfig.previewSize;
        int previewWidth = cameraPreview.getWidth();
        int previewHeight = cameraPreview.getHeight();
        // rotation counts quarter turns, so 1 gives 90 degrees.
        final int orientation = this.cameraPreview.config.rotation * 90;
        int imageWidth = cameraPreview.config.previewSize.getWidth();
        int imageHeight = cameraPreview.config.previewSize.getHeight();
        float hRatio;
        float wRatio;
        // At 90 or 270 degrees the image width lies along the view height, so the axes are swapped
        // before dividing.
        if (orientation == 90 || orientation == 270) {
            hRatio = (float) imageHeight / previewWidth;
            wRatio = (float) imageWidth / previewHeight;
        } else {
            hRatio = (float) imageWidth / previewWidth;
            wRatio = (float) imageHeight / previewHeight;
        }
        // The smaller ratio is kept. Example: image 640x480 at 90 degrees, preview and parent
        // 1080x1920, no offset: hRatio 480/1080=0.444, wRatio 640/1920=0.333, so ratio is 0.333
        // and the area scales to (0,0,360,640).
        float ratio = hRatio;
        if (hRatio > wRatio) {
            ratio = wRatio;
        }
        // Adding 0.5 before the int cast rounds non-negative values to nearest; negative offset
        // coordinates are truncated toward zero instead.
        int left = (int) (detectRectInPreview.left * ratio + 0.5F);
        int top = (int) (detectRectInPreview.top * ratio + 0.5F);
        int right = (int) (detectRectInPreview.right * ratio + 0.5F);
        int bottom = (int) (detectRectInPreview.bottom * ratio + 0.5F);
        // The preview keeps the scaled but unrotated rectangle; only the copy below is rotated.
        this.cameraPreview.detectRect = new Rect(left, top, right, bottom);
        Rect rotatedDetectRect = new Rect(this.cameraPreview.detectRect);
        // Turns view-aligned coordinates into frame coordinates. Continuing the example at 90:
        // (top, 480-right, bottom, 480-left) gives (0,120,640,480); any orientation not listed
        // leaves the rectangle unchanged.
        switch (orientation) {
            case 0:
                break;
            case 90:
                rotatedDetectRect = new Rect(rotatedDetectRect.top, imageHeight - rotatedDetectRect.right,
                        rotatedDetectRect.bottom, imageHeight - rotatedDetectRect.left);
                break;
            case 180:
                rotatedDetectRect = new Rect(imageWidth - rotatedDetectRect.right, imageHeight - rotatedDetectRect.bottom,
                        imageWidth - rotatedDetectRect.left, imageHeight - rotatedDetectRect.top);
                break;
            case 270:
                rotatedDetectRect = new Rect(imageWidth - rotatedDetectRect.bottom, rotatedDetectRect.left,
                        imageWidth - rotatedDetectRect.top, rotatedDetectRect.right);
                break;
        }
        Rect detectRect = new Rect(rotatedDetectRect);
        // Front camera frames are mirrored along the axis that depends on the rotation.
        if (this.cameraPreview.config.facing == 1) {
            // At 0 or 180 x is flipped across imageWidth, at 90 or 270 y is flipped across
            // imageHeight; the example becomes (0,0,640,360).
            switch (orientation) {
                case 0:
                case 180:
                    detectRect = new Rect(imageWidth - rotatedDetectRect.right, rotatedDetectRect.top,
                            imageWidth - rotatedDetectRect.left, rotatedDetectRect.bottom);
                    break;
                case 90:
                case 270:
                    detectRect = new Rect(rotatedDetectRect.left, imageHeight - rotatedDetectRect.bottom,
                            rotatedDetectRect.right, imageHeight - rotatedDetectRect.top);
                    break;
            }
        }

        // cameraConfig and cameraPreview.config are the same object after onResume, so size and
        // rotation match the values used above.
        SilentLivenessApi.inputData(frame, format, size, detectRect, true, this.cameraConfig.rotation * 90);
    }

    @Override
    public void onResume() {
        super.onResume();
        // After onPause released the API, it is re-initialized with the onPostCreate base path;
        // onInitialized will set ready again.
        if (apiReleased) {
            apiReleased = false;
            initLivenessApi(this.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + File.separator + "sensetime" + File.separator);
        }
        try {
            SenseCameraPreview preview = this.cameraPreview;
            CameraConfig config = this.cameraConfig;
            // Without a config the preview is stopped; with one, it gets the config and is asked
            // to start.
            if (config == null) {
                preview.stop();
            }
            preview.config = config;
            if (config != null) {
                preview.startRequested = true;
                preview.startIfReady();
            }
            // Registering this activity on the config is what routes frames into onPreviewFrame;
            // any exception in this block is reported as failure code 3.
            this.cameraConfig.previewCallback = this;
        } catch (Exception e) {
            LivenessManager.getInstance().notifyFailure(this, 3);
        }
    }

    public TextView tipsText = null;

    private final OnLivenessListener livenessListener = new OnLivenessListener() {
        // Time of the last tip shown, used to throttle tips.
        private long lastTipTime;

        @Override
        public final void onFaceStatusChanged(int facePosStatus, FaceOcclusion faceOcclusion, int blurThresh, int illumThresh) {
            // At most one tip per 300 ms, but status 0 always passes. Priority: off-center (1),
            // blurThresh -1, status 2, occlusion, too dark, too bright, blurThresh 1, else a
            // detecting message.
            if (SystemClock.elapsedRealtime() - this.lastTipTime >= 300 || facePosStatus == 0) {
                if (facePosStatus == 1) {
                    SilentLivenessActivity.showTip(SilentLivenessActivity.this, "请保证人像在检测框内居中");
                } else if (blurThresh == -1) {
                    SilentLivenessActivity.showTip(SilentLivenessActivity.this, "请远离一些");
                } else if (facePosStatus == 2) {
                    SilentLivenessActivity.showTip(SilentLivenessActivity.this, "请保持不动");
                } else if (faceOcclusion != null && faceOcclusion.isOcclusion()) {
                    // A part counts only when its status is 2. Names join in brow, eye, nose,
                    // mouth order, and the prefix goes in last so separators fall only between
                    // names; with none at 2 the tip is the prefix alone.
                    final boolean eyeOcclusion = faceOcclusion.getEyeOcclusionStatus() == 2;
                    final boolean mouthOcclusion = faceOcclusion.getMouthOcclusionStatus() == 2;
                    final boolean noseOcclusion = faceOcclusion.getNoseOcclusionStatus() == 2;
                    final boolean browOcclusion = faceOcclusion.getBrowOcclusionStatus() == 2;
                    StringBuilder sb = new StringBuilder();
                    if (browOcclusion) {
                        sb.append("眉毛");
                    }
                    if (eyeOcclusion) {
                        if (sb.length() > 0)
                            sb.append("、");
                        sb.append("眼部");
                    }
                    if (noseOcclusion) {
                        if (sb.length() > 0)
                            sb.append("、");
                        sb.append("鼻部");
                    }
                    if (mouthOcclusion) {
                        if (sb.length() > 0)
                            sb.append("、");
                        sb.append("嘴部");
                    }
                    sb.insert(0, "请勿遮挡");
                    SilentLivenessActivity.showTip(SilentLivenessActivity.this, sb.toString());
                } else if (illumThresh == -1) {
                    SilentLivenessActivity.showTip(SilentLivenessActivity.this, "当前光线过暗，请调整光线");
                } else if (illumThresh == 1) {
                    SilentLivenessActivity.showTip(SilentLivenessActivity.this, "当前光线过亮，请调整光线");
                } else if (blurThresh == 1) {
                    SilentLivenessActivity.showTip(SilentLivenessActivity.this, "请靠近一些");
                } else {
                    SilentLivenessActivity.showTip(SilentLivenessActivity.this, "人脸识别中");
                }

                // Updated only when a tip was shown, so suppressed events do not extend the
                // throttle.
                lastTipTime = SystemClock.elapsedRealtime();
            }
        }

        @Override
        public final void onSuccess(byte[] resources, List snapshotList, List<Rect> idResourceList) {
            SilentLivenessActivity.this.ready = false;
            SilentLivenessActivity.this.detecting = false;
            byte[] animation = null;
            LivenessManager instance = LivenessManager.getInstance();
            Activity activity = SilentLivenessActivity.this;
            instance.resultCode = -2;
            if (snapshotList != null && !snapshotList.isEmpty()
                    && idResourceList != null && !idResourceList.isEmpty()) {
                Future future = instance.executor.submit(new DecodeTask(instance, snapshotList, idResourceList));
                try {
                    animation = (byte[]) future.get(1000, TimeUnit.MILLISECONDS);
                    instance.resultCode = -1;
                } catch (ExecutionException | InterruptedException | TimeoutException e) {
                    e.printStackTrace();
                }
            }
            // The activity finishes with RESULT_OK before the callback hears anything.
            activity.setResult(Activity.RESULT_OK);
            if (!activity.isFinishing()) {
                activity.finish();
            }
            // Non-empty decoded data goes to onDataReceived and the callback is cleared so it
            // fires once; otherwise onError gets -2 or -1 and the callback stays set.
            if (null != animation && animation.length > 0) {
                if (instance.callback != null) {
                    instance.callback.onDataReceived(animation, null);
                    instance.callback = null;
                }
            } else {
                if (instance.callback != null) {
                    instance.callback.onError(instance.resultCode);
                }
            }
        }

        @Override
        public final void onFailure(ResultCode resultCode, byte[] returnBytes, List snapshotList, List<Rect> idResourceList) {
            SilentLivenessActivity.this.ready = false;
            SilentLivenessActivity.this.detecting = false;
            LivenessManager instance = LivenessManager.getInstance();
            int errorCode;
            switch (resultCode) {
                case STID_E_LICENSE_FILE_NOT_FOUND:
                    errorCode = 4;
                    break;
                case STID_E_CALL_API_IN_WRONG_STATE:
                    errorCode = 5;
                    break;
                case STID_E_LICENSE_EXPIRE:
                    errorCode = 6;
                    break;
                case STID_E_LICENSE_VERSION_MISMATCH:
                    errorCode = 17;
                    break;
                case STID_E_LICENSE_PLATFORM_NOT_SUPPORTED:
                    errorCode = 18;
                    break;
                case STID_E_LICENSE_BUNDLE_ID_INVALID:
                    errorCode = 7;
                    break;
                case STID_E_LICENSE_INVALID:
                    errorCode = 8;
                    break;
                case STID_E_MODEL_INVALID:
                    errorCode = 10;
                    break;
                case STID_E_MODEL_FILE_NOT_FOUND:
                    errorCode = 11;
                    break;
                case STID_E_API_KEY_INVALID:
                    errorCode = 12;
                    break;
                case STID_E_MODEL_EXPIRE:
                    errorCode = 13;
                    break;
                case STID_E_TIMEOUT:
                    errorCode = 9;
                    break;
                case STID_E_SERVER_ACCESS:
                    errorCode = 14;
                    break;
                case STID_E_HACK:
                case STID_E_DETECT_FAIL:
                case STID_E_CHECK_CONFIG_FAIL:
                    errorCode = 15;
                    break;
                case STID_E_NOFACE_DETECTED:
                    errorCode = 16;
                    break;
                case STID_E_FACE_COVERED:
                    errorCode = 19;
                    break;
                case STID_E_SERVER_TIMEOUT:
                    errorCode = 20;
                    break;
                case STID_E_INVALID_ARGUMENTS:
                    errorCode = 21;
                    break;
                default:
                    errorCode = -1;
                    break;
            }
            instance.notifyFailure(SilentLivenessActivity.this, errorCode);
        }

        @Override
        public final void onInitialized() {
            SilentLivenessApi.start();
            SilentLivenessActivity.this.ready = true;
            SilentLivenessApi.setBlurryFilterEnable(true, 1.4f);
            SilentLivenessApi.setIlluminationFilterEnable(true, 1.899f, 4.997f);
        }
    };
}
