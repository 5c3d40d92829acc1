package unnamed;

/**
 * ClassInfo over a Java class; two are equal when they describe the same class.
 */
public class ReflectedClassInfo<T> implements ClassInfo<T> {

    private final Class<T> clazz;

    public ReflectedClassInfo(Class<T> clazz) {
        this.clazz = clazz;
    }

    @Override
    public String getName() {
        return clazz.getName();
    }

    @Override
    public Class<T> getRawClass() {
        return clazz;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ReflectedClassInfo && ((ReflectedClassInfo<?>) o).clazz == clazz;
    }

    @Override
    public int hashCode() {
        return clazz.hashCode();
    }

    @Override
    public String toString() {
        return getName();
    }
}
