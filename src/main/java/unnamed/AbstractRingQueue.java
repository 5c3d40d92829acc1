/*
 * Abstract queue base that adds only a public, long-valued producer index.
 */
package unnamed;

import java.util.AbstractQueue;

public abstract class AbstractRingQueue<E> extends AbstractQueue<E> {
    public long producerIndex;
}
