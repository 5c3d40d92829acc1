/*
 * Image view that clips its drawing to a rounded rectangle or an oval before the normal image
 * drawing. Both setters store the shape and call invalidate so the next onDraw uses it; the clip
 * path and bounds are reused across draws.
 */
package com.pellato.base.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 圆角（或圆形）图片：按圆角半径裁剪后绘制图片。圆角半径为 0 且不是圆形时与普通 ImageView 相同。
 */
public class RoundedImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    /**
     * 圆角半径（px）
     */
    private float cornerRadius;

    /**
     * 是否裁剪成圆形（椭圆）
     */
    private boolean oval;

    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        invalidate();
    }

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setOval(boolean oval) {
        this.oval = oval;
        invalidate();
    }

    public boolean isOval() {
        return oval;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With no oval and no positive radius, drawing skips clipping entirely.
        if (!oval && cornerRadius <= 0) {
            super.onDraw(canvas);
            return;
        }
        // The bounds exclude padding, so only the content area is shaped. For example, a 100x100
        // view with padding 10 clips to 10..90 on both axes.
        bounds.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        clipPath.reset();
        if (oval) {
            clipPath.addOval(bounds, Path.Direction.CW);
        } else {
            // The same radius is used on both axes, so every corner is a circular arc.
            clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        // The clip is saved and restored around super.onDraw so it does not affect anything drawn
        // afterwards.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
