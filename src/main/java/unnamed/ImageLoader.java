/*
 * Loads images through a Glide RequestManager made from a Context, Activity, fragment context or
 * view context by the with overloads and their aliases. To fill an ImageView, every display, loadX
 * and into name ends in load(model, view, options, listener). That method applies an
 * ImageRequestOptions through apply, turns off the fade, wraps an optional ImageLoadListener in a
 * Glide RequestListener and starts the request. The load(url, strategy, listener) path instead
 * fetches a Drawable into a SimpleTarget and gives it only to the listener. The option constants
 * are shared mutable objects, several names pointing at each instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.pellato.base.R;

/**
 * 图片加载（基于 Glide）：把网络地址、本地路径、资源 id 等加载到 ImageView，或只取回 Drawable 交给监听。
 * <p>
 * 用法：ImageLoader.with(view / context / fragment).load(url, imageView, ImageLoader.DEFAULT_OPTIONS)。
 */
public class ImageLoader {

    /**
     * 头像：加载中与失败都显示默认头像
     */
    public static final ImageRequestOptions AVATAR_OPTIONS =
            new ImageRequestOptions(R.mipmap.user_login, R.mipmap.user_login, R.mipmap.user_login);
    /**
     * These aliases are the same object as AVATAR_OPTIONS, so a setter call such as placeholder on
     * any of them changes every avatar load that uses any of the names.
     */
    public static final ImageRequestOptions OPTIONS_AVATAR = AVATAR_OPTIONS;
    public static final ImageRequestOptions AVATAR_PLACEHOLDER = AVATAR_OPTIONS;
    public static final ImageRequestOptions STYLE_AVATAR = AVATAR_OPTIONS;

    /**
     * 普通图片：加载中与失败显示加载占位图
     */
    public static final ImageRequestOptions DEFAULT_OPTIONS =
            new ImageRequestOptions(R.drawable.image_loading, R.drawable.image_loading, R.drawable.image_loading);
    /**
     * All of these names refer to the single DEFAULT_OPTIONS instance; changing one changes them
     * all.
     */
    public static final ImageRequestOptions DEFAULT_OPTION = DEFAULT_OPTIONS;
    public static final ImageRequestOptions DEFAULT_IMAGE = DEFAULT_OPTIONS;
    public static final ImageRequestOptions DEFAULT_PLACEHOLDER = DEFAULT_OPTIONS;
    public static final ImageRequestOptions IMAGE_OPTIONS = DEFAULT_OPTIONS;
    public static final ImageRequestOptions IMAGE_PLACEHOLDER = DEFAULT_OPTIONS;
    public static final ImageRequestOptions PICTURE_OPTIONS = DEFAULT_OPTIONS;
    public static final ImageRequestOptions OPTIONS_PICTURE = DEFAULT_OPTIONS;
    public static final ImageRequestOptions STYLE_PHOTO = DEFAULT_OPTIONS;

    /**
     * 背景图、开屏广告图：加载中透明，不显示占位图
     */
    public static final ImageRequestOptions BACKGROUND_OPTIONS =
            new ImageRequestOptions(R.drawable.transparent, R.drawable.transparent, R.drawable.transparent);
    public static final ImageRequestOptions placeholder = BACKGROUND_OPTIONS;

    /**
     * Glide ties requests to the lifecycle of what with was given: an Activity's lifecycle for
     * with(Activity), the whole application's for an application Context.
     */
    private final RequestManager requestManager;

    private ImageLoader(RequestManager requestManager) {
        this.requestManager = requestManager;
    }

    // ------------------------------------------------------------------ 创建

    public static ImageLoader with(Context context) {
        return new ImageLoader(Glide.with(context));
    }

    public static ImageLoader with(Activity activity) {
        return new ImageLoader(Glide.with(activity));
    }

    public static ImageLoader with(Fragment fragment) {
        // A detached fragment has no context; the application context is then used, so the request
        // no longer stops with the fragment's lifecycle.
        Context context = fragment.getContext();
        return new ImageLoader(Glide.with(context != null ? context : com.blankj.utilcode.util.Utils.getApp()));
    }

    public static ImageLoader with(View view) {
        return new ImageLoader(Glide.with(view.getContext()));
    }

    public static ImageLoader fromView(View view) {
        return with(view);
    }

    public static ImageLoader fromActivity(Activity activity) {
        return with(activity);
    }

    public static ImageLoader fromContext(Context context) {
        return with(context);
    }

    public static ImageLoader getInstance(Context context) {
        return with(context);
    }

    // ------------------------------------------------------------------ 加载到 ImageView

    /**
     * 加载图片到 imageView
     *
     * @param model   网络地址、本地路径、File、Uri 或资源 id
     * @param options 占位图等参数，可为 null
     */
    public void load(Object model, ImageView imageView, ImageRequestOptions options) {
        load(model, imageView, options, null);
    }

    /**
     * 加载图片到 imageView，并通知 listener；listener 返回 true 时由它自己处理图片
     */
    public void load(Object model, ImageView imageView, ImageRequestOptions options, final ImageLoadListener listener) {
        // With no view nothing is loaded and the listener is never called.
        if (imageView == null) {
            return;
        }
        // Set at once: Glide 3 cross-fades by default, and the first frame of that fade is the placeholder alone.
        DrawableRequestBuilder<Object> request = apply(requestManager.load(model), options).dontAnimate();
        // Without a listener Glide sets the result or the error drawable by itself; a listener
        // returning true from either callback makes Glide skip that step.
        if (listener != null) {
            request = request.listener(new RequestListener<Object, GlideDrawable>() {
                @Override
                public boolean onException(Exception e, Object m, Target<GlideDrawable> target, boolean isFirstResource) {
                    // The model reaches the listener through String.valueOf, so a resource id 5
                    // arrives as "5" and a null model as "null".
                    return listener.onLoadFailed(e, String.valueOf(m));
                }

                @Override
                public boolean onResourceReady(GlideDrawable resource, Object m, Target<GlideDrawable> target,
                                               boolean isFromMemoryCache, boolean isFirstResource) {
                    return listener.onResourceReady(resource, String.valueOf(m));
                }
            });
        }
        // Starting a request into an ImageView cancels any earlier Glide request on the same view,
        // so a reused list cell shows only its latest image.
        request.into(imageView);
    }

    public void display(Object model, ImageView imageView, ImageRequestOptions options) {
        load(model, imageView, options);
    }

    public void displayImage(Object model, ImageView imageView, ImageRequestOptions options) {
        load(model, imageView, options);
    }

    public void loadUrl(Object model, ImageView imageView, ImageRequestOptions options) {
        load(model, imageView, options);
    }

    public void into(Object model, ImageView imageView, ImageRequestOptions options) {
        load(model, imageView, options);
    }

    public void loadImage(Object model, ImageView imageView, ImageRequestOptions options) {
        load(model, imageView, options);
    }

    public void loadFile(Object model, ImageView imageView, ImageRequestOptions options) {
        load(model, imageView, options);
    }

    public void loadRes(Object model, ImageView imageView, ImageRequestOptions options) {
        load(model, imageView, options);
    }

    // ------------------------------------------------------------------ 只取回 Drawable

    /**
     * 加载图片，结果（或失败）交给 listener，不设置到任何 View
     */
    public void load(final String url, DiskCacheStrategy strategy, final ImageLoadListener listener) {
        // Only a String model is taken here, and no placeholder or error options apply since there
        // is no view to show them.
        DrawableRequestBuilder<String> request = requestManager.load(url);
        // A null strategy keeps Glide's default disk caching.
        if (strategy != null) {
            request = request.diskCacheStrategy(strategy);
        }
        // The no-argument SimpleTarget asks for the image at its original size, and since no view
        // owns it, only the RequestManager's lifecycle can stop it.
        request.into(new SimpleTarget<GlideDrawable>() {
            @Override
            public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                if (listener != null) {
                    // Callers draw only a BitmapDrawable (TicketImageFrameLayout); GlideBitmapDrawable is not one.
                    listener.onResourceReady(resource instanceof GlideBitmapDrawable ? new BitmapDrawable(
                            Utils.getApp().getResources(), ((GlideBitmapDrawable) resource).getBitmap()) : resource, url);
                }
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                super.onLoadFailed(e, errorDrawable);
                if (listener != null) {
                    // The listener's boolean is ignored on this path because there is no view to
                    // set anything on; with a null listener both the result and the failure are
                    // dropped.
                    listener.onLoadFailed(e, url);
                }
            }
        });
    }

    public void loadDrawable(String url, DiskCacheStrategy strategy, ImageLoadListener listener) {
        load(url, strategy, listener);
    }

    public void loadWithListener(String url, DiskCacheStrategy strategy, ImageLoadListener listener) {
        load(url, strategy, listener);
    }

    public void loadImage(String url, DiskCacheStrategy strategy, ImageLoadListener listener) {
        load(url, strategy, listener);
    }

    /**
     * 取消 view 上的加载
     */
    public void clear(View view) {
        if (view != null) {
            Glide.clear(view);
        }
    }

    /**
     * Copies only the options that are set onto the request; a null options object leaves the
     * request as it is.
     */
    private static <T> DrawableRequestBuilder<T> apply(DrawableRequestBuilder<T> request, ImageRequestOptions options) {
        if (options == null) {
            return request;
        }
        // Each zero id is skipped, so new ImageRequestOptions().error(id) sets just the error
        // drawable and leaves Glide's defaults for the rest.
        if (options.getPlaceholder() != 0) {
            request = request.placeholder(options.getPlaceholder());
        }
        if (options.getError() != 0) {
            request = request.error(options.getError());
        }
        if (options.getFallback() != 0) {
            // Glide shows the fallback instead of the error drawable when the model itself is
            // null.
            request = request.fallback(options.getFallback());
        }
        if (options.getDiskCacheStrategy() != null) {
            request = request.diskCacheStrategy(options.getDiskCacheStrategy());
        }
        return request;
    }
}
