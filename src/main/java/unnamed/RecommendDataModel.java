/*
 * Fetches the community recommend page and notices through a Retrofit Api taken from HttpHelper.
 * Results go out to whichever callbacks setCallbacks installed, and any null callback is skipped.
 * Each load keeps its subscriber in a field, so a new load first unsubscribes the previous one,
 * and each subscriber is also registered with the activity. onPageResume uses the loaded flag to
 * choose between a full refresh and a notice-only reload. Click reports are sent on their own, and
 * their outcome is only logged.
 */
package unnamed;

import com.common.res.http.bean.banner.ReportDataBean;
import com.common.res.http.bean.banner.YctAdvertBatchReportReq;
import com.common.res.http.bean.banner.YctAdvertBatchReportResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.base.NoBase64BasePostEntity;
import com.pellato.base.util.http.retrofit.ApiServiceName;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.community.bean.NoticeMessageListReq;
import com.pellato.community.bean.NoticeMessageListResp;
import com.pellato.community.bean.RecommendPost;
import com.pellato.community.bean.RecommendPageInfoResp;
import com.pellato.community.bean.TagInfo;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 社区推荐页的数据：推荐页帖子（上方标签/广告条与下方帖子列表）、公告，以及广告点击上报。
 * 结果交给页面设置的三个回调；请求随页面销毁而取消。
 */
public class RecommendDataModel {
    private static final String TAG = "RecommendDataModel";

    /**
     * 推荐页接口
     */
    public interface Api {
        @POST("/yctpay/app/ext")
        @ApiServiceName("community.recommend.page.query")
        Observable<RecommendPageInfoResp> queryRecommendPage(@Body NoBase64BasePostEntity request);

        @POST("/yctpay/app/ext")
        @ApiServiceName("community.notice.message.query")
        Observable<NoticeMessageListResp> queryNotices(@Body NoticeMessageListReq request);
    }

    /**
     * 推荐页帖子
     */
    public interface LoadCallback {
        /**
         * @param upPostList   上方的标签/广告条
         * @param downPostList 下方的帖子
         * @param tagInfoList  全部标签
         */
        void onPostsLoaded(List<RecommendPost> upPostList, List<RecommendPost> downPostList, List<TagInfo> tagInfoList);

        void onLoadError();
    }

    /**
     * 公告
     */
    public interface NoticeCallback {
        void onNoticeLoaded(NoticeMessageListResp noticeMessageListResp);
    }

    /**
     * 刷新结束：帖子已交给页面（onPostsRefreshed），或请求取消（onRefreshFinished）
     */
    public interface RefreshCallback {
        void onPostsRefreshed();

        void onRefreshFinished();
    }

    private final BaseActivity activity;
    private LoadCallback loadCallback;
    private NoticeCallback noticeCallback;
    private RefreshCallback refreshCallback;
    private BaseSubscriber<RecommendPageInfoResp> pageSubscriber;
    private BaseSubscriber<NoticeMessageListResp> noticeSubscriber;
    /**
     * Set as soon as the first refresh starts rather than when it succeeds, so after a failed
     * first load, later resumes reload only notices.
     */
    private boolean loaded;

    public RecommendDataModel(BaseActivity activity) {
        this.activity = activity;
    }

    public void setCallbacks(LoadCallback loadCallback, NoticeCallback noticeCallback, RefreshCallback refreshCallback) {
        this.loadCallback = loadCallback;
        this.noticeCallback = noticeCallback;
        this.refreshCallback = refreshCallback;
    }

    /**
     * Fetched from HttpHelper on every call rather than cached here.
     */
    private Api api() {
        return HttpHelper.getInstance().getApi(Api.class);
    }

    /**
     * 第一次显示时加载全部；之后回到页面时只更新公告（已读状态可能变了）
     */
    public void onPageResume() {
        if (!loaded) {
            refresh();
        } else {
            loadNotices();
        }
    }

    /**
     * 重新加载推荐帖子与公告；前一次未完成的请求先取消
     */
    public void refresh() {
        loaded = true;
        // Notices always reload together with the posts but independently of them, so one can
        // succeed while the other fails.
        loadNotices();
        // Drops the previous page request before replacing the field, so only the latest page
        // request is tracked here.
        HttpHelper.unsubscriber(pageSubscriber);
        pageSubscriber = HttpHelper.subscriber(api().queryRecommendPage(new NoBase64BasePostEntity()),
                new BaseSubscriber<RecommendPageInfoResp>() {
                    @Override
                    public void onSuccess(RecommendPageInfoResp resp) {
                        if (loadCallback != null) {
                            // The upper strip comes from the tag infos and the lower list from the
                            // page posts. The posts are delivered before onPostsRefreshed.
                            loadCallback.onPostsLoaded(resp.getRecommendTagInfos(), resp.getRecommendPagePost(),
                                    resp.getAllTagInfos());
                        }
                        if (refreshCallback != null) {
                            refreshCallback.onPostsRefreshed();
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (refreshCallback != null) {
                            refreshCallback.onRefreshFinished();
                        }
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        // A failure reaches loadCallback only; refreshCallback gets neither of its
                        // methods on this path.
                        Logger.e(TAG, "queryRecommendPage: " + errCode + " " + errMsg);
                        if (loadCallback != null) {
                            loadCallback.onLoadError();
                        }
                    }
                });
        // Without an activity the request still runs, but it is tracked only through the field.
        if (activity != null) {
            activity.addSubscriber(pageSubscriber);
        }
    }

    private void loadNotices() {
        // Uses the same replace-and-unsubscribe pattern as the page request, so rapid resumes keep
        // only the latest notice query tracked.
        HttpHelper.unsubscriber(noticeSubscriber);
        noticeSubscriber = HttpHelper.subscriber(api().queryNotices(new NoticeMessageListReq()),
                new BaseSubscriber<NoticeMessageListResp>() {
                    @Override
                    public void onSuccess(NoticeMessageListResp resp) {
                        if (noticeCallback != null) {
                            noticeCallback.onNoticeLoaded(resp);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        // Notice failures are only logged, and the page gets no callback.
                        Logger.e(TAG, "queryNotices: " + errCode + " " + errMsg);
                    }
                });
        if (activity != null) {
            activity.addSubscriber(noticeSubscriber);
        }
    }

    /**
     * 上报推荐位（广告）的点击；结果不影响页面
     */
    public void reportData(List<ReportDataBean> datas) {
        // The batch is sent as given; a null or empty list is not checked here.
        YctAdvertBatchReportReq req = new YctAdvertBatchReportReq();
        req.setBatchData(datas);
        // Every report carries the fixed result "OK".
        req.setResult("OK");
        // Unlike the loads, this subscriber is neither kept in a field nor added to the activity.
        // As a result, refresh() and the page's teardown do not cancel it through this class.
        HttpHelper.subscriber(HttpHelper.getInstance().getApi(AdvertApi.class).batchReportAdvert(req),
                new BaseSubscriber<YctAdvertBatchReportResp>() {
                    @Override
                    public void onSuccess(YctAdvertBatchReportResp resp) {
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        Logger.e(TAG, "reportData: " + errCode + " " + errMsg);
                    }
                });
    }
}
