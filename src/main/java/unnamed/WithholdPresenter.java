/*
 * Tracks whether a self-exit is still allowed: refresh asks QrQueryClient for the supply counts,
 * and exitStatusOf maps this month's and today's counts to 0, 1 or 2, which getSelfExitStatus then
 * returns. The status stays -1 until a successful refresh and keeps its last value when a response
 * carries data of another type.
 */
package unnamed;

import com.common.res.http.bean.subway.YctbMrtSupplyResp;
import com.pellato.base.baseview.BaseActivity;

/**
 * 自助出站次数：从补登校验服务取当月、当日的自助出站次数，算出能否再自助出站。
 * <ul>
 * <li>0：可以补录进闸车站后出站</li>
 * <li>1：当月已用满 3 次</li>
 * <li>2：当日已用满 1 次</li>
 * <li>-1：还没有查到</li>
 * </ul>
 */
public class WithholdPresenter extends BasePresenter {

    public static final int MONTHLY_LIMIT = 3;
    public static final int DAILY_LIMIT = 1;

    private final int busiType;
    private final QrQueryClient client;
    private int selfExitStatus = -1;

    public WithholdPresenter(BaseActivity activity, int busiType) {
        super(activity);
        this.busiType = busiType;
        this.client = new QrQueryClient(activity);
    }

    public int getBusiType() {
        return busiType;
    }

    /**
     * 重新查询自助出站次数；失败时保留上次的结果。
     */
    public void refresh() {
        client.querySupplyCount(new RequestCallback() {
            @Override
            public void onSuccess(BusinessResultCallback.ResultCode2 type, int code, String msg, Object data) {
                if (data instanceof YctbMrtSupplyResp) {
                    selfExitStatus = exitStatusOf((YctbMrtSupplyResp) data);
                }
            }
        });
    }

    public int getSelfExitStatus() {
        return selfExitStatus;
    }

    /**
     * 当月次数优先：当月满 3 次为 1，否则当日满 1 次为 2，否则 0。
     */
    public static int exitStatusOf(YctbMrtSupplyResp resp) {
        // Month wins: 3 this month and 1 today give 1; 2 this month and 1 today give 2; 2 and 0
        // give 0.
        if (resp.getmRefreshCount() >= MONTHLY_LIMIT) {
            return 1;
        }
        if (resp.getdRefreshCount() >= DAILY_LIMIT) {
            return 2;
        }
        return 0;
    }
}
