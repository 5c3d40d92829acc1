// Stand-in for com.contrarywind.view.WheelView (Android-PickerView's wheel, not served): the members
// the app's copy of the wheel's message handler (unnamed.WheelHandler) calls, under their minified
// names: t = smoothScroll(ACTION), o = onItemSelected, enum b = ACTION.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A vertical wheel of equally high rows. Scrolling leaves an offset; smoothScroll snaps it to the
 * nearest row and onItemSelected records the row under the centre line.
 */
public class WheelView extends View {

    /** ACTION: what ended the scroll. */
    public enum b {CLICK, FLING, DAGGLE}

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float itemHeight;
    private float totalScrollY;
    private int selectedItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = 36 * context.getResources().getDisplayMetrics().density;
        linePaint.setColor(0xFFD5D5D5);
    }

    /** smoothScroll: snaps the scroll offset to the nearest row, then reports the selection. */
    public void t(b action) {
        if (action == b.FLING || action == b.DAGGLE || action == b.CLICK) {
            totalScrollY = Math.round(totalScrollY / itemHeight) * itemHeight;
        }
        invalidate();
        o();
    }

    /** onItemSelected: the row under the centre line becomes the selected one. */
    public void o() {
        selectedItem = Math.round(totalScrollY / itemHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centre = getHeight() / 2f;
        canvas.drawLine(0, centre - itemHeight / 2, getWidth(), centre - itemHeight / 2, linePaint);
        canvas.drawLine(0, centre + itemHeight / 2, getWidth(), centre + itemHeight / 2, linePaint);
    }
}
