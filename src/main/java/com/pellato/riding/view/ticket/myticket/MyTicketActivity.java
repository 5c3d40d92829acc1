/*
 * Shows a two-page ViewPager of MyTicketFragment pages under two tab labels, with a back button
 * that closes the screen. onCreate inflates the layout, initView looks up the views, attaches a
 * page-change listener and adapter, and only then bindClickListeners hooks up clicks, since it
 * dereferences the looked-up views. Tab clicks only move the pager, and the pager's onPageSelected
 * callback then restyles the tabs, so swipes and clicks share one styling path. The static helpers
 * launch the screen, and finishWithResult hands RESULT_OK back to a caller that used
 * startForResult.
 */
package com.pellato.riding.view.ticket.myticket;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.riding.R;

import unnamed.SafeClickListener;

public class MyTicketActivity extends BaseActivity {
    public static final String TAG = "MyTicketActivity";

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    /**
     * Filled by initView from the layout and null until onCreate has run it.
     */
    private FrameLayout backLayout;
    private TextView gotTab;
    private TextView buyTab;
    private View scrollLineLeft;
    private View scrollLineRight;
    private FrameLayout lineLayout;
    private ViewPager viewPager;

    /**
     * The two page fragments are created lazily by the adapter and kept here, so repeated getItem
     * calls for a page reuse one instance.
     */
    private TicketPagerAdapter tabAdapter;
    private MyTicketFragment gotFragment;
    private MyTicketFragment buyFragment;

    private int selectedTab;

    /**
     * Must run after initView, because the views it touches are null before that.
     */
    private void bindClickListeners() {
        backLayout.setOnClickListener(clickListener);
        gotTab.setOnClickListener(clickListener);
        buyTab.setOnClickListener(clickListener);
    }

    /**
     * Dispatches by comparing the clicked view by identity with the fields, so one listener
     * instance serves all three views.
     */
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == backLayout) {
                finish();
            } else if (v == gotTab) {
                // Tab styling is not changed here: moving the pager fires onPageSelected, which
                // calls updateTabStyle.
                viewPager.setCurrentItem(0, true);
            } else if (v == buyTab) {
                viewPager.setCurrentItem(1, true);
            }
        }
    };

    /**
     * Only positions 0 and 1 are styled; any other value leaves colours and underlines as they
     * were, which is harmless while getCount returns 2.
     */
    private void updateTabStyle(int position) {
        if (position == 0) {
            gotTab.setTextColor(getResources().getColor(R.color.usage_ticket_record_tab_selected));
            buyTab.setTextColor(getResources().getColor(R.color.usage_ticket_record_tab_unselected));
            scrollLineLeft.setVisibility(View.VISIBLE);
            scrollLineRight.setVisibility(View.GONE);
        } else if (position == 1) {
            gotTab.setTextColor(getResources().getColor(R.color.usage_ticket_record_tab_unselected));
            buyTab.setTextColor(getResources().getColor(R.color.usage_ticket_record_tab_selected));
            scrollLineLeft.setVisibility(View.GONE);
            scrollLineRight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inner class so that getItem can read and fill the activity's fragment fields.
     */
    public class TicketPagerAdapter extends FragmentStatePagerAdapter {
        public TicketPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 builds MyTicketFragment.newInstance(2) and every other position falls to
            // the second branch with newInstance(1), so only 0 and 1 are expected here.
            if (position == 0) {
                if (gotFragment == null) {
                    gotFragment = MyTicketFragment.newInstance(2);
                }
                return gotFragment;
            } else {
                if (buyFragment == null) {
                    buyFragment = MyTicketFragment.newInstance(1);
                }
                return buyFragment;
            }
        }

        @Override
        public int getCount() {
            return 2;
        }
    }


    public static void start(BaseActivity act) {
        Intent intent = new Intent(act, MyTicketActivity.class);
        act.startActivity(intent);
    }

    /**
     * Request code 3055 is what the calling fragment receives in onActivityResult when
     * finishWithResult closes this screen.
     */
    public static void startForResult(BaseFragment fragment) {
        Intent intent = new Intent(fragment.getContext(), MyTicketActivity.class);
        fragment.startActivityForResult(intent, 3055);
    }

    private void initView() {
        backLayout = (FrameLayout) findViewById(R.id.back_layout);
        gotTab = (TextView) findViewById(R.id.got_tab);
        buyTab = (TextView) findViewById(R.id.buy_tab);
        scrollLineLeft = findViewById(R.id.scroll_line_left);
        scrollLineRight = findViewById(R.id.scroll_line_right);
        lineLayout = (FrameLayout) findViewById(R.id.line_layout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);

        // Only onPageSelected does work; the scroll callbacks are empty and are present only
        // because the interface requires them.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabStyle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The adapter is given the activity's fragment manager, so the page fragments belong to
        // this activity.
        tabAdapter = new TicketPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(tabAdapter);
        viewPager.setCurrentItem(0, true);
    }

    /**
     * The intent carries no extras.
     */
    public void finishWithResult() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ticket);
        initView();
        bindClickListeners();
    }

}
