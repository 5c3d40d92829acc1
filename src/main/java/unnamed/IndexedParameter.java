/*
 * Holds a parameter's class, name and position as a ConfigItem. The position doubles as the
 * version and the mode is fixed at -1, so toString gives, for example, "id:2".
 */
package unnamed;

public class IndexedParameter implements ConfigItem {
    public Class type;
    public String name;
    public int index;

    public IndexedParameter(Class type, String name, int index) {
        this.type = type;
        this.name = name;
        this.index = index;
    }

    @Override
    public int getVersion() {
        return this.index;
    }

    @Override
    public int getMode() {
        return -1;
    }

    @Override
    public Class getClassType() {
        return this.type;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.getName() + ":" + this.getVersion();
    }
}
