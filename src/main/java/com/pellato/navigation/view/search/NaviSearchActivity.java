/*
 * Runs the navigation search screen and wires three lists to one shared NaviSearchViewModel:
 * result, suggestion and history. Debounced text changes in the search box switch the view model
 * between the history state and suggestion requests. Pull-down restarts the search and pull-up
 * loads the next page, while the view model's loading callbacks lock the pull view and show a
 * dialog. A route plan node returned by a screen opened with request code 3062 is passed back to
 * this activity's own caller before the activity closes.
 */
package com.pellato.navigation.view.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.res.http.bean.navigation.NaviCollectInfo;
import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.navigation.R;
import com.pellato.navigation.bean.RoutePlanNodeInfo;
import com.pellato.navigation.databinding.ActivityNaviSearchBinding;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import unnamed.DefaultFooter;
import unnamed.Logger;
import unnamed.NaviSearchModel;
import unnamed.NaviSearchViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ValueCallback2;
import com.jakewharton.rxbinding.widget.RxTextView;
import unnamed.SpringHeaderView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;

/**
 * This path must match the strings passed to build() in start and startForResult, or navigation
 * will not find this screen.
 */
@Route(path = "/navi/NaviSearchActivity")
public class NaviSearchActivity extends BaseActivity implements NaviSearchModel.LoadingCallback, SpringView.OnFreshListener {

    private static final String TAG = "NaviSearchActivity";

    private ActivityNaviSearchBinding binding;

    private RecyclerView resultList;
    private SearchResultAdapter resultAdapter;

    private RecyclerView suggestionList;

    private RecyclerView historyList;

    private NaviSearchViewModel viewModel;

    /**
     * These three launch values must already be filled in when onCreate builds the view model,
     * which receives copies of them.
     */
    @Autowired
    public int source;
    @Autowired
    public String text;
    @Autowired
    public NaviCollectInfo collectInfo;

    @Override
    public boolean needsLogin() {
        return false;
    }

    private void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_navi_search);
        binding.setItem(viewModel);
    }

    @Override
    public String getCustomTitle() {
        return null;
    }


    /**
     * Fire-and-forget launch: it carries the source and a collect entry but no search text, and no
     * result comes back.
     */
    public static void start(int source, NaviCollectInfo naviCollectInfo) {
        ARouter.getInstance().build("/navi/NaviSearchActivity")
                .withInt("source", source)
                .withParcelable("naviCollectInfo", naviCollectInfo)
                .navigation();
    }

    /**
     * With an activity, the screen opens for result under request code 3061 and is prefilled with
     * text. With a null activity it opens plainly, the text is dropped and no result is delivered.
     */
    public static void startForResult(int source, @Nullable String text, Activity activity) {
        if (activity != null) {
            ARouter.getInstance().build("/navi/NaviSearchActivity")
                    .withInt("source", source)
                    .withString("text", text)
                    .navigation(activity, 3061);
        } else {
            ARouter.getInstance().build("/navi/NaviSearchActivity")
                    .withInt("source", source)
                    .navigation();
        }


    }

    /**
     * viewModel is created in onCreate, so this assumes onCreate ran to completion.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.destroy();
    }

    /**
     * Depends on binding and viewModel already existing, which is why onCreate calls initBinding
     * before this method. Each adapter receives the same view model, so items and the screen act
     * on shared state.
     */
    private void initView() {
        binding.resultSpringView.setHeader(new SpringHeaderView(this));
        binding.resultSpringView.setFooter(new DefaultFooter(this));
        binding.resultSpringView.setType(SpringView.Type.FOLLOW);
        binding.resultSpringView.setListener(this);

        resultList = findViewById(R.id.rv_result_list);
        resultAdapter = new SearchResultAdapter(viewModel);
        resultList.setAdapter(resultAdapter);
        resultList.setLayoutManager(new LinearLayoutManager(this));

        suggestionList = findViewById(R.id.rv_suggestion);
        suggestionList.setAdapter(new SearchSugAdapter(viewModel));
        suggestionList.setLayoutManager(new LinearLayoutManager(this));

        historyList = findViewById(R.id.rv_history);
        historyList.setAdapter(new SearchHistoryAdapter(viewModel));
        historyList.setLayoutManager(new LinearLayoutManager(this));

        // Debounced input: empty text shows the history, otherwise suggestions are requested while focused
        RxTextView.textChangeEvents(binding.searchWordInput).debounce(400, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new ValueCallback2<TextViewTextChangeEvent>() {
            @Override
            public void call(TextViewTextChangeEvent textViewTextChangeEvent) {
                // Trimming means input made only of spaces counts as empty and shows the history
                // state.
                String name = textViewTextChangeEvent.text().toString().trim();
                Logger.e(TAG, "call: departureStation " + name + " " + binding.searchWordInput.isFocused());
                if (TextUtils.isEmpty(name)) {
                    viewModel.uiState.set("UI_STATE_HISTORY");
                    viewModel.updateCollectVisibility();
                } else {
                    if (binding.searchWordInput.isFocused()) {
                        // When the view model has turned suggestions off, this change requests
                        // nothing and only turns them back on, so the next non-empty change is the
                        // first to fetch.
                        if (viewModel.isAllowSearchSug()) {
                            viewModel.requestSuggestions(name);
                        } else {
                            viewModel.setAllowSearchSug(true);
                        }
                    }
                }
            }
        });
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The light status bar flag is set on the decor view before super.onCreate and before the
        // content view is inflated.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        // The view model has to exist before initBinding, because the layout binding and every
        // adapter take this instance.
        viewModel = new NaviSearchViewModel(this, this, source, text, collectInfo);
        initBinding();
        initView();
    }

    @Override
    public void showLoading() {
        // Pull-to-refresh is disabled while a request runs, so a second refresh or load-more
        // cannot start over it.
        binding.resultSpringView.setEnable(false);
        showLoadingDialog(false, null, 0);
    }

    @Override
    public void hideLoading() {
        // Re-enables pulling and closes any open header or footer animation, whether the load came
        // from refresh, load-more or elsewhere.
        binding.resultSpringView.setEnable(true);
        binding.resultSpringView.onFinishFreshAndLoad();
        cancelLoadingDialog();
    }

    @Override
    public void onLoadmore() {
        viewModel.loadNextPage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.e(TAG, "onActivityResult: " + requestCode + " " + resultCode);

        if (resultCode == RESULT_OK) {
            // Only code 3062 is handled. The node arrives under the by-search key and is re-sent
            // under "INTENT_EXTRA_KEY_ROUTE_PLAN", so a caller that used startForResult gets it
            // with RESULT_OK.
            if (requestCode == 3062) {
                if (data != null) {
                    RoutePlanNodeInfo planNodeInfo = data.getParcelableExtra("INTENT_EXTRA_KEY_ROUTE_PLAN_BY_SEARCH");
                    Intent result = new Intent();
                    result.putExtra("INTENT_EXTRA_KEY_ROUTE_PLAN", planNodeInfo);
                    setResult(RESULT_OK, result);
                    finish();
                }
            }
        }
    }

    /**
     * Pull-down asks the view model to search again from the start, as opposed to onLoadmore,
     * which appends the next page.
     */
    @Override
    public void onRefresh() {
        viewModel.searchFromStart();
    }
}
