/*
 * Single-method callback that receives one value of type T.
 */
package unnamed;

public interface Consumer<T> {
	void accept(T t);
}
