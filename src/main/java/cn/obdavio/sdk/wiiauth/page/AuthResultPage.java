/*
 * Builds the final result page from BasePage helpers: a title, a result line, a hidden red reason
 * line and a done button. A caller picks one of the setAuth… methods to fill the result line with
 * a mode label, and may then call setAuthFailReason. That switches the title to failure and
 * reveals the reason. The button's action is supplied through setBtnListener.
 */
package cn.obdavio.sdk.wiiauth.page;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import cn.obdavio.sdk.wiiauth.base.BasePage;

/**
 * 认证结果页：认证方式与服务端的结果串；有失败原因时标题为“认证失败”并显示原因。按钮结束流程。
 */
public class AuthResultPage extends BasePage {

    private final TextView titleView;
    private final TextView resultView;
    private final TextView reasonView;
    private final TextView button;

    public AuthResultPage(Context context) {
        super(context);
        titleView = addTitle("认证完成");
        resultView = addText("");
        reasonView = addText("");
        // Opaque red in ARGB.
        reasonView.setTextColor(0xFFE5453C);
        // Takes no space until setAuthFailReason shows it.
        reasonView.setVisibility(GONE);
        button = addButton("完成");
    }

    /** 证件认证（模式 64）的结果 */
    public void setAuth64Result(String resStr) {
        setResult("证件认证", resStr);
    }

    /** 读卡 + 人像比对的结果 */
    public void setAuth66DecAndPicture(String resStr) {
        setResult("读卡人像认证", resStr);
    }

    /** 录入证件信息 + 人像比对的结果 */
    public void setAuth66InputAndPicture(String resStr) {
        setResult("人像比对认证", resStr);
    }

    /**
     * Never reverts to the success title, so call it only for failures. An empty or null reason
     * shows a generic "not passed" text.
     */
    public void setAuthFailReason(String reason) {
        titleView.setText("认证失败");
        reasonView.setText(TextUtils.isEmpty(reason) ? "认证未通过" : reason);
        reasonView.setVisibility(VISIBLE);
    }

    public void setBtnListener(View.OnClickListener listener) {
        button.setOnClickListener(listener);
    }

    /**
     * An empty resStr shows only the label. resStr "A" shows the label, a full-width colon, and
     * then A.
     */
    private void setResult(String mode, String resStr) {
        resultView.setText(TextUtils.isEmpty(resStr) ? mode : mode + "：" + resStr);
    }
}
