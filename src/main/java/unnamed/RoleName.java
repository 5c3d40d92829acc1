/*
 * NamePath that holds one non-null role string. matches tests it against a comma-separated list,
 * and equality and hashing follow that string.
 */
package unnamed;

public class RoleName
        implements NamePath {

    private final String value;

    public RoleName(String value) {
        if (value == null) {
            throw new IllegalArgumentException();
        }

        this.value = value;
    }

    @Override
    public NamePath parent() {
        // The parent is a new RoleName with the same value, so it compares equal to this one.
        return new RoleName(value());
    }

    @Override
    public String value() {
        return this.value;
    }

    @Override
    public boolean matches(String roleExpr) {
        // Only spaces are removed before splitting. For example, "admin, user" becomes
        // ["admin","user"], which matches the value "user". A null roleExpr throws
        // NullPointerException.
        for (String role : roleExpr.replaceAll(" ", "")
                                   .split(",")) {
            if (this.value.equals(role)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Comparing getClass means an instance of a subclass is never equal to a plain RoleName.
        if ((other == null) || (getClass() != other.getClass())) {
            return false;
        }

        RoleName path = (RoleName) other;
        return this.value.equals(path.value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value();
    }
}
