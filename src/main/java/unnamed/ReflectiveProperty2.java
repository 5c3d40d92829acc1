package unnamed;

public abstract class ReflectiveProperty2 extends PropertyReferenceBase implements Property {

    public ReflectiveProperty2() {}

    @Override
    public CardModel computeReflected() {
        return Reflection.reflectMutableProperty(this);
    }

    @Override
    @SinceVersion(version = "1.1")
    public Object getDelegate() {
        // The getDelegate, getGetter and getSetter methods all forward to the reflected object,
        // which must implement Property or the cast fails.
        return ((Property)getReflected()).getDelegate();
    }

    @Override
    public Object invoke() {
        // Invoking with no arguments just reads the current value.
        return get();
    }

    @SinceVersion(version = "1.1")
    public ReflectiveProperty2(Object receiver) {
        super(receiver);
    }

    @Override
    public PropertyAccessor.Getter getGetter() {
        return ((Property) getReflected()).getGetter();
    }

    @Override
    public Property.Setter getSetter() {
        return ((Property) getReflected()).getSetter();
    }

    @SinceVersion(version = "1.4")
    public ReflectiveProperty2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
