/*
 * Base for EventBus index entries. A subclass lists its handler methods through
 * getSubscriberMethods and builds each one with createSubscriberMethod. That method finds the
 * matching Method on the subscriber class by reflection and wraps it with its thread mode,
 * priority and sticky flag.
 */
package unnamed;

import org.greenrobot.eventbus.ThreadMode;

import java.lang.reflect.Method;

/**
 * Subscriber info of an index: the subscriber class and its subscriber methods, looked up by name.
 */
public abstract class SubscriberInfoBase {

    private final Class subscriberClass;
    private final Class<? extends SubscriberInfoBase> superSubscriberInfoClass;
    private final boolean shouldCheckSuperclass;

    protected SubscriberInfoBase(Class subscriberClass,
                                 Class<? extends SubscriberInfoBase> superSubscriberInfoClass,
                                 boolean shouldCheckSuperclass) {
        this.subscriberClass = subscriberClass;
        this.superSubscriberInfoClass = superSubscriberInfoClass;
        this.shouldCheckSuperclass = shouldCheckSuperclass;
    }

    public abstract EventSubscriberMethod[] getSubscriberMethods();

    /**
     * The subscriber class's method of that name taking the event type.
     */
    protected EventSubscriberMethod createSubscriberMethod(String methodName, Class<?> eventType,
                                                           ThreadMode threadMode, int priority,
                                                           boolean sticky) {
        try {
            // getDeclaredMethod finds only methods declared on this exact class, private ones
            // included, and the single parameter type must match eventType exactly.
            Method method = subscriberClass.getDeclaredMethod(methodName, eventType);
            return new EventSubscriberMethod(method, eventType, threadMode, priority, sticky);
        } catch (NoSuchMethodException e) {
            // A missing method fails at once with an IllegalStateException naming the method,
            // event type and class, instead of returning null.
            throw new IllegalStateException("Subscriber method " + methodName + "(" + eventType.getName()
                    + ") not found in " + subscriberClass, e);
        }
    }
}
