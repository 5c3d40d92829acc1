package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Holds the work-in-progress counter of a queue-drain subscriber; subclasses pad it off the
 * fields that follow.
 */
public class CounterFields {

    /** Work in progress: 0 means no thread is draining. */
    public final AtomicInteger wip = new AtomicInteger();
}
