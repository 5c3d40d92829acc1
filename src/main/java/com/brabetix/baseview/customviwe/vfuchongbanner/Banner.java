/*
 * Shows a list of image addresses in a paging view, with optional timed auto-advance and a row of
 * dot indicators. The setters only record options. start installs a fresh ImageAdapter over the
 * shared images list, rebuilds the dots and schedules autoTask on the main-thread handler, which
 * reposts itself after each advance. The page change listener keeps the dot alphas in step with
 * the current page, and onDetachedFromWindow cancels any pending advance.
 */
package com.brabetix.baseview.customviwe.vfuchongbanner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brabetix.baseview.customviwe.vfuchongbanner.view.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

import unnamed.IndexSelectionListener;

/**
 * 图片轮播：setImageLoader 设置图片加载器，setImages 设置图片地址，setBannerStyle 指示器样式（1 圆点），
 * setIndicatorGravity 指示器位置（6 底部居中），setAutoPlay 是否自动轮播，setDelayTime 轮播间隔（毫秒），
 * setOnBannerListener 点击监听（回调图片序号），start 开始显示。
 */
public class Banner extends FrameLayout {

    /** 把一张图片（地址）加载进 ImageView */
    public interface ImageLoader {
        void displayImage(Context context, Object path, ImageView imageView);
    }

    public static final int INDICATOR_NONE = 0;
    public static final int INDICATOR_CIRCLE = 1;

    private final BannerViewPager viewPager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<String> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private IndexSelectionListener listener;
    private int indicatorStyle = INDICATOR_CIRCLE;
    private int indicatorGravity = 6;
    private boolean autoPlay = true;
    private int delayTime = 3000;

    /**
     * Advances one page and wraps to the first: with 3 images, page 2 goes to (2 + 1) % 3 = 0. It
     * reposts only while there are at least two images and autoPlay is true, so turning autoPlay
     * off ends the chain at its next run. delayTime is read afresh each time.
     */
    private final Runnable autoTask = new Runnable() {
        @Override
        public void run() {
            int count = images.size();
            if (count > 1 && autoPlay) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
                handler.postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new BannerViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // Every page change, whether by swipe or by autoTask, moves the highlighted dot.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator(position);
            }
        });
    }

    /** 图片加载器 */
    public Banner setImageLoader(ImageLoader loader) {
        this.imageLoader = loader;
        return this;
    }

    /** 图片地址 */
    public Banner setImages(List<String> urls) {
        // The urls are copied into the banner's own list; a null argument just empties it.
        images.clear();
        if (urls != null) {
            images.addAll(urls);
        }
        return this;
    }

    /** 指示器样式 */
    public Banner setBannerStyle(int style) {
        this.indicatorStyle = style;
        return this;
    }

    /** 指示器位置：5 左下，6 底部居中，7 右下 */
    public Banner setIndicatorGravity(int gravity) {
        this.indicatorGravity = gravity;
        return this;
    }

    /** 是否自动轮播 */
    public Banner setAutoPlay(boolean auto) {
        this.autoPlay = auto;
        return this;
    }

    /** 轮播间隔（毫秒） */
    public Banner setDelayTime(int millis) {
        this.delayTime = millis;
        return this;
    }

    /** 点击监听 */
    public Banner setOnBannerListener(IndexSelectionListener listener) {
        this.listener = listener;
        return this;
    }

    /** 按当前设置显示并开始轮播 */
    public Banner start() {
        viewPager.setAdapter(new ImageAdapter());
        buildIndicator();
        // Removing any pending autoTask first keeps repeated start calls from running two advance
        // chains at once.
        handler.removeCallbacks(autoTask);
        if (autoPlay && images.size() > 1) {
            handler.postDelayed(autoTask, delayTime);
        }
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels the pending advance so the handler stops posting once the view leaves the
        // window; only another start call schedules it again.
        handler.removeCallbacks(autoTask);
        super.onDetachedFromWindow();
    }

    private void buildIndicator() {
        indicator.removeAllViews();
        // No dots are drawn for INDICATOR_NONE or for fewer than two images, so a single image
        // shows no indicator.
        if (indicatorStyle == INDICATOR_NONE || images.size() < 2) {
            return;
        }
        // Gravity code 5 maps to START and 7 to END. Every other value, including the default 6,
        // centres the dots horizontally.
        int gravity = indicatorGravity == 5 ? Gravity.START : indicatorGravity == 7 ? Gravity.END : Gravity.CENTER_HORIZONTAL;
        ((LayoutParams) indicator.getLayoutParams()).gravity = Gravity.BOTTOM | gravity;
        // Each dot is 6 dp square. At density 3.0 that is 18 px, with 9 px side margins and 18 px
        // above and below.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < images.size(); i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
            lp.setMargins(size / 2, size, size / 2, size);
            dot.setBackgroundColor(0xFFFFFFFF);
            indicator.addView(dot, lp);
        }
        // Brings the new dots in line with the page already shown, since the page listener fires
        // only on later changes.
        updateIndicator(viewPager.getCurrentItem());
    }

    private void updateIndicator(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            // The current dot is fully opaque and the others are at 40%; a position beyond the dot
            // count leaves every dot dimmed.
            indicator.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
        }
    }

    private class ImageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the ImageView itself as the page key, so an identity
            // comparison is enough.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), images.get(position), imageView);
            }
            // The click reports the adapter position that was captured when the page was created.
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onIndexSelected(position);
                }
            });
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
