/*
 * Places children left to right and wraps to a new row when the next child, with its horizontal
 * margins, would pass the padded width. onMeasure measures each child and sums row heights to size
 * the group. onLayout splits the children into rows again with the same wrap test, storing them in
 * lines and lineHeights, before positioning each child. Every child must carry MarginLayoutParams,
 * which the layout-params overrides ensure.
 */
package com.pellato.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {
	/**
	 * Rebuilt on every onLayout; entry i of lines pairs with entry i of lineHeights.
	 */
	private List<List<View>> lines = new ArrayList<List<View>>();

	private List<Integer> lineHeights = new ArrayList<Integer>();

	public FlowLayout(Context context) {
		this(context, null);
	}

	public FlowLayout(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	/**
	 * ViewGroup replaces params that fail checkLayoutParams with the result of
	 * generateLayoutParams(LayoutParams), so the MarginLayoutParams casts in measuring and layout
	 * hold.
	 */
	public LayoutParams generateLayoutParams(AttributeSet attrs) {
		return new MarginLayoutParams(getContext(), attrs);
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

	public void onLayout(boolean changed, int l, int t, int r, int b) {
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
			// A child wider than the whole space still starts a new row, so when the first child
			// is that wide an empty row of height 0 is added before it.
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
		// The last row is never closed inside the loop, so it is added here; with no children this
		// adds one empty row.
		this.lineHeights.add(Integer.valueOf(lineHeight));
		this.lines.add(lineViews);
		int left = getPaddingLeft();
		int top = getPaddingTop();
		int lineCount = this.lines.size();
		for (int lineIndex = 0; lineIndex < lineCount; lineIndex++) {
			List<View> line = this.lines.get(lineIndex);
			int currentLineHeight = this.lineHeights.get(lineIndex).intValue();
			for (int j = 0; j < line.size(); j++) {
				View childView = line.get(j);
				// Gone children are skipped here but still counted in the line splitting above.
				if (childView.getVisibility() == View.GONE) {
					continue;
				}

				MarginLayoutParams childParams = (MarginLayoutParams) childView.getLayoutParams();
				int childLeft = left + childParams.leftMargin;
				int childTop = top + childParams.topMargin;
				childView.layout(childLeft, childTop, childView.getMeasuredWidth() + childLeft, childView.getMeasuredHeight() + childTop);
				left += (childView.getMeasuredWidth() + childParams.leftMargin + childParams.rightMargin);
			}
			left = getPaddingLeft();
			// Rows stack by their tallest child including vertical margins; each child sits at its
			// row top plus its own top margin, with no vertical centering.
			top += currentLineHeight;
		}
	}

	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int childCount = getChildCount();
		int lineWidth = 0;
		int maxWidth = 0;
		int lineHeight = 0;
		int totalHeight = 0;
		for (int n = 0; n < childCount; n++) {
			View childView = getChildAt(n);
			// measureChild subtracts this group's padding but not the child's margins, which are
			// added below.
			measureChild(childView, widthMeasureSpec, heightMeasureSpec);
			MarginLayoutParams childParams = (MarginLayoutParams) childView.getLayoutParams();
			int childWidth = childView.getMeasuredWidth() + childParams.leftMargin + childParams.rightMargin;
			int childHeight = childView.getMeasuredHeight() + childParams.topMargin + childParams.bottomMargin;
			int newLineWidth = lineWidth + childWidth;
			// With 200 pixels of space and three children 80 wide with no margins, the first two
			// make 160; the third would make 240, so it starts row two and the widest row is 160.
			if (newLineWidth > widthSize - getPaddingLeft() - getPaddingRight()) {
				maxWidth = Math.max(maxWidth, lineWidth);
				totalHeight += lineHeight;
				lineHeight = childHeight;
				lineWidth = childWidth;
			} else {
				lineHeight = Math.max(lineHeight, childHeight);
				lineWidth = newLineWidth;
			}
			// No later child closes the last row, so it is counted here; with no children both
			// totals stay 0.
			if (n == childCount - 1) {
				maxWidth = Math.max(lineWidth, maxWidth);
				totalHeight += lineHeight;
			}
		}
		// Unless the width is exact, the group shrinks to its widest row plus padding; the height
		// is likewise exact or the summed rows plus padding.
		if (widthMode != MeasureSpec.EXACTLY) {
			widthSize = maxWidth + getPaddingLeft() + getPaddingRight();
		}
		setMeasuredDimension(widthSize, heightMode == MeasureSpec.EXACTLY ? heightSize : totalHeight + getPaddingTop() + getPaddingBottom());
	}

}
