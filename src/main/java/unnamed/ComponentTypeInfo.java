package unnamed;

/**
 * 数组元素类型的描述。
 */
public interface ComponentTypeInfo {
}
