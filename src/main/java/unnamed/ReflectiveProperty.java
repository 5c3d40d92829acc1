package unnamed;

import kotlin.jvm.internal.MutablePropertyReference2;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.reflect.KClass;
import kotlin.SinceKotlin;

public class ReflectiveProperty extends MutablePropertyReference2 {
    public ReflectiveProperty(KDeclarationContainer owner, String name, String signature) {
        // The owner must also be a ClassBasedDeclarationContainer, or the cast throws ClassCastException. The flag is 1
        // unless the owner is a KClass.
        super(((ClassBasedDeclarationContainer) owner).getJClass(), name, signature, !(owner instanceof KClass) ? 1 : 0);
    }

    @Override
    public Object get(Object receiver1, Object receiver2) {
        return getGetter().call(receiver1, receiver2);
    }

    @Override
    public void set(Object receiver1, Object receiver2, Object value) {
        getSetter().call(receiver1, receiver2, value);
    }

    @SinceKotlin(version = "1.4")
    public ReflectiveProperty(Class ownerClass, String name, String signature, int flags) {
        super(ownerClass, name, signature, flags);
    }
}
