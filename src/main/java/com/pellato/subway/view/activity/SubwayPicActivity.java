/*
 * Shows a subway map. On creation it requests a light status bar, inflates the layout, makes the
 * back view close the activity, and loads a fixed remote map image into the ImageView through
 * ImageLoader.
 */
package com.pellato.subway.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.riding.R;

import unnamed.ImageLoader;
import unnamed.SafeClickListener;

@Route(path = "/riding/SubwayPicActivity")
public class SubwayPicActivity extends BaseActivity {

    private ImageView mapView;

    /**
     * Nothing else assigns this field, so every visit loads the same image.
     */
    private String mapUrl = "https://assets.metro-map.example/metro-map/mtr-map.jpg";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Asks for dark status-bar icons. The flag is set on the decor view before super.onCreate
        // and setContentView run.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subway_pic);
        View backLayout = findViewById(R.id.back);
        backLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
               finish();
            }
        });
        mapView = (ImageView)findViewById(R.id.iv_subway_map);
        ImageLoader.with(this).display(mapUrl, mapView, null);
    }
}
