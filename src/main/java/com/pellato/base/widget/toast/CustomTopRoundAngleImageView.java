/*
 * Image view that clips its drawing to a shape with rounded top corners and square bottom corners,
 * and can set its height from its width by a fixed ratio. The constructor reads the ratio and
 * corner radius from RatioView attributes. onMeasure applies the ratio only when it is positive.
 * onLayout stores the laid-out size in viewWidth and viewHeight, and onDraw builds the clip path
 * from them, so before the first layout both are 0 and nothing is clipped.
 */
package com.pellato.base.widget.toast;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.pellato.base.R;

import unnamed.ScreenUtil;

public class CustomTopRoundAngleImageView extends androidx.appcompat.widget.AppCompatImageView {
    private float widthHeightRatio = -1.0f; // <=0 表示没有比例, 按原始测量
    public float viewWidth;
    public float viewHeight;

    /**
     * 圆角的大小
     */
    private float cornerSize = 12;

    public CustomTopRoundAngleImageView(Context context) {
        this(context, null);
        init(context, null);
    }

    public CustomTopRoundAngleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public CustomTopRoundAngleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        //第二个参数,自定义属性集合(attrs.xml声明的)
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.RatioView, defStyle, 0);
        //得到传递进来的比例(默认值是-1)
        widthHeightRatio = array.getFloat(R.styleable.RatioView_ratiowidthdividerheight, -1);
        // The radius is read in dp (default 12) and converted to px on the next line; every
        // constructor reaches this one, so the field's initial 12 is always replaced.
        cornerSize = array.getFloat(R.styleable.RatioView_cornersize, 12f);
        //转换为px
        cornerSize = ScreenUtil.dp2px(context, cornerSize);
        array.recycle();

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // clipPath is not supported on hardware-accelerated canvases before API 18, so older
        // devices draw this view in software.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2)
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    //根据宽度 计算 比例高度
    private int toHeightMeasureSpec(int widthMeasureSpec) {
        //获取宽度值
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Example: width 300 px with ratio 1.5 gives height 200 px, fixed as EXACTLY; onMeasure
        // calls this only when the ratio is positive, so there is no divide by zero.
        int height = (int) (width / widthHeightRatio);
        return MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The corners need room, so a view narrower than the radius, or not taller than it, is
        // drawn unclipped.
        if (viewWidth >= cornerSize && viewHeight > cornerSize) {
            Path path = new Path();

            //强制将第一个添加进Path是moveTo
            path.moveTo(cornerSize, 0);

            //上边线
            path.lineTo(viewWidth - cornerSize, 0);
            //右上角弧度
            path.quadTo(viewWidth, 0, viewWidth, cornerSize);

            //右边线和下边线
            path.lineTo(viewWidth, viewHeight);
            path.lineTo(0, viewHeight);

            //左边线
            path.lineTo(0, cornerSize);
            //左上角弧度
            path.quadTo(0, 0, cornerSize, 0);

            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (widthHeightRatio > 0) {
            super.onMeasure(widthMeasureSpec, toHeightMeasureSpec(widthMeasureSpec));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    /**
     * A value of 0 or less turns the ratio off; requestLayout reruns onMeasure with the new value.
     */
    public void setWidthDHeight(float widthDHeight) {
        widthHeightRatio = widthDHeight;
        requestLayout();
    }

}
