/*
 * Saves the optional fields of an AttachInfo into shared preferences, then requires a login token.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.tool.model.AttachInfo;
import com.tool.retain.SPrefUtil;

/**
 * 处理网页传来的附加信息：把白名单标志、刷卡城市、消费卡城市与登录令牌存入 SDK 配置，刷卡时据此判断。
 * 返回 0 成功；令牌为空返回 103。
 */
public class AttachInfoHandler {

    private final Context context;

    public AttachInfoHandler(Context context) {
        this.context = context;
    }

    public int handle(AttachInfo attachInfo) {
        SPrefUtil prefs = SPrefUtil.getInstance(context);
        // Each optional field is written only when non-empty, so a blank value leaves the earlier
        // stored value in place.
        if (!TextUtils.isEmpty(attachInfo.getWhiteUserFlag())) {
            prefs.setValue("whiteUserFlag", attachInfo.getWhiteUserFlag());
        }
        if (!TextUtils.isEmpty(attachInfo.getPos_city())) {
            prefs.setValue("postCity", attachInfo.getPos_city());
        }
        if (!TextUtils.isEmpty(attachInfo.getConsumecardcity())) {
            prefs.setValue("consumecardcity", attachInfo.getConsumecardcity());
        }
        // The optional fields are already saved when this returns 103; only the stored token is
        // left unchanged.
        if (TextUtils.isEmpty(attachInfo.getLoginToken())) {
            return 103;
        }
        prefs.setValue("cur_account_token", attachInfo.getLoginToken());
        return 0;
    }
}
