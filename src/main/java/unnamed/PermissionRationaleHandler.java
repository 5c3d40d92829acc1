package unnamed;

import java.util.List;

/**
 * 需要向用户说明权限用途时的回调。beforeRequest 为 true 表示在向系统申请之前，
 * false 表示系统申请被拒绝之后；需要说明时调用 scope.showRequestReasonDialog。
 */
public interface PermissionRationaleHandler {
    void onExplainReason(PermissionRequester scope, List<String> deniedList, boolean beforeRequest);
}
