/*
 * Checks the account's real-name status through AcctListHolder before a card upgrade, with the
 * result arriving asynchronously in RealNameCallback. Callback.onUpgradeDone is the only outcome
 * reported to the caller. An unverified account ends in a toast and the real-name screen, and a
 * failed query ends in a toast alone.
 */
package unnamed;

import android.os.Bundle;
import android.widget.Toast;

import com.common.res.service.realname.IRealNameService;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.realname.QueryRealNameResp;

/**
 * 普通卡升级记名卡前确认账户已实名：已实名（real_name_flag 2）时回调 onUpgradeDone，
 * 否则先进入实名认证。
 */
public class UpgradeHelper extends BasePresenter {

    /** 账户已实名 */
    public static final int REAL_NAME_DONE = 2;

    public interface Callback {
        void onUpgradeDone();
    }

    private final Callback callback;
    private final AcctListHolder realNameRepository;

    public UpgradeHelper(BaseActivity activity, BusinessResultCallback iPost, Callback callback) {
        super(activity, iPost);
        this.callback = callback;
        this.realNameRepository = new AcctListHolder(activity, iPost);
    }

    public void startUpgrade() {
        realNameRepository.getRealName(new RealNameCallback<QueryRealNameResp>() {
            @Override
            public void onSuccess(QueryRealNameResp resp) {
                Integer flag = resp.getReal_name_flag();
                // A missing flag counts as not verified; the null check also keeps the Integer
                // unboxing from throwing.
                if (flag != null && flag == REAL_NAME_DONE) {
                    callback.onUpgradeDone();
                    return;
                }
                Toast.makeText(baseActivity.getApplicationContext(), "升级记名卡需先完成实名认证", Toast.LENGTH_SHORT).show();
                // The service is looked up by its route path. If none is registered, the user sees
                // only the toast.
                IRealNameService service = ServiceRouter.getService(IRealNameService.class, "/RealNameService/MegLiveService");
                if (service != null) {
                    service.startRealName(baseActivity, IRealNameService.STATUS_NONE, null);
                }
            }

            @Override
            public void onFailed(int code, String msg, Bundle data) {
                // No callback is made on failure.
                Toast.makeText(baseActivity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
