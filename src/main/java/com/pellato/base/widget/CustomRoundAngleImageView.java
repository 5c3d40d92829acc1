/*
 * Draws an image clipped to a rectangle with 12-pixel rounded corners, and can force its height
 * from its width. onLayout stores the size that onDraw builds the clip path from. onMeasure turns
 * a positive width-to-height ratio, from the RatioView attribute or setWidthDHeight, into an exact
 * height.
 */
package com.pellato.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.pellato.base.R;

/**
 * 圆角 imageview
 *
 */
public class CustomRoundAngleImageView extends AppCompatImageView {
	/**
	 * Both stay 0 until the first onLayout; onDraw clips only while each exceeds 12.
	 */
	public float viewHeight;
	public float viewWidth;

	public CustomRoundAngleImageView(Context paramContext) {
		this(paramContext, null);
		init(paramContext, null);
	}

	public CustomRoundAngleImageView(Context paramContext, AttributeSet paramAttributeSet) {
		this(paramContext, paramAttributeSet, 0);
		init(paramContext, paramAttributeSet);
	}

	public CustomRoundAngleImageView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
		super(paramContext, paramAttributeSet, paramInt);
		TypedArray paramRatioView = paramContext.obtainStyledAttributes(paramAttributeSet, R.styleable.RatioView, paramInt, 0);
		ratio = paramRatioView.getFloat(R.styleable.RatioView_ratiowidthdividerheight, -1.0F);
		paramRatioView.recycle();
		init(paramContext, paramAttributeSet);
	}

	/**
	 * -1 means no ratio; Java runs this initializer before the three-argument constructor body, so
	 * the attribute value read there is kept.
	 */
	private float ratio = -1.0F;

	/**
	 * Width spec size divided by ratio, truncated: width 300 and ratio 1.5 give an exact 200.
	 */
	private int measureSpecForRatio(int observedMeasureSpec){
		int newHeight = (int) (MeasureSpec.getSize(observedMeasureSpec) / ratio);
		return MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY);
	}

	private void init(Context paramContext, AttributeSet paramAttributeSet) {
		// Canvas.clipPath is not supported with hardware acceleration below API 18, so older
		// devices draw this view in software.
		if(android.os.Build.VERSION.SDK_INT<18){
			setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}

	@Override
	public void onDraw(Canvas paramCanvas) {
		if(viewWidth > 12 && viewHeight > 12){
			Path path = new Path();
			// Each corner is a quadratic curve with the corner point as its control, so the
			// rounding spans 12 pixels along both edges.
			path.moveTo(12, 0);
			path.lineTo(viewWidth-12, 0);
			path.quadTo(viewWidth, 0, viewWidth, 12);
			path.lineTo(viewWidth, viewHeight-12);
			path.quadTo(viewWidth, viewHeight, viewWidth-12, viewHeight);
			path.lineTo(12, viewHeight);
			path.quadTo(0, viewHeight, 0, viewHeight-12);
			path.lineTo(0, 12);
			path.quadTo(0, 0, 12, 0);
			paramCanvas.clipPath(path);
		}
		super.onDraw(paramCanvas);
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		viewWidth = getWidth() ;
		viewHeight  = getHeight();
	}


	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (ratio > 0.0f) {
			int newHeightMeasureSpec = measureSpecForRatio(widthMeasureSpec);
			super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	public void setWidthDHeight(float ratio){
		this.ratio = ratio;
		requestLayout();
	}

}
