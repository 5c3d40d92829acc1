/*
 * Single-method callback that receives locally stored ride-code info, which may be null.
 */
package unnamed;

import com.common.res.http.bean.subway.UserQrInfo;

/**
 * 本地乘车码信息读取回调；没有保存过或不属于当前用户时为 null。
 */
public interface UserQrCallback {

    void onInfoLoaded(UserQrInfo qrInfo);
}
