/*
 * A search screen where one text field drives three result pages in a ViewPager:
 * SearchlineFragment, SearchYCTopicFragment and SearchXunFragment. Every edit to the field, and a
 * tap on the search button, sends the current text to all three fragments through searchAll, each
 * asking for page 1. Tabs and swipes stay in step: a tab tap moves the pager, and the pager's
 * page-selected callback restyles the tabs and records currentPosition. The pager adapter stores
 * each fragment it creates or restores in an activity field, and that field is how searchAll
 * reaches it.
 */
package com.pellato.community.view.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.community.R;

import unnamed.KeyboardUtils;
import unnamed.SafeClickListener;

/**
 * 搜索页
 *
 */
public class SearchActivity extends BaseActivity {
    public static final String TAG = "SearchActivity";
    // views
    private FrameLayout backButton;
    private EditText searchEditText;
    private FrameLayout clearButton;
    private TextView searchButton;

    private TextView lineTab;
    private TextView topicTab;
    private TextView xunTab;
    private View scrollLine1;
    private View scrollLine2;
    private View scrollLine3;

    private ViewPager viewPager;

    // fragment
    private SearchPagerAdapter pagerAdapter;
    /**
     * Null until the pager adapter creates or restores that page; searchAll skips a fragment that
     * is still null.
     */
    private SearchlineFragment lineFragment;
    private SearchYCTopicFragment topicFragment;
    private SearchXunFragment xunFragment;
    /**
     * Index of the selected page, from 0 to 2. It is seeded from the launch extra in onCreate and
     * updated by updateTabStyles.
     */
    private int currentPosition;

    private void bindListeners() {
        backButton.setOnClickListener(clickListener);
        clearButton.setOnClickListener(clickListener);
        searchButton.setOnClickListener(clickListener);
        lineTab.setOnClickListener(clickListener);
        topicTab.setOnClickListener(clickListener);
        xunTab.setOnClickListener(clickListener);
        // Fires on every change, including setText("") from the clear button. Clearing therefore
        // also runs a search with an empty keyword across all three pages.
        searchEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    searchAll(false);
                }
            }
        );
    }

    /**
     * The selected tab gets 18sp bold text, the selected colour and a visible underline. The other
     * two get 16sp plain text, the unselected colour and INVISIBLE underlines, which keep their
     * space so the tab row does not shift. Any position other than 0 or 1 styles the third tab.
     */
    private void updateTabStyles(int position) {
        currentPosition = position;
        if (position == 0) {
            lineTab.setTextColor(getResources().getColor(R.color.community_tab_selected));
            topicTab.setTextColor(getResources().getColor(R.color.community_tab_unselected));
            xunTab.setTextColor(getResources().getColor(R.color.community_tab_unselected));
            lineTab.setTextSize(18);
            topicTab.setTextSize(16);
            xunTab.setTextSize(16);

            lineTab.getPaint().setFakeBoldText(true);
            topicTab.getPaint().setFakeBoldText(false);
            xunTab.getPaint().setFakeBoldText(false);

            scrollLine1.setVisibility(View.VISIBLE);
            scrollLine2.setVisibility(View.INVISIBLE);
            scrollLine3.setVisibility(View.INVISIBLE);

        } else if (position == 1) {
            lineTab.setTextColor(getResources().getColor(R.color.community_tab_unselected));
            topicTab.setTextColor(getResources().getColor(R.color.community_tab_selected));
            xunTab.setTextColor(getResources().getColor(R.color.community_tab_unselected));
            lineTab.setTextSize(16);
            topicTab.setTextSize(18);
            xunTab.setTextSize(16);

            lineTab.getPaint().setFakeBoldText(false);
            topicTab.getPaint().setFakeBoldText(true);
            xunTab.getPaint().setFakeBoldText(false);

            scrollLine1.setVisibility(View.INVISIBLE);
            scrollLine2.setVisibility(View.VISIBLE);
            scrollLine3.setVisibility(View.INVISIBLE);
        } else {
            lineTab.setTextColor(getResources().getColor(R.color.community_tab_unselected));
            topicTab.setTextColor(getResources().getColor(R.color.community_tab_unselected));
            xunTab.setTextColor(getResources().getColor(R.color.community_tab_selected));
            lineTab.setTextSize(16);
            topicTab.setTextSize(16);
            xunTab.setTextSize(18);

            lineTab.getPaint().setFakeBoldText(false);
            topicTab.getPaint().setFakeBoldText(false);
            xunTab.getPaint().setFakeBoldText(true);

            scrollLine1.setVisibility(View.INVISIBLE);
            scrollLine2.setVisibility(View.INVISIBLE);
            scrollLine3.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The position extra is 1-based, because onCreate subtracts one. The result comes back to this
     * fragment's onActivityResult under request code 3035.
     */
    public static void launch(BaseFragment fragment, int position) {
        Intent intent = new Intent(fragment.getContext(), SearchActivity.class);
        intent.putExtra("position", position);
        fragment.startActivityForResult(intent, 3035);
    }

    private void initView() {
        backButton = (FrameLayout) findViewById(R.id.back_layout);
        searchEditText = (EditText) findViewById(R.id.edittext);
        clearButton=(FrameLayout) findViewById(R.id.clear_btn);
        searchButton = (TextView) findViewById(R.id.search_btn);

        // init tabs
        lineTab = (TextView) findViewById(R.id.tab_xianlu);
        topicTab = (TextView) findViewById(R.id.tab_huati);
        xunTab = (TextView) findViewById(R.id.tab_xun); // 友爱车厢
        scrollLine1 = findViewById(R.id.scroll_line1);
        scrollLine2 = findViewById(R.id.scroll_line2);
        scrollLine3 = findViewById(R.id.scroll_line3);

        // view pager
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // A limit of 3 with only 3 pages keeps every page alive once laid out. All three fragments
        // are therefore instantiated, and searchAll reaches each of them, not just the visible
        // one.
        viewPager.setOffscreenPageLimit(3);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyles(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        pagerAdapter = new SearchPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // The pager opens on currentPosition, so onCreate must set it from the Intent before
        // calling initView.
        viewPager.setCurrentItem(currentPosition,true);
    }
    /**
     * Reads the field once and sends the same keyword to every fragment that exists, always for
     * page 1, and passes showLoading through unchanged. A null Editable yields an empty keyword.
     */
    public void searchAll(boolean showLoading) {
        String keyword = "";
        if (searchEditText.getText() != null) {
            keyword = searchEditText.getText().toString();
        }
        if (lineFragment != null) {
            lineFragment.searchLine(showLoading, keyword, 1);
        }
        if (topicFragment != null) {
            topicFragment.searchPosts(showLoading, keyword, 1);
        }
        if (xunFragment != null) {
            xunFragment.search(showLoading, keyword, 1);
        }
    }

    @Override
    public void finish() {
        // Every exit through finish, including the back button, first hides the soft keyboard that
        // the search field may have opened.
        KeyboardUtils.hideKeyboard(this);
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        // Converts the 1-based extra to a page index with a floor of 0. Extra 2 gives page 1
        // (topics), while a missing extra (0) or 1 gives page 0.
        currentPosition = Math.max(getIntent().getIntExtra("position", 0) - 1, 0);
        initView();
        // Listeners are bound after initView, because they attach to the views it looks up.
        bindListeners();
    }

    /**
     * Tab taps only move the pager; the restyling then comes from onPageSelected.
     */
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSingleClick(View v) {
            if (v == backButton) {
                finish();
            } else if (v == searchButton) {
                searchAll(false);
            } else if (v == clearButton) {
                // The TextWatcher reacts to this, so clearing also triggers a fresh search.
                searchEditText.setText("");
            } else if (v == lineTab) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(0, true);
                }
            } else if (v == topicTab) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(1, true);
                }
            } else if (v == xunTab) {
                if (viewPager != null) {
                    viewPager.setCurrentItem(2, true);
                }
            }
        }
    };
    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        return true;
    }

    /**
     * getItem stores each fragment in an activity field on first creation and hands the same
     * instance back on later calls; instantiateItem also stores a fragment restored from saved
     * state. That stored reference is what searchAll uses.
     */
    public class SearchPagerAdapter extends FragmentStatePagerAdapter {

        public SearchPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            // The else branch serves index 2, the last of the three pages reported by getCount.
            if (i == 0) {
                if (lineFragment == null) {
                    lineFragment = SearchlineFragment.newInstance();
                }
                return lineFragment;
            } else if (i == 1) {
                if (topicFragment == null) {
                    topicFragment = SearchYCTopicFragment.newInstance();
                }
                return topicFragment;
            } else {
                if (xunFragment == null) {
                    xunFragment = SearchXunFragment.newInstance();
                }
                return xunFragment;
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Matching by type rather than by position sends each fragment, new or restored, into
            // its own field whatever order the pages are instantiated in.
            Object item = super.instantiateItem(container, position);
            if (item instanceof SearchlineFragment) {
                lineFragment = (SearchlineFragment) item;
            } else if (item instanceof SearchYCTopicFragment) {
                topicFragment = (SearchYCTopicFragment) item;
            } else if (item instanceof SearchXunFragment) {
                xunFragment = (SearchXunFragment) item;
            }
            return item;
        }

        @Override
        public int getCount() {
            // Must stay in step with the branches of getItem and getPageTitle and with the three
            // tab views, which map to indices 0, 1 and 2.
            return 3;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            if (position == 0) {
                return "线路说说";
            } else if (position == 1) {
                return "羊城说";
            } else {
                return "友爱车厢";
            }
        }
    }
}
