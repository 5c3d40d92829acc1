// Stand-in for com.jungly.gridpasswordview.GridPasswordView (not served): the app only holds it as a
// view of a layout, so it is a plain LinearLayout row.
package com.jungly.gridpasswordview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class GridPasswordView extends LinearLayout {
    public GridPasswordView(Context context) {
        this(context, null);
    }

    public GridPasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }
}
