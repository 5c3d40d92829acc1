package unnamed;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Turns AppBarLayout scroll offsets into three coarse states, keeps the last one in a field, and
 * calls onStateChanged only when the state actually changes.
 */
public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE, so a first offset partway through the scroll range fires nothing.
     */
    private State state = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        // This check comes first, so with a total scroll range of 0, offset 0 is reported as
        // EXPANDED, not COLLAPSED. Example with range 300: offset 0 gives expanded, -300 gives
        // collapsed, and -150 gives idle.
        if (offset == 0) {
            if (state != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            state = State.EXPANDED;
        } else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange()) {
            if (state != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            state = State.COLLAPSED;
        } else {
            if (state != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            state = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
