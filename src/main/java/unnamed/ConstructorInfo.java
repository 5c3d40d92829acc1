/*
 * Describes a constructor or static initializer as a code signature with no parameters, names or
 * exceptions passed up, and looks up the matching reflective Constructor lazily, caching it after
 * the first success.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;

/**
 * 构造方法的签名信息
 */
public class ConstructorInfo extends CodeSignatureImpl implements ConstructorSignature {
    // 缓存这个构造
    private Constructor constructor;

    public ConstructorInfo(int modifiers, Class declaringClass) {
        super(
                modifiers,
                // 如果是静态方法，规定这个构造的名字为<clinit>
                Modifier.isStatic(modifiers) ? "<clinit>" : "<init>",
                declaringClass,
                SignatureImpl.EMPTY_CLASS_ARRAY,
                SignatureImpl.EMPTY_STRING_ARRAY,
                SignatureImpl.EMPTY_CLASS_ARRAY
        );
    }

    /**
     * 返回这个构造的名字
     *
     * @return java.lang.String
     */
    @Override
    public String getName() {
        // Derived from the modifiers on each call, including for objects built from a signature
        // string.
        return Modifier.isStatic(getModifiers()) ? "<clinit>" : "<init>";
    }

    /**
     * 返回一个java里面的构造类对象
     */
    @Override
    public Constructor getConstructor() {
        if (constructor == null) {
            try {
                // If any exception is thrown, the field stays null, so this call returns null and
                // the lookup is tried again on the next call.
                constructor = getDeclaringType().getDeclaredConstructor(getParameterTypes());
            } catch (Exception e) {
            }
        }
        return constructor;
    }

    @Override
    public String describe(SignatureFormatter universe) {
        return (new StringBuffer())
                .append(universe.formatModifiers(getModifiers()))
                .append(universe.formatName(getDeclaringType(), getDeclaringTypeName()))
                .append(".")
                .append(getName())
                .toString();
    }

    public ConstructorInfo(String sig) {
        super(sig);
    }
}
