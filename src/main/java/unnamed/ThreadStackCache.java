/*
 * Keeps one Stack per thread in a Hashtable and hands the caller's stack out through the
 * synchronized getStack. The stack of the last calling thread is cached, so repeated calls from
 * the same thread skip the lookup. Each change of calling thread counts toward a limit, and
 * passing the limit drops the entries of threads that have ended.
 */
package unnamed;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Stack;

public class ThreadStackCache implements ActivityStack {
    private Hashtable threadStacks  = new Hashtable(); // per-thread stacks
    private Stack currentStack; // stack for current thread
    private Thread lastThread;  // current thread
    /**
     * Counts changes of calling thread since the last cleanup, not calls to getStack.
     */
    private int useCount = 0;   // number of times current stack used

    private static final int MIN_STACK_LIMIT = 100;
    private static final int MAX_STACK_TOTAL = 20000;

    public synchronized Stack getStack() {
        if (Thread.currentThread() != lastThread) {
            lastThread = Thread.currentThread();
            currentStack = (Stack) threadStacks.get(lastThread);
            if (currentStack == null) {
                currentStack = new Stack();
                threadStacks.put(lastThread, currentStack);
            }
            useCount++;

            // consolidate stacks from dead threads:
            int threadCnt = Math.max(1, threadStacks.size());
            // The limit falls as threads grow: 1 thread gives max(100, 20000) = 20000, 400 threads
            // give max(100, 50) = 100.
            int limit = Math.max(MIN_STACK_LIMIT, MAX_STACK_TOTAL / threadCnt);
            if (useCount > limit) {
                // Dead threads are collected first and removed afterwards, so the table is not
                // changed while its keys are being enumerated.
                Stack deadThreads = new Stack();
                Enumeration threads = threadStacks.keys();
                while (threads.hasMoreElements()) {
                    Thread t = (Thread) threads.nextElement();
                    if (!t.isAlive())
                        deadThreads.push(t);
                }
                Enumeration deadies = deadThreads.elements();
                while (deadies.hasMoreElements()) {
                    Thread t = (Thread) deadies.nextElement();
                    threadStacks.remove(t);
                }

                useCount = 0;
            }
        }
        return currentStack;
    }

    public void clearStack() {
    }
}
