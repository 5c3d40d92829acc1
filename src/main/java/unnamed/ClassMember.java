package unnamed;

/**
 * ClassMember 是类成员（字段、方法或构造方法）的公共接口。
 */
public interface ClassMember {
    /**
     * 获取字段、方法或构造方法的修饰符。
     *
     * @return 表示字段、方法或构造方法修饰符的整数值。
     */
    int getModifiers();

    /**
     * 获取声明该字段、方法或构造方法的类的信息。
     *
     * @return 声明该字段、方法或构造方法的类的信息。
     */
    ClassInfo<?> getDeclaringClass();

    /**
     * 解析该字段、方法或构造方法所声明的类。
     *
     * @return 该字段、方法或构造方法的声明类信息。
     * @throws ClassNotFoundException 如果无法找到该字段、方法或构造方法声明的类，则抛出类未找到异常。
     */
    ClassInfo<?> resolveClass() throws ClassNotFoundException;

}
