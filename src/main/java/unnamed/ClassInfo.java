package unnamed;

import java.lang.reflect.Type;

/**
 * A type described over its Java class.
 */
public interface ClassInfo<T> extends TypeInfo<T>, Type {
    String getName();

    Class<T> getRawClass();
}
