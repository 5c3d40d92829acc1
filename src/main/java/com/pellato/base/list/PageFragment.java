/*
 * Abstract fragment for a paged, pull-to-refresh list that loads from onResume rather than from
 * onCreateView. onCreateView inflates the layout, and findViews leads into initRefresh and
 * initAdapter to set up the SpringView, adapter and layout manager. The first onResume, and any
 * later one where shouldRefreshOnResume returns true, calls refresh: it records a layout type,
 * empties the adapter and calls the subclass's loadData. The subclass hands each page to setData,
 * which replaces or appends items depending on the refreshing flag. Empty results show either a
 * subclass-supplied empty view or a default_Blank_Layout view found in the fragment's own layout.
 */
package com.pellato.base.list;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.R;
import com.pellato.base.baseview.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorUtils;
import unnamed.DensityUtils;
import unnamed.SpringHeaderView;

public abstract class PageFragment<T> extends Fragment implements BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Values returned by getDefaultLayoutType and switched on in initRefresh; any other value sets
     * no layout manager.
     */
    public final int LAYOUT_GRID = 0;
    public final int LAYOUT_LINEAR = 1;
    public static final int REFRESH_DELAY = 100;
    public static final int PAGE_SIZE = 10;

    public BaseActivity activity;
    public SpringView springView;
    public RecyclerView recyclerView;
    public ImageView emptyImage;
    public TextView emptyText;
    public ListAdapter adapter;
    public View rootView;
    /**
     * Created along with the fragment, so onDestroy can always clear its pending pull-to-refresh
     * posts.
     */
    private Handler handler = new Handler();
    /**
     * Set from getRefreshLayoutType on each refresh and from defaultLayoutType once the views are
     * made.
     */
    public int layoutType;
    public int spanCount = 2;
    public int defaultLayoutType = LAYOUT_LINEAR;
    public boolean refreshing = false;
    /**
     * Makes the first onResume load data even when shouldRefreshOnResume returns false.
     */
    private boolean resumed = false;

    /**
     * When refresh() has run first, the adapter is already empty here. Tracing an empty result:
     * size is 0, so either the custom empty view is attached or the blank layout is shown.
     */
    public void setData(final List<T> result) {
        final List<T> items = new ArrayList<>();
        if (result == null || result.size() == 0) {
            adapter.loadMoreEnd(true);
            if (refreshing) {
                refreshing = false;
                recyclerView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setNewData(null);

                        springView.onFinishFreshAndLoad();
                    }
                }, REFRESH_DELAY);
            }

            if (adapter.getData().size() == 0) {
                // a custom empty view replaces the default blank layout
                if (getEmptyLayoutRes() > 0) {
                    // Hides the blank layout so it is not shown at the same time as the adapter's
                    // own empty view.
                    hideEmpty();
                    View view = getLayoutInflater().inflate(getEmptyLayoutRes(), (ViewGroup) recyclerView.getParent(), false);
                    adapter.setEmptyView(view);
                } else {
                    showEmpty();
                }

            }
            return;
        }
        items.clear();
        items.addAll(result);

        // Hidden straight away, before the posted runnable adds the rows.
        hideEmpty();

        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (refreshing) {
                    adapter.setNewData(items);
                    springView.onFinishFreshAndLoad();
                    adapter.setEnableLoadMore(true);
                    refreshing = false;
                } else {
                    adapter.addData(items);
                }
                adapter.loadMoreComplete();
            }
        }, REFRESH_DELAY);

    }

    /**
     * Checks for null, so it is harmless before initAdapter has created the adapter.
     */
    public void clearAdapterData() {
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
            adapter.setNewData(null);
        }
    }

    /**
     * 0 means no custom empty view, and the default_Blank_Layout view is toggled instead.
     */
    public int getEmptyLayoutRes() {
        return 0;
    }

    /**
     * Does nothing if the layout has no default_Blank_Layout view; needs getView(), so it only
     * works after onCreateView has returned.
     */
    public void showEmpty() {
        if (hasBlankLayout()) {
            showBlankLayout();
        }
    }

    public void hideEmpty() {
        if (hasBlankLayout()) {
            hideBlankLayout();
        }
    }

    /**
     * Called from findViews during onCreateView. It sets up pull-to-refresh, then the adapter,
     * then the layout manager, then tap handling.
     */
    public void initRefresh() {
        if (getBackgroundColorRes() > 0) {
            springView.setBackgroundColor(getResources().getColor(getBackgroundColorRes()));
        }

        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A pull is ignored until setData or checkEmpty clears refreshing.
                if (refreshing) {
                    return;
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.setEnableLoadMore(false);

                        refreshing = true;
                        // refresh() empties the adapter at once, and with refreshing true the next
                        // setData replaces the data and ends the pull animation.
                        refresh();
                    }
                }, REFRESH_DELAY);
            }

            @Override
            public void onLoadmore() {
            }
        });
        springView.setHeader(new SpringHeaderView(getContext().getApplicationContext()));

        initAdapter();

        // Reads getDefaultLayoutType rather than layoutType, which initLayoutType only sets after
        // findViews returns.
        switch (getDefaultLayoutType()) {
            case LAYOUT_LINEAR:
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                recyclerView.addItemDecoration(new SimpleDividerDecoration(ColorUtils.getColor(R.color.background_gray5), DensityUtils.dp2px(1.0F)));
                break;
            case LAYOUT_GRID:
                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
                break;
            default:
        }

        setItemTouchListener();
    }

    public void initAdapter() {
        // The constructor calls getItemLayoutRes, so the subclass must be able to return it this
        // early.
        adapter = new ListAdapter();
        adapter.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);

    }

    /**
     * The content layout must contain the recycleview and springview ids; emptyImage and emptyText
     * stay null if their ids are missing.
     */
    public void findViews() {
        recyclerView = rootView.findViewById(R.id.recycleview);
        springView = rootView.findViewById(R.id.springview);
        emptyImage = rootView.findViewById(R.id.iv_empty);
        emptyText = rootView.findViewById(R.id.tv_empty);
        initRefresh();
    }

    public int getBackgroundColorRes() {
        return 0;
    }


    public class ListAdapter extends BaseQuickAdapter<T, BaseViewHolder> {

        private ListAdapter() {
            super(getItemLayoutRes());
        }

        @Override
        public void convert(BaseViewHolder helper, T item) {
            convertItem(helper, item);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            super.onBindViewHolder(holder, position);
            onBindItem(holder, position);
        }
    }

    /**
     * Per-row hook that runs after the library binding; empty by default.
     */
    public void onBindItem(BaseViewHolder helper, int position) {

    }

    public abstract int getItemLayoutRes();

    public abstract void convertItem(BaseViewHolder helper, T item);

    public void onItemClick(T t, int postion) {
    }

    /**
     * Tap on a row. Subclasses override this or onItemClick(T, View, BaseQuickAdapter, int).
     */
    public void onItemChildClick(T t, View view, BaseQuickAdapter baseQuickAdapter, int position) {
        onItemClick(t, view, baseQuickAdapter, position);
    }

    public void onItemClick(T t, View view, BaseQuickAdapter baseQuickAdapter, int position) {
    }

    /**
     * The names cross over: a tap on a whole row goes to onItemChildClick(T, View,
     * BaseQuickAdapter, int), while a tap on a child view goes to onItemClick(T, int). The adapter
     * position is used directly as the index into getData().
     */
    public void setItemTouchListener() {
        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

            }

            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                super.onItemClick(baseQuickAdapter, view, i);
                if (baseQuickAdapter != null) {
                    T obj = (T) baseQuickAdapter.getData().get(i);
                    PageFragment.this.onItemChildClick(obj, view, baseQuickAdapter, i);
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                super.onItemChildClick(baseQuickAdapter, view, i);
                PageFragment.this.onItemClick((T) baseQuickAdapter.getData().get(i), i);
            }
        });
    }

    public void removeItem(T t) {
        // Removes the first element equal to t, then redraws every row.
        adapter.getData().remove(t);
        adapter.notifyDataSetChanged();
    }

    public abstract void loadData();

    /**
     * The single route to loadData for refresh and load-more, synchronized on the fragment.
     */
    private synchronized void requestData() {
        loadData();
    }


    /**
     * Layout type used on refresh. Subclasses override this, getStartPage or getListMode; the
     * default is getDefaultLayoutType.
     */
    public int getRefreshLayoutType() {
        return getStartPage();
    }

    public int getStartPage() {
        return getListMode();
    }

    public int getListMode() {
        return getDefaultLayoutType();
    }

    public abstract boolean shouldRefreshOnResume();

    /**
     * Called from onResume with refreshing false: the list is emptied, and the results of loadData
     * are appended to it. Called after a pull, refreshing is already true, so the first page
     * replaces the data instead.
     */
    public void refresh() {
        layoutType = getRefreshLayoutType();
        clearAdapterData();
        requestData();
    }

    public void initLayoutType() {
        this.layoutType = defaultLayoutType;
    }

    public void resetLayoutType() {
        this.layoutType = defaultLayoutType;
    }

    /**
     * Subclasses can swap the whole layout here or just the content layout through
     * getContentLayoutRes.
     */
    public int getLayoutId() {
        return getContentLayoutRes();
    }

    public int getContentLayoutRes() {
        return R.layout.fragment_load_and_refresh;
    }

    public int getDefaultLayoutType() {
        return LAYOUT_LINEAR;
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (BaseActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(getLayoutId(), container, false);
        findViews();
        initLayoutType();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume always loads; later resumes load again only if the subclass asks for
        // it.
        if (shouldRefreshOnResume() || !resumed) {
            resumed = true;
            refresh();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // Goes straight to loadData, skipping refresh, so the current items are kept and the next
        // page is appended.
        requestData();
    }

    /**
     * Ends a load that produced nothing. Unlike setData, it always uses the default blank layout
     * and ignores getEmptyLayoutRes.
     */
    public void checkEmpty() {
        if (adapter.getData() == null || adapter.getData().isEmpty()) {
            refreshing = false;
            adapter.loadMoreEnd(true);
            springView.onFinishFreshAndLoad();
            showEmpty();
        }
    }


    private boolean hasBlankLayout() {
        // getView() is null until onCreateView has returned, so every blank-layout helper depends
        // on it.
        return getView().findViewById(R.id.default_Blank_Layout) != null;
    }

    private void hideBlankLayout() {
        getView().findViewById(R.id.default_Blank_Layout).setVisibility(View.GONE);
    }

    private void showBlankLayout() {
        getView().findViewById(R.id.default_Blank_Layout).setVisibility(View.VISIBLE);

    }
}
