/*
 * Runs an app search screen where each change to the search box either goes back to the history
 * view or records the text as history and starts a search. The search reports through three
 * callbacks that share searchResults. The app callback clears the list and adds grouped apps under
 * a header. The activity and news callbacks each append their own header and items. Only the news
 * callback hands the list to the result fragment and swaps it in place of the history fragment.
 * History is kept newest first, capped at ten, and saved as one comma-joined string after a delay.
 */
package com.alteria.manage.activity;

import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.common.res.http.bean.activities.AppNews;
import com.common.res.http.bean.activities.InfoImageFormat;
import com.common.res.http.bean.app.UserApps;
import com.common.res.http.bean.local.ActivitiesBean;
import com.alteria.manage.R;
import com.alteria.manage.bean.ItemUserApps;
import com.alteria.manage.fragment.AppSearchFragment;
import com.alteria.manage.fragment.SearchHistoryFragment;
import com.pellato.base.baseview.StatusActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.AppSearchModel;
import unnamed.DataCallback;
import unnamed.UserManager;

@Route(path = "/manage/AppSearchActivity")
public class AppSearchActivity extends StatusActivity {

    /**
     * Newest entry first; addSearchHistory keeps it at most maxHistorySize long and rewrites the
     * saved copy on every insert.
     */
    public List<String> searchHistory = new ArrayList<>();
    private AppSearchModel searchModel;
    private String keyword;
    private final int maxHistorySize = 10;
    /**
     * Suffix of the stored key; the user manager's key prefix is put in front of it, so history is
     * saved per prefix.
     */
    private final String historyKeyName = "SEARCH_KEY";
    /**
     * Created while the activity is built on the UI thread, so the delayed history save also runs
     * on that thread.
     */
    private Handler handler = new Handler();
    private SearchHistoryFragment historyFragment;
    private AppSearchFragment appFragment;
    private EditText searchEditText;
    /**
     * Mixed list fed to AppSearchFragment: plain String section headers, each followed by the bean
     * objects of that section.
     */
    private List<Object> searchResults = new ArrayList<>();
    private void search (String keyword) {
        // One call fans out to three callbacks that all write into searchResults. The list is
        // cleared only by the app callback and put on screen only by the news callback.
        searchModel.search(keyword,appResultCallback,activityResultCallback,newsResultCallback);
    }
    private DataCallback<Map<String, List<UserApps>>> appResultCallback = new DataCallback<Map<String, List<UserApps>>>() {
        @Override
        public void onSuccess(Map<String, List<UserApps>> stringListMap) {
            // The clear comes before the empty check, so a search with no apps still drops the
            // previous keyword's rows from the list.
            searchResults.clear();
            if(stringListMap == null || stringListMap.size() <= 0) {
                return;
            }else{
                showAppResults(stringListMap);
                return;
            }
        }

        @Override
        public void onFailure(int code, String msg) {
            // A failed app search also resets the list, so whatever the other callbacks add next
            // starts from empty.
            searchResults.clear();
        }
    };
    private DataCallback<List<ActivitiesBean>> activityResultCallback = new DataCallback<List<ActivitiesBean>>() {

        @Override
        public void onSuccess(List<ActivitiesBean> userApps) {
            if(userApps != null && userApps.size() > 0) {
                // The header string marks where activity rows begin in the mixed list. It is added
                // only when there are items, so an empty section gets no header.
                searchResults.add(" 活动");
                searchResults.addAll(userApps);
            }
        }

        @Override
        public void onFailure(int code, String msg) {

        }
    };
    private DataCallback<List<AppNews>> newsResultCallback = new DataCallback<List<AppNews>>() {
        @Override
        public void onSuccess(List<AppNews> userApps) {
            if(userApps != null && userApps.size() > 0) {
                searchResults.add(" 资讯");
                for (AppNews appNews : userApps) {
                    // getImageUrl holds a JSON array. Each item gets it parsed into
                    // InfoImageFormat objects before display, and an empty string leaves imageUrls
                    // unset.
                    String s = appNews.getImageUrl();
                    if(!TextUtils.isEmpty(s)) {
                        appNews.setImageUrls(JSON.parseArray(s, InfoImageFormat.class));
                    }
                }
                searchResults.addAll(userApps);
            }
            // Results reach the screen only here: the history fragment is hidden and the rows
            // replaced only if some section produced rows. Otherwise the current view is left as
            // it was.
            if(searchResults != null && searchResults.size() > 0) {
                getSupportFragmentManager().beginTransaction().hide(historyFragment).show(appFragment).commit();
                appFragment.replaceItems(searchResults);
            }
        }

        @Override
        public void onFailure(int code, String msg) {
            // A failed news search still publishes what the app and activity callbacks gathered.
            if(searchResults != null && searchResults.size() > 0) {
                getSupportFragmentManager().beginTransaction().hide(historyFragment).show(appFragment).commit();
                appFragment.replaceItems(searchResults);
            }
        }
    };
    @Override
    public int getLayoutId() {
        return R.layout.activity_search_app;
    }

    @Override
    public void initData() {
        // Both fragments are created fresh here; initPresenter swaps in restored instances when
        // the fragment manager already holds them.
        historyFragment = new SearchHistoryFragment();
        appFragment = new AppSearchFragment();
    }

    @Override
    public void initAfterViews() {
        // The text watcher set in initPresenter calls searchModel, so this must have run before
        // any text change.
        searchModel = new AppSearchModel(this);
    }

    @Override
    public void initPresenter() {
        // Fragments restored by the system are reused instead of being added again.
        if (getSupportFragmentManager().findFragmentByTag("SEARCH") instanceof SearchHistoryFragment
                && getSupportFragmentManager().findFragmentByTag("APP") instanceof AppSearchFragment) {
            historyFragment = (SearchHistoryFragment) getSupportFragmentManager().findFragmentByTag("SEARCH");
            appFragment = (AppSearchFragment) getSupportFragmentManager().findFragmentByTag("APP");
        } else {
            // The tags SEARCH and APP are what the restore check above looks up. History is shown
            // first, and results appear only when the news callback swaps them in.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.layout, historyFragment, "SEARCH")
                    .add(R.id.layout, appFragment, "APP")
                    .hide(appFragment)
                    .show(historyFragment)
                    .commit();
        }

        searchEditText = (EditText) findViewById(R.id.editText_search);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed, so text made only of spaces counts as empty and returns to history.
                keyword = s.toString().trim();
                if(TextUtils.isEmpty(keyword)) {
                    // An empty box cancels the running search through the model and brings back
                    // the history fragment.
                    searchModel.cancel();
                    showHistoryFragment();
                }else{
                    // Runs on every edit, so typing "ab" offers first "a" and then "ab" to the
                    // history, and starts a new search each time.
                    addSearchHistory(keyword);
                    search(keyword);
                }
            }
        });

        findViewById(R.id.imageView_Clear).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which does the cancel and the history
                // swap.
                searchEditText.setText("");
            }
        });

        findViewById(R.id.textView_UserAppManage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void preInit() {
        super.useLightStatusBar();
    }

    @Override
    public void setToolBarClick(StatusActivity.ToolBarClickListener iToolBarClick) {
        // Any toolbar click closes the screen; the passed listener is not consulted.
        finish();
    }

    public String getKeyword() {
        return this.keyword;
    }

    public void addSearchHistory(final String search) {
        // An existing entry that contains the new text as a substring blocks it. With "apple"
        // stored, "app" is not added, but "apples" would be.
        boolean containKey = false;
        for (String key : searchHistory) {
            if(key.contains(search)){
                containKey = true;
                break;
            }
        }
        if(containKey) {
            return;
        } else {
            if(searchHistory == null) {
                searchHistory = new ArrayList<>();
            }

            // Newest goes to index 0 and the oldest are dropped from the end. With ten stored, an
            // eleventh insert removes the old tenth.
            searchHistory.add(0,search);
            while(searchHistory.size() > this.maxHistorySize) {
                searchHistory.remove(searchHistory.size() - 1);
            }
            // Joined with commas and no spaces; for example ["c","b","a"] becomes "c,b,a".
            String historyText = "";
            for (int i = 0; i < searchHistory.size(); i++) {
                historyText = historyText + searchHistory.get(i);
                if(i < searchHistory.size() - 1){
                    historyText = historyText + ",";
                }
            }
            // Copied to a final local so the Runnable captures the text as of this insert.
            final String finalHistoryText = historyText;
            addHandler(handler);
            // Persist the comma-joined history after a short delay
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The key is the user manager's prefix plus SEARCH_KEY, and the value replaces
                    // the whole stored history.
                    String key = UserManager.Companion.getInstance(getApplicationContext()).getKeyPrefix() + historyKeyName;
                    UserManager.Companion.getInstance(getApplicationContext()).putString(key, finalHistoryText);
                }
            },500);
        }
    }

    public void setSearchText(String searchText) {
        // Setting text fires the watcher, so this both records history and runs a search for
        // searchText.
        searchEditText.setText(searchText);
    }

    public void showHistoryFragment() {
        if(historyFragment == null) {
            historyFragment = new SearchHistoryFragment();
        }
        getSupportFragmentManager().beginTransaction().hide(appFragment).show(historyFragment).commit();
    }

    public void showAppResults(Map<String, List<UserApps>> appResults) {
        if(appResults == null || appResults.size() == 0){

        }else{
            for (final Map.Entry<String, List<UserApps>> entry : appResults.entrySet()) {
                ItemUserApps  item= new ItemUserApps();
                // The header is added only once, however many groups the map has. Group keys are
                // not shown, and every group's apps follow that one header in map iteration order.
                if(!searchResults.contains("服务")) {
                    searchResults.add("服务");
                }
                searchResults.addAll(entry.getValue());
            }
        }
    }
}
