/*
 * Holds one static byte array; clearCache drops it only when it is non-empty.
 */
package unnamed;

public final class SharedBytes {

	static private byte[] cachedBytes;

	public static void clearCache() {
		final byte[] cached = cachedBytes;
		if (cached != null && cached.length != 0) {
			cachedBytes = null;
		}
	}

}
