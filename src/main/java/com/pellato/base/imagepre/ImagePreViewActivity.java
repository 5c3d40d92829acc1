/*
 * Rewrites its own extras into path_list and init_pos, then hands control to
 * ImagesPreviewActivity's onCreate.
 */
package com.pellato.base.imagepre;

import android.content.Intent;
import android.os.Bundle;

import com.pellato.base.baseview.imagepreview.ImagesPreviewActivity;

import java.util.ArrayList;

/**
 * 路由 /base/ImagePreViewActivity 打开的大图浏览：参数 imageUrl（图片地址列表）、imagePosition（初始位置），
 * 交给 ImagesPreviewActivity 的分页浏览显示。
 */
public class ImagePreViewActivity extends ImagesPreviewActivity {

    public static final String IMAGE_URL = "imageUrl";
    public static final String IMAGE_POSITION = "imagePosition";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Runs only when path_list is absent, so a caller that already supplies path_list keeps
        // its extras as given. A missing url list becomes an empty list, and a missing position
        // becomes 0.
        if (!intent.hasExtra("path_list")) {
            ArrayList<String> urls = intent.getStringArrayListExtra(IMAGE_URL);
            intent.putStringArrayListExtra("path_list", urls == null ? new ArrayList<>() : urls);
            intent.putExtra("init_pos", intent.getIntExtra(IMAGE_POSITION, 0));
        }
        super.onCreate(savedInstanceState);
    }
}
