/*
 * Unchecked state exception carrying only a cause, whose toString becomes the message when
 * non-null.
 */
package unnamed;

@ApiMarker
public final class WrappedStateException extends IllegalStateException {
	private static final long serialVersionUID = 1644750035281290266L;

	public WrappedStateException(Throwable cause) {
        super(cause);
    }
}
