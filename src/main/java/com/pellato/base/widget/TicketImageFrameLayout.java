/*
 * Draws a ticket-style panel: a FrameLayout paints an off-screen ARGB bitmap, filled white or with
 * an image stretched to the view's size, and cuts evenly spaced notches out of that bitmap along
 * chosen edges. XML attributes set the notch shape, the edges, gap and radius, plus an optional
 * width/height ratio or maximum height that onMeasure applies. onSizeChanged rebuilds the bitmap
 * for the new size through the two setImageResource methods and rebuildBuffer, then recomputes how
 * many notches fit along each cut edge. onDraw copies the bitmap to the screen, then clears each
 * notch shape from the bitmap through a DST_OUT paint and the Canvas bound to it.
 */
package com.pellato.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pellato.base.R;

/**
 * 卡券形式的ImageView
 */
public class TicketImageFrameLayout extends FrameLayout {
    /**
     * Both defaults go to getDimensionPixelOffset as raw pixel counts, so they are not scaled by
     * screen density.
     */
    public static final int DEFAULT_RADIUS = 10;
    public static final int DEFAULT_GAP = 5;
    public static final int DEFAULT_DRAW_TYPE = 0;//DRAW_CIRCLE
    /**
     * 最大高度
     */
    private static final float DEFAULT_MAX_HEIGHT = 0;
    /**
     * 上缺口
     */
    public static final int ORIENTATION_TOP = 0;
    /**
     * 左缺口
     */
    public static final int ORIENTATION_LEFT = 1;
    /**
     * 右缺口
     */
    public static final int ORIENTATION_RIGHT = 2;
    /**
     * 底部缺口
     */
    public static final int ORIENTATION_BOTTOM = 3;
    /**
     * 上下缺口
     */
    public static final int ORIENTATION_VERTICAL = 4;
    /**
     * 左右缺口
     */
    public static final int ORIENTATION_HORIZONTAL = 5;
    /**
     * 四周都有缺口
     */
    public static final int ORIENTATION_ALL = 6;

    /**
     * Notch shapes chosen by drawType in onDraw; any other value cuts no notches.
     */
    private static final int DRAW_CIRCLE = 0;
    private static final int DRAW_OVAL = 1;
    private static final int DRAW_TRIANGLE = 2;
    private static final int DRAW_RECTANGLE = 3;

    /**
     * Zero or less turns the ratio off, so onMeasure falls back to maxHeight or the parent's spec.
     */
    private float widthDividedHeight = -1;
    /**
     * Zero means no resource; a nonzero id makes onSizeChanged decode and rescale the image again
     * at every resize.
     */
    private int resourceId = 0;
    /**
     * Zero or less leaves the height unlimited; onMeasure uses it only when the ratio is off.
     */
    private float maxHeight = 0;

    /**
     * Both keep the constructor's values; with no attributes they stay 0, which is DRAW_CIRCLE and
     * ORIENTATION_TOP.
     */
    private int drawType;
    private int orientation;
    /**
     * 间隔
     */
    private float gap;
    /**
     * 半径
     */
    private float radius;

    /**
     * 行数目
     */
    private int rowCount;
    /**
     * 剩余
     */
    private float rowOffset;
    /**
     * 列数目
     */
    private int columnCount;
    /**
     * 剩余
     */
    private float columnOffset;
    //buffer
    private Bitmap buffer;
    /**
     * Bound to buffer by rebuildBuffer; the notch methods draw through it, so notches change the
     * buffer's pixels, not the screen canvas.
     */
    private Canvas canvas;
    //drawable
    private Drawable drawable;
    //paint
    private Paint paint;

    public TicketImageFrameLayout(Context context) {
        this(context, null);
    }

    public TicketImageFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TicketImageFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Without attributes gap and radius stay 0, so the spacing checks in updateColumnCount and
        // updateRowCount keep both counts at zero and no notches are cut.
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ticketImageLayout, 0, 0);
            drawType = typedArray.getInt(R.styleable.ticketImageLayout_drawType, DEFAULT_DRAW_TYPE);
            orientation = typedArray.getInt(R.styleable.ticketImageLayout_yctorientation, ORIENTATION_VERTICAL);
            gap = typedArray.getDimensionPixelOffset(R.styleable.ticketImageLayout_gap, DEFAULT_GAP);
            radius = typedArray.getDimensionPixelOffset(R.styleable.ticketImageLayout_radius, DEFAULT_RADIUS);
            resourceId = typedArray.getResourceId(R.styleable.ticketImageLayout_resource, 0);
            widthDividedHeight = typedArray.getFloat(R.styleable.ticketImageLayout_widthdividerheight, -1);
            maxHeight = typedArray.getDimension(R.styleable.ticketImageLayout_maxheight, DEFAULT_MAX_HEIGHT);

            // The TypedArray is pooled by the framework and must be recycled once every value has
            // been read.
            typedArray.recycle();
        }
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        initPaint();
    }

    /**
     * Stretches a bitmap to the measured size with separate x and y factors, so aspect ratio is
     * not kept: a 200×100 image in a 400×400 view scales by 2 and 4. The input is recycled on
     * success, so callers must pass a bitmap they own; any exception returns null and leaves the
     * input unrecycled.
     */
    private Bitmap scaleBitmap(Bitmap oldbmp) {
        if (null == oldbmp) {
            return null;
        }
        try {

            // 获得图片的宽，高
            int width = oldbmp.getWidth();
            int height = oldbmp.getHeight();
            int newWidth = getMeasuredWidth();
            int newHeight = getMeasuredHeight();
            // 计算缩放比例
            float scaleWidth = ((float) newWidth) / width;
            float scaleHeight = ((float) newHeight) / height;
            // 取得想要缩放的matrix参数
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);
            // 得到新的图片
            Bitmap newBitmap = Bitmap.createBitmap(oldbmp, 0, 0, width, height, matrix, true);
            // createBitmap may hand back the source itself; copying then gives a separate mutable
            // ARGB_8888 bitmap, so recycling the source below does not free the result.
            if (newBitmap == oldbmp) {
                newBitmap = oldbmp.copy(Bitmap.Config.ARGB_8888, true);
            }
            oldbmp.recycle();
            return newBitmap;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 画圆
     */
    private void drawTopBottomCircles() {
        for (int index = 0; index < columnCount; index++) {
            // Centers sit one pitch apart, offset by half the leftover: with width 100, gap 5,
            // radius 10 the centers are 25, 50 and 75, leaving equal 15 px margins at both ends.
            float centerX = gap + radius + columnOffset / 2 + index * (gap + radius * 2);
            //圆心处理
            if (orientation == ORIENTATION_TOP || orientation == ORIENTATION_VERTICAL) {
                //圆心Y
                float centerY = 0.0f;
                // A circle centered on the edge clears a half-disc reaching radius into the
                // bitmap.
                canvas.drawCircle(centerX, centerY, radius, paint);
            }
            if (orientation == ORIENTATION_BOTTOM || orientation == ORIENTATION_VERTICAL) {
                float centerY = getHeight();
                canvas.drawCircle(centerX, centerY, radius, paint);
            }
        }

    }

    /**
     * 画椭圆
     */
    private void drawTopBottomOvals() {
        for (int index = 0; index < columnCount; index++) {
            float centerX = gap + radius + columnOffset / 2 + index * (gap + radius * 2);
            // The box is 2·radius wide and radius deep, so the whole ellipse lies inside the edge,
            // unlike the half-discs of the circle variant.
            RectF oval = new RectF();
            oval.left = centerX - radius;
            oval.right = centerX + radius;
            //圆心处理
            if (orientation == ORIENTATION_TOP || orientation == ORIENTATION_VERTICAL) {
                oval.top = 0;
                oval.bottom = radius;
                canvas.drawOval(oval, paint);
            }
            if (orientation == ORIENTATION_BOTTOM || orientation == ORIENTATION_VERTICAL) {
                oval.top = getHeight() - radius;
                oval.bottom = getHeight();
                canvas.drawOval(oval, paint);
            }

        }
    }

    /**
     * 画矩形
     */
    private void drawTopBottomRects() {
        for (int index = 0; index < columnCount; index++) {
            float centerX = gap + radius + columnOffset / 2 + index * (gap + radius * 2);
            canvas.drawRect(0, centerX, 0, radius, paint);
            RectF rectF = new RectF();
            // Rectangles are only radius wide, half a circle's width, and radius deep, centered on
            // the same points as the circles.
            rectF.left = centerX - radius / 2;
            rectF.right = centerX + radius / 2;
            if (orientation == ORIENTATION_TOP || orientation == ORIENTATION_VERTICAL) {
                rectF.top = 0;
                rectF.bottom = radius;
                canvas.drawRect(rectF, paint);

            }
            if (orientation == ORIENTATION_BOTTOM || orientation == ORIENTATION_VERTICAL) {
                rectF.top = getHeight() - radius;
                rectF.bottom = getHeight();
                canvas.drawRect(rectF, paint);
            }
        }
    }

    /**
     * 画三角
     */
    private void drawTopBottomTriangles() {
        for (int index = 0; index < columnCount; index++) {
            float centerX = gap + radius + columnOffset / 2 + index * (gap + radius * 2);
            Path direct = new Path();
            //圆心处理
            if (orientation == ORIENTATION_TOP || orientation == ORIENTATION_VERTICAL) {
                // Each triangle has a 2·radius base on the edge and its apex radius inward.
                direct.moveTo(centerX - radius, 0);
                direct.lineTo(centerX + radius, 0);
                direct.lineTo(centerX, radius);
                direct.lineTo(centerX - radius, 0);
                direct.close();//形成封闭的路径，自动将路径的起点和终点连接起来，没有关闭，不要忘了调用lineTo()指回起点。
                canvas.drawPath(direct, paint);
            }
            if (orientation == ORIENTATION_BOTTOM || orientation == ORIENTATION_VERTICAL) {
                direct.moveTo(centerX - radius, getHeight());
                direct.lineTo(centerX + radius, getHeight());
                direct.lineTo(centerX, getHeight() - radius);
                direct.lineTo(centerX - radius, getHeight());
                direct.close();//形成封闭的路径，自动将路径的起点和终点连接起来，没有关闭，不要忘了调用lineTo()指回起点。
                canvas.drawPath(direct, paint);
            }

        }
    }

    /**
     * 画圆
     */
    private void drawLeftRightCircles() {
        for (int index = 0; index < rowCount; index++) {
            // Same spacing as the top/bottom methods, measured down the height from rowCount and
            // rowOffset.
            float centerY = gap + radius + rowOffset / 2 + index * (gap + radius * 2);
            //圆心处理
            if (orientation == ORIENTATION_LEFT || orientation == ORIENTATION_HORIZONTAL) {
                float centerX = 0.0f;
                canvas.drawCircle(centerX, centerY, radius, paint);
            }
            if (orientation == ORIENTATION_RIGHT || orientation == ORIENTATION_HORIZONTAL) {
                float centerX = getWidth();
                canvas.drawCircle(centerX, centerY, radius, paint);
            }
        }

    }

    /**
     * 画椭圆
     */
    private void drawLeftRightOvals() {
        for (int index = 0; index < rowCount; index++) {
            float centerY = gap + radius + rowOffset / 2 + index * (gap + radius * 2);
            // The box is radius wide and 2·radius tall, so the ellipse stays inside the left or
            // right edge.
            RectF oval = new RectF();
            oval.top = centerY - radius;
            oval.bottom = centerY + radius;
            //圆心处理
            if (orientation == ORIENTATION_LEFT || orientation == ORIENTATION_HORIZONTAL) {
                oval.left = 0;
                oval.right = radius;
                canvas.drawOval(oval, paint);
            }
            if (orientation == ORIENTATION_RIGHT || orientation == ORIENTATION_HORIZONTAL) {
                oval.left = getWidth() - radius;
                oval.right = getWidth();
                canvas.drawOval(oval, paint);
            }

        }
    }

    /**
     * 画矩形
     */
    private void drawLeftRightRects() {
        for (int index = 0; index < rowCount; index++) {
            float centerY = gap + radius + rowOffset / 2 + index * (gap + radius * 2);
            RectF rectF = new RectF();
            rectF.top = centerY - radius / 2;
            rectF.bottom = centerY + radius / 2;
            if (orientation == ORIENTATION_LEFT || orientation == ORIENTATION_HORIZONTAL) {
                rectF.left = 0;
                rectF.right = radius;
                canvas.drawRect(rectF, paint);
            }
            if (orientation == ORIENTATION_RIGHT || orientation == ORIENTATION_HORIZONTAL) {
                rectF.left = getWidth() - radius;
                rectF.right = getWidth();
                canvas.drawRect(rectF, paint);
            }
        }
    }

    /**
     * 画三角
     */
    private void drawLeftRightTriangles() {
        for (int index = 0; index < rowCount; index++) {
            float centerY = gap + radius + rowOffset / 2 + index * (gap + radius * 2);
            Path direct = new Path();
            if (orientation == ORIENTATION_LEFT || orientation == ORIENTATION_HORIZONTAL) {
                // Base of 2·radius along the edge with the apex radius inward.
                direct.moveTo(0, centerY - radius);
                direct.lineTo(0, centerY + radius);
                direct.lineTo(radius, centerY);
                direct.lineTo(0, centerY - radius);
                direct.close();//形成封闭的路径，自动将路径的起点和终点连接起来，没有关闭，不要忘了调用lineTo()指回起点。
                canvas.drawPath(direct, paint);
            }
            if (orientation == ORIENTATION_RIGHT || orientation == ORIENTATION_HORIZONTAL) {
                direct.moveTo(getWidth(), centerY - radius);
                direct.lineTo(getWidth(), centerY + radius);
                direct.lineTo(getWidth() - radius, centerY);
                direct.lineTo(getWidth(), centerY - radius);
                direct.close();//形成封闭的路径，自动将路径的起点和终点连接起来，没有关闭，不要忘了调用lineTo()指回起点。
                canvas.drawPath(direct, paint);
            }

        }
    }

    /**
     * Any failure while decoding or copying returns null, which setImageResource(int) turns into a
     * plain white buffer.
     */
    private Bitmap decodeResourceBitmap(int id) {
        try {
            return Bitmap.createBitmap(BitmapFactory.decodeResource(getResources(), id));
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A missing or recycled buffer is replaced by a white ARGB_8888 bitmap of the measured size,
     * at least 1×1 so creation works before measurement; an existing buffer is kept as is. Each
     * call binds a fresh Canvas and invalidates so onDraw runs again.
     */
    private void rebuildBuffer() {
        // A ViewGroup with no background skips onDraw, so a transparent background is set to let
        // the buffer and notches be drawn.
        if (getBackground() == null) {
            setBackgroundColor(Color.TRANSPARENT);
        }
        if (buffer == null || buffer.isRecycled()) {
            buffer = Bitmap.createBitmap(Math.max(getMeasuredWidth(), 1), Math.max(getMeasuredHeight(), 1), Bitmap.Config.ARGB_8888);
            buffer.eraseColor(Color.parseColor("#FFFFFF"));

        }
        canvas = new Canvas(buffer);
        invalidate();
    }


    private void initPaint() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setDither(true);
        // DST_OUT clears the destination wherever a shape is filled, so notch drawing turns buffer
        // pixels transparent instead of painting them; anti-aliasing softens the notch edges.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Height is width divided by the ratio, forced EXACTLY: width 300 with ratio 1.5 gives exactly
     * 200. The cast truncates, so 301 / 1.5 = 200.67 becomes 200.
     */
    private int makeWidthRatioSpec(int widthMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = (int) (widthSize / widthDividedHeight);
        return MeasureSpec.makeMeasureSpec(heightSize, MeasureSpec.EXACTLY);
    }

    /**
     * 限制高度
     */
    private int limitHeightSpec(int heightMeasureSpec) {
        // Every mode ends as min(specSize, (int) maxHeight) with the mode kept, since the
        // UNSPECIFIED and AT_MOST blocks repeat the EXACTLY clamp: EXACTLY 500 with maxHeight 300
        // becomes EXACTLY 300, and UNSPECIFIED 0 stays 0.
        int specMode = MeasureSpec.getMode(heightMeasureSpec);
        int specSize = MeasureSpec.getSize(heightMeasureSpec);

        int heightSpec;
        if (specMode == MeasureSpec.EXACTLY) {
            if (specSize <= maxHeight) {
                heightSpec = specSize;
            } else {
                heightSpec = (int) maxHeight;
            }
        } else {
            heightSpec = specSize;
        }


        if (specMode == MeasureSpec.UNSPECIFIED) {
            if (specSize <= maxHeight) {
                heightSpec = specSize;
            } else {
                heightSpec = (int) maxHeight;
            }
        }

        if (specMode == MeasureSpec.AT_MOST) {
            if (specSize <= maxHeight) {
                heightSpec = specSize;
            } else {
                heightSpec = (int) maxHeight;
            }
        }


        return MeasureSpec.makeMeasureSpec(heightSpec, specMode);
    }

    /**
     * 更新缺口
     * 更新缺口参数
     */
    private void updateColumnCount(int width) {
        // The leftover and the count both follow the new width. A zero spacing cuts no notches.
        if (gap + 2 * radius == 0) {
            columnCount = 0;
            return;
        }
        // Leftover after the first gap and the whole pitches: with width 100, gap 5, radius 10 the
        // pitch is 25, so 95 gives count 3 and offset 20.
        columnOffset = (width - gap) % (gap + 2 * radius);
        columnCount = (int) ((width - gap) / (gap + 2 * radius));
    }

    /**
     * 更新缺口
     * 更新缺口参数
     */
    private void updateRowCount(int height) {
        // Without this check a float division by zero would give Infinity, which the int cast
        // turns into Integer.MAX_VALUE rows.
        if (gap + 2 * radius == 0) {
            rowCount = 0;
            return;
        }
        // Same arithmetic down the height: height 60, gap 5, radius 10 gives rowCount 2 and
        // rowOffset 5.
        rowOffset = (height - gap) % (gap + 2 * radius);
        rowCount = (int) ((height - gap) / (gap + 2 * radius));
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The buffer is drawn unscaled at the origin, above the background and below the children,
        // which FrameLayout draws after onDraw.
        if (buffer != null) {
            canvas.drawBitmap(buffer, 0, 0, null);
        }
        // Notches are cut only once rebuildBuffer has bound a Canvas to the buffer.
        if ((this.canvas == null) || (paint == null)) {
            return;
        }
        //画缺口
        switch (orientation) {
            case ORIENTATION_TOP:
            case ORIENTATION_BOTTOM:
            case ORIENTATION_VERTICAL:
                if (drawType == DRAW_CIRCLE) {
                    drawTopBottomCircles();
                } else if (drawType == DRAW_OVAL) {
                    drawTopBottomOvals();
                } else if (drawType == DRAW_TRIANGLE) {
                    drawTopBottomTriangles();
                } else if (drawType == DRAW_RECTANGLE) {
                    drawTopBottomRects();
                }
                break;
            case ORIENTATION_LEFT:
            case ORIENTATION_RIGHT:
            case ORIENTATION_HORIZONTAL:
                if (drawType == DRAW_CIRCLE) {
                    drawLeftRightCircles();
                } else if (drawType == DRAW_OVAL) {
                    drawLeftRightOvals();
                } else if (drawType == DRAW_TRIANGLE) {
                    drawLeftRightTriangles();
                } else if (drawType == DRAW_RECTANGLE) {
                    drawLeftRightRects();
                }
                break;
            // Both edge pairs are cut, using the column and row counts onSizeChanged computes for
            // ORIENTATION_ALL.
            case ORIENTATION_ALL:
                if (drawType == DRAW_CIRCLE) {
                    drawTopBottomCircles();
                    drawLeftRightCircles();
                } else if (drawType == DRAW_OVAL) {
                    drawTopBottomOvals();
                    drawLeftRightOvals();
                } else if (drawType == DRAW_TRIANGLE) {
                    drawTopBottomTriangles();
                    drawLeftRightTriangles();
                } else if (drawType == DRAW_RECTANGLE) {
                    drawTopBottomRects();
                    drawLeftRightRects();
                }
                break;
            // An orientation outside 0 to 6 cuts no notches.
            default:
                break;
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A positive ratio takes precedence, and maxHeight is then ignored.
        if (widthDividedHeight > 0) {
            int heightSpec;
            // Only an EXACTLY parent spec is compared with the ratio spec, and two EXACTLY specs
            // compare by size. AT_MOST and UNSPECIFIED specs take the ratio height alone.
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
                heightSpec = makeWidthRatioSpec(widthMeasureSpec);
            } else {
                heightSpec = makeWidthRatioSpec(widthMeasureSpec);
                // An EXACTLY parent of 150 against a ratio height of 200 yields EXACTLY 150.
                heightSpec = Math.min(heightMeasureSpec, heightSpec);
            }
            super.onMeasure(widthMeasureSpec, heightSpec);
        } else if (maxHeight > 0) {
            super.onMeasure(widthMeasureSpec, limitHeightSpec(heightMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // With a resource id the image is decoded again at the new size and the second block only
        // rebinds the Canvas; with a drawable the first block rebinds the old buffer and
        // setImageResource(Drawable) then rescales it; with neither, both blocks recycle and
        // re-create the buffer, ending as a white bitmap of the new size.
        if (resourceId != 0) {
            setImageResource(resourceId);
        } else {
            if (buffer != null && drawable == null) {
                buffer.recycle();
                buffer = null;
            }
            rebuildBuffer();
        }
        if (drawable != null) {
            setImageResource(drawable);
        } else {
            if (buffer != null && resourceId == 0) {
                buffer.recycle();
                buffer = null;
            }
            rebuildBuffer();
        }
        // Only the counts for the cut edges are recomputed; the other pair keeps old values that
        // onDraw does not read.
        switch (orientation) {
            case ORIENTATION_TOP:
            case ORIENTATION_BOTTOM:
            case ORIENTATION_VERTICAL:
                updateColumnCount(w);
                break;
            case ORIENTATION_LEFT:
            case ORIENTATION_RIGHT:
            case ORIENTATION_HORIZONTAL:
                updateRowCount(h);
                break;
            case ORIENTATION_ALL:
                updateColumnCount(w);
                updateRowCount(h);
                break;
            default:
                break;
        }
    }

    public void setWidthDHeight(float height) {
        // Stores a width/height ratio; requestLayout re-runs onMeasure, and zero or less turns the
        // ratio off.
        widthDividedHeight = height;
        requestLayout();
    }

    /**
     * 设置新的bitmap
     */
    public void setImageResource(Drawable bitmap) {
        // Clearing resourceId makes onSizeChanged rescale this drawable, not a resource, on later
        // resizes.
        this.resourceId = 0;
        this.drawable = bitmap;
        if (buffer != null) {
            buffer.recycle();
            buffer = null;
        }
        if (drawable != null && bitmap instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bm = bitmapDrawable.getBitmap();
            // scaleBitmap recycles its input, so a copy is passed and the drawable's own bitmap
            // stays usable.
            Bitmap mutableBitmap = bm.copy(Bitmap.Config.ARGB_8888, true);
            buffer = scaleBitmap(mutableBitmap);
        } else {
            // Null and drawables that are not BitmapDrawable leave no buffer, so rebuildBuffer
            // supplies a white one.
            buffer = null;
        }
        rebuildBuffer();
    }

    /**
     * 设置新的资源图片
     */
    public void setImageResource(int resourceId) {
        // Storing the id lets onSizeChanged decode it again once the real size is known; here it
        // is scaled against the current measured size.
        this.resourceId = resourceId;
        this.drawable = null;
        if (buffer != null) {
            buffer.recycle();
            buffer = null;
        }
        // A failed decode or scale leaves buffer null, and rebuildBuffer then creates a white
        // buffer.
        buffer = scaleBitmap(decodeResourceBitmap(resourceId));
        rebuildBuffer();
    }
}
