/*
 * Read-only keyed lookup of strings, key iteration and the raw content bytes.
 */
package unnamed;

import java.util.Iterator;

public interface ContentStore {

	boolean hasKey(String key);

	String getString(String key);

	Iterator<String> iterateKeys();

	byte[] getContent();

}
