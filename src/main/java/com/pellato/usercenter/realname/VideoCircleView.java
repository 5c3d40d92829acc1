/*
 * Draws a circular frame with a progress ring. Each onDraw builds a white rectangle bitmap and a
 * white circle bitmap and composites them with SRC_OUT in an offscreen layer, so the area outside
 * the circle is white and the inside is transparent. It then strokes a grey ring and a gradient
 * arc of sweepAngle degrees starting at startAngle. Sizes come from onMeasure, and
 * createCircleMask sets centerX, centerY and radius, which the ring drawing later in onDraw reads.
 * onDraw ends by invalidating, so the view redraws every frame. setCircle makes startAngle advance
 * 1 degree per frame.
 */
package com.pellato.usercenter.realname;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public class VideoCircleView extends View {
    private int radius;
    /**
     * Canvas angles run clockwise from 3 o'clock, so 90 starts the arc at the bottom.
     */
    private float startAngle = 90;
    private float sweepAngle = 0;

    private int viewWidth;
    private int viewHeight;
    private int centerX;
    private int centerY;
    private boolean rotating;

    public VideoCircleView(Context context) {
        super(context);
    }

    public VideoCircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoCircleView(Context context, @Nullable AttributeSet attrs,
                           int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private Bitmap createCircleMask() {
        Bitmap maskBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(maskBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        centerX = (int) (viewWidth / 2.0f);
        centerY = (int) (viewHeight / 2.0f);
        // Inset by 10 to match the stroke width in onDraw. For example, a width of 300 gives a
        // center at 150 and a radius of 140.
        radius = viewWidth / 2 - 10;
        canvas.drawCircle(centerX, centerY, radius, paint);
        return maskBitmap;
    }

    private Bitmap createRectMask() {
        Bitmap maskBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(maskBitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        RectF rect = new RectF(0, 0, viewWidth, viewHeight);
        canvas.drawRect(rect, paint);
        return maskBitmap;
    }

    private void drawProgressArc(Canvas canvas, Paint paint, RectF oval) {
        float scale;

        // Draws one 2-degree segment per whole degree of sweep, each starting 1 degree after the
        // last, so segments overlap and the arc looks continuous. The color fraction runs from 0
        // up to (n-1)/n; a sweep of 0 draws nothing.
        int sweepAngleInt = (int) sweepAngle;
        for (int i = 0; i < sweepAngleInt; i++) {
            scale = (i / ((float) sweepAngleInt));
            paint.setColor(interpolateColor(scale, Color.parseColor("#FFC000"), Color.parseColor("#FF5D01")));
            //每次绘制一点弧线
            canvas.drawArc(oval, startAngle + i, 2f, false, paint);
        }
    }

    /**
     * Interpolates each ARGB channel linearly and truncates to int. Fractions above 1 are clamped,
     * but negative ones are not. For example, 0.5 between #FFC000 and #FF5D01 gives green 192 +
     * (93 - 192) * 0.5 = 142.5, which becomes 142.
     */
    public int interpolateColor(float fraction, int startValue, int endValue) {
        if (fraction > 1) {
            fraction = 1f;
        }

        int startA = Color.alpha(startValue);
        int startR = Color.red(startValue);
        int startG = Color.green(startValue);
        int startB = Color.blue(startValue);

        int endA = Color.alpha(endValue);
        int endR = Color.red(endValue);
        int endG = Color.green(endValue);
        int endB = Color.blue(endValue);

        return Color.argb((int) (startA + (endA - startA) * fraction),
                (int) (startR + (endR - startR) * fraction),
                (int) (startG + (endG - startG) * fraction),
                (int) (startB + (endB - startB) * fraction));
    }

    @Override
    public void onDraw(Canvas canvas) {
        Bitmap rect = createRectMask();
        Bitmap circle = createCircleMask();

        Paint paint = new Paint();
        paint.setFilterBitmap(false);

        // The offscreen layer makes SRC_OUT act only on the circle just drawn: the rectangle
        // survives where the layer is empty, and the inside of the circle is cleared.
        int layer = canvas.saveLayer(0, 0, viewWidth, viewHeight, null, Canvas.ALL_SAVE_FLAG);
        canvas.drawBitmap(circle, 0, 0, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        canvas.drawBitmap(rect, 0, 0, paint);
        canvas.restoreToCount(layer);

        int strokeWidth = 10;
        Paint myPaint = new Paint();
        myPaint.setStrokeWidth(strokeWidth);
        myPaint.setAntiAlias(true);
        myPaint.setStyle(Paint.Style.STROKE);
        myPaint.setStrokeCap(Paint.Cap.ROUND);
        // Bounds the arc to the same circle as the grey ring. With a width of 300 and a radius of
        // 140, this gives left 10 and right 290.
        RectF oval = new RectF((int) (viewWidth / 2.0f) - radius, (int) (viewHeight / 2.0f) - radius, (int) (viewWidth / 2.0f) - radius + radius * 2f, (int) (viewHeight / 2.0f) - radius + radius * 2f);
        myPaint.setColor(Color.parseColor("#E0E0E0"));
        canvas.drawCircle(centerX, centerY, radius, myPaint);
        drawProgressArc(canvas, myPaint, oval);
        if (rotating) {
            startAngle += 1f;
        }

        // Both mask bitmaps are created anew on each frame and freed here once they are drawn.
        rect.recycle();
        circle.recycle();
        // Schedules the next frame unconditionally, so drawing continues even when not rotating.
        invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
    }

    public void setCircle(boolean circle) {
        this.rotating = circle;
        // Stopping rotation puts the arc's start back at the bottom.
        if (!circle) {
            startAngle = 90;
        }
    }

    public void setProgress(int progress) {
        // Integer arithmetic converts percent to degrees. For example, 33 gives 33 * 360 / 100 =
        // 118, and 100 gives 360.
        sweepAngle = progress * 360 / 100;
    }
}
