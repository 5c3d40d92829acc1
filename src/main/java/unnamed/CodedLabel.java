/*
 * Adds a short numeric code and a text label to ContentStore.
 */
package unnamed;

public interface CodedLabel extends ContentStore {
    short getCode();

    String getLabel();
}
