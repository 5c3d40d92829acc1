/*
 * Keeps a process-wide, in-memory list of navigation search history and mirrors changes to the
 * server through NaviApi. addItem moves an entry to the front locally and then registers it
 * remotely, and clear empties the list and asks the server to delete history. loadHistory serves
 * the list from memory once a fetch has succeeded, otherwise fetches it. The cacheValid flag
 * decides between those two paths, and setCacheValid can reset it. Every remote call here goes
 * through HttpHelper.subscriber with a BaseSubscriber callback.
 */
package unnamed;

import rx.Observable;

import com.common.res.http.bean.navigation.NaviHistoryDeleteReq;
import com.common.res.http.bean.navigation.NaviHistoryReq;
import com.common.res.http.bean.navigation.NaviHistoryResp;
import com.common.res.http.bean.navigation.NaviSearchHistoryInfo;
import com.common.res.http.bean.navigation.NaviSearchRegisterReq;
import com.pellato.base.bean.base.NoBase64BaseResponseEntity;
import com.pellato.base.util.http.retrofit.BaseException;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

public class NaviSearchRepository {
    private static final String TAG = "NaviSearchRepository";

    /**
     * The volatile field lets getInstance's double-checked locking publish a fully constructed
     * instance to other threads.
     */
    private static volatile NaviSearchRepository instance;

    public static NaviSearchRepository getInstance() {
        if (instance == null) {
            synchronized (NaviSearchRepository.class) {
                if (instance == null) {
                    instance = new NaviSearchRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Most recent search is at index 0; loadHistory replaces this list with the one from the
     * server response.
     */
    private java.util.ArrayList<NaviSearchHistoryInfo> history = new java.util.ArrayList<>();
    /**
     * Set to true only after loadHistory gets a non-null response; clear and addItem leave it
     * unchanged.
     */
    private boolean cacheValid = false;

    private NaviSearchRepository() {}

    /**
     * Puts the item first, removing any equal entry, and sends a register request unless the item
     * was already first. Example: history [A, B, C] and adding B finds index 1, removes B and
     * gives [B, A, C], then syncs; adding A to that finds index 1 too. A null item is ignored.
     */
    public void addItem(NaviSearchHistoryInfo item) {
        Logger.e(TAG,"addItem: "+ item);
        if (item == null){
            return;
        }
        boolean needSync = true;
        if (history == null||history.isEmpty()){
            history = new java.util.ArrayList<>();
            history.add(item);
        }else {
            int index = -1;
            for (NaviSearchHistoryInfo info : history) {
                Logger.e(TAG,"addItem: "+ info);
                // Matching uses NaviSearchHistoryInfo.equals, so what counts as a duplicate is
                // decided by that class.
                if (item.equals(info)){
                    index = history.indexOf(info);
                    break;
                }
            }
            Logger.e(TAG,"addItem: "+ index);
            if (index == -1){
                history.add(0,item);
            }else if (index == 0){
                // Already the most recent entry, nothing to sync
                needSync = false;
            }else {
                NaviSearchHistoryInfo info = history.get(index);
                // The stored equal entry is dropped and the incoming object is inserted, so the
                // newer instance replaces the old one at the front.
                history.remove(info);
                history.add(0,item);
            }
        }

        // All callbacks are empty, so the local list stays changed whatever the server replies.
        if (needSync){
            NaviSearchRegisterReq req = new NaviSearchRegisterReq(item);
            HttpHelper.subscriber(HttpHelper.getInstance()
                    .getApi(NaviApi.class)
                    .addSearchHistory(req),new BaseSubscriber<NoBase64BaseResponseEntity>() {
                @Override
                public void onSuccess(NoBase64BaseResponseEntity noBase64BaseResponseEntity) {

                }

                @Override
                public void onFailed(int i, String s, boolean b) {

                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * Clears the local list and sends a delete request with deal type "1". cacheValid is left as
     * it is, so a valid cache keeps serving the now-empty list.
     */
    public void clear() {
        if (history != null) {
            history.clear();
        }
        NaviHistoryDeleteReq req1 = new NaviHistoryDeleteReq();
        req1.setDealType("1");
        HttpHelper.subscriber(HttpHelper.getInstance()
                .getApi(NaviApi.class).deleteSearchHistory(req1), new BaseSubscriber<NoBase64BaseResponseEntity>() {
                    @Override
                    public void onSuccess(NoBase64BaseResponseEntity noBase64BaseResponseEntity) {

                    }

                    @Override
                    public void onFailed(int i, String s, boolean b) {

                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * The check runs on each subscription, not when this method is called. On a cache hit it emits
     * the live history list itself. Otherwise it requests page 1 of type "1" with page size 1024.
     */
    public Observable<java.util.ArrayList<NaviSearchHistoryInfo>> loadHistory() {
        return Observable.create(new Observable.OnSubscribe<java.util.ArrayList<NaviSearchHistoryInfo>>() {
            @Override
            public void call(final rx.Subscriber<? super java.util.ArrayList<NaviSearchHistoryInfo>> subscriber) {
                if (cacheValid) {
                    subscriber.onNext(history);
                    subscriber.onCompleted();
                }else {
                    NaviHistoryReq req = new NaviHistoryReq();
                    req.setType("1");
                    req.setPageNo(1);
                    req.setPageSize(1024);
                    HttpHelper.subscriber(HttpHelper.getInstance()
                            .getApi(NaviApi.class).getSearchHistory(req),new BaseSubscriber<NaviHistoryResp>() {
                        @Override
                        public void onSuccess(NaviHistoryResp resp) {
                            // A null response completes without emitting anything and leaves the
                            // cache invalid, so the next subscription fetches again.
                            if (resp!=null){
                                cacheValid = true;
                                history = resp.getPoiSearchHis();
                                subscriber.onNext(resp.getPoiSearchHis());
                                subscriber.onCompleted();
                            } else {
                                subscriber.onCompleted();
                            }
                        }

                        @Override
                        public void onFailed(int errorCode, String errorMsg, boolean hasShowToast) {
                            // The failure is passed on as a BaseException that carries the error
                            // code, the message and the toast flag.
                            subscriber.onError(new BaseException(errorCode, errorMsg, hasShowToast));
                        }

                        // Cancellation sends no terminal event to the subscriber.
                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        });
    }

    public boolean isCacheValid() {
        return cacheValid;
    }
    /**
     * Passing false makes the next loadHistory fetch from the server again.
     */
    public void setCacheValid(boolean isValid) {
        cacheValid = isValid;
    }
}
