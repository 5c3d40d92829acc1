/*
 * Two-column picker: the left list shows keys, and the right list shows the display strings for
 * the selected key. Tapping a right-hand row passes the matching object from the data map to a
 * DataCallback. setData copies the keys and both maps into the fragment's own collections, fills
 * the left list and selects the first key; a tap on the left list swaps the right list to that
 * key's strings. Both lists use ItemAdapter, which highlights the tapped row. The initData
 * override runs setupViews, which creates both adapters, and setData dereferences them, so it
 * needs setupViews to have run first.
 */
package com.pellato.base.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.base.R;
import com.pellato.base.baseview.StatusFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Pages2Fragment extends StatusFragment {

    /**
     * The key's strings, copied here for the right-hand list.
     */
    private List<String> detailList = new ArrayList<String>();
    private List<String> keyList = new ArrayList<String>();
    /**
     * showMap holds the strings shown for each key and allData the objects handed out; a
     * right-hand row index selects the same index in allData. Example: key A with strings [x, y]
     * and objects [o1, o2]; tapping y (position 1) sends o2.
     */
    private Map<String, List<String>> showMap = new LinkedHashMap<>();
    private Map<String, List<Object>> allData = new LinkedHashMap<>();

    private String title;

    private DataCallback dataListener;
    private String selectedKey;
    public RecyclerView itemRecycleView;
    public RecyclerView detailRecycleView;
    public ItemAdapter itemAdapter;
    public ItemAdapter detailAdapter;

    /**
     * Resource ids: the background ones go through setBackgroundResource and the text ones through
     * getColor.
     */
    public int selectedBgColor = R.color.navajowhite;
    public int selectedTextColor = R.color.gray;
    public int normalBgColor = R.color.gray5;
    public int normalTextColor = R.color.black;

    private PositionCallback keyClickListener = new PositionCallback() {
        @Override
        public void onPositionSelected(int position) {
            if (detailRecycleView == null || detailAdapter == null) {
                return;
            }
            // Remembered so that detail taps know which allData list to index.
            selectedKey = keyList.get(position);
            List<String> ds = showMap.get(selectedKey);
            detailAdapter.replaceData(ds);
        }
    };

    private PositionCallback detailClickListener = new PositionCallback() {
        @Override
        public void onPositionSelected(int position) {
            // With no callback set, detail taps do nothing.
            if (dataListener == null) {
                return;
            }
            dataListener.onDataSelected(allData.get(selectedKey).get(position));
        }
    };

    @Override
    public void initData() {
        setupViews();
    }

    public interface PositionCallback {
        public void onPositionSelected(int position);
    }

    public interface DataCallback {
        public void onDataSelected(Object obj);
    }

    private void setupViews() {
        getView().findViewById(R.id.toolbar_bg_white).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // The title shows only if setTitle was called before the views were set up; later changes
        // go through setToolbarTitle.
        if (!TextUtils.isEmpty(title)) {
            ((TextView) getView().findViewById(R.id.toolbar_bg_white_title)).setText(title);
        }
        itemRecycleView = (RecyclerView) getView().findViewById(R.id.itemRecycleView);
        detailRecycleView = (RecyclerView) getView().findViewById(R.id.detailRecycleView);
        itemRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        detailRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapters are created only once and reused if the view is built again.
        if (itemAdapter == null) {
            itemAdapter = new ItemAdapter(getContext(), null, keyClickListener);
        }
        if (detailAdapter == null) {
            detailAdapter = new ItemAdapter(getContext(), null, detailClickListener);
        }
        itemRecycleView.setAdapter(itemAdapter);
        detailRecycleView.setAdapter(detailAdapter);
    }

    public static Pages2Fragment newInstance() {
        return new Pages2Fragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pages;
    }


    public void setToolbarTitle(String title) {
        TextView titleView = (TextView) getView().findViewById(R.id.toolbar_bg_white_title);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public Pages2Fragment setData(List<String> keys, Map<String, List<String>> map, Map<String, List<Object>> data, final DataCallback iPostData) {
        // Stored before the checks, so even a call that returns early replaces the callback.
        this.dataListener = iPostData;
        // Any empty input or a null callback leaves the earlier keys and lists unchanged.
        if (keys == null || keys.size() == 0 || data == null || data.size() == 0 || map == null || map.size() == 0 || iPostData == null) {
            return this;
        }
        if (this.keyList == null) {
            this.keyList = new ArrayList<>();
        }
        if (this.showMap == null) {
            this.showMap = new LinkedHashMap<>();
        }
        if (this.detailList == null) {
            this.detailList = new ArrayList<>();
        }
        if (this.allData == null) {
            this.allData = new LinkedHashMap<>();
        }

        this.showMap.clear();
        this.showMap.putAll(map);

        this.keyList.clear();
        this.keyList.addAll(keys);

        this.allData.clear();
        this.allData.putAll(data);

        itemAdapter.replaceData(this.keyList);

        // the first key is selected initially
        selectedKey = this.keyList.get(0);
        // Copied, not shared, so the right-hand list does not hold the caller's list.
        this.detailList.clear();
        this.detailList.addAll(this.showMap.get(selectedKey));
        detailAdapter.replaceData(this.detailList);
        return this;
    }


    public void setTitle(String title) {
        this.title = title;
    }

    public class ItemAdapter extends BaseRecycleViewAdapter<String> {
        /**
         * Hold the one highlighted row in this adapter, so that the next tap can reset it.
         */
        private LinearLayout selectedLayout;
        private TextView selectedText;
        private PositionCallback clickListener;

        public ItemAdapter(Context context, List<String> data, PositionCallback clickListener) {
            super(context, data, R.layout.item_pages);
            this.clickListener = clickListener;
        }

        @Override
        public void convert(final BaseViewHolder helper, String item, final int position) {
            // Every bind puts the last highlighted row back to normal colours, so a rebind clears
            // the highlight.
            if (selectedLayout != null) {
                selectedLayout.setBackgroundResource(normalBgColor);
                selectedText.setTextColor(context.getResources().getColor(normalTextColor));
            }
            final TextView valueView = (TextView) helper.findView(R.id.text);
            valueView.setTextColor(context.getResources().getColor(normalTextColor));
            valueView.setText(item);
            helper.setOnClickListener2(R.id.text, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (selectedLayout != null) {
                        selectedLayout.setBackgroundResource(normalBgColor);
                        selectedText.setTextColor(context.getResources().getColor(normalTextColor));
                    }
                    selectedLayout = (LinearLayout) helper.findView(R.id.item_pages_layout);
                    selectedLayout.setBackgroundResource(selectedBgColor);
                    selectedText = (TextView) helper.findView(R.id.text);
                    selectedText.setTextColor(context.getResources().getColor(selectedTextColor));
                    clickListener.onPositionSelected(position);
                }
            });
        }
    }

    /**
     * Take effect for rows bound or tapped after this call; rows already shown keep their colours.
     */
    public void setSelectedColors(int bgColor, int textColor) {
        this.selectedBgColor = bgColor;
        this.selectedTextColor = textColor;
    }

    public void setNormalColors(int bgColor, int textColor) {
        this.normalBgColor = bgColor;
        this.normalTextColor = textColor;
    }
}
