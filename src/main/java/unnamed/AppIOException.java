/*
 * An IOException subtype that carries no message and no cause.
 */
package unnamed;

import java.io.IOException;

public class AppIOException extends IOException {

    public AppIOException() {
        super();
    }
}
