/*
 * Turns text into a QR bitmap with zxing. createQrCode encodes the text into a bit matrix, paints
 * set modules in the given colour on white, and can draw a logo centred over the result. encode
 * and encodeWithLogo are thin entry points into createQrCode.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * 用 zxing 把文本画成二维码图片，可在中间叠加 logo。
 */
public final class QrCodeEncoder {

    /** 视图还没测量（宽度为 0）时使用的边长 */
    private static final int DEFAULT_SIZE = 400;
    /** logo 边长占二维码边长的比例 */
    private static final float LOGO_SCALE = 0.2f;

    private QrCodeEncoder() {
    }

    /**
     * 黑色码、无边距
     *
     * @param logo 可为 null
     */
    public static Bitmap encode(String content, int size, Bitmap logo) {
        return createQrCode(content, size, logo, 0, Color.BLACK);
    }

    public static Bitmap encodeWithLogo(String content, int size, Bitmap logo, int margin, int color) {
        return createQrCode(content, size, logo, margin, color);
    }

    /**
     * @param content 码内容；为空时返回 null
     * @param size    边长（像素）；不大于 0 时用默认值
     * @param logo    叠加在中间的图标，可为 null
     * @param margin  静区宽度（模块数）
     * @param color   码点颜色，底色为白色
     */
    public static Bitmap createQrCode(String content, int size, Bitmap logo, int margin, int color) {
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        // Example: a size of 0 from an unmeasured view gives a 400×400 request.
        int side = size > 0 ? size : DEFAULT_SIZE;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // A logo covers part of the code, so the highest error correction level is used then.
        hints.put(EncodeHintType.ERROR_CORRECTION, logo != null ? ErrorCorrectionLevel.H : ErrorCorrectionLevel.M);
        hints.put(EncodeHintType.MARGIN, Math.max(0, margin));
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, side, side, hints);
        } catch (WriterException e) {
            LogUtil.e("QrCodeEncoder", "createQrCode", e.getMessage());
            // Encoding failures are logged and reported as null, the same result as empty content.
            return null;
        }
        // Dimensions come from the matrix rather than from side, because zxing can return a matrix
        // larger than requested when the code does not fit.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            // Row-major layout: with width 400, module (3, 2) lands at index 2 × 400 + 3 = 803.
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? color : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        // Drawing a recycled bitmap throws, so such a logo is skipped and the plain code is
        // returned.
        if (logo != null && !logo.isRecycled()) {
            drawLogo(bitmap, logo);
        }
        return bitmap;
    }

    private static void drawLogo(Bitmap qr, Bitmap logo) {
        // Example: a 400-pixel code gives an 80-pixel logo at left = top = (400 − 80) / 2 = 160.
        // Sides under 5 pixels give 0, and nothing is drawn.
        int logoSide = (int) (Math.min(qr.getWidth(), qr.getHeight()) * LOGO_SCALE);
        if (logoSide <= 0) {
            return;
        }
        int left = (qr.getWidth() - logoSide) / 2;
        int top = (qr.getHeight() - logoSide) / 2;
        Canvas canvas = new Canvas(qr);
        // A null source rect scales the whole logo into the target square, whatever the logo's own
        // size.
        canvas.drawBitmap(logo, null, new Rect(left, top, left + logoSide, top + logoSide), null);
    }
}
