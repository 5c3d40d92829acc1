// Stand-in for jarvis.com.library.NestedTouchScrollingLayout (not served): the members this app
// calls, under the minified names it uses: V = peek(offset), q = recover(), b0 = register the
// callback, interface g = the scroll callback (a = touch, b = release, c = scroll change,
// d = state change, e = fling).
package jarvis.com.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A sheet container: its content is moved down by an offset (0 = fully open) and can be dragged
 * vertically. Callbacks report touches, offset changes and the release with its velocity
 * (positive = upwards), so the caller decides where the sheet comes to rest.
 */
public class NestedTouchScrollingLayout extends FrameLayout {

    public interface g {
        void a(MotionEvent ev, float contentOffset, float delta);

        void b(float contentOffset, int velocity);

        void c(float contentOffset, float delta);

        void d(int state);

        void e(float velocity);
    }

    public static final int STATE_IDLE = 0;
    public static final int STATE_DRAGGING = 1;
    public static final int STATE_SETTLING = 2;

    private final List<g> callbacks = new ArrayList<>();
    private final int touchSlop;
    private int sheetDirection;
    private float offset;
    private float downY;
    private float lastY;
    private boolean dragging;
    private VelocityTracker velocityTracker;

    public NestedTouchScrollingLayout(Context context) {
        this(context, null);
    }

    public NestedTouchScrollingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setSheetDirection(int direction) {
        this.sheetDirection = direction;
    }

    public int getSheetDirection() {
        return sheetDirection;
    }

    /** Registers a scroll callback. */
    public void b0(g callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /** peek: moves the content so its top sits offset pixels below this layout's top. */
    public void V(int offset) {
        settleTo(offset);
    }

    /** recover: moves the content back to its resting place (offset 0). */
    public void q() {
        settleTo(0);
    }

    private void settleTo(float target) {
        for (g callback : callbacks) {
            callback.d(STATE_SETTLING);
        }
        setOffset(target);
        for (g callback : callbacks) {
            callback.d(STATE_IDLE);
        }
    }

    private void setOffset(float value) {
        float max = getMeasuredHeight() > 0 ? getMeasuredHeight() : Float.MAX_VALUE;
        float delta = Math.max(0, Math.min(value, max)) - offset;
        offset += delta;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(offset);
        }
        for (g callback : callbacks) {
            callback.c(offset, delta);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setTranslationY(offset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(ev.getY() - downY) > touchSlop) {
                    View child = getChildCount() > 0 ? getChildAt(0) : null;
                    boolean down = ev.getY() > downY;
                    // A drag down moves the sheet only once its content is scrolled to the top.
                    if (child == null || !down || !child.canScrollVertically(-1)) {
                        dragging = true;
                        lastY = ev.getY();
                        for (g callback : callbacks) {
                            callback.d(STATE_DRAGGING);
                        }
                        return true;
                    }
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE: {
                float delta = ev.getY() - lastY;
                lastY = ev.getY();
                dragging = true;
                for (g callback : callbacks) {
                    callback.a(ev, offset, delta);
                }
                setOffset(offset + delta);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL: {
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = -velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (dragging) {
                    for (g callback : callbacks) {
                        callback.e(velocity);
                        callback.b(offset, (int) velocity);
                    }
                }
                dragging = false;
                return true;
            }
            default:
                return true;
        }
    }
}
