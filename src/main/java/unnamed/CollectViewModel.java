/*
 * Holds the saved-address list for the page and the actions on it. refresh replaces itemList with
 * the latest result from NaviCollectStore. It runs once in the constructor and again on every
 * NaviCollectEvent the activity delivers, so saves and deletes show up without the page reloading
 * by hand. Adding or changing an address opens the search page with source 4, and deleting goes
 * through the store and reports back with a toast. release cancels any load or delete that is
 * still pending.
 */
package unnamed;

import android.widget.Toast;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.common.res.http.bean.navigation.NaviCollectInfo;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.base.NoBase64BaseResponseEntity;
import com.pellato.base.util.rxbus.RxEvents;
import com.pellato.navigation.view.search.NaviSearchActivity;

import java.util.ArrayList;

import rx.Subscription;

/**
 * 常用地址页：家、公司和收藏的地点。设置或修改地址时打开搜索页（来源 4），在地点详情里选定后保存；
 * 保存、删除成功后列表随 NaviCollectEvent 刷新。
 */
public class CollectViewModel {
    private static final String TAG = "CollectViewModel";
    /** 搜索页来源：选择常用地址 */
    private static final int SEARCH_SOURCE_COLLECT = 4;

    public final ObservableList<NaviCollectInfo> itemList = new ObservableArrayList<>();

    private final BaseActivity activity;
    /**
     * 打开本页的入口（3 出行首页，4 路线规划）
     */
    private final int source;
    private final NaviCollectStore store;
    private Subscription loadSubscription;
    private Subscription editSubscription;

    public CollectViewModel(BaseActivity activity, int source) {
        this.activity = activity;
        this.source = source;
        this.store = NaviCollectStore.getInstance();
        // Each event triggers a full reload rather than patching single rows.
        activity.subscribeEvent(RxEvents.NaviCollectEvent.class, new ValueCallback2<RxEvents.NaviCollectEvent>() {
            @Override
            public void call(RxEvents.NaviCollectEvent event) {
                refresh();
            }
        });
        refresh();
    }

    /**
     * 从服务端重新取常用地址
     */
    public void refresh() {
        Logger.e(TAG, "refresh: " + source);
        // The previous load is cancelled first, so only the newest result reaches itemList and two
        // quick refreshes cannot land out of order.
        unsubscribe(loadSubscription);
        loadSubscription = store.getCollects().subscribe(new SimpleSubscriber<ArrayList<NaviCollectInfo>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // On error the list keeps its previous contents and nothing is shown to the user.
                Logger.e(TAG, "refresh: " + e);
            }

            @Override
            public void onNext(ArrayList<NaviCollectInfo> infos) {
                // The list is cleared before adding, so a null result empties it instead of
                // leaving stale rows.
                itemList.clear();
                if (infos != null) {
                    itemList.addAll(infos);
                }
            }
        });
    }

    /**
     * 设置一个地址：info 为还没设置的家或公司，为 null 时新增一个收藏地点
     */
    public void addCollect(NaviCollectInfo info) {
        NaviSearchActivity.start(SEARCH_SOURCE_COLLECT, info);
    }

    /**
     * 换一个地点
     */
    public void editCollect(NaviCollectInfo info) {
        // Makes the same call as addCollect: both open search with the given record passed in.
        NaviSearchActivity.start(SEARCH_SOURCE_COLLECT, info);
    }

    /**
     * 删除地址；家、公司删除后回到"去设置"
     */
    public void deleteCollect(NaviCollectInfo info) {
        if (info == null) {
            return;
        }
        // Only one delete is tracked at a time; starting a new one cancels a pending one, whose
        // toast then never shows.
        unsubscribe(editSubscription);
        editSubscription = store.edit(info, NaviCollectStore.OPER_DELETE).subscribe(new SimpleSubscriber<NoBase64BaseResponseEntity>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                Toast.makeText(activity, "删除失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(NoBase64BaseResponseEntity resp) {
                // No row is removed here; the list changes only through the refresh that follows
                // the change event.
                Toast.makeText(activity, "已删除", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void onBackClick() {
        activity.finish();
    }

    /**
     * 底部按钮：添加一个收藏地点
     */
    public void onButtonClick() {
        addCollect(null);
    }

    public void release() {
        unsubscribe(loadSubscription);
        unsubscribe(editSubscription);
    }

    /**
     * Accepts null and skips subscriptions that have already ended, so release may run any number
     * of times.
     */
    private static void unsubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
