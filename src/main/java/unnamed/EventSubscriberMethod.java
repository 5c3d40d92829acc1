/*
 * Describes one event handler: the reflected method, the event type it takes, its ThreadMode, its
 * priority and its sticky flag. Two instances are equal when a lazily built text key matches. The
 * key is the declaring class name, '#', the method name, '(' and the event type name, for example
 * com.app.Foo#onEvent(com.app.Bar. hashCode uses only the Method.
 */
package unnamed;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public class EventSubscriberMethod {
    public final Method method;
    public final ThreadMode threadMode;
    public final Class<?> eventType;
    public final int priority;
    public final boolean sticky;
    /** Cached description compared in equals */
    public String methodString;

    public EventSubscriberMethod(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    /**
     * Fills methodString on first use only, and is synchronized so concurrent equals calls build
     * it once; equals calls it on both objects before comparing.
     */
    private synchronized void buildMethodString() {
        if (methodString == null) {
            StringBuilder builder = new StringBuilder(64);
            builder.append(method.getDeclaringClass().getName());
            builder.append('#').append(method.getName());
            builder.append('(').append(eventType.getName());
            methodString = builder.toString();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof EventSubscriberMethod) {
            buildMethodString();
            EventSubscriberMethod otherSubscriberMethod = (EventSubscriberMethod)other;
            otherSubscriberMethod.buildMethodString();
            return methodString.equals(otherSubscriberMethod.methodString);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return method.hashCode();
    }
}
