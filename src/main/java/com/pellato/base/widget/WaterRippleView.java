/*
 * A single linear animator, repeating without end, moves progress from 0 to 1 every 2.4 seconds,
 * and each update redraws the view. onDraw paints RIPPLE_COUNT filled circles spaced evenly in
 * phase; each one grows from the center to the inscribed radius while fading out. A null animator
 * means the view is idle and draws nothing.
 */
package com.pellato.base.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 水波纹动画（贴卡提示）：几圈圆环从中心向外扩散并逐渐变淡，start() 开始，stop() 停止。
 */
public class WaterRippleView extends View {

    private static final int RIPPLE_COUNT = 3;
    private static final long DURATION = 2400;
    private static final int RIPPLE_COLOR = 0xFFFF8A00;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress;

    public WaterRippleView(Context context) {
        this(context, null);
    }

    public WaterRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(RIPPLE_COLOR);
    }

    public void start() {
        // Calling start while the animation is running keeps the current animation.
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                progress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void startRipple() {
        start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // With animator set to null, the next draw is empty, so the circles disappear at once.
        progress = 0f;
        invalidate();
    }

    public void stopRipple() {
        stop();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the endless animator when the view leaves the window, so it no longer invalidates
        // a detached view.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (animator == null) {
            return;
        }
        float maxRadius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < RIPPLE_COUNT; i++) {
            // Example with progress 0.5 and 3 rings: the fractions are 0.5, 0.833 and 0.167. The
            // first ring gets alpha 255*0.5*0.6 = 76 and half the maximum radius.
            float fraction = (progress + (float) i / RIPPLE_COUNT) % 1f;
            // setAlpha overrides the alpha of RIPPLE_COLOR on every draw; a ring at the center
            // gets the highest alpha, 153.
            paint.setAlpha((int) (255 * (1f - fraction) * 0.6f));
            canvas.drawCircle(cx, cy, maxRadius * fraction, paint);
        }
    }
}
