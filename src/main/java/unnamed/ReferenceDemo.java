/*
 * Shows how weak, soft and phantom references behave around explicit System.gc() requests by
 * logging what each reference returns before and after a collection. The entry point only runs
 * runWeakRefTest, which makes a weak reference and hands a separate string to GcTester.watch. The
 * other tests log get() results directly. testReferenceQueue registers a phantom reference with a
 * queue that a background thread polls, and it stops that thread through the shared volatile
 * running flag.
 */
package unnamed;

import java.lang.ref.PhantomReference;
import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;

public class ReferenceDemo {
    /**
     * It is volatile so the polling thread in testReferenceQueue sees the false written at its end
     * and leaves its loop.
     */
    public static volatile boolean running = true;
    /**
     * Held in a static field so the PhantomReference object itself stays reachable, because a
     * reference object that is collected is never enqueued.
     */
    private static PhantomReference<String> phantomRef;
    public static String message = new String("hello !!!");

    /**
     * 弱引用测试入口
     * @param args 未使用
     */
    public static void main(String args[]) {
        runWeakRefTest();
    }

    private static void runWeakRefTest() {

        // new String makes a distinct heap object rather than the interned literal, so only the
        // weak reference points at it.
        WeakReference weakRef = new WeakReference(new String("123"));

        String q = new String("fuck");

        GcTester gcTester = new GcTester();
        System.gc();
        gcTester.watch(q, "testWeakRef");

    }

    /**
     * System.gc() is only a request, so the second log usually, but not always, shows null for a
     * referent held by nothing but the weak reference.
     */
    private static void testWeakRefLiteral() {
        // 新建的对象只有弱引用指向它
        WeakReference<String> reference = new WeakReference<String>(
                new String("fuckyou"));
        Logger.debug("yctappdebug", "before gc, reference.get is " + reference.get());
        System.gc();
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Logger.debug("yctappdebug", "after gc, reference is " + reference.get());
    }

    private static void testWeakRefLocal() {
        // Unlike the previous test, the local s also refers to the string, so the weak reference
        // is not its only path.
        String s = new String("fuckyou!");
        WeakReference<String> reference = new WeakReference<String>(s);
        Logger.debug("yctappdebug", "before gc, reference.get is " + reference.get());
        System.gc();
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        Logger.debug("yctappdebug", "after gc, reference is " + reference.get());
    }

    private static void testSoftAndWeakRefs() {
        String q = new String("hi!!!");
        SoftReference s = new SoftReference(q);
        WeakReference r = new WeakReference(q);

        Logger.debug("yctappdebug", "q:" + q + "  s: " + s.get() + "  r" + r.get());

        // Clearing q leaves the string softly and weakly reachable: after gc the weak reference is
        // typically cleared, while the soft one is kept unless memory runs short.
        q = null;
        Logger.debug("yctappdebug", "q:" + q + "  s: " + s.get() + "  r" + r.get());

        System.gc();
        Logger.debug("yctappdebug", "q:" + q + "  s: " + s.get() + "  r" + r.get());
    }

    /**
     * 后台线程轮询引用队列，通过反射读取被回收对象的referent并打印
     */
    public static void testReferenceQueue() {
        String str = new String("abc");

        Logger.debug("yctappdebug", str.getClass() + "@" + str.hashCode());

        final ReferenceQueue<String> queue = new ReferenceQueue<String>();

        new Thread() {
            public void run() {
                while (running) {
                    // poll() returns null at once when the queue is empty, so this loop spins
                    // without blocking until running turns false.
                    Reference<? extends String> ref = queue.poll();
                    if (null != ref) {
                        try {
                            // A phantom reference's get() always returns null, so the referent is
                            // read from Reference's private field through reflection.
                            Field f = Reference.class.getDeclaredField("referent");
                            // implicitly disables Java language (optional) access checks
                            f.setAccessible(true);// 破坏封装性.
                            Object ob = f.get(ref);
                            Logger.debug("yctappdebug", "gc will collect:" + ob.getClass() + "@" + ob.hashCode()+"/t"+(String)ob);
                        } catch (Exception ex) {ex.printStackTrace();}
                    }
                }
            }
        }.start();
        // The phantom reference is enqueued only after a collection finds str phantom reachable.
        phantomRef = new PhantomReference<String>(str, queue);
        try { 
        	Thread.currentThread().sleep(3000); 
        } catch (InterruptedException e) { 
        	e.printStackTrace(); 
        }
        // The sleeps on either side of gc give the polling thread time to see the enqueued
        // reference before running=false ends it.
        System.gc(); 
        try { 
        	Thread.currentThread().sleep(3000); 
        } catch (InterruptedException e) { 
        	e.printStackTrace(); 
        }
        running = false;
    }
}
