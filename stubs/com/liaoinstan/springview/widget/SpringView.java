// Stand-in for the SpringView library (com.liaoinstan.springview, not served): the members this app calls,
// under the library's names (OnFreshListener, Type, DragHander, callFresh, onFinishFreshAndLoad).
package com.liaoinstan.springview.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A pull-to-refresh container: it holds one content view plus an optional header (pulled down to
 * refresh) and footer (pulled up to load more), and calls its listener when a pull is released
 * past the header's or footer's height.
 */
public class SpringView extends FrameLayout {

    /** A header or footer: the six callbacks. */
    public interface DragHander {
        /** Builds the header/footer view inside parent. */
        View getView(LayoutInflater inflater, ViewGroup parent);

        /** A drag is starting. */
        void onPreDrag(View view);

        /** The view is pulled to offset (pixels). */
        void onDropAnim(View view, int offset);

        /** The pull crossed the release limit (true) or went back under it (false). */
        void onLimitDes(View view, boolean pastLimit);

        /** Refreshing or loading started. */
        void onStartAnim();

        /** Refreshing or loading finished. */
        void onFinishAnim();
    }

    public interface OnFreshListener {
        void onRefresh();

        default void onLoadmore() {
        }
    }

    public enum Type {OVERLAP, FOLLOW, DRAG}

    private static final int STATE_IDLE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private DragHander header;
    private DragHander footer;
    private View headerView;
    private View footerView;
    private OnFreshListener listener;
    private Type type = Type.OVERLAP;
    private boolean enable = true;
    private boolean enableFooter = true;
    private int moveTime = 400;
    private int state = STATE_IDLE;

    /** Current pull: positive = header pulled down, negative = footer pulled up. */
    private float offset;
    private boolean pastLimit;
    private float lastY;
    private float downY;
    private boolean dragging;
    private final int touchSlop;
    private ValueAnimator animator;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SpringView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeader(DragHander header) {
        if (headerView != null) {
            removeView(headerView);
        }
        this.header = header;
        this.headerView = header == null ? null : attach(header, Gravity.TOP);
        applyOffset();
    }

    public void setFooter(DragHander footer) {
        if (footerView != null) {
            removeView(footerView);
        }
        this.footer = footer;
        this.footerView = footer == null ? null : attach(footer, Gravity.BOTTOM);
        applyOffset();
    }

    /** Builds the handler's view; a handler that inflates into this container itself is accepted too. */
    private View attach(DragHander handler, int gravity) {
        int before = getChildCount();
        View view = handler.getView(LayoutInflater.from(getContext()), this);
        if (view == null || view == this) {
            view = getChildCount() > before ? getChildAt(getChildCount() - 1) : null;
        } else if (view.getParent() == null) {
            addView(view);
        }
        if (view != null && view.getLayoutParams() instanceof LayoutParams) {
            ((LayoutParams) view.getLayoutParams()).gravity = gravity;
        }
        return view;
    }

    public View getHeaderView() {
        return headerView;
    }

    public View getFooterView() {
        return footerView;
    }

    public void setType(Type type) {
        this.type = type == null ? Type.OVERLAP : type;
        applyOffset();
    }

    public Type getType() {
        return type;
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isEnable() {
        return enable;
    }

    /** False turns pulling up to load more off, footer or not. */
    public void setEnableFooter(boolean enableFooter) {
        this.enableFooter = enableFooter;
    }

    public void setMoveTime(int moveTime) {
        this.moveTime = Math.max(0, moveTime);
    }

    /** callFresh: starts a refresh as if the header had been pulled and released. */
    public void callFresh() {
        if (state != STATE_IDLE) {
            return;
        }
        if (header != null) {
            header.onPreDrag(headerView);
        }
        startRefresh();
    }

    /** onFinishFreshAndLoad: ends a running refresh or load and springs back. */
    public void onFinishFreshAndLoad() {
        int was = state;
        state = STATE_IDLE;
        if (was == STATE_REFRESHING && header != null) {
            header.onFinishAnim();
        } else if (was == STATE_LOADING && footer != null) {
            footer.onFinishAnim();
        }
        animateTo(0);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                return child;
            }
        }
        return null;
    }

    private int headerHeight() {
        return headerView == null ? 0 : headerView.getMeasuredHeight();
    }

    private int footerHeight() {
        return footerView == null ? 0 : footerView.getMeasuredHeight();
    }

    private void startRefresh() {
        state = STATE_REFRESHING;
        animateTo(headerHeight());
        if (header != null) {
            header.onStartAnim();
        }
        if (listener != null) {
            listener.onRefresh();
        }
    }

    private void startLoad() {
        state = STATE_LOADING;
        animateTo(-footerHeight());
        if (footer != null) {
            footer.onStartAnim();
        }
        if (listener != null) {
            listener.onLoadmore();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        applyOffset();
    }

    /** Places content, header and footer for the current pull offset. */
    private void applyOffset() {
        View content = content();
        if (content != null) {
            content.setTranslationY(type == Type.OVERLAP ? 0 : offset);
        }
        if (headerView != null) {
            headerView.setTranslationY(offset - headerHeight());
            headerView.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
        }
        if (footerView != null) {
            footerView.setTranslationY(footerHeight() + offset);
            footerView.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
        }
    }

    private void animateTo(float target) {
        if (animator != null) {
            animator.cancel();
        }
        if (moveTime == 0 || offset == target) {
            offset = target;
            applyOffset();
            return;
        }
        animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(moveTime);
        animator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue();
            applyOffset();
        });
        animator.start();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!enable || state != STATE_IDLE) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                View content = content();
                boolean atTop = content == null || !content.canScrollVertically(-1);
                boolean atBottom = content == null || !content.canScrollVertically(1);
                if ((dy > touchSlop && atTop && header != null) || (dy < -touchSlop && atBottom && footer != null && enableFooter)) {
                    dragging = true;
                    lastY = ev.getY();
                    DragHander handler = dy > 0 ? header : footer;
                    handler.onPreDrag(dy > 0 ? headerView : footerView);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Half the finger movement, so the pull feels springy.
                offset += (ev.getY() - lastY) / 2f;
                lastY = ev.getY();
                if (header == null && offset > 0 || footer == null && offset < 0) {
                    offset = 0;
                }
                applyOffset();
                boolean pullingHeader = offset > 0;
                DragHander handler = pullingHeader ? header : footer;
                View view = pullingHeader ? headerView : footerView;
                if (handler != null) {
                    handler.onDropAnim(view, (int) Math.abs(offset));
                    boolean past = Math.abs(offset) >= (pullingHeader ? headerHeight() : footerHeight());
                    if (past != pastLimit) {
                        pastLimit = past;
                        handler.onLimitDes(view, past);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                pastLimit = false;
                if (offset > 0 && offset >= headerHeight() && header != null) {
                    startRefresh();
                } else if (offset < 0 && -offset >= footerHeight() && footer != null) {
                    startLoad();
                } else {
                    animateTo(0);
                }
                return true;
            default:
                return true;
        }
    }
}
