package unnamed;

public interface SizeConstants {

    /**
     * The number of bits in a byte.
     */
    int BITS_PER_BYTE = 8;

    /**
     * The number of bits in seven bytes.
     */
    int SEVEN_BYTES_BITS = Long.SIZE - BITS_PER_BYTE;
}
