/*
 * Landing screen. It shows a loading layout, requests APPLY products, then swaps to a scroll view
 * showing the first product's description image. initViews looks up the views, sets the loading
 * state, and posts a top margin so the loading layout sits below the toolbar. loadProducts
 * switches visibility on success and downloads the image with Glide, sizing the image view from
 * the image's width-to-height ratio. The commit button reports null to the callback from
 * newInstance. initViews must run before loadProducts, because the success path uses the view
 * fields.
 */
package com.alteria.studentcard.xtc.apply.fragment;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.common.res.http.bean.studentcard.StudentCardProduct;
import com.alteria.studentcard.R;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.StatusFragment;
import com.pellato.base.widget.ScaleHeightImageView;

import java.io.File;
import java.util.List;

import unnamed.CardDataCallback;
import unnamed.RealNameCallback;
import unnamed.SchoolTypeGradeRequest;

public class XTCBannerFragment extends StatusFragment {

    private SchoolTypeGradeRequest bannerPresenter;
    private ProgressBar loadingView;
    private ScaleHeightImageView bannerImage;
    private View scrollView;
    private View toolbarView;
    private View layoutView;
    private CardDataCallback callback;

    /**
     * Pushes the loading layout below the toolbar by the toolbar's height. initViews posts it to
     * the toolbar, so the height is read after the toolbar has been laid out.
     */
    private FrameLayout.LayoutParams computeLayoutParams() {
        int toolbarHeight = toolbarView.getHeight();
        // The existing params are changed in place; left, right and bottom margins are set to 0.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) layoutView.getLayoutParams();
        layoutParams.setMargins(0, toolbarHeight, 0, 0);
        return layoutParams;
    }

    private void loadProducts() {
        if (bannerPresenter == null) {
            bannerPresenter = new SchoolTypeGradeRequest((BaseActivity) getActivity());
        }
        bannerPresenter.requestProducts("APPLY", 1, new RealNameCallback<List<StudentCardProduct>>() {
            @Override
            public void onSuccess(List<StudentCardProduct> studentCardProducts) {
                // On success the loading layout is hidden and the content scroll view shown, even
                // if no image URL follows.
                loadingView.setVisibility(View.GONE);
                layoutView.setVisibility(View.GONE);
                scrollView.setVisibility(View.VISIBLE);
                adjustMargin();
                // Only the first product is used; an empty list would throw
                // IndexOutOfBoundsException, and an empty image URL leaves the image view unset.
                String desImageUrl = studentCardProducts.get(0).getDescImgUrl();
                if (TextUtils.isEmpty(desImageUrl)) return;
                Glide.with(getContext()).load(desImageUrl).downloadOnly(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(File resource, GlideAnimation<? super File> glideAnimation) {
                        Uri uri = Uri.fromFile(resource);
                        String path = uri.getPath();
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        // With inJustDecodeBounds set, decodeFile only fills outWidth and
                        // outHeight and allocates no bitmap, so the size is read cheaply before
                        // display.
                        options.inJustDecodeBounds = true;
                        BitmapFactory.decodeFile(path, options);
                        float height = options.outHeight;
                        float width = options.outWidth;
                        // The ratio is width over height, e.g. a 1080×540 image gives 2.0, which
                        // the view uses to derive its height.
                        float result = ((width * 1.0f) / height) * 1.0f;
                        // This is the same view id as bannerImage, so the ratio is set on the view
                        // that then receives the image.
                        ScaleHeightImageView imageView = (ScaleHeightImageView) getView().findViewById(R.id.imageView);
                        imageView.setWidthDHeight(result);
                        bannerImage.setImageURI(uri);
                    }
                });
            }

            @Override
            public void onError(int code, String msg, Bundle args) {
                Toast.makeText(getActivity().getApplication(), msg, Toast.LENGTH_SHORT).show();
            }
        });
        //点击提交
        getView().findViewById(R.id.commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callback.onResult(null);
            }
        });
    }

    private void initViews() {
        TextView global_title = (TextView) getView().findViewById(R.id.global_title);
        global_title.setText("学生卡办理");
        bannerImage = (ScaleHeightImageView) getView().findViewById(R.id.imageView);
        loadingView = (ProgressBar) getView().findViewById(R.id.loading_view);
        toolbarView = getView().findViewById(R.id.global_toolbar);
        scrollView = getView().findViewById(R.id.scrollView);
        layoutView = getView().findViewById(R.id.layout);
        // Starts in the loading state; the success callback reverses these three visibilities.
        layoutView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        scrollView.setVisibility(View.GONE);
        // Posting defers reading the toolbar height until after layout, when getHeight is no
        // longer 0.
        toolbarView.post(new Runnable() {
            @Override
            public void run() {
                layoutView.setLayoutParams(computeLayoutParams());
            }
        });
    }

    public static XTCBannerFragment newInstance(CardDataCallback callback) {
        XTCBannerFragment fragment = new XTCBannerFragment();
        fragment.callback = callback;
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xtc_banner;
    }

    private void adjustMargin() {
        // Posted so the height is read after the toolbar has been laid out, as with
        // computeLayoutParams.
        toolbarView.post(new Runnable() {
            @Override
            public void run() {
                // The scroll view gets a top margin equal to the toolbar height, matching the
                // loading layout's offset.
                int height = toolbarView.getHeight();
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) scrollView.getLayoutParams();
                layoutParams.setMargins(0, height, 0, 0);
                scrollView.setLayoutParams(layoutParams);
            }
        });
    }

    @Override
    public void initData() {
        initViews();
        bindClick(R.id.global_toolbar);
        loadProducts();
    }

}
