/*
 * A ViewPager that sizes its height to the page registered for the current index, and whose
 * swiping can be turned off. Pages are registered by index with addPageView, and
 * updateHeightForPage selects the index. onMeasure then measures that page with unbounded height
 * and forces the pager to exactly that height, with pageHeight carrying the value between the two
 * methods.
 */
package com.pellato.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class AutoHeightViewPager extends ViewPager {
    private int currentPage;
    private int pageHeight = 0;
    /**
     * Keyed by page index; registering the same index again replaces the earlier view.
     */
    private HashMap<Integer, View> pageViews = new LinkedHashMap<>();
    private boolean scrollable = true;

    public AutoHeightViewPager(Context paramContext) {
        super(paramContext);
    }

    public AutoHeightViewPager(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }

    public boolean isScrollable() {
        return this.scrollable;
    }

    /**
     * Writes the last measured pageHeight into the layout params; setLayoutParams then requests
     * layout, so onMeasure measures the newly selected page.
     */
    public void updateHeightForPage(int paramInt) {
        this.currentPage = paramInt;
        if (this.pageViews.size() > paramInt) {
            ViewGroup.LayoutParams localLayoutParams = getLayoutParams();
            if (localLayoutParams == null) {
                localLayoutParams = new ViewGroup.LayoutParams(-1, this.pageHeight);
            } else {
                localLayoutParams.height = this.pageHeight;
            }
            setLayoutParams(localLayoutParams);
        }
    }

    public void addPageView(View paramView, int paramInt) {
        this.pageViews.put(Integer.valueOf(paramInt), paramView);
    }

    public boolean onInterceptTouchEvent(MotionEvent paramMotionEvent) {
        if (!this.scrollable) {
            return false;
        }
        return super.onInterceptTouchEvent(paramMotionEvent);
    }

    public void onMeasure(int paramInt1, int paramInt2) {
        if (this.pageViews.size() > this.currentPage) {
            View localView = this.pageViews.get(Integer.valueOf(this.currentPage));
            // An UNSPECIFIED spec lets the page report its full natural height.
            localView.measure(paramInt1, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            this.pageHeight = localView.getMeasuredHeight();
        }
        // pageHeight stays 0 until a registered page has been measured.
        super.onMeasure(paramInt1, MeasureSpec.makeMeasureSpec(this.pageHeight, MeasureSpec.EXACTLY));
    }

    public boolean onTouchEvent(MotionEvent paramMotionEvent) {
        if (!this.scrollable) {
            // Returning true consumes the gesture here, so it neither pages nor reaches the
            // parent.
            return true;
        }
        return super.onTouchEvent(paramMotionEvent);
    }

    public void setScrollble(boolean paramBoolean) {
        this.scrollable = paramBoolean;
    }
}
