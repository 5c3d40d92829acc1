/*
 * Shows search history and hot-word tags inside an AppSearchActivity. initData binds the views,
 * wires the delete button, requests hot words and loads history. onHiddenChanged reloads history
 * each time the fragment is shown again. History is one comma-separated string in the user config,
 * stored under the current user id followed by SEARCH_KEY. It is read or removed on the io
 * scheduler and applied to the views on the main thread. Reloading and clearing share one
 * Subscription field, so starting either cancels any pending run of the other.
 */
package com.alteria.manage.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alteria.manage.R;
import com.alteria.manage.activity.AppSearchActivity;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.StatusFragment;
import com.pellato.base.widget.FlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.schedulers.Schedulers;

import unnamed.DataCallback;
import unnamed.HotWordsTask;
import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import unnamed.UserManager;
import unnamed.SafeClickListener;

public class SearchHistoryFragment extends StatusFragment {
    /**
     * Entries currently drawn as history tags; replaced on each non-empty reload and copied into
     * the activity's searchHistory.
     */
    private  List<String> historyList = new ArrayList<>();
    /**
     * Hot words from the last successful fetch, in response order; the tag click listeners read it
     * by index.
     */
    private  List<String> hotList =  new ArrayList<>();
    /**
     * Suffix joined to the user id to form the config key, so each user id has its own stored
     * history.
     */
    private  final String searchKeyName = "SEARCH_KEY";
    private FlowLayout historyFlow;
    private FlowLayout hotFlow;
    private LinearLayout searchLayout ;
    private  LinearLayout hotLayout ;
    private HotWordsTask hotWordsTask;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_searchhistory;
    }

    /**
     * Returns null when the current user id is empty or nothing is stored; otherwise the stored
     * value split on commas. For example a,b gives [a, b], and so does a,b, because String.split
     * drops trailing empty entries. The list from Arrays.asList is fixed-size.
     */
    private List<String> loadSavedHistory(){
        String currentUserId =  UserManager.Companion.getConfig(getContext().getApplicationContext()).getCurrentUserId();
        if(!TextUtils.isEmpty(currentUserId)){
        String str = UserManager.Companion.getConfig(getContext().getApplicationContext()).getString(currentUserId+searchKeyName);
            if (TextUtils.isEmpty(str))return null;
            return Arrays.asList(str.split(","));
        }
            return  null;
    }
    /**
     * Deletes the current user's history key when a user id exists; both paths return null, so the
     * result carries no information.
     */
    private  List<String> removeSavedHistory(){
        String currentUserId =  UserManager.Companion.getConfig(getContext().getApplicationContext()).getCurrentUserId();
        if(!TextUtils.isEmpty(currentUserId)){
            UserManager.Companion.getConfig(getContext().getApplicationContext()).remove(currentUserId+searchKeyName);
            return null;
        }
        return  null;
    }
    /**
     * Creates the HotWordsTask once and reuses it. On success the hot section is shown, hotList is
     * replaced by the comma-separated parts of the response, and the tags are redrawn; on failure
     * the whole hot section is hidden.
     */
    private void fetchHotWords(){
        if(hotWordsTask ==null)  hotWordsTask = new HotWordsTask((BaseActivity) getActivity());
        hotWordsTask.load(new DataCallback<String>() {
            @Override
            public void onFailure(int errorCode, String msg) {
                hotLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(String response) {
                hotLayout.setVisibility(View.VISIBLE);
                String[] strings = response.split(",");
                hotList.clear();
                hotList.addAll(Arrays.asList(strings));
                drawHotTags();
            }
        });

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reload on becoming visible so the tags match whatever was stored while hidden.
        if(!hidden) reloadHistory();
    }
    private  Subscription subScription;
    /**
     * Removes the stored history on the io scheduler, then hides the history section on the main
     * thread, where views may be touched. Any running load or clear is cancelled first.
     */
    private void clearSearchHistory(){
        if(subScription !=null && !subScription.isUnsubscribed()){
            subScription.unsubscribe();
        }
        subScription = Observable.create(new Observable.OnSubscribe<List<String>>() {
            public void call(Subscriber<? super List<String>> observer) {
                observer.onNext(removeSavedHistory());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(List<String> newHistroys) {
                        searchLayout.setVisibility(View.GONE);
                        onCompleted();
                    }

                });

    }

    /**
     * Rebuilds the hot tags from hotList. A tap sets the word as the activity's search text and
     * passes it to startSearch, which records it through the activity's addSearchHistory.
     */
    private void drawHotTags(){
        hotFlow.removeAllViewsInLayout();
        for (int i = 0; i < hotList.size(); i++) {
            final LinearLayout inflate = (LinearLayout) inflater.inflate(R.layout.item_tag_layout, historyFlow, false);
            inflate.setBackgroundColor(Color.TRANSPARENT);
            final TextView tagView = inflate.findViewById(R.id.text_view);
            tagView.setText(hotList.get(i));
            tagView.setPadding(18, 8, 18, 8);
            tagView.setBackgroundResource(R.drawable.barrage_bg_gray_fill);
            // Final copy of the loop index so each listener reads the word its own tag was built
            // for.
            final int position = i;
            /** 标签的点击监听 **/
            tagView.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View paramView){
                    ((AppSearchActivity)getActivity()).setSearchText(hotList.get(position));
                    startSearch(hotList.get(position));
                }
            });
            hotFlow.addView(inflate);
        }
    }
    /**
     * Rebuilds the history tags from historyList; unlike hot tags, a tap only sets the search text
     * and does not call startSearch.
     */
    private void drawHistoryTags(){
        historyFlow.removeAllViewsInLayout();
        for (int i = 0; i < historyList.size(); i++) {
            final LinearLayout inflate = (LinearLayout) inflater.inflate(R.layout.item_tag_layout, historyFlow, false);
            inflate.setBackgroundColor(Color.TRANSPARENT);
            final TextView tagView = inflate.findViewById(R.id.text_view);
            tagView.setText(historyList.get(i));
            tagView.setPadding(18, 8, 18, 8);
            tagView.setBackgroundResource(R.drawable.barrage_bg_gray_fill);
            final int position = i;
            /** 标签的点击监听 **/
            tagView.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View paramView){
                    ((AppSearchActivity)getActivity()).setSearchText(historyList.get(position));
                }
            });
            historyFlow.addView(inflate);
        }
    }

    private  void  startSearch(String key){
        ((AppSearchActivity)getActivity()).addSearchHistory(key);
    }
    /**
     * Loads the stored history off the main thread and applies it on the main thread. A null or
     * empty result hides the history section and leaves both lists unchanged. Otherwise both lists
     * receive the new entries, the section is shown and the tags are redrawn. The host activity
     * must be an AppSearchActivity, since it is cast to one.
     */
    public void reloadHistory(){
        if(subScription !=null && !subScription.isUnsubscribed()){
            subScription.unsubscribe();
        }
            subScription = Observable.create(new Observable.OnSubscribe<List<String>>() {
                public void call(Subscriber<? super List<String>> observer) {
                    observer.onNext(loadSavedHistory());
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<List<String>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onNext(List<String> newHistroys) {
                            if (newHistroys == null || newHistroys.size() == 0) {
                                searchLayout.setVisibility(View.GONE);
                                onCompleted();
                                return;
                            }
                            // Clearing before adding keeps repeated reloads from duplicating tags.
                            historyList.clear();
                            historyList.addAll(newHistroys);
                            ((AppSearchActivity)getActivity()).searchHistory.clear();
                            ((AppSearchActivity)getActivity()).searchHistory.addAll(historyList);
                            searchLayout.setVisibility(View.VISIBLE);
                            drawHistoryTags();
                            onCompleted();
                        }

                    });
        }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels a pending load or clear so its callback does not reach views after destruction.
        if(subScription !=null && !subScription.isUnsubscribed()){
            subScription.unsubscribe();
        }
    }

    @Override
    public void initData() {
        // getView() must already return the inflated layout here, or these lookups throw.
        historyFlow = (FlowLayout) getView().findViewById(R.id.flowLayout_searchHistory_his);
        hotFlow =   (FlowLayout) getView().findViewById(R.id.flowLayout_searchHistory_hot);
        searchLayout = (LinearLayout) getView().findViewById(R.id.linearLayout_searchHistory_search);
        hotLayout = (LinearLayout) getView().findViewById(R.id.linearLayout_searchHistory_hot);
        getView().findViewById(R.id.linearLayout_searchHistory_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clearSearchHistory();
            }
        });
       fetchHotWords();
       reloadHistory();
    }
}
