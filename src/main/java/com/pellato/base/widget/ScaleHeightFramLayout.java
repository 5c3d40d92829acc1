/*
 * A FrameLayout that, given a positive width-to-height ratio by the RatioView attribute or
 * setWidthDHeight, measures with an exact height of width divided by ratio. Otherwise it measures
 * like a plain FrameLayout.
 */
package com.pellato.base.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.pellato.base.R;

public class ScaleHeightFramLayout extends FrameLayout {
	/**
	 * This constructor reads no attributes, so the ratio stays -1 until setWidthDHeight is called.
	 */
	public ScaleHeightFramLayout(Context context) {
		super(context);
	}

	public ScaleHeightFramLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		loadAttributes(context, attrs, 0, 0);
	}

	public ScaleHeightFramLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		loadAttributes(context, attrs, defStyleAttr, 0);
	}

	/**
	 * The four-argument FrameLayout constructor exists from API 21.
	 */
	@TargetApi(21)
	public ScaleHeightFramLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		loadAttributes(context, attrs, defStyleAttr, defStyleRes);
	}

	private float ratio = -1.0F;

	private void loadAttributes(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		TypedArray ta = context.obtainStyledAttributes(
				attrs, R.styleable.RatioView, defStyleAttr, defStyleRes);

		this.ratio = ta.getFloat(R.styleable.RatioView_ratiowidthdividerheight, -1.0f);

		ta.recycle();
	}

	private int measureSpecForRatio(int observedMeasureSpec) {
		// Width 360 and ratio 2 give an exact 180; the result is truncated to an int, and a width
		// spec of size 0 gives height 0.
		int newHeight = (int) (MeasureSpec.getSize(observedMeasureSpec) / this.ratio);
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
		requestLayout();

	}
}
