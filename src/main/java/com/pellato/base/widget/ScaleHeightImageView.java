/*
 * An ImageView whose height is set to its width divided by a positive ratio, taken from the
 * RatioView attribute or setWidthDHeight; with no positive ratio it measures normally.
 */
package com.pellato.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.pellato.base.R;

public class ScaleHeightImageView extends ImageView {
	private float ratio = -1.0F;

	/**
	 * Reads no attributes, so the ratio stays -1 and measuring is unchanged until setWidthDHeight
	 * is called.
	 */
	public ScaleHeightImageView(Context context) {
		super(context);
	}

	public ScaleHeightImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ScaleHeightImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RatioView, defStyle, 0);
		this.ratio = typedArray.getFloat(R.styleable.RatioView_ratiowidthdividerheight, -1.0F);
		typedArray.recycle();
	}

	private int measureSpecForRatio(int observedMeasureSpec) {
		int newHeight = ((int) (MeasureSpec.getSize(observedMeasureSpec) / this.ratio));
		return MeasureSpec.makeMeasureSpec(newHeight, MeasureSpec.EXACTLY);
	}

	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		if (this.ratio > 0.0F) {
			int newHeightMeasureSpec = measureSpecForRatio(widthMeasureSpec);
			super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	public void setWidthDHeight(float ratio) {
		this.ratio = ratio;
		// requestLayout makes the new ratio apply on the next measure pass.
		requestLayout();
	}
}
