/*
 * Declares one method, request, that takes a long count n.
 */
package unnamed;

public interface Requestable {

    void request(long n);
}
