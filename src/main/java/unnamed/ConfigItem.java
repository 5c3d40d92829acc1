/*
 * Read-only description of a configuration entry: its name, value class, mode and version.
 */
package unnamed;

public interface ConfigItem {

    String getName();

    Class getClassType();

    int getMode();

    int getVersion();

}
