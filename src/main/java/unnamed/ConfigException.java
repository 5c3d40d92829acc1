/*
 * A checked exception that carries an optional message and no cause.
 */
package unnamed;

public final class ConfigException extends Exception {
    public ConfigException() {
        super();
    }

    public ConfigException(String message) {
        super(message);
    }
}
