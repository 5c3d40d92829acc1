/*
 * Shows the taxi screen with a fixed image. A tap on the commit view routes to TaxiBrowserActivity
 * with a set URL, a title and a white-title flag.
 */
package com.pellato.taxi;

import android.view.View;
import android.widget.ImageView;

import com.pellato.base.baseview.StatusFragment;
import com.pellato.riding.R;

import com.alibaba.android.arouter.launcher.ARouter;

public class TaxiFragment extends StatusFragment {

    private final String activityUrl = "https://riderpie.jing-chi.com/activity/yangchengtong";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_taxi;
    }

    @Override
    public void initData() {
        // Relies on getView() being non-null, so this must run after the view exists.
        getView().findViewById(R.id.commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Path must match TaxiBrowserActivity's @Route; the keys URL, TITILE and
                // WHITETITLE must match the receiving side exactly.
                ARouter.getInstance().build("/ride/TaxiBrowserActivity")
                        .withString("URL",activityUrl)
                        .withString("TITILE","出租车")
                        .withBoolean("WHITETITLE",true).navigation();
            }
        });
        ImageView iv = getView().findViewById(R.id.iv);
        iv.setImageResource(R.mipmap.weride);
    }
}
