/*
 * Shows photo tips before the portrait capture. The caller wires the button to start the camera.
 */
package cn.obdavio.sdk.wiiauth.page;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import cn.obdavio.sdk.wiiauth.base.BasePage;

/**
 * 拍照前的提示，按钮开始拍摄人像。
 */
public class TakePictureTipsPage extends BasePage {

    private final TextView button;

    public TakePictureTipsPage(Context context) {
        super(context);
        addTitle("拍摄人像");
        addText("请在光线充足处正对镜头，露出完整面部，不要佩戴帽子和墨镜");
        button = addButton("开始拍照");
    }

    /**
     * Replaces any previous listener. Until one is set, tapping does nothing.
     */
    public void setBtnClickListener(View.OnClickListener listener) {
        button.setOnClickListener(listener);
    }
}
