/*
 * Holds a private long version constant of 1, visible only inside this class.
 */
package unnamed;

public class VersionHolder {
    private static final long VERSION = 1l;

}
