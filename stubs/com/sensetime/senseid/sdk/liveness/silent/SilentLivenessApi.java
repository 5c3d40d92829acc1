// Stand-in for SenseTime's silent liveness engine (com.sensetime.senseid, not served): the members
// this app calls. There is no engine here and its licence check always refuses: init reports
// STID_E_LICENSE_FILE_NOT_FOUND when the licence file is missing and STID_E_LICENSE_INVALID
// otherwise; frames given before a successful init are answered with STID_E_CALL_API_IN_WRONG_STATE.
package com.sensetime.senseid.sdk.liveness.silent;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

import com.sensetime.senseid.sdk.liveness.silent.common.type.PixelFormat;
import com.sensetime.senseid.sdk.liveness.silent.common.type.ResultCode;
import com.sensetime.senseid.sdk.liveness.silent.common.type.Size;

import java.io.File;

public final class SilentLivenessApi {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static OnLivenessListener listener;
    private static boolean initialized;
    private static boolean started;
    private static boolean wrongStateReported;

    private SilentLivenessApi() {
    }

    public static synchronized void init(Context context, String licensePath, String detectModelPath,
                                         String alignModelPath, String qualityModelPath,
                                         String livenessModelPath, String antispoofingModelPath,
                                         OnLivenessListener livenessListener) {
        listener = livenessListener;
        initialized = false;
        started = false;
        wrongStateReported = false;
        final ResultCode code = licensePath == null || !new File(licensePath).isFile()
                ? ResultCode.STID_E_LICENSE_FILE_NOT_FOUND
                : ResultCode.STID_E_LICENSE_INVALID;
        fail(code);
    }

    public static synchronized void start() {
        started = initialized;
    }

    public static synchronized void release() {
        initialized = false;
        started = false;
        listener = null;
    }

    /**
     * These tuning setters have empty bodies in this stub, so face distance, pass condition,
     * timeout, blur and illumination settings change nothing, unlike the SenseTime engine, which
     * applies them to its detection.
     */
    public static void setFaceDistanceRate(float min, float max) {
    }

    public static void setPassCondition(int frames, int seconds) {
    }

    public static void setDetectTimeout(long timeout) {
    }

    public static void setBlurryFilterEnable(boolean enable, float threshold) {
    }

    public static void setIlluminationFilterEnable(boolean enable, float dark, float bright) {
    }

    public static synchronized void inputData(byte[] frame, PixelFormat format, Size size, Rect detectRect,
                                              boolean mirror, int rotation) {
        if (!started && !wrongStateReported) {
            wrongStateReported = true;
            fail(ResultCode.STID_E_CALL_API_IN_WRONG_STATE);
        }
    }

    private static void fail(final ResultCode code) {
        final OnLivenessListener target = listener;
        if (target == null) {
            return;
        }
        MAIN.post(() -> target.onFailure(code, null, null, null));
    }
}
