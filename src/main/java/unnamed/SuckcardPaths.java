/*
 * Route path constants for the suckcard module, all under the /suckcard group: one container
 * activity path and seven further route paths, each a fixed string used as a router key.
 */
package unnamed;

public class SuckcardPaths {

    public static final String containerActivityPath = "/suckcard/ContainerActivity";

    public static final String initPath = "/suckcard/init";

    public static final String preparePath = "/suckcard/prepare";

    public static final String applyPath = "/suckcard/apply";

    public static final String refundRetryPath = "/suckcard/refund_retry";

    public static final String registerPath = "/suckcard/register";

    public static final String resultPath = "/suckcard/result";

    public static final String suckcardPath = "/suckcard/suckcard";

}
