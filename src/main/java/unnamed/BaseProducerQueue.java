/*
 * Adds a producerIndex field behind a padding field, with its offset resolved once through
 * UnsafeAccess.addressOf for direct field access.
 */
package unnamed;

import rx.internal.util.unsafe.UnsafeAccess;

@Contended
public abstract class BaseProducerQueue<E> extends PaddedQueueBase<E> {
    public final static long PRODUCER_INDEX_OFFSET = UnsafeAccess.addressOf(BaseProducerQueue.class, "producerIndex");
    public long producerPadding;
    public long producerIndex;

    public BaseProducerQueue(int length) {
        super(length);
    }
}
