/*
 * Checks whether the user has trips waiting for supplementary registration, and if so shows a
 * dialog whose right button opens the ride records page. check() sends the query through
 * QrQueryClient, countPending() counts the qualifying entries, and prompt() shows the dialog. Two
 * flags govern repeated calls: checking turns away calls while a query is in flight, and prompted
 * stops any further query once the dialog has been shown.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.res.http.bean.subway.SupplyTrans;
import com.common.res.http.bean.subway.YctbMrtSupplyQryResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.fragment.SelectDialog;

import java.util.List;

/**
 * 出示地铁乘车码后检查有没有待补登的行程；有的话提示一次，可前往乘车记录补登。
 */
public class RideCheckPresenter extends BasePresenter {

    /** 补登记录状态：1 待补登，3 补登失败，需要用户处理 */
    private static final String STATUS_WAITING = "1";
    private static final String STATUS_FAILED = "3";

    private final QrQueryClient client;
    private boolean prompted;
    private boolean checking;

    public RideCheckPresenter(BaseActivity activity) {
        super(activity);
        client = new QrQueryClient(activity);
    }

    public void check() {
        // One reminder per page is enough; the QR code is refreshed every second and calls this
        // each time.
        if (prompted || checking) {
            return;
        }
        // Set before the request so that a refresh arriving while the query runs returns early.
        // The callbacks clear it.
        checking = true;
        client.querySupplyTrans(null, 2, new RequestCallback() {
            @Override
            public void onSuccess(BusinessResultCallback.ResultCode2 type, int code, String msg, Object data) {
                if (!(data instanceof YctbMrtSupplyQryResp)) {
                    return;
                }
                checking = false;
                // Any pending trip triggers the dialog. For example, statuses ["2", "3"] give a
                // count of 1.
                if (countPending(((YctbMrtSupplyQryResp) data).getTranList()) > 0) {
                    prompt();
                }
            }

            @Override
            public void onFailure(BusinessResultCallback.ResultCode2 type, int code, String msg) {
                checking = false;
            }
        });
    }

    /**
     * Counts entries in the waiting or failed status. A null list counts as zero and null entries
     * are skipped, so [null, "1", "2", "3"] yields 2.
     */
    static int countPending(List<SupplyTrans> list) {
        int count = 0;
        if (list != null) {
            for (SupplyTrans trans : list) {
                if (trans != null && (STATUS_WAITING.equals(trans.getStatus()) || STATUS_FAILED.equals(trans.getStatus()))) {
                    count++;
                }
            }
        }
        return count;
    }

    private void prompt() {
        // No dialog is shown for a missing or finishing activity. prompted stays false, so a later
        // check() can query again.
        if (baseActivity == null || baseActivity.isFinishing()) {
            return;
        }
        // Set before showing, so this presenter sends no further queries after the dialog appears.
        prompted = true;
        SelectDialog.SelectDialogBuilder.create()
                .setTitle("待补登行程")
                .setContent("您有行程未找到完整的乘车记录，请在7天内补齐信息")
                .setButtons("稍后", "去补登")
                .buildAndShow(baseActivity.getSupportFragmentManager())
                .setRightClickListener(new SelectDialog.SelectDialogClickListener() {
                    @Override
                    public void onClick7() {
                        // Only the right button navigates. It passes orderType 2 and orderStatus 0
                        // as route extras.
                        ARouter.getInstance().build("/ride/records")
                                .withInt("orderType", 2)
                                .withInt("orderStatus", 0)
                                .navigation();
                    }
                });
    }
}
