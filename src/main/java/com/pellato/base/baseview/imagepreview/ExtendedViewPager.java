/*
 * Hooks ViewPager's canScroll check, which decides whether a horizontal drag goes to a child view
 * or turns the page. Only TouchImageView children get special handling; every other view gets
 * ViewPager's normal check.
 */
package com.pellato.base.baseview.imagepreview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.pellato.base.widget.TouchImageView;

/**
 * 图片预览用的 ViewPager：放大的图片还能横向拖动时，先拖动图片，拖到边缘才翻页。
 */
public class ExtendedViewPager extends ViewPager {

    public ExtendedViewPager(Context context) {
        super(context);
    }

    public ExtendedViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        if (v instanceof TouchImageView) {
            // The sign is flipped because dx is finger movement and content scrolls the other way.
            // Dragging right (dx > 0) asks whether the image can still scroll left; true keeps the
            // drag inside the image.
            return ((TouchImageView) v).canScrollHorizontally(-dx);
        }
        return super.canScroll(v, checkV, dx, x, y);
    }
}
