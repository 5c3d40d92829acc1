/*
 * Shows a two-level picker: a list of items and a second list with the details of the item last
 * tapped. reload asks itemDataSource for items, keeps the raw objects in itemData, hands their
 * labels to itemAdapter and then loads details for the first one. Tapping an item asks
 * detailDataSource for that item's details, and tapping a detail passes its raw object to the
 * SelectListener. The data sources and listener come from newInstance or setDataSources, and
 * reload has to run after initData has built the adapters, because the load callbacks write into
 * them.
 */
package com.pellato.base.list;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.R;
import com.pellato.base.baseview.StatusFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorUtils;
import unnamed.DensityUtils;
import unnamed.ItemDataSource;

/**
 * 简单的两级列表界面
 */
public class PagesFragment extends StatusFragment {
    /**
     * These views are looked up from the layout in initViews, so they are null until initData has
     * run.
     */
    public RecyclerView itemRecyclerView;
    public RecyclerView detailRecyclerView;
    public SpringView springView;

    public ItemAdapter itemAdapter;
    public ItemAdapter detailAdapter;

    public ItemDataSource itemDataSource;
    public ItemDataSource detailDataSource;

    /**
     * These lists hold the raw objects behind each row, while the adapters hold only display
     * strings. A clicked position indexes these lists, so each loaded object list must line up
     * position by position with its strings.
     */
    private List<Object> itemData = new ArrayList<>();
    private List<Object> detailData = new ArrayList<>();

    /**
     * These are colour resource ids, not colour values, because convert passes them to
     * setBackgroundResource and getColor. Both adapters read the same four fields.
     */
    public int itemLayoutBg = R.color.navajowhite;
    public int itemTextColor = R.color.gray;
    public int detailLayoutBg = R.color.gray5;
    public int detailTextColor = R.color.black;

    private boolean pending = false;
    private SelectListener selectListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pages;
    }

    @Override
    public void initData() {
        initViews();
        initExtra();
    }

    private void initViews() {
        // Tapping anywhere on the toolbar finishes the hosting activity.
        Toolbar cartToolbar = getView().findViewById(R.id.toolbar_bg_white);
        cartToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        TextView toolbar_bg_white_title = getView().findViewById(R.id.toolbar_bg_white_title);
        toolbar_bg_white_title.setText("选择上次进站站点");


        itemRecyclerView = getView().findViewById(R.id.itemRecycleView);
        detailRecyclerView = getView().findViewById(R.id.detailRecycleView);
        springView = getView().findViewById(R.id.springview);

        itemRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        itemRecyclerView.addItemDecoration(new SimpleDividerDecoration(ColorUtils.getColor(R.color.background_gray5), DensityUtils.dp2px(1f)));

        detailRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        detailRecyclerView.addItemDecoration(new SimpleDividerDecoration(ColorUtils.getColor(R.color.background_gray5), DensityUtils.dp2px(1f)));

        // The adapters are created with a null list and get rows only through replaceData in the
        // load callbacks.
        createItemAdapter();
        createDetailAdapter();

        itemRecyclerView.setAdapter(itemAdapter);
        detailRecyclerView.setAdapter(detailAdapter);
    }

    private void initExtra() {
    }

    //---------------------------------------------------------------------------------------------
    // 公开接口
    //---------------------------------------------------------------------------------------------

    public static PagesFragment newInstance(ItemDataSource ds1, ItemDataSource ds2, SelectListener sl) {
        // The sources and listener are stored directly on the new instance; nothing is put into
        // fragment arguments.
        PagesFragment fragment = new PagesFragment();
        fragment.itemDataSource = ds1;
        fragment.detailDataSource = ds2;
        fragment.selectListener = sl;
        return fragment;
    }

    // 数据加载
    public void reload() {
        loadItems();
    }

    /**
     * 设置数据源
     */
    public PagesFragment setDataSources(ItemDataSource ds1, ItemDataSource ds2, SelectListener sl) {
        // This sets the same fields as newInstance and returns this so calls can chain. The change
        // takes effect on the next reload or click.
        itemDataSource = ds1;
        detailDataSource = ds2;
        selectListener = sl;
        return this;
    }

    /**
     * 设置当前绑定Item的视图样式。
     *
     * @param layoutBg  Item布局背景色
     * @param textColor Item文字颜色
     */
    public void setItemStyle(int layoutBg, int textColor) {
        itemLayoutBg = layoutBg;
        itemTextColor = textColor;
    }

    /**
     * 设置上一个绑定Item的视图样式，在绑定下一个Item时应用。
     *
     * @param layoutBg  Item布局背景色
     * @param textColor Item文字颜色
     */
    public void setDetailStyle(int layoutBg, int textColor) {
        detailLayoutBg = layoutBg;
        detailTextColor = textColor;
    }

    //---------------------------------------------------------------------------------------------
    // 内部实现
    //---------------------------------------------------------------------------------------------
    // 选中详情项时的回调
    public interface SelectListener {
        void onSelect(Object itemData);
    }

    public void createItemAdapter() {
        itemAdapter = new ItemAdapter(getActivity(), null, new PositionListener() {
            @Override
            public void onPositionClick(int position) {
                // position is fixed when the row is bound, and it picks the raw item behind the
                // tapped label.
                loadDetail(itemData.get(position));
            }
        });
    }

    public void createDetailAdapter() {
        detailAdapter = new ItemAdapter(getActivity(), null, new PositionListener() {
            @Override
            public void onPositionClick(int position) {
                // A detail tap needs selectListener to be set, and the listener receives the raw
                // object, not the label.
                selectListener.onSelect(detailData.get(position));
            }
        });
    }

    private void loadItems() {
        // With no item source, reload does nothing and both lists stay as they are.
        if (itemDataSource != null) {
            itemDataSource.loadItems(new ItemDataSource.DataCallback() {
                @Override
                public void onDataLoaded(List<Object> sourceData, List<String> strings) {
                    itemData.clear();
                    itemData.addAll(sourceData);
                    itemAdapter.replaceData(strings);
                    // This loads the details of the first item automatically, when there is one.
                    if (!itemData.isEmpty()) {
                        loadDetail(itemData.get(0));
                    }
                }
            });
        }
    }

    private void loadDetail(Object data) {
        // Without a detail source, item taps leave the detail list unchanged.
        if (detailDataSource == null) {
            return;
        }

        detailDataSource.loadDetail(data, new ItemDataSource.DataCallback() {
            @Override
            public void onDataLoaded(List<Object> sourceData, List<String> items) {
                // The whole detail list is replaced, so the previous item's details are dropped
                // even when the new list is empty.
                detailData.clear();
                detailData.addAll(sourceData);
                detailAdapter.replaceData(items);
            }
        });
    }

    public interface PositionListener {
        void onPositionClick(int position);
    }

    public class ItemAdapter extends BaseRecycleViewAdapter<String> {
        private LinearLayout selectedLayout;
        private TextView selectedText;
        private PositionListener listener;

        public ItemAdapter(Context context, List<String> list, PositionListener ll) {
            super(context, list, R.layout.item_pages);
            listener = ll;
        }

        @Override
        public void convert(BaseViewHolder holder, String data, final int position) {
            // Every bind repaints the previously bound row with the detail style and the current
            // row with the item style, so only the last row bound keeps the item colours. Example:
            // binding rows 0, 1 and 2 in order leaves rows 0 and 1 in
            // detailLayoutBg/detailTextColor and row 2 in itemLayoutBg/itemTextColor.
            if (selectedLayout != null) {
                selectedLayout.setBackgroundResource(detailLayoutBg);
                selectedText.setTextColor(context.getResources().getColor(detailTextColor));
            }

            LinearLayout layout = (LinearLayout) holder.findView(R.id.item_pages_layout);
            layout.setBackgroundResource(itemLayoutBg);

            TextView text = (TextView) holder.findView(R.id.text);
            text.setTextColor(context.getResources().getColor(itemTextColor));
            text.setText(data);

            selectedLayout = layout;
            selectedText = text;

            // Only the text view reacts to clicks, and the position it reports is the one captured
            // at this bind.
            holder.setOnClickListener2(R.id.text, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onPositionClick(position);
                }
            });
        }
    }
}
