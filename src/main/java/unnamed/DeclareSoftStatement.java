/*
 * Holds a "declare soft" statement: its declaring type, a type pattern, and an exception type
 * resolved when the object is built. The exception class is looked up by name with the declaring
 * class's loader. If it is not found, the name is kept, resolveType throws for it later, and
 * toString prints the name instead of the resolved type.
 */
package unnamed;

public class DeclareSoftStatement implements TypeSignatureProvider {

    private ClassInfo<?> declaringType;
    private ClassInfo<?> resolvedType;
    private String unresolvedTypeName;
    private ErrorInfo pattern;

    public DeclareSoftStatement(ClassInfo<?> declaringType, String typePattern, String exceptionTypeName) {
        this.declaringType = declaringType;
        this.pattern = new TypePatternImpl(typePattern);
        try {
            // Passing false loads the class without running its static initialisers.
            this.resolvedType = TypeReferences.of(Class.forName(exceptionTypeName, false, declaringType.getRawClass().getClassLoader()));
        } catch (ClassNotFoundException ex) {
            // keep the name so it can be reported later
            this.unresolvedTypeName = exceptionTypeName;
        }
    }

    @Override
    public ClassInfo getType() {
        return this.declaringType;
    }

    @Override
    public ClassInfo resolveType() throws ClassNotFoundException {
        // A lookup that failed in the constructor is reported here on each call, not at
        // construction.
        if (this.unresolvedTypeName != null) {
            throw new ClassNotFoundException(this.unresolvedTypeName);
        }
        return this.resolvedType;
    }

    @Override
    public ErrorInfo getPattern() {
        return this.pattern;
    }

    @Override
    public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("declare soft : ");
        sb.append(this.unresolvedTypeName == null ? this.resolvedType.getName() : this.unresolvedTypeName);
        sb.append(" : ");
        sb.append(getPattern().getPatternText());
        return sb.toString();
    }
}
