/*
 * Signature of a code member holding parameter types, names and exception types. These are either
 * given directly or, for parameter types, derived later from the string form passed to the
 * superclass.
 */
package unnamed;

/**
 * 代码签名（方法、构造、初始化块）：在基本签名之上加参数类型、参数名和异常类型。
 */
public abstract class CodeSignatureImpl extends SignatureImpl {

    public Class[] parameterTypes;
    public String[] parameterNames;
    public Class[] exceptionTypes;

    public CodeSignatureImpl(int modifiers, String name, Class declaringType, Class[] parameterTypes,
               String[] parameterNames, Class[] exceptionTypes) {
        super(modifiers, name, declaringType);
        this.parameterTypes = parameterTypes;
        this.parameterNames = parameterNames;
        this.exceptionTypes = exceptionTypes;
    }

    /**
     * This constructor leaves all three arrays null.
     */
    public CodeSignatureImpl(String stringRep) {
        super(stringRep);
    }

    /** 参数类型 */
    public Class[] getParameterTypes() {
        // Parsed on first call from stringRep, with index 3 and this class's loader, then cached
        // in the public field. Names and exception types have no such fallback here.
        if (parameterTypes == null) {
            parameterTypes = SignatureStrings.types(stringRep, 3, getClass().getClassLoader());
        }
        return parameterTypes;
    }
}
