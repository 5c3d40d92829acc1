package unnamed;

/**
 * Base of the array-backed ring buffers: the capacity is rounded up to a power of two so that an
 * index maps to a slot with {@code index & mask}.
 */
public abstract class BufferBase<E> {

    public final int mask;
    public final E[] buffer;

    @SuppressWarnings("unchecked")
    public BufferBase(int capacity) {
        int actualCapacity = capacity <= 1 ? 1 : 1 << (32 - Integer.numberOfLeadingZeros(capacity - 1));
        this.mask = actualCapacity - 1;
        this.buffer = (E[]) new Object[actualCapacity];
    }
}
