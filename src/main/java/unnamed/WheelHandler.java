/*
 * Runs WheelView work on this handler's thread, chosen by message code. The invalidate code
 * redraws the view, while the fling and smooth-scroll codes each call one WheelView method.
 * Messages with any other code are ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

/**
 * WheelView的Handler，作用是用于接收MessageLoop的消息
 * 然后执行对应的Task
 */
public final class WheelHandler extends Handler {

    /**
     * 刷新WheelView UI的Task
     */
    public static final int INVALIDATE_WHAT = 1000;
    /**
     * 收到快速滚动事件的Task
     */
    public static final int FLING_WHAT = 2000;
    /**
     * Message code that triggers the smooth-scroll task.
     */
    public static final int SMOOTH_SCROLL_WHAT = 3000;
    private final WheelView wheelView;

    public WheelHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case INVALIDATE_WHAT:
                wheelView.invalidate();
                break;
            case FLING_WHAT:
                wheelView.t(WheelView.b.FLING);
                break;
            case SMOOTH_SCROLL_WHAT:
                wheelView.o();
                break;
        }
    }
}
