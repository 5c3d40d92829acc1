package unnamed;

/**
 * Prints type names for signature texts.
 */
public class TypeNamePrinter {

    public String typeName(Class type) {
        return SignatureStrings.typeName(type);
    }
}
