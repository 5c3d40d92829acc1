/*
 * Feeds advert items to the banner library's image holders and turns a tap into navigation.
 * Binding loads each image with Glide and attaches a click listener bound to that item. The click
 * handler tests the goto type and links in a fixed order, so at most one action runs per tap.
 */
package com.common.res.http.view.banner;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.common.res.http.bean.banner.AdvertBean;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

import unnamed.UrlOpener;
import unnamed.WXMiniProgram;

/**
 * 广告轮播图。点击：gotoType 03 打开广告网页（并上报浏览），05 打开应用内链接，带小程序参数时拉起小程序。
 */
public class AdvertImageAdapter extends BannerImageAdapter<AdvertBean> {

    public AdvertImageAdapter(List<AdvertBean> datas) {
        super(datas);
    }

    @Override
    public void onBindView(BannerImageHolder holder, AdvertBean data, int position, int size) {
        holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(holder.imageView.getContext()).load(data.getImgUrl()).into(holder.imageView);
        // Each bind sets a new listener that captures this item, so a holder that is reused for
        // another position opens that position's advert.
        holder.itemView.setOnClickListener(v -> onAdvertClick(v.getContext(), data));
    }

    private void onAdvertClick(Context context, AdvertBean data) {
        // The branches are tried in order. A 03 item with an empty link falls through to the later
        // checks, so it can still launch a mini program when an app id is present.
        if ("03".equals(data.getGotoType()) && !TextUtils.isEmpty(data.getLinkUrl())) {
            Bundle bundle = new Bundle();
            bundle.putString("URL", data.getLinkUrl());
            bundle.putString("advertId", data.getAdvertId());
            bundle.putString("seqNo", data.getSeqNo());
            ARouter.getInstance().build("/service/banner").with(bundle).navigation(context);
        } else if ("05".equals(data.getGotoType()) && !TextUtils.isEmpty(data.getAndroidUrl())) {
            // UrlOpener needs an Activity; when none is found under the view's context, the tap
            // does nothing.
            Activity activity = findActivity(context);
            if (activity != null) {
                new UrlOpener(activity).open(data.getAndroidUrl());
            }
        } else if (!TextUtils.isEmpty(data.getMiniProgramAppId())) {
            // A null mini program path is sent as an empty string.
            new WXMiniProgram().launch(context, data.getMiniProgramAppId(),
                    data.getMiniProgramPath() == null ? "" : data.getMiniProgramPath());
        }
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity appears; a context that is not a wrapper
        // ends the loop and returns null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
