/*
 * Reads the stored code info through QrStore on every call and compares its lock time with the
 * current clock.
 */
package unnamed;

import com.common.res.http.bean.subway.UserQrInfo;
import com.pellato.base.baseview.BaseActivity;

/**
 * 补登后本地乘车码会被锁定一段时间（statusLockedTime）；锁定期过后码状态可能已变，需要重新查询。
 * isReady 为 true 表示锁定期已过、应当重新查询渠道状态和码数据。
 */
public class StateChecker {

    private final QrStore store;

    public StateChecker(BaseActivity activity) {
        store = new QrStore(activity.getApplicationContext());
    }

    public boolean isReady() {
        UserQrInfo info = store.getInfo();
        if (info == null) {
            return false;
        }
        // A lock time of 0 or less means no lock, so the result is false. For example, with a lock
        // of 1000, a clock of 1500 gives true and a clock of 900 gives false.
        long lockedUntil = info.getStatusLockedTime();
        return lockedUntil > 0 && System.currentTimeMillis() >= lockedUntil;
    }
}
