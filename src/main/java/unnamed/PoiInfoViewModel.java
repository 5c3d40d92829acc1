/*
 * Backs the place detail page through data-binding fields. The constructor fills the name,
 * address, city and area, and the distance from the PoiInfo in searchItemInfo, then asks the
 * collect store whether this place is already saved. The query sets collectedRecord, which decides
 * whether a collect click deletes or adds, and whose special tag is copied into route nodes.
 * Queries and edits run as subscriptions that release cancels, so their callbacks stop reaching
 * the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.utils.DistanceUtil;
import com.common.res.http.bean.navigation.NaviCollectInfo;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.base.NoBase64BaseResponseEntity;
import com.pellato.navigation.R;
import com.pellato.navigation.bean.RoutePlanNodeInfo;
import com.pellato.navigation.bean.SearchItemInfo;
import com.pellato.navigation.view.collect.NaviCollectActivity;
import com.pellato.navigation.view.routeplan.NaviRoutePlanActivity;

import java.util.ArrayList;

import rx.Subscription;

/**
 * 地点详情页。source 决定按钮的作用：1、2 把地点作为起点、终点交回路线规划页，3 规划到这里的路线，
 * 4 选常用地址（没有路线按钮，收藏即保存到 collectInfo 指定的家、公司或收藏）。
 */
public class PoiInfoViewModel {
    private static final String TAG = "PoiInfoViewModel";
    public static final String ROUTE_PLAN_BY_SEARCH_KEY = "INTENT_EXTRA_KEY_ROUTE_PLAN_BY_SEARCH";

    /**
     * Bound by the layout; these stay null when searchItemInfo or its PoiInfo is missing.
     */
    public final ObservableField<String> poiName = new ObservableField<>();
    public final ObservableField<String> poiAddress = new ObservableField<>();
    public final ObservableField<String> distance = new ObservableField<>();
    public final ObservableField<String> locationRelation = new ObservableField<>();
    public final ObservableField<String> shopHours = new ObservableField<>();
    public final ObservableField<String> routeTip = new ObservableField<>();
    public final ObservableBoolean routeVisible = new ObservableBoolean(true);
    public final ObservableBoolean collected = new ObservableBoolean(false);
    public final ObservableField<Drawable> collectIcon = new ObservableField<>();

    private BaseActivity activity;
    private final PoiInfoContract.Listener listener;
    private final SearchItemInfo searchItemInfo;
    private final int source;
    private final NaviCollectInfo collectInfo;
    /**
     * One shared store serves both the collect query and the edits.
     */
    private final NaviCollectStore store;
    /**
     * 已收藏时对应的常用地址记录
     */
    private NaviCollectInfo collectedRecord;
    /**
     * Kept so that release, and a repeated collect click, can cancel work still pending.
     */
    private Subscription querySubscription;
    private Subscription editSubscription;

    public PoiInfoViewModel(BaseActivity activity, PoiInfoContract.Listener listener, SearchItemInfo searchItemInfo,
                            int source, NaviCollectInfo collectInfo) {
        this.activity = activity;
        this.listener = listener;
        this.searchItemInfo = searchItemInfo;
        this.source = source;
        this.collectInfo = collectInfo;
        this.store = NaviCollectStore.getInstance();

        // If searchItemInfo is null, every text field stays unset and only the route and collect
        // state is set up below.
        PoiInfo poi = searchItemInfo != null ? searchItemInfo.getPoiInfo() : null;
        if (poi != null) {
            poiName.set(poi.getName());
            poiAddress.set(poi.getAddress());
            StringBuilder relation = new StringBuilder();
            if (!TextUtils.isEmpty(poi.getCity())) {
                relation.append(poi.getCity());
            }
            if (!TextUtils.isEmpty(poi.getArea())) {
                // A space is added only when the city was appended. City "A" and area "B" give "A
                // B"; area alone gives "B".
                relation.append(relation.length() > 0 ? " " : "").append(poi.getArea());
            }
            locationRelation.set(relation.toString());
            // Distance needs both the user's position and the place's location. DistanceUtil
            // returns a double in metres, which is cut to an int before formatting.
            if (searchItemInfo.getCurrentLatlng() != null && poi.getLocation() != null) {
                distance.set(DeviceLocator.formatDistance(
                        (int) DistanceUtil.getDistance(searchItemInfo.getCurrentLatlng(), poi.getLocation())));
            }
        }
        // Source 4 (picking a common address) hides the route button. Sources 1 and 2 label it as
        // set start or end; any other source plans a route to here.
        routeVisible.set(source != 4);
        if (source == 1) {
            routeTip.set("设为起点");
        } else if (source == 2) {
            routeTip.set("设为终点");
        } else {
            routeTip.set("到这去");
        }
        // The uncollected icon shows at once; loadCollected may switch it when the query answers.
        setCollected(false);
        loadCollected();
    }

    private String poiUid() {
        PoiInfo poi = searchItemInfo != null ? searchItemInfo.getPoiInfo() : null;
        return poi != null ? poi.getUid() : null;
    }

    private void setCollected(boolean isCollected) {
        collected.set(isCollected);
        collectIcon.set(AppCompatResources.getDrawable(activity,
                isCollected ? R.mipmap.ic_navi_collected : R.mipmap.ic_navi_uncollect));
    }

    /**
     * 地点是否已在常用地址里
     */
    private void loadCollected() {
        // With no uid or no logged-in user nothing is queried, so collectedRecord stays null and
        // the page stays uncollected.
        final String uid = poiUid();
        if (TextUtils.isEmpty(uid) || !UserManager.Companion.getInstance(activity).isLoggedIn()) {
            return;
        }
        querySubscription = store.queryCollects().subscribe(new SimpleSubscriber<ArrayList<NaviCollectInfo>>() {
            @Override
            public void onCompleted() {
            }

            // Query errors are ignored; the icon keeps its current state.
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(ArrayList<NaviCollectInfo> infos) {
                // Reset first so a record gone from the list no longer counts. The first entry
                // whose poiUid matches wins.
                collectedRecord = null;
                if (infos != null) {
                    for (NaviCollectInfo info : infos) {
                        if (info != null && uid.equals(info.getPoiUid())) {
                            collectedRecord = info;
                            break;
                        }
                    }
                }
                setCollected(collectedRecord != null);
            }
        });
    }

    /**
     * sourceType is the node type: onRouteClick passes source (1 or 2) when returning a start or
     * end, and 2 when planning a route to here. A collected record's special tag is carried into
     * the node.
     */
    private RoutePlanNodeInfo buildNode(int sourceType) {
        PoiInfo poi = searchItemInfo.getPoiInfo();
        RoutePlanNodeInfo node = new RoutePlanNodeInfo(poi.getName(), poi.getUid(), PlanNode.withLocation(poi.getLocation()),
                searchItemInfo.getType(), searchItemInfo.getPoiType(), sourceType);
        if (collectedRecord != null && collectedRecord.getSpecial() != null) {
            node.setSpecial(collectedRecord.getSpecial());
        }
        return node;
    }

    public void onBackClick() {
        activity.finish();
    }

    /**
     * 选常用地址时放弃本次选择，回到常用地址页；其他情况关闭本页
     */
    public void onCancelClick() {
        // CLEAR_TOP with SINGLE_TOP returns to the existing common-address page instead of
        // stacking a new one; then this page closes.
        if (source == 4) {
            NaviCollectActivity.launch(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        }
        activity.finish();
    }

    /**
     * 没收藏时保存为常用地址（选常用地址时写入 collectInfo 那一项），已收藏时取消收藏
     */
    public void onCollectClick() {
        // Nothing can be saved or deleted without a place.
        if (searchItemInfo == null || searchItemInfo.getPoiInfo() == null) {
            return;
        }
        // With source 4 a click always saves, even when already collected, so the chosen place
        // fills the slot collectInfo names.
        final boolean remove = collected.get() && collectedRecord != null && source != 4;
        NaviCollectInfo record;
        int operType;
        if (remove) {
            record = collectedRecord;
            operType = NaviCollectStore.OPER_DELETE;
        } else {
            PoiInfo poi = searchItemInfo.getPoiInfo();
            record = new NaviCollectInfo();
            record.setPoiUid(poi.getUid());
            record.setPoiName(poi.getName());
            record.setPoiType(searchItemInfo.getPoiType());
            if (poi.getLocation() != null) {
                record.setLat(poi.getLocation().latitude);
                record.setLng(poi.getLocation().longitude);
            }
            // A slot with a record_id is edited in place and keeps its special tag. A slot with
            // only a special tag is added under that tag. Anything else is saved as an ordinary
            // entry.
            if (source == 4 && collectInfo != null && collectInfo.getRecord_id() != null) {
                record.setRecord_id(collectInfo.getRecord_id());
                record.setSpecial(collectInfo.getSpecial());
                operType = NaviCollectStore.OPER_EDIT;
            } else if (source == 4 && collectInfo != null && collectInfo.getSpecial() != null) {
                record.setSpecial(collectInfo.getSpecial());
                operType = NaviCollectStore.OPER_ADD;
            } else {
                record.setSpecial(NaviCollectStore.SPECIAL_NORMAL);
                operType = NaviCollectStore.OPER_ADD;
            }
        }
        // An edit still in flight is cancelled, so only the latest click's answer updates the
        // page.
        if (editSubscription != null && !editSubscription.isUnsubscribed()) {
            editSubscription.unsubscribe();
        }
        editSubscription = store.edit(record, operType).subscribe(new SimpleSubscriber<NoBase64BaseResponseEntity>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // On failure collected and collectedRecord stay as they were, so the icon still
                // shows the state from before the click.
                Toast.makeText(activity, "保存失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onNext(NoBase64BaseResponseEntity resp) {
                // remove was fixed when the click happened, so the answer is applied to the action
                // actually sent.
                if (remove) {
                    collectedRecord = null;
                    setCollected(false);
                    return;
                }
                setCollected(true);
                // Re-query so collectedRecord becomes the stored entry, which a later delete click
                // needs.
                loadCollected();
                if (source == 4) {
                    // 回到常用地址页，它在 onNewIntent 里刷新
                    NaviCollectActivity.launch(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    activity.finish();
                }
            }
        });
    }

    /**
     * 1、2：把地点交回（经搜索页）路线规划页；其他：规划到这里的路线
     */
    public void onRouteClick() {
        if (searchItemInfo == null || searchItemInfo.getPoiInfo() == null) {
            return;
        }
        // Sources 1 and 2 return the node as the activity result under ROUTE_PLAN_BY_SEARCH_KEY.
        // Others open route planning with this place as a type 2 node.
        if (source == 1 || source == 2) {
            Intent intent = new Intent();
            intent.putExtra(ROUTE_PLAN_BY_SEARCH_KEY, buildNode(source));
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        } else {
            NaviRoutePlanActivity.start(buildNode(2));
        }
    }

    public void release() {
        // Both subscriptions are cancelled so late answers no longer touch the finished activity.
        if (querySubscription != null && !querySubscription.isUnsubscribed()) {
            querySubscription.unsubscribe();
        }
        if (editSubscription != null && !editSubscription.isUnsubscribed()) {
            editSubscription.unsubscribe();
        }
    }
}
