/*
 * Describes a constructor and returns its reflective Constructor object.
 */
package unnamed;

import java.lang.reflect.Constructor;

/**
 * 构造签名：可取得对应的 java.lang.reflect.Constructor。
 */
public interface ConstructorSignature {
    Constructor getConstructor();
}
