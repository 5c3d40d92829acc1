/*
 * Prompts the user to place the ID card on a Bluetooth reader. Its button's action, set by the
 * caller, starts or retries reading.
 */
package cn.obdavio.sdk.wiiauth.page;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.obdavio.sdk.wiiauth.base.BasePage;

/**
 * 蓝牙读卡：提示把身份证放到读卡器上，按钮开始（重新）读卡。
 */
public class ReadIdCardBlePage extends BasePage {

    private final TextView button;

    public ReadIdCardBlePage(Context context) {
        super(context);
        addTitle("读取身份证");
        addText("请打开蓝牙读卡器，将身份证平放在读卡器上，读卡过程中保持不动");
        button = addButton("开始读卡");
    }

    /**
     * Replaces any earlier listener, so the caller decides what a retry does.
     */
    public void setBtnListener(View.OnClickListener listener) {
        button.setOnClickListener(listener);
    }
}
