/*
 * Page that shows CommunityFragment in its container and reacts to three bus events. A
 * ReSelectYctTopic event opens the given topic tag in the fragment. UpdateTagsEvent and
 * UpdateThingsTypeEvent each start a request and, on success, store the result as JSON in the
 * private yct_sp preferences under community_tags_xianlu or community_thingstype. Failures and
 * cancels are ignored, so the stored values stay as they were.
 */
package com.pellato.community.view;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.pellato.base.baseview.ContainerActivity;
import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.ApiServiceName;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.util.rxbus.RxEvents;
import com.pellato.community.R;
import com.pellato.community.bean.TagsReq;
import com.pellato.community.bean.TagsResp;
import com.pellato.community.bean.ThingsTypeResp;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;
import unnamed.LikeApi;
import unnamed.ValueCallback2;

/**
 * 社区的页面：容器里放 CommunityFragment（推荐、线路说说、羊城说、友爱车厢）。
 * 同时处理社区各页发出的事件：推荐位选中话题标签时切到羊城说并选中该标签；
 * 本地没有线路评价标签或失物类别时从后台取回存入 yct_sp（community_tags_xianlu / community_thingstype）。
 */
@Route(path = "/community/CommunityActivity")
public class CommunityActivity extends ContainerActivity {

    public static final String TAG = "CommunityActivity";

    /**
     * 失物类别接口
     */
    public interface Api {
        /**
         * The service name for this call is given by ApiServiceName, while the path is shared with
         * other services.
         */
        @POST("/yctpay/app/ext")
        @ApiServiceName("community.lovecar.thingtype.query")
        Observable<ThingsTypeResp> getThingsTypes(@Body BasePostEntity request);
    }

    private CommunityFragment communityFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_community;
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public void initAfterViews() {
        fragmentNavigator.setContainer(R.id.content_container);
        // The fragment is kept so event handlers can reach it; the topic handler relies on it
        // having been set here first.
        communityFragment = (CommunityFragment) fragmentNavigator.showFragment(CommunityFragment.class);
        subscribeEvent(RxEvents.ReSelectYctTopic.class, new ValueCallback2<RxEvents.ReSelectYctTopic>() {
            @Override
            public void call(RxEvents.ReSelectYctTopic event) {
                // Only the tag id from the event is passed on; the fragment handles the switch to
                // that topic.
                communityFragment.openTopic(event.getTagId());
            }
        });
        subscribeEvent(RxEvents.UpdateTagsEvent.class, new ValueCallback2<RxEvents.UpdateTagsEvent>() {
            @Override
            public void call(RxEvents.UpdateTagsEvent event) {
                updateLineTags();
            }
        });
        subscribeEvent(RxEvents.UpdateThingsTypeEvent.class, new ValueCallback2<RxEvents.UpdateThingsTypeEvent>() {
            @Override
            public void call(RxEvents.UpdateThingsTypeEvent event) {
                updateThingsTypes();
            }
        });
    }

    private SharedPreferences preferences() {
        // Every read and write uses the same file name, so the two stored lists share one
        // preferences file.
        return getSharedPreferences("yct_sp", Context.MODE_PRIVATE);
    }

    private void updateLineTags() {
        TagsReq req = new TagsReq();
        // This request asks only for the tag type selected by TYPE_XIANLU.
        req.setTagType(TagsReq.TYPE_XIANLU);
        addSubscriber(HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).getTags(req),
                new BaseSubscriber<TagsResp>() {
                    @Override
                    public void onSuccess(TagsResp resp) {
                        // The tag list is serialized with Gson and written asynchronously through
                        // apply(), replacing any earlier value.
                        preferences().edit().putString("community_tags_xianlu", new Gson().toJson(resp.getTaginfos())).apply();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                    }
                }));
    }

    private void updateThingsTypes() {
        addSubscriber(HttpHelper.subscriber(HttpHelper.getInstance().getApi(Api.class).getThingsTypes(new BasePostEntity()),
                new BaseSubscriber<ThingsTypeResp>() {
                    @Override
                    public void onSuccess(ThingsTypeResp resp) {
                        // An empty or missing type list is not written, so an earlier stored list
                        // is kept.
                        if (resp.getTypes() != null && !resp.getTypes().isEmpty()) {
                            preferences().edit().putString("community_thingstype", new Gson().toJson(resp.getTypes())).apply();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                    }
                }));
    }
}
