/*
 * Process-wide singleton holding route-planning history items, newest first. addHistory and
 * clearHistory change the local list first and then send a request whose outcome never alters the
 * list. queryHistory returns the local list while cacheValid is true. Otherwise it downloads the
 * server history, drops invalid and duplicate entries, replaces the local list and marks the cache
 * valid. configure(false) makes the next query go back to the server.
 */
package unnamed;

import com.common.res.http.bean.navigation.NaviHistoryDeleteReq;
import com.common.res.http.bean.navigation.NaviHistoryReq;
import com.common.res.http.bean.navigation.NaviHistoryResp;
import com.common.res.http.bean.navigation.RoutePlanHistoryInfo;
import com.common.res.http.bean.navigation.RoutePlanRegisterReq;
import com.pellato.base.bean.base.NoBase64BaseResponseEntity;
import com.pellato.base.util.http.retrofit.BaseException;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.navigation.bean.RoutePlanHistoryItem;
import com.pellato.navigation.bean.RoutePlanNodeInfo;
import com.pellato.base.util.http.retrofit.HttpHelper;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

/**
 * 进程内共用的路线规划历史（起点、终点），最近的在前。每次改动同时提交服务端，服务端结果不影响本地列表。
 */
public class RoutePlanHistoryStore {
    private static final String TAG = "RoutePlanHistoryStore";
    /** 历史类型：路线 */
    private static final String TYPE_ROUTE = "2";

    /**
     * volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile RoutePlanHistoryStore instance;

    public static RoutePlanHistoryStore getInstance() {
        // The first check avoids locking once the store exists. The second check, inside the lock,
        // stops two threads that both saw null from creating two stores.
        if (instance == null) {
            synchronized (RoutePlanHistoryStore.class) {
                if (instance == null) {
                    instance = new RoutePlanHistoryStore();
                }
            }
        }
        return instance;
    }

    /**
     * A successful server query replaces this list wholesale, so list references handed out
     * earlier keep pointing at the old list.
     */
    private ArrayList<RoutePlanHistoryItem> history = new ArrayList<>();
    /**
     * Starts false, so the first queryHistory always asks the server.
     */
    private boolean cacheValid = false;

    private RoutePlanHistoryStore() {
    }

    /**
     * @param cacheValid false 时下一次 queryHistory 从服务端重新取
     */
    public void configure(boolean cacheValid) {
        this.cacheValid = cacheValid;
    }

    /**
     * 加到最前；已有同样起终点的记录移到最前（用新的记录替换）。无效的记录（缺起点或终点名称）不保存。
     */
    public void addHistory(RoutePlanHistoryItem item) {
        if (item == null || !item.isValid()) {
            return;
        }
        // Matching uses RoutePlanHistoryItem.equals.
        int index = history.indexOf(item);
        // If the route is already the newest, the new object is swapped in and the method stops.
        // No server request is sent for a repeat of the latest route.
        if (index == 0) {
            history.set(0, item);
            return;
        }
        // An older duplicate is removed before inserting at the front, so the same route is never
        // held twice. For example, [A, B, C] plus B gives [B, A, C].
        if (index > 0) {
            history.remove(index);
        }
        history.add(0, item);

        // The request is built from the item that passed isValid above. Coordinates for each end
        // are set only when that end has a plan node with a location.
        RoutePlanRegisterReq req = new RoutePlanRegisterReq();
        RoutePlanNodeInfo start = item.getStartInfo();
        RoutePlanNodeInfo end = item.getEndInfo();
        req.setStartPoiName(start.getText());
        req.setStartPoiUid(start.getUid());
        req.setStartType(start.getPoiInfoType());
        req.setStartSpecial(start.getSpecial());
        if (start.getPlanNode() != null && start.getPlanNode().getLocation() != null) {
            req.setStartLat(start.getPlanNode().getLocation().latitude);
            req.setStartLng(start.getPlanNode().getLocation().longitude);
        }
        req.setEndPoiName(end.getText());
        req.setEndPoiUid(end.getUid());
        req.setEndType(end.getPoiInfoType());
        req.setEndSpecial(end.getSpecial());
        if (end.getPlanNode() != null && end.getPlanNode().getLocation() != null) {
            req.setEndLat(end.getPlanNode().getLocation().latitude);
            req.setEndLng(end.getPlanNode().getLocation().longitude);
        }
        // Fire-and-forget: success is ignored and failure is only logged, because the local list
        // was already updated.
        HttpHelper.subscriber(HttpHelper.getInstance().getApi(NaviApi.class).addRouteHistory(req),
                new BaseSubscriber<NoBase64BaseResponseEntity>() {
                    @Override
                    public void onSuccess(NoBase64BaseResponseEntity resp) {
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        Logger.e(TAG, "addHistory: " + errCode + " " + errMsg);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 清空本地列表，并删除服务端的路线历史
     */
    public void clearHistory() {
        // The local list is cleared before the request, and the delete result is not checked. A
        // failed delete therefore leaves server history that a query may bring back once the cache
        // is invalidated.
        history.clear();
        NaviHistoryDeleteReq req = new NaviHistoryDeleteReq();
        req.setDealType(TYPE_ROUTE);
        HttpHelper.subscriber(HttpHelper.getInstance().getApi(NaviApi.class).deleteSearchHistory(req),
                new BaseSubscriber<NoBase64BaseResponseEntity>() {
                    @Override
                    public void onSuccess(NoBase64BaseResponseEntity resp) {
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 缓存有效时给本地列表，否则取服务端第一页（最多 1024 条）
     */
    public Observable<ArrayList<RoutePlanHistoryItem>> queryHistory() {
        // Deferred: nothing runs until subscription, and each subscription chooses again between
        // the cache and the server.
        return Observable.create(new Observable.OnSubscribe<ArrayList<RoutePlanHistoryItem>>() {
            @Override
            public void call(final Subscriber<? super ArrayList<RoutePlanHistoryItem>> subscriber) {
                if (cacheValid) {
                    // Emits the live list rather than a copy, so the subscriber sees later
                    // addHistory and clearHistory changes.
                    subscriber.onNext(history);
                    subscriber.onCompleted();
                    return;
                }
                NaviHistoryReq req = new NaviHistoryReq();
                req.setType(TYPE_ROUTE);
                req.setPageNo(1);
                // Fetches a single page of up to 1024 entries. Entries beyond that page are never
                // fetched.
                req.setPageSize(1024);
                HttpHelper.subscriber(HttpHelper.getInstance().getApi(NaviApi.class).getSearchHistory(req),
                        new BaseSubscriber<NaviHistoryResp>() {
                            @Override
                            public void onSuccess(NaviHistoryResp resp) {
                                ArrayList<RoutePlanHistoryItem> items = new ArrayList<>();
                                if (resp.getRoutesSearchHs() != null) {
                                    for (RoutePlanHistoryInfo info : resp.getRoutesSearchHs()) {
                                        RoutePlanHistoryItem item = new RoutePlanHistoryItem(info);
                                        // Invalid entries are dropped, and for duplicates the
                                        // first occurrence in server order is kept. For example,
                                        // server [A, A, invalid X, B] yields [A, B].
                                        if (item.isValid() && !items.contains(item)) {
                                            items.add(item);
                                        }
                                    }
                                }
                                // The cache is marked valid only after a successful load. A
                                // failure leaves it false, so the next subscription retries.
                                history = items;
                                cacheValid = true;
                                subscriber.onNext(items);
                                subscriber.onCompleted();
                            }

                            @Override
                            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                                // The error carries the server code and message plus whether a
                                // toast was already shown.
                                subscriber.onError(new BaseException(errCode, errMsg, hasShowToast));
                            }

                            // Cancellation emits nothing, so the subscriber neither completes nor
                            // receives an error.
                            @Override
                            public void onCancel() {
                            }
                        });
            }
        });
    }
}
