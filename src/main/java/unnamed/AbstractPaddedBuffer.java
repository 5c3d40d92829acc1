/*
 * Adds fifteen public long fields (15 × 8 = 120 bytes of field data) to every BufferBase instance.
 * Nothing here reads or writes them, and the constructor only passes capacity on to BufferBase.
 */
package unnamed;

/**
 *  用空闲的缓冲区填充
 */
public abstract class AbstractPaddedBuffer<E> extends BufferBase<E> {

    public AbstractPaddedBuffer(int capacity) {
        super(capacity);
    }
    //pad 15个可用缓冲区
    public long paddingC1;
    public long paddingI1;
    public long paddingJ1;
    public long paddingK1;
    public long paddingL1;
    public long paddingM1;
    public long paddingN1;
    public long paddingO1;
    public long paddingB1;
    public long paddingG1;
    public long paddingK2;
    public long paddingP1;
    public long paddingV1;
    public long paddingX1;
    public long paddingY1;

}
