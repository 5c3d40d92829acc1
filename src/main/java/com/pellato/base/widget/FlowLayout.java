package com.pellato.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Places children left to right and wraps to a new line when the next child plus its margins would
 * pass the width inside the padding.
 */
public class FlowLayout extends ViewGroup {
	private List<List<View>> lines = new ArrayList<List<View>>();

	private List<Integer> lineHeights = new ArrayList<Integer>();

	public FlowLayout(Context paramContext) {
		this(paramContext, null);
	}

	public FlowLayout(Context paramContext, AttributeSet paramAttributeSet) {
		this(paramContext, paramAttributeSet, 0);
	}

	public FlowLayout(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
		super(paramContext, paramAttributeSet, paramInt);
	}

	/**
	 * Both passes cast every child's params to MarginLayoutParams, so each child must carry that
	 * type.
	 */
	public LayoutParams generateLayoutParams(AttributeSet paramAttributeSet) {
		return new MarginLayoutParams(getContext(), paramAttributeSet);
	}

	protected LayoutParams generateDefaultLayoutParams() {
		return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
	}

	protected LayoutParams generateLayoutParams(LayoutParams p) {
		return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
	}

	protected boolean checkLayoutParams(LayoutParams p) {
		return p instanceof MarginLayoutParams;
	}

	public void onLayout(boolean paramBoolean, int paramInt1, int paramInt2, int paramInt3, int paramInt4) {
		// Lines are rebuilt from scratch on every layout.
		this.lines.clear();
		this.lineHeights.clear();
		int width = getWidth();
		List<View> lineViews = new ArrayList<View>();
		int childCount = getChildCount();
		int lineHeight = 0;
		int lineWidth = 0;
		// split the children into lines that fit the available width
		for (int i = 0; i < childCount; i++) {
			View childView = getChildAt(i);
			MarginLayoutParams childParams = (MarginLayoutParams) childView.getLayoutParams();
			int childWidth = childView.getMeasuredWidth();
			int childHeight = childView.getMeasuredHeight();
			// For example, with an inner width of 300 and a line already 250 wide, a 60-wide child
			// gives 310, so it wraps. A child wider than the inner width gets a line of its own.
			// If it comes first, an empty line of height 0 is stored before it.
			if (childWidth + lineWidth + childParams.leftMargin + childParams.rightMargin
					> width - getPaddingLeft() - getPaddingRight()) {
				this.lineHeights.add(Integer.valueOf(lineHeight));
				this.lines.add(lineViews);
				lineHeight = childParams.topMargin + childHeight + childParams.bottomMargin;
				lineViews = new ArrayList<View>();
				lineWidth = 0;
			}
			lineWidth += childWidth + childParams.leftMargin + childParams.rightMargin;
			lineHeight = Math.max(lineHeight, childHeight + childParams.topMargin + childParams.bottomMargin);
			lineViews.add(childView);
		}
		// The last line is stored after the loop. With no children, this is one empty line.
		this.lineHeights.add(Integer.valueOf(lineHeight));
		this.lines.add(lineViews);
		int left = getPaddingLeft();
		int top = getPaddingTop();
		int lineCount = this.lines.size();
		for (int i2 = 0; i2 < lineCount; i2++) {
			List<View> line = this.lines.get(i2);
			int currentLineHeight = this.lineHeights.get(i2).intValue();
			for (int j = 0; j < line.size(); j++) {
				View localView = line.get(j);
				// 8 is View.GONE. Gone children are skipped here but still counted in the line
				// splitting above.
				if (localView.getVisibility() == 8) {
					continue;
				}

				MarginLayoutParams localLayoutParams = (MarginLayoutParams) localView.getLayoutParams();
				int childLeft = left + localLayoutParams.leftMargin;
				int childTop = top + localLayoutParams.topMargin;
				localView.layout(childLeft, childTop, localView.getMeasuredWidth() + childLeft, localView.getMeasuredHeight() + childTop);
				left += (localView.getMeasuredWidth() + localLayoutParams.leftMargin + localLayoutParams.rightMargin);
			}
			left = getPaddingLeft();
			top += currentLineHeight;
		}
	}

	/**
	 * The wrapping rule here must match onLayout, or the measured height will not match the lines
	 * actually placed.
	 */
	public void onMeasure(int paramInt1, int paramInt2) {
		int widthSize = MeasureSpec.getSize(paramInt1);
		int widthMode = MeasureSpec.getMode(paramInt1);
		int heightSize = MeasureSpec.getSize(paramInt2);
		int heightMode = MeasureSpec.getMode(paramInt2);
		int childCount = getChildCount();
		int lineWidth = 0;
		int maxWidth = 0;
		int lineHeight = 0;
		int totalHeight = 0;
		for (int n = 0; n < childCount; n++) {
			View localView = getChildAt(n);
			measureChild(localView, paramInt1, paramInt2);
			MarginLayoutParams localLayoutParams = (MarginLayoutParams) localView.getLayoutParams();
			int childWidth = localView.getMeasuredWidth() + localLayoutParams.leftMargin + localLayoutParams.rightMargin;
			int childHeight = localView.getMeasuredHeight() + localLayoutParams.topMargin + localLayoutParams.bottomMargin;
			int newLineWidth = lineWidth + childWidth;
			if (newLineWidth > widthSize - getPaddingLeft() - getPaddingRight()) {
				maxWidth = Math.max(maxWidth, lineWidth);
				totalHeight += lineHeight;
				lineHeight = childHeight;
				lineWidth = childWidth;
			} else {
				lineHeight = Math.max(lineHeight, childHeight);
				lineWidth = newLineWidth;
			}
			// The final child closes the last line. With no children, width and height come from
			// padding alone.
			if (n == childCount - 1) {
				maxWidth = Math.max(lineWidth, maxWidth);
				totalHeight += lineHeight;
			}
		}
		// Without an exact width, the layout shrinks to its widest line plus padding.
		if (widthMode != MeasureSpec.EXACTLY) {
			widthSize = maxWidth + getPaddingLeft() + getPaddingRight();
		}
		setMeasuredDimension(widthSize, heightMode == MeasureSpec.EXACTLY ? heightSize : totalHeight + getPaddingTop() + getPaddingBottom());
	}

}
