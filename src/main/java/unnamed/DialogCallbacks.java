/*
 * Holds one nested listener with a no-argument dismiss callback.
 */
package unnamed;

public interface DialogCallbacks {

    interface DismissListener {

        void onDismiss();
    }
}
