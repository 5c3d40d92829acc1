/*
 * A ViewPager whose swiping can be switched off: when scrollable is false, or when it is at item 0
 * with no child pages, both touch hooks return false, so a drag is neither intercepted nor turned
 * into paging.
 */
package com.brabetix.baseview.customviwe.vfuchongbanner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class BannerViewPager extends ViewPager {

    /**
     * Defaults to true, so paging works until setScrollable(false) is called.
     */
    private boolean scrollable = true;

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Intercepts only when enabled and pages exist; for example, an empty pager at item 0
        // returns false and leaves the gesture to its parent views.
        return scrollable ? (getCurrentItem() == 0 && getChildCount() == 0)
                ? false : super.onInterceptTouchEvent(event)
                : false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return scrollable ? (getCurrentItem() == 0 && getChildCount() == 0)
                ? false : super.onTouchEvent(event)
                : false;
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

}
