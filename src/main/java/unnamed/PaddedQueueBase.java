package unnamed;

/**
 * Ring buffer base followed by a cache line of padding, so producer fields in subclasses do not
 * share a line with the buffer fields.
 */
public abstract class PaddedQueueBase<E> extends BufferBase<E> {

    public long p00, p01, p02, p03, p04, p05, p06, p07;

    public PaddedQueueBase(int length) {
        super(length);
    }
}
