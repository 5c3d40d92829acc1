/*
 * A Scroller that runs every scroll for one configurable duration, 800 ms by default, whatever
 * duration the caller asks for.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class FixedDurationScroller extends Scroller {

    /**
     * Milliseconds; a change applies only to scrolls started after it.
     */
    private int duration = 800;

    public void setDuration(int duration){
        this.duration = duration;
    }

    // 忽略传入的时长，统一使用设定的滚动时长
    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        super.startScroll(startX, startY, dx, dy, this.duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        // Without this override, the four-argument call would use Scroller's own default duration
        // instead of the field.
        super.startScroll(startX, startY, dx, dy, duration);
    }

    public FixedDurationScroller(Context context) {
        super(context);
    }

    public FixedDurationScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public FixedDurationScroller(Context context, Interpolator interpolator, boolean flywheel) {
        super(context, interpolator, flywheel);
    }

}
