/*
 * Unchecked exception that carries another Throwable, exposed through getCause and
 * getWrappedThrowable. Its print methods add a "Caused by:" trace of the inner throwable only when
 * java.nio.Buffer could not be loaded. Otherwise they print only what RuntimeException prints,
 * which already follows getCause.
 */
package unnamed;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
 * Runtime exception that wraps another Throwable as its cause.
 */
public class WrappedException extends RuntimeException {

    private static final boolean NIO_PRESENT;

    // True when java.nio.Buffer can be loaded; the cause is printed here only otherwise
    static {
        boolean nioPresent;
        try {
            Class.forName("java.nio.Buffer");
            nioPresent = true;
        } catch (Throwable t) {
            nioPresent = false;
        }
        NIO_PRESENT = nioPresent;
    }

    public Throwable inner;

    public WrappedException(Throwable inner) {
        // The cause is kept only in this field, not passed to super, so getCause is overridden to
        // return it; inner may be null.
        this.inner = inner;
    }

    @Override
    public Throwable getCause() {
        return inner;
    }

    /**
     * Returns the wrapped Throwable.
     */
    public Throwable getWrappedThrowable() {
        return inner;
    }

    @Override
    public void printStackTrace() {
        printStackTrace(System.err);
    }

    @Override
    public void printStackTrace(PrintStream s) {
        super.printStackTrace(s);
        // With NIO present the inherited printer already shows the cause through getCause, so
        // printing it here too would repeat it.
        Throwable inner = this.inner;
        if(!NIO_PRESENT && inner != null) {
            s.print("Caused by: ");
            inner.printStackTrace(s);
        }
    }

    @Override
    public void printStackTrace(PrintWriter s) {
        super.printStackTrace(s);
        Throwable inner = this.inner;
        if(!NIO_PRESENT && inner != null) {
            s.print("Caused by: ");
            inner.printStackTrace(s);
        }
    }
}
