/*
 * Shows a community tab with two sections, lost-item notices and missing-person notices, fetched
 * in one signed request and drawn as rows of tiles. When the activity is created it reads a cached
 * JSON list of thing types from shared preferences into a map from id to picture URL, finds the
 * views, binds the "more" buttons and calls loadData. Pull-to-refresh, login success and cookie
 * clearing call loadData again. A successful response goes to showMainData, which rebuilds each
 * section and stores the section type that later clicks need. Every navigating click first goes
 * through checkLogin, and if a section's type has not arrived yet the click starts a refresh
 * instead.
 */
package com.pellato.community.view.friendlycar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.util.rxbus.RxBus;
import com.pellato.base.util.rxbus.RxEvents;
import com.pellato.base.widget.round.RoundedImageView;
import com.pellato.community.R;
import com.pellato.community.bean.FriedlyCarMainDataItem;
import com.pellato.community.bean.FriedlyCarMainDataItemItem;
import com.pellato.community.bean.FriedlyCarMainDataItemType;
import com.pellato.community.bean.FriendlyCarMainData;
import com.pellato.community.bean.ThingsType;
import com.pellato.community.view.CommunityFragment;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.DateFormatter;
import unnamed.ImageLoader;
import unnamed.ImageRequestOptions;
import unnamed.LikeApi;
import unnamed.LoginCallback;
import unnamed.SafeClickListener;
import unnamed.SignUtil2;
import unnamed.SpringHeaderView;
import unnamed.UserManager;

public class FriendlyCarFragment extends BaseFragment implements SpringView.OnFreshListener {

    public static final String TAG = "FriendlyCarFragment";

    private SpringView springView;
    private LinearLayout moreXunwuBtn;
    private LinearLayout xunrenMoreBtn;
    /**
     * Handle to the request in flight; loadData and stopRefreshing cancel it before doing anything
     * else, so at most one request for the main data stays live.
     */
    private BaseSubscriber<FriendlyCarMainData> subscriber;

    private CardView xunwuEmptyLayout, xunrenEmptyLayout;
    private LinearLayout xunwuContentLayout, xunrenContentLayout;

    /**
     * Section types taken from the last response. They stay null until showMainData has seen an
     * item with id 10 or 30, and the click handlers check them for null before opening a screen.
     */
    private FriedlyCarMainDataItemType xunwuType, xunrenType;
    /**
     * Shared by both "more" buttons and told apart by view identity. Neither branch opens a list
     * until the user is logged in. A null section type means no data has loaded yet, so the click
     * calls springView.callFresh() to fetch it instead of passing null to the list screen.
     */
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == moreXunwuBtn) {
                checkLogin(new LoginCallback() {
                    @Override
                    public void onLoggedIn() {
                        if (xunwuType == null) {
                            springView.callFresh();
                        } else {
                            XunwuListActivity.launchFromFragment(FriendlyCarFragment.this, true, xunwuType);
                        }
                    }
                });
            } else if (v == xunrenMoreBtn) {
                checkLogin(new LoginCallback() {
                    @Override
                    public void onLoggedIn() {
                        if (xunrenType == null) {
                            springView.callFresh();
                        } else {
                            XunrenListActivity.startFromFragment(FriendlyCarFragment.this, true, xunrenType);
                        }
                    }
                });
            }
        }
    };

    /**
     * The flag is handed to BaseSubscriber and nothing else reads it; every caller in this class
     * passes false.
     */
    private void loadData(boolean shoaloading) {
        // Cancels the previous request first, so a slow older response cannot finish later and
        // overwrite the tiles built from a newer one.
        HttpHelper.unsubscriber(subscriber);
        BasePostEntity postEntity = new BasePostEntity();
        // The signature is computed over the entity before its sign field is set, then
        // upper-cased, and only then stored on the same entity that is sent.
        String sign = SignUtil2.sign(postEntity, "YOUR_SIGN_KEY").toUpperCase();
        postEntity.setSign(sign);
        // All three outcomes re-enable the SpringView and end its refresh animation, so a failed
        // or cancelled request never leaves the header stuck. Only success redraws the sections.
        subscriber = new BaseSubscriber<FriendlyCarMainData>(getContext(), shoaloading) {
            @Override
            public void onSuccess(FriendlyCarMainData result) {
                springView.setEnable(true);
                springView.onFinishFreshAndLoad();

                showMainData(result);
            }

            @Override
            public void onCancel() {
                springView.setEnable(true);
                springView.onFinishFreshAndLoad();
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean isShowed) {
                springView.setEnable(true);
                springView.onFinishFreshAndLoad();
            }
        };
        // The wrapped subscriber is stored back into the field, so later calls to
        // HttpHelper.unsubscriber cancel the live request and not the unwrapped one.
        addSubscriber(subscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).getFriendlyCarMainData(postEntity), subscriber));

    }

    /**
     * Must run after initViews, because both buttons are null until then.
     */
    private void bindClickListeners() {
        moreXunwuBtn.setOnClickListener(clickListener);
        xunrenMoreBtn.setOnClickListener(clickListener);
    }

    /**
     * Uses getView(), so it only works after onCreateView has returned; onActivityCreated
     * satisfies that. It also registers this fragment as the refresh listener, which routes pulls
     * to onRefresh.
     */
    private void initViews() {
        View view = getView();
        springView = (SpringView) view.findViewById(R.id.springview);
        xunwuContentLayout = (LinearLayout) view.findViewById(R.id.xunwu_content_layout);
        xunwuEmptyLayout = (CardView) view.findViewById(R.id.xunwu_content_empty_layout);
        moreXunwuBtn = (LinearLayout) view.findViewById(R.id.more_xunwu_btn);
        xunrenMoreBtn = (LinearLayout) view.findViewById(R.id.more_xunren_btn);
        xunrenContentLayout = (LinearLayout) view.findViewById(R.id.xunren_content_layout);
        xunrenEmptyLayout = (CardView) view.findViewById(R.id.xunren_content_empty_layout);
        springView.setHeader(new SpringHeaderView(getContext()));
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(this);
    }


    /**
     * True only when the host activity is resumed, the parent is a visible CommunityFragment on
     * position 0, this fragment is visible and a user is logged in.
     */
    private boolean isReadyToLoad() {
        // The && chain short-circuits, so the instanceof test runs before the cast to
        // CommunityFragment and a parent of another type returns false without throwing.
        return getActivity() != null && ((BaseActivity) getActivity()).isResumed() && getParentFragment() != null && getParentFragment().isVisible() && isVisible() && getParentFragment() instanceof CommunityFragment
                && ((CommunityFragment) getParentFragment()).getCurrentPosition() == 0
                && UserManager.Companion.getInstance(getContext()).isLoggedIn();
    }

    public static FriendlyCarFragment newInstance() {
        FriendlyCarFragment fragment = new FriendlyCarFragment();

        return fragment;
    }

    /**
     * Ends the refresh animation and cancels the request. The null check covers a call made before
     * initViews has assigned springView.
     */
    public void stopRefreshing() {
        if (springView != null) {
            springView.setEnable(true);
            springView.onFinishFreshAndLoad();
        }
        HttpHelper.unsubscriber(subscriber);
    }

    /**
     * Walks every top-level item. Items with no type, and types other than 10 and 30, are skipped,
     * so the last matching item of each type decides what its section shows.
     */
    public void showMainData(FriendlyCarMainData result) {
        ArrayList<FriedlyCarMainDataItem> lovecarInfoList = result.getLovecarMainpageInfos();
        for (int i = 0; i < lovecarInfoList.size(); i++) {
            final FriedlyCarMainDataItem item = lovecarInfoList.get(i);
            if (item.getLovecarType() != null) {
                // type 10: lost items
                if (item.getLovecarType().getId() == 10L) {
                    // Saved before the tiles are built, because the "more" buttons and the add
                    // tiles read this field when clicked.
                    xunwuType = item.getLovecarType();

                    // Clears the old tiles first; without this, each refresh would append a second
                    // copy of the section.
                    xunwuContentLayout.removeAllViewsInLayout();
                    int xunwuSize = item.getLovecarInfos().size();
                    // With three infos the loop adds three tiles and then one add tile, so the
                    // layout holds four children. With zero infos the content row is hidden and
                    // the empty card is shown instead.
                    if (xunwuSize > 0) {
                        xunwuContentLayout.setVisibility(View.VISIBLE);
                        xunwuEmptyLayout.setVisibility(View.GONE);
                        for (int j = 0; j < xunwuSize; j++) {
                            final FriedlyCarMainDataItemItem item1 = item.getLovecarInfos().get(j);
                            FrameLayout lay = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_friendly_car, xunwuContentLayout, false);

                            RoundedImageView icon = (RoundedImageView) lay.findViewById(R.id.item_image);
                            TextView title = (TextView) lay.findViewById(R.id.info);
                            TextView timeText = (TextView) lay.findViewById(R.id.time_text);

                            // The picture comes from the cached type map, keyed by the notice's
                            // thing type id. An id missing from the map gives a null URL, and the
                            // third option drawable is passed for that case.
                            ImageLoader.with(icon).load(thingPicUrls.get(item1.getThingTypeId()),
                                    icon, new ImageRequestOptions(R.drawable.image_loading, R.mipmap.pic_other, R.mipmap.pic_other));
                            // An empty description falls back to a fixed label, and an empty time
                            // is shown as a single space rather than being formatted.
                            title.setText(TextUtils.isEmpty(item1.getLostThingDesc()) ? "失物" : item1.getLostThingDesc());
                            timeText.setText(TextUtils.isEmpty(item1.getLostTime()) ? " " : DateFormatter.formatTime(item1.getLostTime()));

                            lay.setOnClickListener(new SafeClickListener() {
                                @Override
                                public void onSafeClick(View v) {
                                    checkLogin(new LoginCallback() {
                                        @Override
                                        public void onLoggedIn() {
                                            XunwuDetailActivity.startFromFragment(FriendlyCarFragment.this, item1, true);
                                        }
                                    });
                                }
                            });
                            xunwuContentLayout.addView(lay);
                        }
                        // The trailing add tile opens the edit screen for this section. Like the
                        // "more" button, it refreshes instead when no section type is stored.
                        FrameLayout lay = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_friendly_car_add, xunwuContentLayout, false);
                        TextView title = (TextView) lay.findViewById(R.id.type_text);
                        title.setText("寻物启事");
                        lay.setOnClickListener(new SafeClickListener() {
                            @Override
                            public void onSafeClick(View v) {
                                checkLogin(new LoginCallback() {
                                    @Override
                                    public void onLoggedIn() {
                                        if (xunwuType == null) {
                                            springView.callFresh();
                                        } else {
                                            XunwuEditActivity.start(FriendlyCarFragment.this, xunwuType);
                                        }
                                    }
                                });
                            }
                        });
                        xunwuContentLayout.addView(lay);
                    } else {
                        xunwuContentLayout.setVisibility(View.GONE);
                        xunwuEmptyLayout.setVisibility(View.VISIBLE);
                        xunwuEmptyLayout.setOnClickListener(new SafeClickListener() {
                            @Override
                            public void onSafeClick(View v) {
                                checkLogin(new LoginCallback() {
                                    @Override
                                    public void onLoggedIn() {
                                        if (xunwuType == null) {
                                            springView.callFresh();
                                        } else {
                                            XunwuEditActivity.start(FriendlyCarFragment.this, xunwuType);
                                        }
                                    }
                                });
                            }
                        });
                    }

                // type 30: missing persons
                } else if (item.getLovecarType().getId() == 30L) {
                    // Mirrors the lost-item branch, but the tile text and picture come from fields
                    // on the notice itself instead of from the type map.
                    xunrenType = item.getLovecarType();

                    xunrenContentLayout.removeAllViewsInLayout();
                    int xunrenSize = item.getLovecarInfos().size();
                    if (xunrenSize > 0) {
                        xunrenContentLayout.setVisibility(View.VISIBLE);
                        xunrenEmptyLayout.setVisibility(View.GONE);
                        for (int j = 0; j < xunrenSize; j++) {
                            final FriedlyCarMainDataItemItem item1 = item.getLovecarInfos().get(j);
                            FrameLayout lay = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_friendly_car, xunrenContentLayout, false);

                            RoundedImageView icon = (RoundedImageView) lay.findViewById(R.id.item_image);
                            TextView title = (TextView) lay.findViewById(R.id.info);
                            TextView timeText = (TextView) lay.findViewById(R.id.time_text);
                            // Starts as an empty string, so a notice with no picture passes "" to
                            // the loader rather than null.
                            String url = "";
                            if (!TextUtils.isEmpty(item1.getMissPicUrl())) {
                                // The field holds a comma-separated list and only the first entry
                                // is used; "a.jpg,b.jpg" gives "a.jpg".
                                url = item1.getMissPicUrl().split(",")[0];
                            }

                            ImageLoader.with(icon).load(url,
                                    icon, new ImageRequestOptions(R.drawable.image_loading, R.drawable.image_loading, R.drawable.image_loading));
                            // Builds name, two spaces, age and a fixed unit suffix, so a name "Li"
                            // with age 7 reads "Li  7" followed by the suffix.
                            title.setText(item1.getMissName() + "  " + item1.getMissAge() + "岁");
                            timeText.setText(TextUtils.isEmpty(item1.getMissTime()) ? " " : DateFormatter.formatTime(item1.getMissTime()));

                            lay.setOnClickListener(new SafeClickListener() {
                                @Override
                                public void onSafeClick(View v) {
                                    checkLogin(new LoginCallback() {
                                        @Override
                                        public void onLoggedIn() {
                                           XunrenDetailActivity.startFromFragment(FriendlyCarFragment.this, item1, true);
                                        }
                                    });
                                }
                            });
                            xunrenContentLayout.addView(lay);
                        }
                        // Ends the section with the add tile, which opens the missing-person edit
                        // screen or refreshes when xunrenType is still null.
                        FrameLayout lay = (FrameLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_friendly_car_add, xunwuContentLayout, false);
                        TextView title = (TextView) lay.findViewById(R.id.type_text);
                        title.setText("寻人启事");
                        lay.setOnClickListener(new SafeClickListener() {
                            @Override
                            public void onSafeClick(View v) {
                                checkLogin(new LoginCallback() {
                                    @Override
                                    public void onLoggedIn() {
                                        if (xunrenType == null) {
                                            springView.callFresh();
                                        } else {
                                            XunrenEditActivity.start(FriendlyCarFragment.this, xunrenType);
                                        }
                                    }
                                });
                            }
                        });
                        xunrenContentLayout.addView(lay);
                    } else {
                        xunrenContentLayout.setVisibility(View.GONE);
                        xunrenEmptyLayout.setVisibility(View.VISIBLE);
                        xunrenEmptyLayout.setOnClickListener(new SafeClickListener() {
                            @Override
                            public void onSafeClick(View v) {
                                checkLogin(new LoginCallback() {
                                    @Override
                                    public void onLoggedIn() {
                                        if (xunrenType == null) {
                                            springView.callFresh();
                                        } else {
                                            XunrenEditActivity.start(FriendlyCarFragment.this, xunrenType);
                                        }
                                    }
                                });
                            }
                        });
                    }
                }
            }
        }
    }

    @Override
    public void onHintHidden() {
        super.onHintHidden();
    }

    @Override
    public void onHintVisible() {
        super.onHintVisible();
    }

    /**
     * Reloads after login, so content fetched while logged out is replaced.
     */
    @Override
    public void onLoginSuccess() {
        super.onLoginSuccess();
        loadData(false);
    }

    /**
     * Clearing cookies also triggers a reload without the loading indicator.
     */
    @Override
    public void clearCookies() {
        super.clearCookies();
        loadData(false);
    }

    /**
     * The order matters. The picture map must be filled before any response is drawn, initViews
     * must run before bindClickListeners and loadData, and loadData's callbacks touch springView.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cached thing-type list is JSON; an empty or missing string leaves the map as it was.
        prefs = getContext().getSharedPreferences("yct_sp", Context.MODE_PRIVATE);
        if (prefs != null) {
            String jsonString = prefs.getString("community_thingstype", "");
            if (!TextUtils.isEmpty(jsonString)) {
                Gson gson = new Gson();
                // A non-null list replaces the map with a fresh one, keyed by type id and holding
                // picture URLs. A later duplicate id overwrites the earlier one.
                ArrayList<ThingsType> datas = gson.fromJson(jsonString, new TypeToken<ArrayList<ThingsType>>() {
                }.getType());
                if (datas != null) {
                    int length = datas.size();
                    thingPicUrls = new HashMap<>();
                    for (int i = 0; i < length; i++) {
                        thingPicUrls.put(datas.get(i).getId(), datas.get(i).getPicUrl());
                    }
                }
            }
        }
        // With no cached types, an event asks for the type list to be refreshed. This run still
        // loads data, so lost-item tiles drawn now get null picture URLs.
        if (thingPicUrls.size() == 0) {
            RxBus.getInstance().post(new RxEvents.UpdateThingsTypeEvent());
        }
        initViews();
        bindClickListeners();

        loadData(false);
    }

    /**
     * Declared after its first use, which is fine in Java. The field is only assigned inside
     * onActivityCreated.
     */
    private SharedPreferences prefs;
    /**
     * Initialized at construction, so the size check in onActivityCreated cannot hit a null map
     * even when nothing was cached.
     */
    private HashMap<Long, String> thingPicUrls = new HashMap<>();

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3029 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                data.getLongExtra("backpostid", 0);
                data.getParcelableArrayListExtra("scoreContents");
            }
        } else if (requestCode == 3047) {
            if (springView != null) {
                springView.callFresh();
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout. The views are looked up later in initViews, through getView().
        return inflater.inflate(R.layout.fragment_friendly_car, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Returns the same text as TAG.
     */
    @Override
    public String getPageName() {
        return "FriendlyCarFragment";
    }

    /**
     * Called by SpringView on pull-down because initViews registered this fragment as its
     * listener. It reloads without the loading indicator.
     */
    @Override
    public void onRefresh() {
        loadData(false);
    }

    /**
     * Does nothing, and initViews sets only a header on the SpringView, so there is no paging
     * here.
     */
    @Override
    public void onLoadmore() {

    }
}
