/*
 * Abstract fragment that shows a paged, pull-to-refresh list of T items in a RecyclerView inside a
 * SpringView. onAttach stores the host as a BaseActivity and calls initData. onCreateView then
 * inflates the layout, finds the views, builds the adapter and, when autoRefresh is set, calls
 * refresh, which simply calls the subclass's fetchData. The subclass hands each loaded page back
 * through setData (or setFlows/showList). The shared refreshing flag decides whether that page
 * replaces the items or is appended. Pull-to-refresh and the adapter's load-more callback both go
 * through refresh, while row binding and taps go through chains of overridable hooks.
 */
package com.pellato.base.list;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public abstract class ListFragment<T> extends Fragment implements  BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * The two layout values that setupRecycler switches on through layoutType; any other value
     * leaves the RecyclerView with no layout manager.
     */
    public final int LAYOUT_GRID = 0;
    public final int LAYOUT_LINEAR = 1;
    /**
     * Delay in milliseconds before a pull starts a refresh and before a loaded page is applied to
     * the adapter.
     */
    public static final int REFRESH_DELAY = 100;
    public static final int PAGE_SIZE = 10;
    // current page, reset to 1 whenever the list is refreshed
    public int pageIndex = 1;

    public BaseActivity activity;
    public SpringView springView;
    public RecyclerView recyclerView;
    public ListFragment<T>.ListAdapter adapter;
    // Same adapter as above, under the name some subclasses use.
    public ListFragment<T>.ListAdapter listAdapter;
    public View rootView;
    private Handler handler;
    /**
     * -1 means no background; findViews applies it only when it is above 0.
     */
    public int backgroundColorRes = -1;
    /**
     * Read once, by the ListAdapter constructor in setupRecycler, so it has to be set before
     * onCreateView, for example in initData.
     */
    public int itemLayoutRes = 0;
    public int layoutType = LAYOUT_LINEAR;
    public int spanCount = 2;
    public int emptyLayoutRes = R.layout.list_empty_view;
    /**
     * True means the next page replaces the items and finishes the pull animation; false means it
     * is appended. setData clears it once a result has been applied.
     */
    public boolean refreshing = false;
    public boolean autoRefresh = true;
    public static final String PULL_AND_REFRESH_TAG= "PULL_AND_REFRESH_ACTIVITY";
    /**
     * Needs findViews to have run so recyclerView and springView exist. refreshing starts as true,
     * so the first result goes through the replace branch of setData, and pulls are ignored until
     * that result arrives.
     */
    public void setupRecycler() {
        pageIndex = 1;
        refreshing = true;
        adapter = new ListAdapter();
        listAdapter = adapter;
        adapter.setOnLoadMoreListener(this);
        recyclerView.setAdapter(adapter);

        switch (layoutType) {
            case LAYOUT_LINEAR:
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                // Only the linear layout gets a divider: 1dp in the background_gray5 colour.
                recyclerView.addItemDecoration(new SimpleDividerDecoration(ColorUtils.getColor(R.color.background_gray5), DensityUtils.dp2px(1.0F)));
                break;
            case LAYOUT_GRID:
                recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
                break;
            default:
        }

        setItemTouchListener();

        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // A pull while a load is still running is dropped; only setData clears refreshing.
                if (refreshing) {
                    return;
                }
                if (handler == null) {
                    // Created lazily on the first pull, which is why onDestroy checks it for null.
                    handler = new Handler();
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Load-more stays off for the whole refresh so no page is appended while
                        // the list is being replaced; the replace branch of setData turns it back
                        // on.
                        adapter.setEnableLoadMore(false);

                        refreshing = true;
                        pageIndex = 1;
                        refresh();
                    }
                }, REFRESH_DELAY);
            }

            @Override
            public void onLoadmore() {
            }
        });
        springView.setHeader(new SpringHeaderView(getContext().getApplicationContext()));
    }

    /**
     * rootView must already be inflated with the recycleview and springview ids.
     */
    public void findViews() {
        recyclerView = rootView.findViewById(R.id.recycleview);
        springView = ((SpringView) rootView.findViewById(R.id.springview));

        if (backgroundColorRes > 0) {
            springView.setBackgroundColor(getResources().getColor(backgroundColorRes));
        }

    }



    abstract public void fetchData();

    /**
     * Both the first load and every further page come through here; which page to fetch is left to
     * fetchData, using pageIndex.
     */
    synchronized public void refresh() {
        fetchData();
    }

    /**
     * A null or empty page ends loading. Any running refresh is ended and clears the items, and if
     * the adapter holds no items or a refresh was running the empty layout is attached.
     */
    public void setFlows(List<T> result) {
        setData(result);
    }

    public void showList(List<T> result) {
        setData(result);
    }

    /**
     * The page is copied into a new list before the delayed post, so the runnable applies the
     * items exactly as they were passed in.
     */
    public void setData(final List<T> result) {
        final List<T> items = new ArrayList<>();
        if (result == null || result.size() == 0) {
            // Tells the adapter there is no more data, so load-more stops asking for pages.
            adapter.loadMoreEnd(true);
            // Captured because refreshing is cleared on the next line, while the empty-view check
            // below still needs the old value.
            final boolean wasRefreshing = refreshing;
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

            // This runs before the posted runnable above, so it sees the items as they are now;
            // after a refresh that runnable clears them.
            if (wasRefreshing || adapter.getData().size() == 0) {
                View view = getLayoutInflater().inflate(emptyLayoutRes, (ViewGroup) recyclerView.getParent(), false);
                adapter.setEmptyView(view);
            }
            return;
        }
        items.clear();
        items.addAll(result);
        // a refresh replaces the list, otherwise the page is appended
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // refreshing is read when the runnable runs, 100 ms later, not when setData was
                // called.
                if (refreshing) {
                    adapter.setNewData(items);
                    springView.onFinishFreshAndLoad();
                    adapter.setEnableLoadMore(true);
                    refreshing = false;
                } else {
                    adapter.addData(items);
                }
                // Re-arms load-more so that scrolling to the end can call onLoadMoreRequested
                // again.
                adapter.loadMoreComplete();
            }
        }, REFRESH_DELAY);

    }

    /**
     * Empties the adapter and fetches page 1 but leaves refreshing unchanged. Unless a refresh is
     * already running, the result goes through the append branch, onto the now empty list.
     */
    public void resetAndRefresh() {
        if (adapter.getData() != null && adapter.getData().size() > 0) {
            adapter.setNewData(null);
        }
        pageIndex = 1;
        refresh();
    }

    /**
     * An inner class, so it reads itemLayoutRes and calls the fragment's hooks; its private
     * constructor means only the fragment builds it.
     */
    public class ListAdapter extends BaseQuickAdapter<T, BaseViewHolder> {

        private ListAdapter() {
            super(itemLayoutRes);
        }

        @Override
        public void convert(BaseViewHolder helper, T item) {
            convertItem(helper, item);
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, int position) {
            // The library binding runs first, including convert, so onBindItem sees a fully bound
            // row.
            super.onBindViewHolder(holder, position);
            onBindItem(holder, position);
        }
    }

    /**
     * Per-row hook after the base binding. Subclasses override one of onBindItem, onBindHolder,
     * onHolderBound, onBindViewHolder, bindViewHolder or convertFooter; each default hands on to the next.
     */
    public void onBindItem(BaseViewHolder helper, int position) {
        onBindHolder(helper, position);
    }

    public void onBindHolder(BaseViewHolder holder, int position) {
        onHolderBound(holder, position);
    }

    public void onHolderBound(BaseViewHolder holder, int position) {
        onBindViewHolder(holder, position);
    }

    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindViewHolder(holder, position);
    }

    public void bindViewHolder(BaseViewHolder holder, int position) {
        convertFooter(holder, position);
    }

    public void convertFooter(BaseViewHolder holder, int position) {
    }

    /**
     * Binds one item. Subclasses override this or convert(BaseViewHolder, T).
     */
    public void convertItem(BaseViewHolder helper, T item) {
        convert(helper, item);
    }

    public void convert(BaseViewHolder helper, T item) {
    }


    /**
     * Receives child-view taps from setItemTouchListener, with the item and its adapter index.
     */
    public void onItemClick(T t,int postion){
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
     * BaseQuickAdapter, int), then to onItemClick with the same arguments, while a tap on a child
     * view goes to onItemClick(T, int).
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
                    // i indexes getData() directly. The cast to T is unchecked.
                    T obj = (T) baseQuickAdapter.getData().get(i);
                    ListFragment.this.onItemChildClick(obj, view, baseQuickAdapter, i);
                }
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                super.onItemChildClick(baseQuickAdapter, view, i);
                // Unlike the row path, this one has no null check on the adapter.
                ListFragment.this.onItemClick((T) baseQuickAdapter.getData().get(i),i);
            }
        });
    }

    public void setAutoRefresh(boolean b) {
        autoRefresh = b;
    }

    public void setBackgroundColorRes(int color) {
        backgroundColorRes = color;
    }

    public void setEmptyLayoutRes(int emptyLayoutRes) {
        this.emptyLayoutRes = emptyLayoutRes;
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must be a BaseActivity, or this cast throws ClassCastException.
        activity = (BaseActivity) context;
        // Runs before onCreateView, so the views are still null here, but itemLayoutRes,
        // layoutType and autoRefresh can still be set in time.
        initData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_list2, container, false);
        findViews();
        setupRecycler();
        if (autoRefresh) {
            refresh();
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler exists only if a pull happened; clearing it cancels a refresh that was
        // posted but has not started yet.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        refresh();
    }

    public abstract void initData();
}
