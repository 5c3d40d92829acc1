package unnamed;

public class ReflectiveProperty extends z23 {
    public ReflectiveProperty(i63 owner, String name, String signature) {
        // The owner must also be a u13, or the cast throws ClassCastException. The flag is 1
        // unless the owner is an e63.
        super(((u13) owner).w(), name, signature, !(owner instanceof e63) ? 1 : 0);
    }

    @Override
    public Object get(Object receiver1, Object receiver2) {
        return getGetter().call(receiver1, receiver2);
    }

    @Override
    public void set(Object receiver1, Object receiver2, Object value) {
        getSetter().call(receiver1, receiver2, value);
    }

    @aq2(version = "1.4")
    public ReflectiveProperty(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }
}
