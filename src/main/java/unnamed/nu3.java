package unnamed;

/**
 * 签名基类：修饰符、名字和声明类型，可直接给出，也可从字符串形式（见 SignatureStrings）按需解析。
 */
public abstract class nu3 {
    /** 空的名字列表 */
    public static final String[] c = new String[0];
    /** 空的类型列表 */
    public static final Class[] d = new Class[0];

    public int modifiers = -1;
    public String name;
    public Class declaringType;
    public String stringRep;

    public nu3(int modifiers, String name, Class declaringType) {
        this.modifiers = modifiers;
        this.name = name;
        this.declaringType = declaringType;
    }

    public nu3(String stringRep) {
        this.stringRep = stringRep;
    }

    public int getModifiers() {
        if (modifiers == -1) {
            modifiers = SignatureStrings.modifiers(stringRep);
        }
        return modifiers;
    }

    public String getName() {
        if (name == null) {
            name = SignatureStrings.field(stringRep, 1);
        }
        return name;
    }

    /** 声明类型 */
    public Class a() {
        if (declaringType == null) {
            declaringType = w(2);
        }
        return declaringType;
    }

    /** 声明类型的名字 */
    public String o() {
        return SignatureStrings.typeName(a());
    }

    /** 从字符串形式的第 n 个字段解析类型 */
    public Class w(int n) {
        return SignatureStrings.type(stringRep, n, getClass().getClassLoader());
    }

    /** 用给定的格式化器生成签名文本 */
    public abstract String s(SignatureFormatter maker);
}
