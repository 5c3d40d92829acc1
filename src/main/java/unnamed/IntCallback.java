/*
 * Deprecated callback that receives one integer status result.
 */
package unnamed;

@Deprecated
public interface IntCallback {
    void onResult(int status);
}
