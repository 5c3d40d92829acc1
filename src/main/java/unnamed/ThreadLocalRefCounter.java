/*
 * Keeps one reference count per thread. Every counter method goes through getState, which finds or
 * creates the calling thread's ThreadState in a Hashtable keyed by Thread. The last thread and its
 * state are cached, and entries for threads that have ended are swept out from time to time.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.List;

/** A reference counter that is associated with the current thread. */
public class ThreadLocalRefCounter implements RefCounter {
	
	private Hashtable states = new Hashtable();

	private Thread lastThread;
	private ThreadState lastState;

	private static final int MAX_CLEANUP_THRESHOLD = 20000;
	private static final int MIN_CLEANUP_COUNT = 100;
	private int accessCount = 0;

	@Override
	public void increment() {
		getState().count++;
	}

	@Override
	public void decrement() {
		getState().count--;
	}

	@Override
	public void verify() {
	}

	@Override
	public boolean hasReferences() {
		return getState().count != 0;
	}

	private synchronized ThreadState getState() {
		Thread t = Thread.currentThread();
		// Only a thread switch triggers the lookup and advances the sweep counter. With 10 tracked
		// threads, a sweep runs after max(100, 20000/10) = 2000 switches. With 400 threads, it
		// runs after max(100, 50) = 100.
		if (t != this.lastThread) {
			this.lastThread = t;
			this.lastState = (ThreadState) this.states.get(this.lastThread);
			if (this.lastState == null) {
				this.lastState = new ThreadState();
				this.states.put(this.lastThread, this.lastState);
			}

			// Periodically drop the states of threads that are no longer alive
			if (++accessCount > Math.max(MIN_CLEANUP_COUNT, MAX_CLEANUP_THRESHOLD
					/ Math.max(1, this.states.size()))) {
				List deadThreads = new ArrayList();
				Enumeration enu = this.states.keys();
				while (enu.hasMoreElements()) {
					Thread thread = (Thread) enu.nextElement();
					if (!thread.isAlive()) {
						deadThreads.add(thread);
					}
				}
				for (Thread thread : (List<Thread>) deadThreads) {
					this.states.remove(thread);
				}
				accessCount = 0;
			}
		}
		return this.lastState;
	}

	public static class ThreadState {
		public int count = 0;
	}
}
