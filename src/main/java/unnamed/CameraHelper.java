/*
 * Wraps PhotoCapturer for the photo step. The constructor adapts the page's Callback to
 * PhotoCapturer.Callback: pictures pass straight through and capture errors become onDecodeFailed.
 * takePicture, onActivityResult and release only delegate, so the hosting activity forwards its
 * activity results here, and from here they reach the capturer.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * 读卡后拍摄人像（Auth66DecAndPhotoActivity）：拍照交给 PhotoCapturer，
 * 拍照失败经 Callback.onDecodeFailed 告知页面。
 */
public class CameraHelper {

    public interface Callback {
        void onPictureTaken(String base64Picture);

        void onDecodeFailed(String message);
    }

    private final PhotoCapturer capturer;

    public CameraHelper(Activity activity, final Callback callback) {
        capturer = new PhotoCapturer(activity, new PhotoCapturer.Callback() {
            @Override
            public void onPictureTaken(String base64Picture) {
                callback.onPictureTaken(base64Picture);
            }

            @Override
            public void onCaptureError(String message) {
                // Capture errors of any kind arrive at the page as onDecodeFailed, carrying the
                // capturer's message unchanged.
                callback.onDecodeFailed(message);
            }
        });
    }

    public void takePicture() {
        capturer.start();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        capturer.onActivityResult(requestCode, resultCode, data);
    }

    public void release() {
        capturer.release();
    }
}
