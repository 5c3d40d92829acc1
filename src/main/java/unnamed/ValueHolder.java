/*
 * Mutable box for a single object. The no-argument constructor starts it at null, and lookup
 * ignores its index and returns null.
 */
package unnamed;

public class ValueHolder {
    private Object value;

    public Object lookup(int index) {
        return null;
    }

    public ValueHolder() {
        this((Object) null);
    }

    public Object getValue() {
        return this.value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public ValueHolder(Object value) {
        this.value = value;
    }
}
