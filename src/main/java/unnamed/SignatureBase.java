package unnamed;

/**
 * Base of signatures given either by modifiers, name and declaring type, or by their string form,
 * which is read lazily (see SignatureStrings).
 */
public abstract class SignatureBase {

    public int modifiers = -1;
    public String name;
    public Class declaringType;
    public String stringRep;

    public SignatureBase(int modifiers, String name, Class declaringType) {
        this.modifiers = modifiers;
        this.name = name;
        this.declaringType = declaringType;
    }

    public SignatureBase(String stringRep) {
        this.stringRep = stringRep;
    }

    /** The type in field n of the string form. */
    public Class typeAt(int n) {
        return SignatureStrings.type(stringRep, n, getClass().getClassLoader());
    }

    /** Text of this signature, type names given by the printer. */
    public abstract String describe(TypeNamePrinter printer);
}
