package unnamed;

import org.greenrobot.eventbus.ThreadMode;

/**
 * One subscriber method as listed in an index: name, event type, thread mode, priority, sticky.
 */
public class SubscriberMethodSpec {
    public final String methodName;
    public final ThreadMode threadMode;
    public final Class<?> eventType;
    public final int priority;
    public final boolean sticky;

    public SubscriberMethodSpec(String methodName, Class<?> eventType, ThreadMode threadMode,
                                int priority, boolean sticky) {
        this.methodName = methodName;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }
}
