/*
 * Messages that pair an object with a MessageTarget. They are reused through a shared list, and
 * every access to that list synchronizes on it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A message holding an object and its target. Recycled instances are pooled
 * (up to 10000) and handed out again by {@link #obtain}.
 */
public final  class PooledMessage {

    private static final List<PooledMessage> pool = new ArrayList<>();

    public Object obj;

    public MessageTarget target;

    public PooledMessage next;


    private PooledMessage(Object local, MessageTarget tag) {
        this.obj = local;
        this.target = tag;
    }


    public static PooledMessage obtain(MessageTarget tag, Object bytes) {
        synchronized (pool) {
            int size = pool.size();
            if (size > 0) {
                // Takes the most recently recycled instance, so the pool behaves as a stack; all
                // three fields are overwritten and next is reset.
                PooledMessage m = pool.remove(size - 1);
                m.obj = bytes;
                m.target = tag;
                m.next = null;
                return m;
            }
        }
        return new PooledMessage(bytes, tag);
    }

    public static void recycle(PooledMessage message) {
        // Fields are cleared before the lock so a pooled instance holds no references. A caller
        // must not use or recycle the message again, because the pool does not check whether an
        // instance is already present.
        message.obj = null;
        message.target = null;
        message.next = null;
        synchronized (pool) {
            // Once 10000 instances are pooled, further messages are left for garbage collection.
            if (pool.size() < 10000) {
                pool.add(message);
            }
        }
    }
}
