/*
 * A ViewPager whose swipe paging is off by default and can be switched with setNoScroll, while
 * page changes from code still work; the one-argument setCurrentItem jumps without animation.
 */
package com.pellato.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
	private boolean noScroll = true;

	public NoScrollViewPager(Context paramContext) {
		super(paramContext);
	}

	public NoScrollViewPager(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
	}

	public boolean onInterceptTouchEvent(MotionEvent paramMotionEvent) {
		// Returning false from both touch methods leaves the gesture to children and parents, so
		// the pager never starts a drag.
		if (this.noScroll)
			return false;
		return super.onInterceptTouchEvent(paramMotionEvent);
	}

	public boolean onTouchEvent(MotionEvent paramMotionEvent) {
		if (this.noScroll)
			return false;
		return super.onTouchEvent(paramMotionEvent);
	}

	public void scrollTo(int paramInt1, int paramInt2) {
		super.scrollTo(paramInt1, paramInt2);
	}

	public void setCurrentItem(int paramInt) {
		super.setCurrentItem(paramInt, false);
	}

	public void setCurrentItem(int paramInt, boolean paramBoolean) {
		super.setCurrentItem(paramInt, paramBoolean);
	}

	public void setNoScroll(boolean paramBoolean) {
		this.noScroll = paramBoolean;
	}
}
