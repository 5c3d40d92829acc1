/*
 * Background task that turns liveness snapshots into a JPEG portrait. call walks the snapshots in
 * order, decoding byte arrays or taking bitmaps directly, and pairs each one with the face rect at
 * the same index. The first usable snapshot is cropped, compressed at quality 90 and returned, and
 * the later ones are never looked at.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import java.io.ByteArrayOutputStream;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * 从静默活体的抓拍图中取出人像：第一张能解码的抓拍图按对应的人脸框裁剪（框超出图片时取相交部分），
 * 压成 JPEG。没有可用的图时返回 null。
 */
public final class DecodeTask implements Callable<byte[]> {

    private final LivenessManager manager;
    /**
     * Raw list whose items may be encoded image bytes or Bitmaps. Any other item, and bytes that
     * fail to decode, are skipped.
     */
    private final List snapshots;
    private final List<Rect> faceRects;

    public DecodeTask(LivenessManager manager, List snapshots, List<Rect> faceRects) {
        this.manager = manager;
        this.snapshots = snapshots;
        this.faceRects = faceRects;
    }

    @Override
    public byte[] call() {
        for (int i = 0; i < snapshots.size(); i++) {
            Object item = snapshots.get(i);
            Bitmap bitmap = null;
            if (item instanceof byte[]) {
                byte[] bytes = (byte[]) item;
                bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            } else if (item instanceof Bitmap) {
                bitmap = (Bitmap) item;
            }
            if (bitmap == null) {
                continue;
            }
            // A missing rect at this index leaves the whole snapshot as the portrait.
            Rect face = i < faceRects.size() ? faceRects.get(i) : null;
            Bitmap portrait = bitmap;
            if (face != null) {
                Rect clipped = new Rect(face);
                // intersect clips the copy to the bitmap bounds and returns false when they do not
                // overlap. In that case, or when the result is empty, the uncropped bitmap is
                // used.
                if (clipped.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())
                        && clipped.width() > 0 && clipped.height() > 0) {
                    portrait = Bitmap.createBitmap(bitmap, clipped.left, clipped.top, clipped.width(), clipped.height());
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            portrait.compress(Bitmap.CompressFormat.JPEG, 90, out);
            Log2.debug("portrait from snapshot " + i, "retry " + LivenessManager.retryCount, "last code " + manager.resultCode);
            return out.toByteArray();
        }
        return null;
    }
}
