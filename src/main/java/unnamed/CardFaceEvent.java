/*
 * Immutable event wrapping one Bitmap; getBitmap returns the same reference the constructor
 * stored.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * EventBus 事件：身份证人像面已拍好，携带拍得的图片。RealNamePicActivity 收到后显示并用于上传识别。
 */
public class CardFaceEvent {

    private final Bitmap bitmap;

    public CardFaceEvent(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
