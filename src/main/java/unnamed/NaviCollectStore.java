/*
 * Holds one process-wide copy of the user's common addresses and hands it out as RxJava 1
 * Observables. queryCollects serves the cached list while cacheValid is true and otherwise uses
 * the same fetch as getCollects, which stores the server list, marks the cache valid and emits it.
 * edit sends an add, change or delete to the server and, on success, invalidates the cache and
 * posts NaviCollectEvent so pages reload. Observable.create defers all work until subscription,
 * and each subscription runs it again.
 */
package unnamed;

import com.common.res.http.bean.navigation.NaviCollectEditReq;
import com.common.res.http.bean.navigation.NaviCollectInfo;
import com.common.res.http.bean.navigation.NaviCollectReq;
import com.common.res.http.bean.navigation.NaviCollectResp;
import com.pellato.base.bean.base.NoBase64BaseResponseEntity;
import com.pellato.base.util.http.retrofit.BaseException;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.util.rxbus.RxBus;
import com.pellato.base.util.rxbus.RxEvents;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

/**
 * 进程内共用的常用地址（家、公司、收藏的地点）。列表由服务端给出，前两项固定是家和公司（未设置时 poiUid 为空），
 * 之后是收藏的地点。每次修改都提交服务端，成功后缓存失效并发出 NaviCollectEvent。
 */
public class NaviCollectStore {
    private static final String TAG = "NaviCollectStore";

    /** 公共地址类型：家 */
    public static final int SPECIAL_HOME = 1;
    /** 公共地址类型：公司 */
    public static final int SPECIAL_COMPANY = 2;
    /** 公共地址类型：收藏的地点 */
    public static final int SPECIAL_NORMAL = 0;

    /** 操作方式：新增 */
    public static final int OPER_ADD = 1;
    /** 操作方式：修改 */
    public static final int OPER_EDIT = 2;
    /** 操作方式：删除 */
    public static final int OPER_DELETE = 3;

    private static volatile NaviCollectStore instance;

    /**
     * Double-checked locking; instance is volatile so a thread that sees it non-null also sees a
     * fully built store.
     */
    public static NaviCollectStore getInstance() {
        if (instance == null) {
            synchronized (NaviCollectStore.class) {
                if (instance == null) {
                    instance = new NaviCollectStore();
                }
            }
        }
        return instance;
    }

    /**
     * Replaced by the list from the latest successful fetch rather than copied; subscribers
     * receive this same list object.
     */
    private ArrayList<NaviCollectInfo> collects = new ArrayList<>();
    /**
     * 为 false 时下一次 queryCollects 走网络
     */
    private boolean cacheValid = false;

    private NaviCollectStore() {
    }

    /**
     * Passing false forces the next queryCollects to go to the server.
     */
    public void setCacheValid(boolean cacheValid) {
        this.cacheValid = cacheValid;
    }

    public boolean isCacheValid() {
        return cacheValid;
    }

    /**
     * 从服务端取最新的常用地址，并刷新缓存
     */
    public Observable<ArrayList<NaviCollectInfo>> getCollects() {
        return Observable.create(new Observable.OnSubscribe<ArrayList<NaviCollectInfo>>() {
            @Override
            public void call(final Subscriber<? super ArrayList<NaviCollectInfo>> subscriber) {
                fetch(subscriber);
            }
        });
    }

    /**
     * 缓存有效时直接给缓存，否则从服务端取
     */
    public Observable<ArrayList<NaviCollectInfo>> queryCollects() {
        return Observable.create(new Observable.OnSubscribe<ArrayList<NaviCollectInfo>>() {
            @Override
            public void call(final Subscriber<? super ArrayList<NaviCollectInfo>> subscriber) {
                if (cacheValid) {
                    // Emits the shared list itself, so a caller that changes it changes the cache.
                    subscriber.onNext(collects);
                    subscriber.onCompleted();
                } else {
                    fetch(subscriber);
                }
            }
        });
    }

    private void fetch(final Subscriber<? super ArrayList<NaviCollectInfo>> subscriber) {
        HttpHelper.subscriber(HttpHelper.getInstance().getApi(NaviApi.class).getCollects(new NaviCollectReq()),
                new BaseSubscriber<NaviCollectResp>() {
                    @Override
                    public void onSuccess(NaviCollectResp resp) {
                        ArrayList<NaviCollectInfo> list = resp.getCommAddress();
                        // Each non-null entry gets its position as index, so home is 0 and company
                        // 1 when the server keeps that order.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i) != null) {
                                list.get(i).setIndex(i);
                            }
                        }
                        // The cache is set before emitting, so a queryCollects made from inside
                        // onNext already sees the new list.
                        collects = list;
                        cacheValid = true;
                        subscriber.onNext(list);
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        // Failures reach onError with the HTTP layer's code, message and toast
                        // flag kept in a BaseException.
                        subscriber.onError(new BaseException(errCode, errMsg, hasShowToast));
                    }

                    // A cancelled request leaves the subscriber without any terminal event.
                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * 新增、修改或删除一条常用地址（operType 见 OPER_*）。成功后缓存失效，并通知各页面刷新。
     */
    public Observable<NoBase64BaseResponseEntity> edit(final NaviCollectInfo info, final int operType) {
        return Observable.create(new Observable.OnSubscribe<NoBase64BaseResponseEntity>() {
            @Override
            public void call(final Subscriber<? super NoBase64BaseResponseEntity> subscriber) {
                // Built inside call so each subscription sends a fresh request with the current
                // fields of info.
                NaviCollectEditReq req = new NaviCollectEditReq();
                req.setOperType(operType);
                // A null info sends only the operation type.
                if (info != null) {
                    req.setRecord_id(info.getRecord_id());
                    req.setPoiUid(info.getPoiUid());
                    req.setPoiName(info.getPoiName());
                    req.setPoiType(info.getPoiType());
                    req.setSpecial(info.getSpecial());
                    req.setLng(info.getLng());
                    req.setLat(info.getLat());
                }
                Logger.e(TAG, "edit: " + req);
                HttpHelper.subscriber(HttpHelper.getInstance().getApi(NaviApi.class).editCollect(req),
                        new BaseSubscriber<NoBase64BaseResponseEntity>() {
                            @Override
                            public void onSuccess(NoBase64BaseResponseEntity resp) {
                                // Invalidated before the event is posted, so a page that reloads
                                // through queryCollects on the event fetches from the server
                                // rather than the old cache.
                                cacheValid = false;
                                RxBus.getInstance().post(new RxEvents.NaviCollectEvent());
                                subscriber.onNext(resp);
                                subscriber.onCompleted();
                            }

                            @Override
                            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                                subscriber.onError(new BaseException(errCode, errMsg, hasShowToast));
                            }

                            // As in fetch, a cancel ends nothing for the subscriber.
                            @Override
                            public void onCancel() {
                            }
                        });
            }
        });
    }
}
