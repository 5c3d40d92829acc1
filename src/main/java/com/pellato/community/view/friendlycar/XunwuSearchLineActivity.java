/*
 * Shows a search screen for lines and returns the line the user picks to the activity that started
 * it. Each text change in the search box runs doSearch, which cancels the request still in flight,
 * clears the list and asks the server for up to 100 matches. Tapping one of the digit or letter
 * tags fills the box and searches at once. A ListView header holds the tag rows and the
 * empty-state view, and LineAdapter renders the matches below it. Tapping a match puts it in the
 * result Intent under "lineInfo" and finishes with RESULT_OK.
 */
package com.pellato.community.view.friendlycar;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.common.res.http.bean.community.LineListItem;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.base.NoBase64BaseResponseEntity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.widget.FlowLayout;
import com.pellato.community.R;
import com.pellato.community.bean.SearchReq;
import com.pellato.community.bean.SearchResp;

import java.util.ArrayList;

import unnamed.KeyboardUtils;
import unnamed.LikeApi;
import unnamed.SafeClickListener;

public class XunwuSearchLineActivity extends BaseActivity {

    public static final String TAG = "XunwuSearchLineActivity";
    private BaseSubscriber<SearchResp> searchSubscriber;
    private BaseSubscriber<NoBase64BaseResponseEntity> dataSubscriber;
    private FlowLayout numberFlow;
    private FlowLayout letterFlow;
    private EditText searchEdit;
    private FrameLayout clearLayout;
    private TextView searchButton;
    private FrameLayout backLayout;
    private FrameLayout emptyView;
    private View headerView;
    private ListView listView;
    private LineAdapter adapter;
    private LayoutInflater inflater;

    /**
     * Opens the screen for a result with request code 3045; the caller should match that code in
     * onActivityResult to read the "lineInfo" extra.
     */
    public static void start(BaseActivity baseActivity) {
        Intent intent = new Intent(baseActivity, XunwuSearchLineActivity.class);
        baseActivity.startActivityForResult(intent, 3045);
    }

    /**
     * Handles the back, search and clear buttons through SafeClickListener; the search button does
     * nothing because the text watcher already searches on each edit.
     */
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View view) {
            if (view == backLayout) {
                finish();
            } else if (view == searchButton) {
                // no action: searching runs as the text changes
            } else if (view == clearLayout) {
                // Setting empty text fires afterTextChanged, so clearing also runs a search with
                // an empty search word.
                searchEdit.setText("");
            }
        }
    };
    private boolean hasResult = false;

    private void initView() {
        backLayout = (FrameLayout) findViewById(R.id.back_layout);
        searchEdit = (EditText) findViewById(R.id.edittext);
        clearLayout = (FrameLayout) findViewById(R.id.clear_btn);
        searchButton = (TextView) findViewById(R.id.search_btn);
        listView = (ListView) findViewById(R.id.listview);
        // Inflated with the list as parent but not attached, so it gets list layout params; as a
        // header it scrolls together with the results.
        headerView = LayoutInflater.from(this).inflate(R.layout.header_xunwu_search_line, listView, false);
        numberFlow = (FlowLayout) headerView.findViewById(R.id.flowlayout1);
        letterFlow = (FlowLayout) headerView.findViewById(R.id.flowlayout2);
        emptyView = (FrameLayout) headerView.findViewById(R.id.empty_view);
        listView.addHeaderView(headerView);
        adapter = new LineAdapter();
        listView.setAdapter(adapter);
    }

    /**
     * Replaces the current results with a fresh server search for the box's text; showLoading is
     * passed on to BaseSubscriber.
     */
    private void doSearch(boolean showLoading) {
        // Drops the earlier request so a slow reply to an older query cannot overwrite the results
        // of a newer one.
        HttpHelper.unsubscriber(searchSubscriber);
        // Clears the list and hides the empty view while the new request is pending, so stale rows
        // and the empty state never show together.
        adapter.setLines(null);
        emptyView.setVisibility(View.GONE);
        String string = searchEdit.getText().toString();
        SearchReq searchReq = new SearchReq();
        searchReq.setSearchWord(string);
        // Only the first page of at most 100 matches is fetched; nothing loads further pages.
        searchReq.setPageNo(1);
        searchReq.setPageSize(100);
        searchReq.setSearchType("10");
        searchSubscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(LikeApi.class).searchLines(searchReq),
                new BaseSubscriber<SearchResp>(XunwuSearchLineActivity.this, showLoading) {
                    @Override
                    public void onSuccess(SearchResp searchResp) {
                        ArrayList<LineListItem> results = searchResp.getLineinfos();
                        // An empty result list shows the empty view inside the header instead of
                        // rows.
                        if (results.size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                            adapter.setLines(results);
                        }

                    }

                    @Override
                    public void onFailed(int code, String message, boolean isToast) {
                        // A failed request also shows the empty view, so the user sees the same
                        // state for errors and for no matches.
                        emptyView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        // Registers the request with the activity through addSubscription, in addition to keeping
        // it in searchSubscriber for the next cancel.
        addSubscription(searchSubscriber);
    }

    private void bindListeners() {
        backLayout.setOnClickListener(clickListener);
        searchButton.setOnClickListener(clickListener);
        clearLayout.setOnClickListener(clickListener);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every edit, including edits made by setText in code, with showLoading
                // false.
                doSearch(false);
            }
        });
    }

    @Override
    public void finish() {
        KeyboardUtils.hideKeyboard(this);
        // A row tap calls setResult itself before finish, and because this branch is skipped when
        // hasResult is false, that result with its "lineInfo" extra is kept.
        if (hasResult) {
            Intent data = new Intent();
            setResult(RESULT_OK, data);
        }
        super.finish();
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Sets the light status bar flag on the decor view before the base class sets up the
        // window.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xunwu_search_line);
        inflater = LayoutInflater.from(this);
        // Order matters: initView creates the flow layouts that fillTags fills and the views that
        // bindListeners hooks up.
        initView();
        fillTags();
        bindListeners();
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    /**
     * Builds nine digit tags, 1 to 9, and 26 letter tags, A to Z, in the two header flows,
     * removing any tags already there first.
     */
    private void fillTags() {
        numberFlow.removeAllViewsInLayout();
        LinearLayout textLayout;
        for (int i = 0; i < 9; i++) {
            textLayout = (LinearLayout) inflater.inflate(R.layout.item_tag_search_line_layout, numberFlow, false);
            textLayout.setBackgroundColor(Color.TRANSPARENT);
            TextView tag = (TextView) textLayout.findViewById(R.id.text_view);
            tag.setSelected(false);
            tag.setText("" + (i + 1));
            final int tagIndex = i;
            textLayout.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    KeyboardUtils.hideKeyboard(XunwuSearchLineActivity.this);
                    // setText fires afterTextChanged, which starts doSearch(false); the
                    // doSearch(true) call below cancels that request and sends the same query
                    // again with showLoading true.
                    searchEdit.setText(""+(tagIndex+1));
                    // Every tag text is one character long, so position 1 puts the cursor after
                    // it.
                    searchEdit.setSelection(1);
                    doSearch(true);
                }
            });
            numberFlow.addView(textLayout);
        }
        letterFlow.removeAllViewsInLayout();
        for (int i = 0; i < 26; i++) {
            textLayout = (LinearLayout) inflater.inflate(R.layout.item_tag_search_line_layout, letterFlow, false);
            textLayout.setBackgroundColor(Color.TRANSPARENT);
            TextView tag = (TextView) textLayout.findViewById(R.id.text_view);
            tag.setSelected(false);
            // Lower-case letter by index, then upper-cased: i = 2 gives 'c' and the text "C".
            tag.setText((""+(char)('a'+i)).toUpperCase());
            final int tagIndex = i;
            textLayout.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    KeyboardUtils.hideKeyboard(XunwuSearchLineActivity.this);
                    searchEdit.setText((""+(char)('a'+tagIndex)).toUpperCase());
                    searchEdit.setSelection(1);
                    doSearch(true);
                }
            });
            letterFlow.addView(textLayout);
        }
    }

    /**
     * Holds its own copy of the matches; rows carry their result item in the click listener that
     * each bind sets.
     */
    public class LineAdapter extends BaseAdapter {

        public ArrayList<LineListItem> lines = new ArrayList<>();

        public void clear() {
            if (lines != null) {
                lines.clear();
                notifyDataSetChanged();
            }
        }

        /**
         * Copies the given items into the adapter's own list; null or an empty list just clears
         * it, and both cases refresh the view.
         */
        public void setLines(ArrayList<LineListItem> lines) {
            this.lines.clear();
            if (lines != null && lines.size() > 0) {
                this.lines.addAll(lines);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            if (lines == null) {
                return 0;
            }
            return lines.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the LineListItem; code that needs the item must read lines
            // directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // Reuses the ViewHolder stored in the recycled view's tag, so bind runs once per row
            // view and fill runs on every display.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_xunwu_search_line, parent, false);
                viewHolder = new ViewHolder();
                viewHolder.bind(convertView);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.setPosition(position);
            viewHolder.fill();
            return convertView;
        }

        public class ViewHolder {
            private int position; //位置
            private View itemRoot; //跟布局
            private View clickLayout;
            private TextView lineName; //记录行文字
            private View divider;

            public void bind(View itemView) {
                itemRoot = itemView.findViewById(R.id.item_root_view);
                clickLayout = itemView.findViewById(R.id.click_layout);
                lineName = (TextView) itemView.findViewById(R.id.linename);
                divider = itemView.findViewById(R.id.divider);
                // Placeholder listener; fill replaces it with one that returns the row's item
                // whenever the list is not empty.
                clickLayout.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                    }
                });
            }

            public void setPosition(int position) {
                this.position = position;
            }

            /**
             * position is the adapter position, so 0 is the first match below the header; that row
             * hides its divider.
             */
            public void fill() {
                if (lines != null && lines.size() != 0) {
                    final LineListItem item = lines.get(position);
                    lineName.setText(""+item.getLineNo());
                    if(position==0){
                        divider.setVisibility(View.GONE);
                    } else {
                        divider.setVisibility(View.VISIBLE);
                    }
                    // Set again on every fill so a recycled row returns the item it now shows, not
                    // the one it showed before.
                    clickLayout.setOnClickListener(new SafeClickListener() {
                        @Override
                        public void onSafeClick(View v) {
                            Intent data = new Intent();
                            data.putExtra("lineInfo",item);
                            setResult(RESULT_OK,data);
                            finish();
                        }
                    });
                }
            }
        }

    }

}
