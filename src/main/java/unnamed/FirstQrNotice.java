package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.fragment.MessageDialog;

/**
 * 第一次成功出示地铁乘车码时的使用提示；每个用户只提示一次。
 */
public class FirstQrNotice {

    private static final String PREFS = "yct_mrt_qrcode_notice";
    private static final String KEY_SHOWN = "first_qr_notice_shown_";

    private final BaseActivity activity;

    public FirstQrNotice(BaseActivity activity) {
        this.activity = activity;
    }

    public void show() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String key = KEY_SHOWN + UserManager.getInstance(activity).getUserId();
        if (prefs.getBoolean(key, false)) {
            return;
        }
        prefs.edit().putBoolean(key, true).apply();
        MessageDialog.MessageDialogBuilder.create()
                .setTitle("乘车提示")
                .setContent("进出站时请将乘车码对准闸机扫码处；出站后车费将通过已开通的免密支付渠道扣款")
                .setLeftText("知道了")
                .buildAndShow(activity.getSupportFragmentManager());
    }
}
