/*
 * Shows one image and a button that opens an external booking page in the in-app browser through
 * ARouter. initData calls getView(), so the fragment's view, inflated from getLayoutId's layout,
 * must already exist when it runs.
 */
package com.pellato.yihai;

import android.view.View;
import android.widget.ImageView;

import com.pellato.base.baseview.StatusFragment;
import com.pellato.riding.R;

import com.alibaba.android.arouter.launcher.ARouter;

public class YiHaiFragment extends StatusFragment {

    private final String url = "https://m.1hai.cn/Booking?channelId=200424#/Step1/Index";

    @Override
    public void initData() {
        // 跳转到一嗨租车网页
        getView().findViewById(R.id.commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The route path and the extra keys, spelled as here, must match what the target
                // browser activity reads.
                ARouter.getInstance().build("/webview/ILifeBrowserActivity")
                        .withString("URL", url)
                        .withString("TITILE", "一嗨租车")
                        .withBoolean("WHITETITLE", true)
                        .navigation();
            }
        });
        // 设置页面图片
        ((ImageView) getView().findViewById(R.id.iv)).setImageResource(R.mipmap.ehi);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_taxi;
    }
}
