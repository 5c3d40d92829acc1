/*
 * Draws a circle with a horizontally sliding wave filling its lower half, used as a loading
 * indicator. Attaching the view starts a ValueAnimator that sweeps phase from 0 to 1 every 1.5
 * seconds and requests a redraw on each frame. onDraw turns phase into a horizontal shift of up to
 * one wavelength, builds the wave path, clips it to the circle and draws a thin border on top.
 * Detaching cancels the animator and drops it, so a later attach starts a fresh one.
 */
package com.pellato.base.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 加载中动画：圆形中一半高度的水波不停地横向流动。
 */
public class WaveLoadingView extends View {

    private static final int WAVE_COLOR = 0xFFFF8A00;
    private static final int BORDER_COLOR = 0x66FF8A00;

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private final Path circlePath = new Path();

    /**
     * 水波的相位（0~1）
     */
    private float phase;
    private ValueAnimator animator;

    public WaveLoadingView(Context context) {
        this(context, null);
    }

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setColor(WAVE_COLOR);
        wavePaint.setStyle(Paint.Style.FILL);
        borderPaint.setColor(BORDER_COLOR);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(4f);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimation();
        super.onDetachedFromWindow();
    }

    public void startAnimation() {
        // Returning early keeps repeated calls, or an attach after a manual start, from stacking
        // two animators that both drive phase.
        if (animator != null) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1500);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // With the linear interpolator and infinite repeat, phase climbs evenly from 0 to
                // 1 over 1500 ms and then jumps back to 0. The jump is invisible because the wave
                // shifted by one full wavelength looks the same as the unshifted wave.
                phase = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    public void cancelAnimation() {
        if (animator != null) {
            animator.cancel();
            // Clearing the reference is what lets startAnimation build a new animator on the next
            // attach.
            animator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        // Before layout the size is zero and there is nothing to draw.
        if (width == 0 || height == 0) {
            return;
        }
        // The radius is inset by the stroke width so the border stroke, which straddles the circle
        // edge, stays inside the view. For example, a 200x120 view gives 60 - 4 = 56.
        float radius = Math.min(width, height) / 2f - borderPaint.getStrokeWidth();
        float cx = width / 2f;
        float cy = height / 2f;

        circlePath.reset();
        circlePath.addCircle(cx, cy, radius, Path.Direction.CW);

        float amplitude = radius / 8f;
        float waveLength = radius * 2f;
        float level = cy;
        // offset grows from 0 to one full wavelength per cycle. With radius 56 the wavelength is
        // 112, so phase 0.5 shifts the wave 56 px to the right.
        float offset = phase * waveLength;
        wavePath.reset();
        // The wave starts one wavelength left of the circle so that, even after shifting right by
        // a full wavelength, it still covers the circle's left edge.
        wavePath.moveTo(cx - radius - waveLength + offset, level);
        for (float x = cx - radius - waveLength + offset; x < cx + radius + waveLength; x += waveLength) {
            // Each loop pass draws one wavelength: a crest whose control point sits amplitude
            // above the level, then a trough below it. Each half ends back on the level line.
            wavePath.rQuadTo(waveLength / 4f, -amplitude, waveLength / 2f, 0);
            wavePath.rQuadTo(waveLength / 4f, amplitude, waveLength / 2f, 0);
        }
        // These lines run down past both ends to the circle's bottom and close the shape, so
        // everything below the wave is filled.
        wavePath.lineTo(cx + radius + waveLength, cy + radius);
        wavePath.lineTo(cx - radius - waveLength, cy + radius);
        wavePath.close();

        // The circle clip applies only to the fill and is restored afterwards, so the border
        // circle is drawn without clipping.
        int save = canvas.save();
        canvas.clipPath(circlePath);
        canvas.drawPath(wavePath, wavePaint);
        canvas.restoreToCount(save);
        canvas.drawCircle(cx, cy, radius, borderPaint);
    }
}
