/*
 * Holds a signature's modifiers, name and declaring type. Each value is either passed in directly
 * or parsed from a '-'-separated string form through SignatureStrings the first time its getter is
 * called. Each getter caches what it parses, and subclasses build text through describe with a
 * SignatureFormatter.
 */
package unnamed;

/**
 * 签名基类：修饰符、名字和声明类型，可直接给出，也可从字符串形式（见 SignatureStrings）按需解析。
 */
public abstract class SignatureImpl {
    /** 空的名字列表 */
    public static final String[] EMPTY_STRING_ARRAY = new String[0];
    /** 空的类型列表 */
    public static final Class[] EMPTY_CLASS_ARRAY = new Class[0];

    /**
     * -1 means the modifiers have not yet been read from stringRep.
     */
    public int modifiers = -1;
    public String name;
    public Class declaringType;
    public String stringRep;

    public SignatureImpl(int modifiers, String name, Class declaringType) {
        this.modifiers = modifiers;
        this.name = name;
        this.declaringType = declaringType;
    }

    public SignatureImpl(String stringRep) {
        this.stringRep = stringRep;
    }

    public int getModifiers() {
        if (modifiers == -1) {
            // Field 0 is parsed as hexadecimal; for example "9" gives 9, which is public static.
            modifiers = SignatureStrings.modifiers(stringRep);
        }
        return modifiers;
    }

    public String getName() {
        if (name == null) {
            // Field 1 is the name. When stringRep has fewer fields, "" is cached and the string is
            // not read again.
            name = SignatureStrings.field(stringRep, 1);
        }
        return name;
    }

    /** 声明类型 */
    public Class getDeclaringType() {
        if (declaringType == null) {
            // Field 2 is loaded as a class. An unknown type name gives null, so that lookup is
            // repeated on every call.
            declaringType = typeAt(2);
        }
        return declaringType;
    }

    /** 声明类型的名字 */
    public String getDeclaringTypeName() {
        // A null declaring type is shown as "ANONYMOUS".
        return SignatureStrings.typeName(getDeclaringType());
    }

    /** 从字符串形式的第 n 个字段解析类型 */
    public Class typeAt(int n) {
        // Types load through this class's loader, or through SignatureStrings' loader when that is
        // null.
        return SignatureStrings.type(stringRep, n, getClass().getClassLoader());
    }

    /** 用给定的格式化器生成签名文本 */
    public abstract String describe(SignatureFormatter maker);
}
