package unnamed;

import java.util.HashMap;

public class CaseInsensitiveMap<K,V> extends HashMap<K,V> {
	@Override
	public V get(final Object key) {
		if (key == null || containsKey(key) || !(key instanceof String)) {
			return super.get(key);
		}
		// unknown String keys fall back to their lower-case form
		final String lowerCaseKey =((String) key).toLowerCase();
		// Only entries stored under lower-case keys are reachable this way: "Foo" finds "foo", but
		// never "FOO".
		return containsKey(lowerCaseKey)?this.get(lowerCaseKey):null;
	}
}
