/*
 * Pairs an instantiation kind with a type name wrapped as its key, printed as pertypewithin(name).
 */
package unnamed;

public class PerTypeWithinKey extends BuilderBinding implements TypeKeyHolder {

	private ElementOwner key;

	public PerTypeWithinKey(AspectInstantiationKind kind, String typeName) {
		super(kind);
		key = new TextValue(typeName);
	}

	@Override
	public ElementOwner getKey() {
		return key;
	}

	@Override
	public String toString() {
		return "pertypewithin(" + key.getValue() + ")";
	}
}
