/*
 * Produces the app's icon as a Bitmap from the SDK's stored Context. It returns a BitmapDrawable's
 * own bitmap directly and draws any other drawable onto a new bitmap.
 */
package com.lantevan.pgyersdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.lantevan.pgyersdk.core.SdkManager;

/**
 * 应用图标（通知栏大图标）
 */
public class IconHelper {

    /**
     * 应用图标转成的 Bitmap；取不到时为 null
     */
    public static Bitmap getAppIcon() {
        Context context = SdkManager.getInstance().getContext();
        if (context == null) {
            // Returned before init, when SdkManager has no Context yet.
            return null;
        }
        Drawable drawable = context.getApplicationInfo().loadIcon(context.getPackageManager());
        // The drawable's own Bitmap is returned as is, not a copy.
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size report -1. The floor of 1 keeps createBitmap from
        // failing, so such an icon becomes a 1x1 bitmap.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
