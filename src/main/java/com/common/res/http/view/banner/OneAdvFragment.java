/*
 * Shows one advert image from a slot inside a fragment. The factory methods store the slot, the
 * width-to-height ratio and the index as arguments. onCreateView builds a hidden image view,
 * onViewCreated starts the signed query, and a successful reply that holds enough items reveals
 * the chosen advert and keeps it for the click handler. onDestroyView cancels the query and clears
 * the view reference, so a reply that arrives later finds no view and is ignored.
 */
package com.common.res.http.view.banner;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.common.res.http.bean.banner.AdvertBean;
import com.common.res.http.bean.banner.YctAdvQueryReq;
import com.common.res.http.bean.banner.YctAdvQueryResp;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.widget.ScaleHeightImageView;

import java.util.List;
import java.util.Locale;

import unnamed.AdvertApi;
import unnamed.AdvertPresenter;
import unnamed.SignUtil2;
import unnamed.UrlOpener;
import unnamed.UserManager;
import unnamed.WXMiniProgram;

/**
 * 单张广告：按广告位（column）查询广告（yct.advert.query），显示第 index 条，宽高比为 ratio（宽/高）。
 * 没有广告或查询失败时不占位置。点击与轮播图相同：03 打开广告网页，05 打开应用内链接，带小程序参数时拉起小程序。
 */
public class OneAdvFragment extends Fragment {

    /**
     * These bundle keys link newInstanceWithIndex to the argument reads in onCreateView,
     * loadAdvert and showAdvert.
     */
    private static final String KEY_COLUMN = "column";
    private static final String KEY_RATIO = "ratio";
    private static final String KEY_INDEX = "index";
    /**
     * Passed to the signer together with the request in loadAdvert.
     */
    private static final String CHANNEL_KEY = "CHANNEL_KEY_PLACEHOLDER";

    private ScaleHeightImageView imageView;
    /**
     * Kept so onDestroyView can cancel the pending query.
     */
    private BaseSubscriber<YctAdvQueryResp> subscriber;
    /**
     * Set only by showAdvert, so it stays null until an advert is shown, and taps before then are
     * ignored.
     */
    private AdvertBean advert;

    public static OneAdvFragment newInstance(String column, float ratio) {
        // Index 0 shows the first advert in the slot.
        return newInstanceWithIndex(column, ratio, 0);
    }

    /**
     * @param column 广告位编号
     * @param ratio  图片宽高比（宽/高）
     * @param index  显示该广告位的第几条广告
     */
    public static OneAdvFragment newInstanceWithIndex(String column, float ratio, int index) {
        OneAdvFragment fragment = new OneAdvFragment();
        Bundle args = new Bundle();
        args.putString(KEY_COLUMN, column);
        args.putFloat(KEY_RATIO, ratio);
        args.putInt(KEY_INDEX, index);
        // The values travel as arguments, which Android restores when it recreates the fragment;
        // constructor parameters would be lost.
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        imageView = new ScaleHeightImageView(inflater.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setAdjustViewBounds(true);
        // When no ratio is stored, the value defaults to -1.
        imageView.setWidthDHeight(requireArguments().getFloat(KEY_RATIO, -1f));
        // The view starts hidden, so the fragment takes no space until an advert arrives.
        imageView.setVisibility(View.GONE);
        imageView.setOnClickListener(v -> onAdvertClick());
        return imageView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loading starts only once the view exists, so showAdvert has an image view to fill.
        loadAdvert();
    }

    private void loadAdvert() {
        YctAdvQueryReq req = new YctAdvQueryReq();
        req.setChannel(AdvertPresenter.CHANNEL);
        req.setColumn(requireArguments().getString(KEY_COLUMN));
        // The city is fixed here and is not taken from location.
        req.setCity("广州");
        // The user id is read from the application context, so the lookup does not hold this
        // fragment's context.
        req.setUser_id(UserManager.getInstance(requireContext().getApplicationContext()).getUserId());
        // 请求参数签名后转为大写
        req.setSign(SignUtil2.encrypt(req, CHANNEL_KEY).toUpperCase(Locale.getDefault()));
        // The subscriber returned here is stored so the request can be cancelled when the view is
        // destroyed.
        subscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(AdvertApi.class).queryAdvert(req),
                new BaseSubscriber<YctAdvQueryResp>() {
                    @Override
                    public void onSuccess(YctAdvQueryResp resp) {
                        showAdvert(resp.getAdverts());
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void showAdvert(List<AdvertBean> adverts) {
        int index = requireArguments().getInt(KEY_INDEX, 0);
        // Covers a destroyed view, a null list and an index out of range. For example, index 2
        // with two adverts returns here and leaves the view hidden.
        if (imageView == null || adverts == null || index < 0 || index >= adverts.size()) {
            return;
        }
        advert = adverts.get(index);
        imageView.setVisibility(View.VISIBLE);
        Glide.with(imageView.getContext()).load(advert.getImgUrl()).into(imageView);
    }

    private void onAdvertClick() {
        Activity activity = getActivity();
        // Ignores taps made before an advert is shown or after the fragment is detached from its
        // activity.
        if (advert == null || activity == null) {
            return;
        }
        if ("03".equals(advert.getGotoType()) && !TextUtils.isEmpty(advert.getLinkUrl())) {
            Bundle bundle = new Bundle();
            bundle.putString("URL", advert.getLinkUrl());
            bundle.putString("advertId", advert.getAdvertId());
            bundle.putString("seqNo", advert.getSeqNo());
            ARouter.getInstance().build("/service/banner").with(bundle).navigation(activity);
        } else if ("05".equals(advert.getGotoType()) && !TextUtils.isEmpty(advert.getAndroidUrl())) {
            // Unlike the banner adapter, the Activity comes straight from getActivity, so no
            // context unwrapping is needed.
            new UrlOpener(activity).open(advert.getAndroidUrl());
        } else if (!TextUtils.isEmpty(advert.getMiniProgramAppId())) {
            new WXMiniProgram().launch(activity, advert.getMiniProgramAppId(),
                    advert.getMiniProgramPath() == null ? "" : advert.getMiniProgramPath());
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels the query before the view goes away, then drops both references so that later
        // callbacks see a null view.
        HttpHelper.unsubscriber(subscriber);
        subscriber = null;
        imageView = null;
        super.onDestroyView();
    }
}
