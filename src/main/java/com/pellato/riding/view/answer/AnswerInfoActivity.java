/*
 * Shows one answer image at full screen width, using the "imageUrl" extra that start puts on the
 * intent. onCreate reads the URL, finds the back button and the zoomable image view, binds the
 * click listener, and then loads the image. Bind and load both use the view fields that initView
 * sets, so initView must run first. When the image arrives, the view is resized so its height
 * keeps the image's aspect ratio.
 */
package com.pellato.riding.view.answer;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.widget.TouchImageView;
import com.pellato.riding.R;

import unnamed.ImageLoader;
import unnamed.ImageRequestListener;
import unnamed.ScreenUtil;
import unnamed.SafeClickListener;

/**
 * 问答详情
 */
public class AnswerInfoActivity extends BaseActivity {

    public static final String TAG = "AnswerInfoActivity";

    private String imageUrl;
    private FrameLayout backLayout; // 返回按钮
    private TouchImageView touchImage; // 回答图

    /**
     * 处理点击事件
     */
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == backLayout) {
                finish();
                return;
            }
        }
    };

    /**
     * 加载图片
     */
    private void loadImage() {
        // The image is fetched with every disk cache strategy enabled. Both callbacks return
        // false, and the ready callback sets the drawable on the view itself after resizing it.
        ImageLoader.with(touchImage)
                .load(imageUrl, DiskCacheStrategy.ALL, new ImageRequestListener() {
                    @Override
                    public boolean onResourceReady(Drawable resource, String key) {
                        // The resize is posted to the view's queue, so it runs on the UI thread
                        // after this callback returns.
                        touchImage.post(new Runnable() {
                            @Override
                            public void run() {
                                // The height-to-width ratio defaults to 0.75 when the drawable is
                                // null or reports a zero dimension, which also keeps the division
                                // from dividing by zero. For example, a 1080x1440 image gives
                                // 1440/1080 ≈ 1.33, so on a screen 1080 pixels wide the view
                                // becomes 1080x1440.
                                double scale = 0.75;
                                if (null != resource && 0 != resource.getIntrinsicWidth() && 0 != resource.getIntrinsicHeight()){
                                    scale = (double) resource.getIntrinsicHeight() / resource.getIntrinsicWidth();
                                }
                                ViewGroup.LayoutParams params = touchImage.getLayoutParams();
                                // The height is the screen width times the ratio, truncated to an
                                // int.
                                params.height = (int) (ScreenUtil.getScreenWidth(AnswerInfoActivity.this) * scale);
                                params.width = ScreenUtil.getScreenWidth(AnswerInfoActivity.this);
                                touchImage.setLayoutParams(params);
                                touchImage.setImageDrawable(resource);
                            }
                        });
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(Exception e, String key) {
                        return false;
                    }
                });
    }

    /**
     * 绑定监听器
     */
    private void bindListeners() {
        backLayout.setOnClickListener(clickListener);
    }

    /**
     * 跳转方法
     */
    public static void start(BaseActivity baseActivity, String imageUrl) {
        Intent intent = new Intent(baseActivity, AnswerInfoActivity.class);
        intent.putExtra("imageUrl", imageUrl);
        baseActivity.startActivity(intent);
    }

    /**
     * 初始化View
     */
    private void initView() {
        backLayout = (FrameLayout) findViewById(R.id.back_layout);
        touchImage = (TouchImageView) findViewById(R.id.touch_image);
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Asks for dark status-bar icons before the base class sets up the activity.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_riding_answer_info);

        imageUrl = getIntent().getStringExtra("imageUrl");
        if(TextUtils.isEmpty(imageUrl)) {
            finish();
        }

        initView();
        bindListeners();
        loadImage();
    }

}
