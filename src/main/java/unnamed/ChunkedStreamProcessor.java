package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PushbackInputStream;
import java.nio.ByteBuffer;

/**
 * Base class that {@link #process processes} an {@link java.io.InputStream} block by block and writes the result to an {@link java.io.OutputStream}.
 */
public abstract class ChunkedStreamProcessor {

    /**
     * Subclass and override method in order to write a block.
     * The default implementation throws {@link StreamException}, which ends the stream.
     *
     * @param in         Input
     * @param out        Output
     * @param blockSize  Block size.
     * @throws IOException Stream error.
     */
    public void writeBlock(PushbackInputStream in, OutputStream out, int blockSize)
            throws IOException
    {
        // Throwing here is the normal way process stops and reaches onStreamEnd.
        throw new StreamException();
    }

    /**
     * Reads the input block by block until {@link #writeBlock} throws a
     * {@link StreamException}, then calls {@link #onStreamEnd}.
     *
     * @param in   the {@link java.io.InputStream} to read data from.
     * @param out  the {@link java.io.OutputStream} to write output data to.
     * @throws IOException Stream error.
     */
    public void process(InputStream in, OutputStream out) throws IOException {
        // The default pushback buffer holds one byte, so subclasses can unread at most one byte at
        // a time.
        PushbackInputStream pin = new PushbackInputStream(in);
        onStart(pin, out);
        try {
            // The loop ends only through StreamException. Any other IOException propagates without
            // calling onStreamEnd.
            while (true) {
                int length = readBlockLength(pin, out);
                int cursor = 0;
                // getBlockSize must be positive, or a positive length never finishes. Each length
                // is written in full blocks plus a remainder. With length 10 and block size 4 the
                // writes are 4, 4 and 2. With length 8 they are 4 and 4. With length 0 a single
                // write of 0 is made.
                while (cursor + getBlockSize() < length) {
                    writeBlock(pin, out, getBlockSize());
                    cursor += getBlockSize();
                }
                if (cursor + getBlockSize() == length) {
                    writeBlock(pin, out, getBlockSize());
                } else {
                    writeBlock(pin, out, length - cursor);
                }
                onBlockEnd(pin, out);
            }
        } catch (StreamException e) {
            onStreamEnd(pin, out);
        }
    }

    /**
     * Stream callback method call when stream started.
     *
     * @param in   the {@link java.io.PushbackInputStream} to read data from.
     * @param out  the {@link java.io.OutputStream} to write output data to.
     * @throws IOException Stream error.
     */
    public void onStart(PushbackInputStream in, OutputStream out) throws IOException {
        
    }

    /**
     * Stream callback method call when a stream block is ended.
     *
     * @param in   the {@link java.io.PushbackInputStream} to read data from.
     * @param out  the {@link java.io.OutputStream} to write output data to.
     * @throws IOException Stream error.
     */
    public void onBlockEnd(PushbackInputStream in, OutputStream out) throws IOException {
        
    }

    /**
     * Stream callback method call when stream is ended.
     *
     * @param in   the {@link java.io.PushbackInputStream} to read data from.
     * @param out  the {@link java.io.OutputStream} to write output data to.
     * @throws IOException Stream error.
     */
    public void onStreamEnd(PushbackInputStream in, OutputStream out) throws IOException {
        
    }

    /**
     * Block size.
     *
     * @return Block size that is written at once.
     */
    public abstract int getBlockSize();

    /**
     * Max block length.
     *
     * @return Max block length, used by default as the length of each block.
     */
    public abstract int getMaxBlockLength();

    /**
     * Block length in stream.
     *
     * @param in   Input stream
     * @param out  Output stream
     * @return     max block length.
     * @throws IOException Stream error.
     */
    public int readBlockLength(PushbackInputStream in, OutputStream out) throws IOException {
        // By default every block has the same length, getMaxBlockLength().
        return getMaxBlockLength();
    }

    /**
     * Builds an output, calls the {@link #process} method, then returns the
     * written bytes.
     *
     * @param inData The {@link java.io.InputStream} to process
     * @return The written bytes.
     * @throws IOException Stream error.
     */
    public byte[] encodeStream(InputStream inData) throws IOException {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        process(inData, baos);
        return baos.toByteArray();
    }

    /**
     * Builds an input from the low byte of each character, calls the {@link
     * #process} method, then returns the written bytes.
     *
     * @param message   a {@link String} to be processed.
     * @return The written bytes.
     * @throws IOException Stream error.
     */
    public byte[] encodeString(String message) throws IOException {
        byte[] data=new byte[message.length()];
        // Only the low 8 bits of each char are kept. For example, 'é' (U+00E9) becomes 0xE9, and
        // characters above U+00FF lose their high byte.
        message.getBytes(0, message.length(), data, 0);
        InputStream inData = new ByteArrayInputStream(data);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        process(inData, baos);
        return baos.toByteArray();
    }

    /**
     * Same as {@link #encodeStream}, result is {@link java.nio.ByteBuffer}.
     *
     * @param inData The {@link InputStream} to process
     * @return The written bytes.
     * @throws IOException Stream error.
     */
    public ByteBuffer encodeStreamToBuffer(InputStream inData) throws IOException {
        return ByteBuffer.wrap(encodeStream(inData));
    }

    /**
     * Same as {@link #encodeString}, result is {@link java.nio.ByteBuffer}.
     *
     * @param message  The data to be processed.
     * @return The written bytes.
     * @throws IOException Stream error.
     */
    public ByteBuffer encodeStringToBuffer(String message) throws IOException {
        return ByteBuffer.wrap(encodeString(message));
    }

    /**
     * Reads up to len bytes into bytes at offset; returns -1 if nothing could be read.
     */
    public int readBytes(InputStream stream, byte[] bytes, int offset, int len) throws IOException {
        // Reads one byte per call. For len 0 the result is 0. -1 is returned only when the first
        // read hits end of stream; otherwise the count read so far is returned.
        for (int index = 0; index < len; index++) {
            final int read  = stream.read();
            if (read == -1) {
                return index == 0 ? - 1 : index;
            }
            bytes[index + offset] = (byte)read;
        }
        return len;
    }
}
