/*
 * Declares access to a raw java.util.Stack, plus a separate clearStack operation.
 */
package unnamed;

import java.util.Stack;

public interface ActivityStack {

    Stack getStack();

    void clearStack();
}
