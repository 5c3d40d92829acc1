/*
 * Constructor metadata that reports its name as <init>. On demand it looks up the matching
 * java.lang.reflect.Constructor from the declaring class and parameter types and caches it. It
 * also renders a generic signature through a TypeStringFormatter.
 */
package unnamed;

import java.lang.reflect.Constructor;

public class ReflectConstructor extends ExecutableMetadata implements ConstructorProvider {
    /**
     * cached constructor
     */
    private Constructor cachedConstructor;

    public ReflectConstructor(int modifiers, Class declaringClass, Class[] parameterTypes,
                              String[] exceptionTypes, Class[] returnTypes) {
        super(modifiers, "<init>", declaringClass, parameterTypes, exceptionTypes, returnTypes);
    }

    public ReflectConstructor(String constructorName) {
        super(constructorName);
    }

    @Override
    public String getName() {
        return "<init>";
    }

    @Override
    public Constructor constructor() {
        // Lookup failures are swallowed and leave the cache null, so each later call tries again
        // and can return null.
        if (this.cachedConstructor == null) {
            try {
                this.cachedConstructor = this.getDeclaringClass().getDeclaredConstructor(this.getParameterTypes());
            } catch (Exception exception) {
            }
        }

        return this.cachedConstructor;
    }

    @Override
    public String toGenericString(TypeStringFormatter formatter) {
        StringBuffer buff;
        buff = new StringBuffer();
        buff.append(formatter.formatModifiers(this.getModifiers()));
        java.lang.Class declaringType = getDeclaringClass();
        String fullName = getFullName();
        buff.append(formatter.formatName(declaringType, fullName));
        // Output order is modifiers, then the formatted name, then parameter types, then return
        // types, all appended to one buffer.
        formatter.appendParameterTypes(buff, this.getParameterTypes());
        formatter.appendReturnTypes(buff, this.getReturnTypes());
        return buff.toString();
    }
}
