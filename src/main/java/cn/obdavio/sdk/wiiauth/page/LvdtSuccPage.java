/*
 * Shows a static message that liveness passed and data is being submitted. It has no controls.
 */
package cn.obdavio.sdk.wiiauth.page;

import android.content.Context;

import cn.obdavio.sdk.wiiauth.base.BasePage;

/**
 * 活体检测通过，正在提交认证数据。
 */
public class LvdtSuccPage extends BasePage {

    public LvdtSuccPage(Context context) {
        super(context);
        addTitle("活体检测完成");
        addText("正在提交认证数据，请稍候");
    }
}
