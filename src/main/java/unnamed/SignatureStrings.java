package unnamed;

import java.lang.reflect.Array;
import java.util.StringTokenizer;

/**
 * Reads the string form of a signature: fields separated by '-' (0 modifiers in hex, 1 name,
 * 2 declaring type, 3 and on depending on the kind), list entries inside a field separated by ':'.
 */
public final class SignatureStrings {

    private SignatureStrings() {
        throw new AssertionError("No instances!");
    }

    /** The n-th field, or "" when the string has fewer fields. */
    public static String field(String rep, int n) {
        int start = 0;
        for (int i = 0; i < n; i++) {
            start = rep.indexOf('-', start);
            if (start == -1) {
                return "";
            }
            start++;
        }
        int end = rep.indexOf('-', start);
        return end == -1 ? rep.substring(start) : rep.substring(start, end);
    }

    public static int modifiers(String rep) {
        return Integer.parseInt(field(rep, 0), 16);
    }

    public static String[] strings(String rep, int n) {
        StringTokenizer st = new StringTokenizer(field(rep, n), ":");
        String[] out = new String[st.countTokens()];
        for (int i = 0; i < out.length; i++) {
            out[i] = st.nextToken();
        }
        return out;
    }

    public static Class type(String rep, int n, ClassLoader loader) {
        return toClass(field(rep, n), loader);
    }

    public static Class[] types(String rep, int n, ClassLoader loader) {
        String[] names = strings(rep, n);
        Class[] out = new Class[names.length];
        for (int i = 0; i < out.length; i++) {
            out[i] = toClass(names[i], loader);
        }
        return out;
    }

    /** Loads a type by its source name (primitives and "X[]" arrays included); null when unknown. */
    public static Class toClass(String name, ClassLoader loader) {
        if (name.endsWith("[]")) {
            Class component = toClass(name.substring(0, name.length() - 2), loader);
            return component == null ? null : Array.newInstance(component, 0).getClass();
        }
        switch (name) {
            case "*": return Object.class;
            case "boolean": return boolean.class;
            case "byte": return byte.class;
            case "char": return char.class;
            case "short": return short.class;
            case "int": return int.class;
            case "long": return long.class;
            case "float": return float.class;
            case "double": return double.class;
            case "void": return void.class;
            default:
                try {
                    return Class.forName(name, false, loader != null ? loader : SignatureStrings.class.getClassLoader());
                } catch (ClassNotFoundException e) {
                    return null;
                }
        }
    }

    /** Source form of a type name: arrays as "X[]". */
    public static String typeName(Class type) {
        if (type == null) {
            return "ANONYMOUS";
        }
        if (type.isArray()) {
            return typeName(type.getComponentType()) + "[]";
        }
        return type.getName().replace('$', '.');
    }

    public static String modifierText(int modifiers) {
        String text = java.lang.reflect.Modifier.toString(modifiers);
        return text.length() == 0 ? "" : text + " ";
    }
}
