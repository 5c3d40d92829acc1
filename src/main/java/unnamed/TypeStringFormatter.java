package unnamed;

/**
 * Lays out the parts of a member's text: modifiers, name, parameter list and return types.
 */
public class TypeStringFormatter {

    public String formatModifiers(int modifiers) {
        return SignatureStrings.modifierText(modifiers);
    }

    /** The type's name, or the given name when there is no type. */
    public String formatName(Class type, String name) {
        return type == null ? name : SignatureStrings.typeName(type);
    }

    /** Appends "(A, B)". */
    public void appendParameterTypes(StringBuffer buf, Class[] types) {
        buf.append('(');
        appendTypes(buf, types);
        buf.append(')');
    }

    /** Appends " : A, B", or nothing when there are none. */
    public void appendReturnTypes(StringBuffer buf, Class[] types) {
        if (types == null || types.length == 0) {
            return;
        }
        buf.append(" : ");
        appendTypes(buf, types);
    }

    private void appendTypes(StringBuffer buf, Class[] types) {
        if (types == null) {
            return;
        }
        for (int i = 0; i < types.length; i++) {
            if (i > 0) {
                buf.append(", ");
            }
            buf.append(SignatureStrings.typeName(types[i]));
        }
    }
}
