/*
 * Fetches the first page of bound cards, up to PAGE_SIZE records of every card type, through
 * BoundCardApi and reports the outcome to a Callback. bindListSubscriber holds the one current
 * request: each loadBindCards call unsubscribes the previous one before starting a new one, and
 * the new subscriber is registered with the activity. openBoundCard builds on loadBindCards. It
 * refreshes the CardCacheHelper cache with the returned records when the query succeeds, then
 * opens the card page and finishes on both success and failure.
 */
package unnamed;

import com.common.res.http.bean.server.YctbCardBindListReq;
import com.common.res.http.bean.server.YctbCardBindListResp;
import com.common.res.service.card.IJalveLioRouterService;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

/**
 * 已绑定卡片列表的查询（yctb.card.bind.list）。只保留最近一次请求，新请求会取消未完成的旧请求。
 */
public class CardBindPresenter extends BasePresenter {

    /**
     * 卡片页最多绑定 20 张卡，列表一次取第一页的 20 条。
     */
    public static final int PAGE_SIZE = 20;

    public interface Callback {
        void onSuccess(YctbCardBindListResp response);

        void onFail();
    }

    /**
     * Only the latest bind-list request; it is replaced on every load.
     */
    private BaseSubscriber<YctbCardBindListResp> bindListSubscriber;

    public CardBindPresenter(BaseActivity activity) {
        super(activity);
    }

    /**
     * @param showLoading 请求期间是否显示加载框
     */
    public void loadBindCards(final Callback callback, boolean showLoading) {
        // Cancels the earlier request first, so only one list query is outstanding at a time.
        HttpHelper.unsubscriber(bindListSubscriber);
        YctbCardBindListReq req = new YctbCardBindListReq();
        // card_type 0 查询全部类型的卡
        req.setCard_type(0);
        req.setPage(1);
        req.setPagesize(PAGE_SIZE);
        // showLoading is passed to the subscriber to control the loading dialog. Success and
        // failure are forwarded only when callback is non-null.
        bindListSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(BoundCardApi.class).listBoundCards(req),
                new BaseSubscriber<YctbCardBindListResp>(baseActivity, showLoading) {
                    @Override
                    public void onSuccess(YctbCardBindListResp resp) {
                        if (callback != null) {
                            callback.onSuccess(resp);
                        }
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        if (callback != null) {
                            callback.onFail();
                        }
                    }

                    // Cancellation calls neither callback method. In openBoundCard this means the
                    // card page is not opened and the bind page is not finished.
                    @Override
                    public void onCancel() {
                    }
                });
        baseActivity.addSubscriber(bindListSubscriber);
    }

    /**
     * 绑卡成功后打开这张卡的卡片页。卡片页从卡片列表缓存取这张卡的昵称和状态，先按绑定后的列表刷新缓存
     * （查询失败则沿用旧缓存），再打开卡片页并关闭绑卡页。
     */
    public void openBoundCard(final IJalveLioRouterService cardService, final String cardNumber, final int cardType) {
        // Loads without a loading dialog (showLoading false).
        loadBindCards(new Callback() {
            @Override
            public void onSuccess(YctbCardBindListResp response) {
                // Replaces the cached list with the fresh records, even an empty list, before the
                // card page reads the cache.
                new CardCacheHelper(baseActivity).saveCards(response.getRecords());
                // Reuses the failure branch, so opening the page and finishing happen through one
                // path on either outcome.
                onFail(); // 其余同查询失败：打开卡片页
            }

            @Override
            public void onFail() {
                // A null router service still finishes the bind page, without opening a card page.
                if (cardService != null) {
                    cardService.startCardPage(cardNumber, cardType);
                }
                baseActivity.finish();
            }
        }, false);
    }
}
