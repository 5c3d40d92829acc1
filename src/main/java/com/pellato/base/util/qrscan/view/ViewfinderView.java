/*
 * Custom view that draws the scanning overlay on top of the camera preview. The constructor loads
 * colors and the scan line bitmap, then initAttributes reads XML attributes. The frame size and
 * top margin from those attributes go into static fields of CameraManager. onDraw asks
 * CameraManager for the framing rectangle, darkens everything outside it, and draws the corners,
 * border, moving scan line and any candidate points inside it. After each such pass it schedules a
 * redraw of the frame area about 10 ms later, which keeps the line moving. Points added through
 * addPossibleResultPoint are drawn bright for one frame and dim for the next.
 */
package com.pellato.base.util.qrscan.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.pellato.base.R;

import java.util.Collection;
import java.util.HashSet;

import unnamed.CameraManager;
import unnamed.ScreenUtils;

public final class ViewfinderView extends View {

    /**
     * Set in the constructor and replaced in initAttributes by the bitmap named in XML, or the
     * same default resource.
     */
    private Bitmap scanLineBitmap;
    private static final int MAX_ALPHA = 255;
    /**
     * Delay in milliseconds between animation redraws of the frame area.
     */
    private static final long REFRESH_DELAY = 10L;
    private final Paint paint = new Paint();//画笔对象
    /**
     * While non-null, onDraw paints it over the frame, uses resultColor for the mask, and stops
     * scheduling redraws.
     */
    private Bitmap resultBitmap;//中间的扫描图像
    private final int maskColor;//扫描框外的颜色
    private final int resultColor;//扫描后的颜色
    private final int possibleResultColor;//扫描结果的展示颜色
    /**
     * Collected between draws; onDraw swaps in a new empty set each time it draws these points.
     */
    private Collection<ResultPoint> possibleResultPoints;//符合扫描规则的相关点集合
    /**
     * The points drawn on the previous pass, shown again at half alpha; null when that pass had
     * none.
     */
    private Collection<ResultPoint> lastResultPoints;//之前操作的点集合

    private boolean scanCircle;
    private int scanLineHeight;
    private int scanLineWidth;
    /**
     * Current bottom edge of the scan line in canvas pixels; 0 means it has not yet been placed,
     * and drawScanLine then starts it just below the top corners.
     */
    private int scanLineY;
    /**
     * Pixels the scan line moves down per drawn frame.
     */
    private int scanSpeed;

    private int frameLineColor;//扫描样式
    private int frameLineWidth;
    private int cornerColor;
    private int cornerLength;
    private int cornerWidth;

    public ViewfinderView(Context context) {
        this(context, null);
    }

    public ViewfinderView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public ViewfinderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //初始化贴图、扫描框颜色、扫描结果颜色
        Resources resources = getResources();
        maskColor = resources.getColor(R.color.viewfinder_mask);//扫描框外的颜色
        resultColor = resources.getColor(R.color.result_view);
        possibleResultColor = resources.getColor(R.color.possible_result_points);
        // Initial capacity 5 only sizes the set; more points can still be added.
        possibleResultPoints = new HashSet<ResultPoint>(5);

        this.scanLineBitmap = BitmapFactory.decodeResource(resources, R.mipmap.scan_line);

        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {

        TypedArray obtainStyledAttrs = context.obtainStyledAttributes(attrs, R.styleable.ViewfinderView);

        // inner_margintop: 扫码框距离屏幕顶部的距离
        float innerMarginTop = obtainStyledAttrs.getDimension(R.styleable.ViewfinderView_inner_margintop, -1);
        // -1 marks the attribute as absent, and CameraManager.frameMarginTop is then left as it
        // was.
        if (innerMarginTop != -1) {
            CameraManager.frameMarginTop = ((int) innerMarginTop);
        }

        // 初始化扫码框尺寸
        CameraManager.frameWidth = ((int) obtainStyledAttrs.getDimension(R.styleable.ViewfinderView_inner_width,
                ScreenUtils.getScreenWidth() / 2));
        // Width and height both default to half the screen width, for example 540 px on a 1080 px
        // wide screen. These are static fields, so every instance shares them and the view
        // inflated last sets the values.
        CameraManager.frameHeight = ((int) obtainStyledAttrs.getDimension(R.styleable.ViewfinderView_inner_height,
                ScreenUtils.getScreenWidth() / 2));

        frameLineColor = obtainStyledAttrs.getColor(R.styleable.ViewfinderView_inner_line_color,
                Color.parseColor("#00BE75"));
        // getDimension returns its default unchanged, so the defaults 2, 65, 15 and 0 below are
        // raw pixels, not dp.
        frameLineWidth = ((int) obtainStyledAttrs.getDimension(R.styleable.ViewfinderView_inner_line_width,
                2));
        cornerColor = obtainStyledAttrs.getColor(R.styleable.ViewfinderView_inner_corner_color,
                Color.parseColor("#00D078"));
        cornerLength = ((int) obtainStyledAttrs.getDimension(R.styleable.ViewfinderView_inner_corner_length,
                65));
        cornerWidth = ((int) obtainStyledAttrs.getDimension(R.styleable.ViewfinderView_inner_corner_width,
                15));
        scanLineWidth =  ((int) obtainStyledAttrs.getDimension(R.styleable.ViewfinderView_inner_scan_line_width,
                0));
        scanLineHeight = ((int) obtainStyledAttrs.getDimension(R.styleable.ViewfinderView_inner_scan_line_height,
                0));

        int scanLineBitmapId = obtainStyledAttrs.getResourceId(R.styleable.ViewfinderView_inner_scan_line_bitmap,
                R.mipmap.scan_line);
        scanLineBitmap = BitmapFactory.decodeResource(getResources(), scanLineBitmapId);

        scanSpeed = obtainStyledAttrs.getInt(R.styleable.ViewfinderView_inner_scan_speed,
                5);
        scanCircle = obtainStyledAttrs.getBoolean(R.styleable.ViewfinderView_inner_scan_iscircle,
                true);

        // The TypedArray must be recycled after the last read and must not be used afterwards.
        obtainStyledAttrs.recycle();

    }

    @Override
    public void onDraw(Canvas canvas) {
        Rect frame = CameraManager.get().getFramingRect();

        // Nothing at all is drawn until CameraManager can supply a framing rectangle.
        if (frame == null) {
            return;
        }
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        //扫码样式
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        // Four rectangles tile the area around the frame. The +1 offsets treat frame.right and
        // frame.bottom as inside the frame, so the mask starts one pixel past them.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        if (resultBitmap != null) {
            // Draw the opaque result bitmap over the scanning rectangle
            paint.setAlpha(MAX_ALPHA);
            // The result image is drawn at the frame's top-left corner at full alpha, and no
            // redraw is scheduled in this branch.
            canvas.drawBitmap(resultBitmap, frame.left, frame.top, paint);
        } else {
            //画框角
            drawFrameCorners(canvas, frame);
            //画扫描线
            drawScanLine(canvas, frame);

            // Both sets are captured in locals first because the fields are reassigned below while
            // the old sets are still being drawn.
            Collection<ResultPoint> currentPossible = possibleResultPoints;
            Collection<ResultPoint> currentLast = lastResultPoints;

            //在扫描框中画出可能的结果点
            if (currentPossible.isEmpty()) {
                // With no new points, the previous set is dropped, so dim points last at most one
                // extra frame.
                lastResultPoints = null;
            } else {
                possibleResultPoints = new HashSet<>(5);
                // The current points become next frame's dim points, and a fresh empty set
                // collects new ones.
                lastResultPoints = currentPossible;
                paint.setAlpha(MAX_ALPHA);
                paint.setColor(possibleResultColor);
                // With scanCircle false the points are still rotated through the two fields but
                // never drawn.
                if (scanCircle) {
                    for (ResultPoint point : currentPossible) {
                        canvas.drawCircle(frame.left + point.getX(), frame.top
                                + point.getY(), 6.0f, paint);
                    }
                }

            }
            if (currentLast != null) {
                paint.setAlpha(MAX_ALPHA / 2);
                paint.setColor(possibleResultColor);
                if (scanCircle) {
                    for (ResultPoint point : currentLast) {
                        canvas.drawCircle(frame.left + point.getX(), frame.top
                                + point.getY(), 3.0f, paint);
                    }
                }
            }

            // Only the frame rectangle is invalidated, so the mask outside it is not redrawn by
            // the animation.
            postInvalidateDelayed(REFRESH_DELAY, frame.left, frame.top, frame.right, frame.bottom);
        }
    }

    public void addPossibleResultPoint(ResultPoint point) {
        possibleResultPoints.add(point);
    }

    public static int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating to round to the nearest pixel: 10 dp at density 2.75 gives
        // 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 绘制扫码框的四个角
     * @param canvas canvas
     * @param frame 扫码框尺寸
     */
    private void drawFrameCorners(Canvas canvas, Rect frame) {
        // Each corner is an L of two filled bars lying outside the frame, cornerWidth thick, each
        // arm cornerLength long measured from the outer corner. With left 100, top 200, width 15
        // and length 65, the top-left vertical bar spans x 85 to 100, y 185 to 250.
        paint.setColor(cornerColor);
        paint.setStyle(Paint.Style.FILL);

        // 左上角
        canvas.drawRect(frame.left - cornerWidth, frame.top - cornerWidth, frame.left, frame.top - cornerWidth + cornerLength, paint);
        canvas.drawRect(frame.left - cornerWidth, frame.top - cornerWidth, frame.left + cornerLength - cornerWidth, frame.top, paint);

        // 右上角
        canvas.drawRect(frame.right, frame.top - cornerWidth, frame.right + cornerWidth, frame.top - cornerWidth + cornerLength, paint);
        canvas.drawRect(frame.right - cornerLength + cornerWidth, frame.top - cornerWidth, frame.right + cornerWidth, frame.top, paint);

        // 左下角
        canvas.drawRect(frame.left - cornerWidth, frame.bottom - cornerLength + cornerWidth, frame.left, frame.bottom + cornerWidth, paint);
        canvas.drawRect(frame.left - cornerWidth, frame.bottom, frame.left + cornerLength - cornerWidth, frame.bottom + cornerWidth, paint);

        // 右下角
        canvas.drawRect(frame.right, frame.bottom - cornerLength + cornerWidth, frame.right + cornerWidth, frame.bottom + cornerWidth, paint);
        canvas.drawRect(frame.right - cornerLength + cornerWidth, frame.bottom, frame.right + cornerWidth, frame.bottom + cornerWidth, paint);

        //设置扫码框颜色
        paint.setColor(frameLineColor);
        paint.setStyle(Paint.Style.FILL);
        // The border is drawn inside the frame, so frameLineWidth pixels of the frame are covered
        // on every side.
        canvas.drawRect(frame.left, frame.top, frame.left + frameLineWidth, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.top, frame.right, frame.top + frameLineWidth, paint);
        canvas.drawRect(frame.right - frameLineWidth, frame.top, frame.right, frame.bottom, paint);
        canvas.drawRect(frame.left, frame.bottom - frameLineWidth, frame.right, frame.bottom, paint);
    }

    /**
     * 移动扫码框的扫码线
     * @param canvas canvas
     * @param frame 扫码框尺寸
     */
    private void drawScanLine(Canvas canvas, Rect frame) {

        // Placed lazily because the frame is only known at draw time; a line that lands exactly on
        // 0 is placed again.
        if (scanLineY == 0) {
            scanLineY = frame.top + cornerWidth;
        }

        //扫描线的透明度
        int alpha = (scanLineY - frame.top) * 255 / (frame.bottom - frame.top);
        // Alpha grows from the top to the bottom of the frame, with a floor of 30. Example: top
        // 100, bottom 600, line at 350 gives 250 * 255 / 500 = 127. The frame height must be
        // non-zero because it is the divisor.
        if (alpha < 30) {
            alpha = 30;
        }
        paint.setAlpha(alpha);

        // Once the line reaches the bottom corners it jumps back below the top corners; otherwise
        // it moves down by scanSpeed each frame.
        if (scanLineY >= frame.bottom - cornerWidth) {
            scanLineY = frame.top + cornerWidth;
        } else {
            scanLineY += scanSpeed;
        }

        // The horizontal insets move the frame edges by half the difference between scanLineWidth
        // and the frame width, then add 50 px on each side. When scanLineWidth equals frameWidth
        // the two terms cancel, leaving a 50 px inset. The bitmap is stretched to fill a rectangle
        // scanLineHeight tall ending at scanLineY.
        Rect rect = new Rect(frame.left - (scanLineWidth - CameraManager.frameWidth) / 2 + 50, scanLineY - scanLineHeight,
                frame.right + (scanLineWidth - CameraManager.frameWidth) / 2 - 50, scanLineY);
        canvas.drawBitmap(scanLineBitmap, null, rect, paint);
    }

    public void clearResultBitmap() {
        // invalidate runs a full redraw with the normal mask, which restarts the redraw loop in
        // onDraw.
        resultBitmap = null;
        invalidate();
    }
}
