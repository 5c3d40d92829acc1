package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * Base of encoders that turn bytes into lines of characters: a run begins, each line gets a
 * prefix, its atoms and an end.
 */
public abstract class LineEncoder {

    /** Stream the encoded characters go to during a run. */
    protected PrintStream printStream;

    /** Number of bytes encoded as one unit. */
    public abstract int getBytesPerAtom();

    /** Number of bytes encoded on one line. */
    public abstract int getBytesPerLine();

    /** Starts a run writing to out. */
    public void beginEncoding(OutputStream out) throws IOException {
        printStream = new PrintStream(out);
    }

    /** Writes what comes before the atoms of a line. */
    public void encodeLinePrefix(OutputStream out, int lineLength) throws IOException {
    }

    /** Writes one atom. */
    public abstract void encodeAtom(OutputStream out, byte[] buf, int offset, int atomLen) throws IOException;

    /** Ends a line. */
    public void emitLineEnd(OutputStream out) throws IOException {
        printStream.println();
    }
}
