/*
 * Contract for a resource that can be released and queried for whether it has been.
 */
package unnamed;

public interface Disposable {
	void dispose();
	boolean isDisposed();

}
