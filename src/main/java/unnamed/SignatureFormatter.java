/*
 * Turns signature parts into text by delegating to SignatureStrings: modifier keywords, and type
 * names with arrays written as "X[]" and '$' shown as '.'.
 */
package unnamed;

/**
 * 签名文本的格式化器：修饰符和类型名。
 */
public class SignatureFormatter {

    /** 修饰符文本，非空时带一个结尾空格 */
    public String formatModifiers(int modifiers) {
        return SignatureStrings.modifierText(modifiers);
    }

    /** 类型名；没有类型时用给出的名字 */
    public String formatName(Class type, String typeName) {
        // Only a null type falls back to the given name; otherwise the class's own name is used
        // and typeName is ignored.
        return type == null ? typeName : SignatureStrings.typeName(type);
    }

    /** 类型名 */
    public String typeName(Class type) {
        return SignatureStrings.typeName(type);
    }
}
