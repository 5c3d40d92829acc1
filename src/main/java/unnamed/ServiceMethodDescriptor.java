/*
 * Describes a reflected method through the MemberInfo interface. The constructor wraps the
 * signature string in a TypePatternImpl, which serves as the return info, and splits the
 * comma-separated parameter names once. Parameter types are read from the Method on each call.
 * toString combines name, parameter types, names and return name into one line.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.StringTokenizer;

/**
 * Describes a named method together with its declared parameter names.
 */
@SuppressWarnings("unchecked")
public class ServiceMethodDescriptor implements MemberInfo {

    private final String name;
    private final ErrorInfo signature;
    private final Method method;
    /**
     * Starts empty; the constructor always replaces it with the parsed names.
     */
    private String[] paramNames= {};
    private final ClassInfo returnType;

    public ServiceMethodDescriptor(String name, String signature, Method method, ClassInfo returnType, String paramNames) {
        this.name = name;
        this.signature = new TypePatternImpl(signature);
        this.method = method;
        this.returnType = returnType;
        this.paramNames = parseParamNames(paramNames);
    }

    /**
     * Splits on commas and trims each token; StringTokenizer skips empty tokens, so "a,,b" gives
     * two names and "" gives an empty array, shifting later names toward earlier parameters.
     */
    private String[] parseParamNames(String paramNames) {
        StringTokenizer st = new StringTokenizer(paramNames, ",");
        String[] names = new String[st.countTokens()];
        for (int i = 0; i < names.length; i++) {
            names[i] = st.nextToken().trim();
        }
        return names;
    }

    @Override
    public ClassInfo getDeclaringInfo() {
        return returnType;
    }

    @Override
    public String[] getParameterNames() {
        return this.paramNames;
    }

    @Override
    public ClassInfo<?>[] getParameterInfos() {
        // Built fresh on each call by converting every reflected parameter type through
        // TypeReferences.fromClass.
        Class<?>[] types = method.getParameterTypes();
        ClassInfo[] info = new ClassInfo[types.length];
        for (int i = 0; i < info.length; i++) {
            info[i] = TypeReferences.fromClass(types[i]);
        }
        return info;
    }

    @Override
    public ErrorInfo getReturnInfo() {
        return signature;
    }

    @Override
    public int getModifiers() {
        return method.getModifiers();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        // For example, name "save", two parameters and names "key,count" give "save(<type1>
        // key,<type2> count) : <return name>".
        StringBuffer sb = new StringBuffer();
        sb.append(getName());
        sb.append("(");
        ClassInfo<?>[] params = getParameterInfos();
        for (int i = 0; i < params.length; i++) {
            sb.append(params[i].getName());
            // Names are matched to parameters by position; a parameter without a name is shown
            // by its type only.
            if (paramNames != null && i < paramNames.length && paramNames[i] != null) {
                sb.append(" ");
                sb.append(paramNames[i]);
            }
            // Commas go only between parameters, never after the last one.
            if ((i + 1) < params.length) {
                sb.append(",");
            }
        }
        // The return part comes from the signature pattern's name, not from the Method.
        sb.append(") : ").append(getReturnInfo().getName());
        return sb.toString();
    }
}
