package unnamed;

/**
 * Base of member signatures: modifiers, name and declaring class, given directly or read lazily
 * from the string form (see SignatureStrings).
 */
public abstract class MemberBase {

    public int modifiers = -1;
    public String name;
    public Class declaringClass;
    public String stringRep;

    public MemberBase(int modifiers, String name, Class declaringClass) {
        this.modifiers = modifiers;
        this.name = name;
        this.declaringClass = declaringClass;
    }

    public MemberBase(String stringRep) {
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

    public Class getDeclaringClass() {
        if (declaringClass == null) {
            declaringClass = SignatureStrings.type(stringRep, 2, getClass().getClassLoader());
        }
        return declaringClass;
    }

    /** Name of the declaring class. */
    public String getFullName() {
        return SignatureStrings.typeName(getDeclaringClass());
    }

    /** The ':'-separated names in field n of the string form. */
    public String[] readStrings(int n) {
        return SignatureStrings.strings(stringRep, n);
    }

    /** The ':'-separated types in field n of the string form. */
    public Class[] readTypes(int n) {
        return SignatureStrings.types(stringRep, n, getClass().getClassLoader());
    }

    /** Text of this member, laid out by the formatter. */
    public abstract String toGenericString(TypeStringFormatter formatter);
}
