/*
 * Signature for an "unlock" call on one class. Built from a Class, it keeps that class directly.
 * Built from a string, it resolves the class through typeAt(3) on the first getTargetClass or
 * describe call and caches it. describe formats the result as "unlock(" plus the formatter's type
 * name plus ")", for example "unlock(Foo)".
 */
package unnamed;

public class UnlockClassRef extends SignatureImpl implements UnlockSignature {

    private Class targetClass;

    public UnlockClassRef(Class targetClass) {
        super(8, "unlock", targetClass);
        this.targetClass = targetClass;
    }

    public Class getTargetClass() {
        // 未持有类时按需解析
        if (this.targetClass == null) {
            this.targetClass = typeAt(3);
        }
        return this.targetClass;
    }

    @Override
    public String describe(SignatureFormatter builder) {
        if (this.targetClass == null) {
            this.targetClass = typeAt(3);
        }
        String args = builder.typeName(this.targetClass);
        return "unlock(" + args + ")";
    }

    /**
     * targetClass stays null here until the first getTargetClass or describe call fills it.
     */
    public UnlockClassRef(String args) {
        super(args);
    }

}
