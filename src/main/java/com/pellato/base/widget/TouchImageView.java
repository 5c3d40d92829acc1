/*
 * Keeps two matrices. baseMatrix fits the whole drawable, centered, in the view, and drawMatrix is
 * that fit plus the user's zoom and pan; drawMatrix is what the view draws. currentScale tracks
 * zoom relative to the fit and is held between 1 and MAX_SCALE. Pinch, double tap and drag each
 * change drawMatrix, and fixTranslation pulls the image back into place before setImageMatrix. A
 * new drawable, a size change or resetZoom rebuilds the fit, and while the image is zoomed, touch
 * handling stops a scrolling parent from taking horizontal drags the image can still use.
 */
package com.pellato.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可缩放的图片：双指缩放、双击放大/还原、放大后拖动；单击触发点击监听。
 * 图片先按比例完整显示在控件中间（缩放 1 倍），最大放大到 MAX_SCALE 倍。
 */
public class TouchImageView extends AppCompatImageView {

    private static final float MAX_SCALE = 4f;
    /**
     * From the fitted size, a double tap zooms 2.5 times about the tap point; a second double tap
     * while zoomed returns to the fit.
     */
    private static final float DOUBLE_TAP_SCALE = 2.5f;

    /**
     * Only fitImage rebuilds baseMatrix; drawMatrix starts as a copy of it and accumulates every
     * gesture.
     */
    private final Matrix baseMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    /**
     * imageBounds reuses this rect to avoid allocating during gestures, so its contents change on
     * every call.
     */
    private final RectF rect = new RectF();

    /**
     * 相对完整显示时的缩放倍数
     */
    private float currentScale = 1f;

    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        super(context);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TouchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // setImageMatrix only affects drawing with the MATRIX scale type.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only after the double-tap timeout passes without a second tap, and then
                // runs the normal click listener.
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (currentScale > 1f) {
                    resetZoom();
                } else {
                    zoomBy(DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (currentScale > 1f) {
                    // The distances are the previous position minus the current one, so they are
                    // negated to move the image with the finger.
                    drawMatrix.postTranslate(-distanceX, -distanceY);
                    fixTranslation();
                    setImageMatrix(drawMatrix);
                    return true;
                }
                // At fit size, drags are not consumed here.
                return false;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Each new drawable starts at the fitted size.
        fitImage();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fitImage();
    }

    /**
     * 页面不可见时恢复原始大小
     */
    public void onHintHidden() {
        resetZoom();
    }

    public void resetZoom() {
        fitImage();
    }

    /**
     * 缩放后图片在 direction 方向（负数向左、正数向右）是否还能拖动
     */
    @Override
    public boolean canScrollHorizontally(int direction) {
        // A one-pixel margin keeps rounding errors from counting an edge-aligned image as
        // scrollable.
        if (getDrawable() == null || currentScale <= 1f) {
            return false;
        }
        RectF bounds = imageBounds();
        if (direction < 0) {
            return bounds.left < -1f;
        }
        return bounds.right > getWidth() + 1f;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        // Both detectors see every event, so a pinch and a drag can act in the same gesture.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        if (currentScale > 1f && getParent() != null) {
            // Passes true while the image can still move in either direction, so the parent gets
            // the drag back only when neither edge extends past the view by more than one pixel.
            getParent().requestDisallowInterceptTouchEvent(canScrollHorizontally(1) || canScrollHorizontally(-1));
        }
        // Returns true for every event once a drawable is set, including events that no detector
        // uses.
        return true;
    }

    private void fitImage() {
        if (baseMatrix == null) {
            // Called from the super constructor, before the fields exist.
            return;
        }
        Drawable drawable = getDrawable();
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        // Zoom is reset even when there is nothing to fit.
        currentScale = 1f;
        baseMatrix.reset();
        // Before layout the size is 0, and drawables such as a plain color report an intrinsic
        // size of -1; onSizeChanged fits the image again once a real size is known.
        if (drawable == null || viewWidth == 0 || viewHeight == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            drawMatrix.set(baseMatrix);
            setImageMatrix(drawMatrix);
            return;
        }
        RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF dst = new RectF(0, 0, viewWidth, viewHeight);
        // Scales uniformly and centers the image: a 1000x500 image in a 500x500 view is drawn at
        // 0.5, as 500x250, 125 from the top.
        baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        drawMatrix.set(baseMatrix);
        setImageMatrix(drawMatrix);
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float target = currentScale * factor;
        if (target > MAX_SCALE) {
            // Example: at scale 3, a factor of 2 would give 6, so the factor becomes 4/3 and the
            // scale lands exactly on 4. Shrinking below the fit stops at 1 in the same way.
            factor = MAX_SCALE / currentScale;
        } else if (target < 1f) {
            factor = 1f / currentScale;
        }
        currentScale *= factor;
        // Scaling about the focus point keeps the spot under the fingers fixed until
        // fixTranslation adjusts it.
        drawMatrix.postScale(factor, factor, focusX, focusY);
        fixTranslation();
        setImageMatrix(drawMatrix);
    }

    private RectF imageBounds() {
        Drawable drawable = getDrawable();
        // Callers check for a null drawable first.
        rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.mapRect(rect);
        return rect;
    }

    /**
     * 图片比控件小的方向居中，比控件大的方向不留空白
     */
    private void fixTranslation() {
        if (getDrawable() == null) {
            return;
        }
        RectF bounds = imageBounds();
        float dx = 0;
        float dy = 0;
        int width = getWidth();
        int height = getHeight();
        if (bounds.width() <= width) {
            // Example: a 400-wide image at left 20 in a 500-wide view gets dx = 50 - 20 = 30, so
            // it sits at left 50. An 800-wide image at left 10 gets dx = -10 to close the gap.
            dx = (width - bounds.width()) / 2f - bounds.left;
        } else if (bounds.left > 0) {
            dx = -bounds.left;
        } else if (bounds.right < width) {
            dx = width - bounds.right;
        }
        if (bounds.height() <= height) {
            dy = (height - bounds.height()) / 2f - bounds.top;
        } else if (bounds.top > 0) {
            dy = -bounds.top;
        } else if (bounds.bottom < height) {
            dy = height - bounds.bottom;
        }
        drawMatrix.postTranslate(dx, dy);
    }
}
