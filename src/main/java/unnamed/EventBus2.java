package unnamed;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

/**
 * 页面之间的事件总线，转给 EventBus 的默认实例。页面登记时不要求声明 @Subscribe 方法：
 * 没有订阅方法的页面登记后只是收不到事件。
 */
public final class EventBus2 {

    private static final EventBus2 DEFAULT = new EventBus2();

    private EventBus2() {
    }

    public static EventBus2 getDefault() {
        return DEFAULT;
    }

    public void register(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (bus.isRegistered(subscriber)) {
            return;
        }
        try {
            bus.register(subscriber);
        } catch (EventBusException noSubscriberMethods) {
            // 没有 @Subscribe 方法的页面不接收事件
        }
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
