/*
 * Decides whether the signed-in user may use the metro ride code and reports one of four results
 * to an IMrtPower callback. A blank user id or a logged-out user is reported at once with no
 * request; otherwise the metro service is queried through QrcodeService and the reply or failure
 * is mapped to a result.
 */
package unnamed;

import android.text.TextUtils;

import com.common.res.http.bean.cityqrcode.YctbServiceQueryResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.subway.bean.IMrtPower;

/**
 * 检查用户能否使用地铁乘车码：未登录、地铁乘车码业务未对其开放、可以使用、网络故障四种结果。
 */
public class MrtPowerChecker extends BasePresenter {

    /** 地铁乘车码的业务编号 */
    public static final String SERVICE_NO_MRT = "mrt";

    private final QrcodeService service;

    public MrtPowerChecker(BaseActivity activity) {
        super(activity);
        service = new QrcodeService(activity);
    }

    public void checkPower(String userId, BaseActivity activity, final IMrtPower result) {
        // Both checks must pass before any network call is made.
        if (TextUtils.isEmpty(userId) || !UserManager.getInstance(activity).isLogin()) {
            result.userNotLogIn();
            return;
        }
        service.queryService(SERVICE_NO_MRT, QrcodeService.OPER_QUERY, false, new ResponseCallback<YctbServiceQueryResp>() {
            @Override
            public void onSuccess(YctbServiceQueryResp resp) {
                // Only state 1 grants access; a null reply or any other state counts as not
                // permitted.
                if (resp != null && resp.getState() == 1) {
                    result.userIsPermission();
                } else {
                    result.userIsNotPermission();
                }
            }

            @Override
            public void onFailure(int errCode, String errMsg, boolean hasShowToast) {
                // Transport failures (connection, timeout, unknown) come back as negative codes;
                // a server answer with an error code means the service is not open to this user.
                if (errCode < 0) {
                    result.onNetErr();
                } else {
                    result.userIsNotPermission();
                }
            }
        });
    }
}
