/*
 * Logs "<tag>: collected" when a watched object is garbage-collected: each watch call registers a
 * weak reference with its own queue and starts a daemon thread that blocks until that reference is
 * enqueued.
 */
package unnamed;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * 观察对象何时被回收：对象被 GC 回收后打印带标签的一行日志
 */
public class GcTester {

    private final ReferenceQueue<Object> queue = new ReferenceQueue<>();

    /**
     * 用弱引用观察 target，后台线程等到它进入引用队列时打印 tag
     */
    public void watch(Object target, final String tag) {
        final ReferenceQueue<Object> ownQueue = new ReferenceQueue<>();
        final WeakReference<Object> ref = new WeakReference<>(target, ownQueue);
        Thread watcher = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Reference<?> collected;
                    do {
                        // remove blocks with no timeout; if target stays strongly reachable the
                        // thread waits for good, which as a daemon does not keep the JVM running.
                        // An interrupt ends it without logging.
                        collected = ownQueue.remove();
                    } while (collected != ref);
                    System.out.println(tag + ": collected");
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
        }, "GcTester-" + tag);
        watcher.setDaemon(true);
        watcher.start();
    }
}
