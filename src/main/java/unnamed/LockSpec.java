/*
 * Signature entry for a lock on a class, rendered as lock(TypeName). The class comes from the
 * Class constructor; with the String constructor the field stays null and is looked up through
 * typeAt(3) on first use.
 */
package unnamed;

public class LockSpec extends SignatureBase implements LockSignature {

    private Class type;

    public LockSpec(Class type) {
        super(8, "lock", type);
        this.type = type;
    }

    // resolved lazily when not given to the constructor
    public Class getType() {
        if (type == null) {
            type = typeAt(3);
        }
        return type;
    }

    @Override
    public String describe(TypeNamePrinter printer) {
        if (type == null) {
            type = typeAt(3);
        }
        return "lock(" + printer.typeName(type) + ")";
    }

    public LockSpec(String msg) {
        super(msg);
    }
}
