/*
 * Base class for a reference to a mutable, zero-argument Kotlin property, built on
 * MutablePropertyReference0. computeReflected builds the full reflected form through
 * Reflection.mutableProperty0. The getter, setter and delegate accessors forward to that reflected
 * object. invoke returns the current value through get(), which a concrete subclass supplies.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference0;
import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KCallable;
import kotlin.jvm.internal.Reflection;
import kotlin.SinceKotlin;
import kotlin.reflect.KProperty0;

public abstract class ReflectiveProperty0 extends MutablePropertyReference0 implements KMutableProperty0 {

    public ReflectiveProperty0() {}

    @Override
    public KCallable computeReflected() {
        return Reflection.mutableProperty0(this);
    }

    @Override
    @SinceKotlin(version = "1.1")
    public Object getDelegate() {
        // The getDelegate, getGetter and getSetter methods all forward to the reflected object,
        // which must implement KMutableProperty0 or the cast fails.
        return ((KMutableProperty0)getReflected()).getDelegate();
    }

    @Override
    public Object invoke() {
        return get();
    }

    /**
     * Binds the reference to a receiver object.
     */
    @SinceKotlin(version = "1.1")
    public ReflectiveProperty0(Object receiver) {
        super(receiver);
    }

    @Override
    public KProperty0.Getter getGetter() {
        return ((KMutableProperty0) getReflected()).getGetter();
    }

    @Override
    public KMutableProperty0.Setter getSetter() {
        return ((KMutableProperty0) getReflected()).getSetter();
    }

    /**
     * Also records the owner class, property name, JVM signature and flags, so the property can be
     * described without a separate lookup.
     */
    @SinceKotlin(version = "1.4")
    public ReflectiveProperty0(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
