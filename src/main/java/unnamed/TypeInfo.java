package unnamed;

/**
 * 反射得到的类型描述。
 */
public interface TypeInfo<T> {
}
