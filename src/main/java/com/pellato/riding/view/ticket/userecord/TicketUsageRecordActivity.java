/*
 * Shows ticket usage records in three ViewPager pages, each a TicketUsageRecordFragment created
 * with its own flag ("0", "4" or "2"). The header tabs switch pages, and onPageSelected recolors
 * the tabs and underlines through updateTabs. Tapping the middle tab while its page is already
 * current opens a popup that switches usageType between "4" and "1". The new value goes to the
 * middle fragment's updateQueryFlag, and the tab is relabeled. usageType survives recreation
 * through the saved instance state.
 */
package com.pellato.riding.view.ticket.userecord;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.riding.R;

import unnamed.ScreenUtil;
import unnamed.SafeClickListener;

public class TicketUsageRecordActivity extends BaseActivity {
    public static final String TAG = "TicketUsageRecordActivity";
    private FrameLayout backLayout;

    private TextView chengcheText;
    private View chengcheLine;

    private View zengsongTab;
    private TextView zengsongText;
    private View zengsongTriangle;
    private View zengsongLine;

    private TextView shixiaoText;
    private View shixiaoLine;

    private ViewPager viewPager;

    private TicketUsageRecordFragment chengcheFragment;
    private TicketUsageRecordFragment zengsongFragment;
    private TicketUsageRecordFragment shixiaoFragment;

    private TicketUsagePagerAdapter pagerAdapter;
    private LayoutInflater inflater;

    /**
     * 1 - 转赠使用记录， 4 - 赠送使用记录
     */
    private String usageType = "4";

    /**
     * Built lazily by showPopup and reused while it is non-null. dismissPopup and the back key
     * clear it, but a dismissal by an outside tap keeps it for reuse.
     */
    private PopupWindow popupWindow;

    /**
     * One listener serves the back button and the three tabs, telling them apart by reference.
     */
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == backLayout) {
                finish();
            } else if (v == chengcheText) {
                viewPager.setCurrentItem(0, true);
            } else if (v == zengsongTab) {
                // A tap on the middle tab changes page only when another page is shown. When its
                // page is already current, the tap flips the triangle upside down and opens the
                // type popup instead, and the popup's dismiss listener turns the triangle back.
                if (viewPager.getCurrentItem() == 1) {
                    zengsongTriangle.setRotation(180f);
                    showPopup();
                } else {
                    viewPager.setCurrentItem(1, true);
                }
            } else if (v == shixiaoText) {
                viewPager.setCurrentItem(2, true);
            }
        }
    };

    private void bindClicks() {
        backLayout.setOnClickListener(clickListener);
        chengcheText.setOnClickListener(clickListener);
        zengsongTab.setOnClickListener(clickListener);
        shixiaoText.setOnClickListener(clickListener);
    }

    /**
     * Called from onPageSelected with the new page index. Index 0 and index 1 highlight their own
     * tabs, and any other index highlights the third. Only the selected tab gets the selected
     * color and a visible underline, and the triangle uses the yellow image only while page 1 is
     * current. Hidden underlines use INVISIBLE, so they keep their layout space.
     */
    private void updateTabs(int selectedItem) {
        if (selectedItem == 0) {
            chengcheText.setTextColor(getResources().getColor(R.color.usage_ticket_record_tab_selected));
            zengsongText.setTextColor(getResources().getColor(R.color.usage_ticket_record_tab_unselected));
            zengsongTriangle.setBackgroundResource(R.mipmap.black_triangle);
            shixiaoText.setTextColor(getResources().getColor(R.color.usage_ticket_record_tab_unselected));
            chengcheLine.setVisibility(View.VISIBLE);
            zengsongLine.setVisibility(View.INVISIBLE);
            shixiaoLine.setVisibility(View.INVISIBLE);
        } else if (selectedItem == 1) {
            chengcheText.setTextColor(getResources().getColor(R.color.usage_ticket_record_tab_unselected));
            zengsongText.setTextColor(getResources().getColor(R.color.usage_ticket_record_tab_selected));
            zengsongTriangle.setBackgroundResource(R.mipmap.yellow_triangle);
            shixiaoText.setTextColor(getResources().getColor(R.color.usage_ticket_record_tab_unselected));
            chengcheLine.setVisibility(View.INVISIBLE);
            zengsongLine.setVisibility(View.VISIBLE);
            shixiaoLine.setVisibility(View.INVISIBLE);
        } else {
            chengcheText.setTextColor(getResources().getColor(R.color.usage_ticket_record_tab_unselected));
            zengsongText.setTextColor(getResources().getColor(R.color.usage_ticket_record_tab_unselected));
            zengsongTriangle.setBackgroundResource(R.mipmap.black_triangle);
            shixiaoText.setTextColor(getResources().getColor(R.color.usage_ticket_record_tab_selected));
            chengcheLine.setVisibility(View.INVISIBLE);
            zengsongLine.setVisibility(View.INVISIBLE);
            shixiaoLine.setVisibility(View.VISIBLE);
        }
    }

    public static void start(BaseActivity activity) {
        Intent intent = new Intent(activity, TicketUsageRecordActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Same as start, but launched from a fragment using the fragment's context.
     */
    public static void startFromFragment(BaseFragment fragment) {
        Intent intent = new Intent(fragment.getContext(), TicketUsageRecordActivity.class);
        fragment.startActivity(intent);
    }

    private void initView() {
        backLayout = (FrameLayout) findViewById(R.id.back_layout);

        chengcheText = (TextView) findViewById(R.id.chengche);
        chengcheLine = findViewById(R.id.chengche_line);

        zengsongTab = findViewById(R.id.zengsong);
        zengsongText = (TextView) findViewById(R.id.zengsong_text);
        zengsongTriangle = findViewById(R.id.zengsong_triangle);
        zengsongLine = findViewById(R.id.zengsong_line);

        shixiaoText = (TextView) findViewById(R.id.shixiao);
        shixiaoLine = findViewById(R.id.shixiao_line);

        viewPager = findViewById(R.id.viewpager);

        // Every page change, whether from a swipe or from setCurrentItem in the tab clicks,
        // reaches updateTabs through this listener.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTabs(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        pagerAdapter = new TicketUsagePagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0, true);
        // With a limit of 3 and only three pages, every page stays attached once created, so
        // switching tabs does not tear fragments down.
        viewPager.setOffscreenPageLimit(3);
    }

    /**
     * Only a popup that is showing is dismissed and forgotten; a hidden popup keeps its reference.
     */
    public void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    public void showPopup() {
        // The popup view and its listeners are built only on first use, at 158 by 106 dp.
        if (popupWindow == null) {
            View popupView = inflater.inflate(R.layout.zengsong_menu_layout, null);
            popupWindow = new PopupWindow(popupView, ScreenUtil.dp2px(this, 158f),
                    ScreenUtil.dp2px(this, 106f));

            TextView zengsongItem = popupView.findViewById(R.id.zengsong_item);
            TextView zhuanzengItem = popupView.findViewById(R.id.zhuanzeng_item);
            // The item matching the current usageType is colored orange and the other gray, so
            // reopening the popup shows which type is active.
            if ("4".equals(usageType)) {
                zhuanzengItem.setTextColor(Color.parseColor("#9B9B9B"));
                zengsongItem.setTextColor(Color.parseColor("#FC8C06"));
            } else {
                zengsongItem.setTextColor(Color.parseColor("#9B9B9B"));
                zhuanzengItem.setTextColor(Color.parseColor("#FC8C06"));
            }

            zengsongItem.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    zhuanzengItem.setTextColor(Color.parseColor("#9B9B9B"));
                    zengsongItem.setTextColor(Color.parseColor("#FC8C06"));
                    // The fragment is told only when the type actually changes, so picking the
                    // active item just closes the popup. usageType is assigned before dismissPopup
                    // because the dismiss listener reads it to set the tab label.
                    if (zengsongFragment != null && !"4".equals(usageType)) {
                        zengsongFragment.updateQueryFlag("4");
                    }
                    usageType = "4";
                    dismissPopup();
                }
            });

            zhuanzengItem.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    zengsongItem.setTextColor(Color.parseColor("#9B9B9B"));
                    zhuanzengItem.setTextColor(Color.parseColor("#FC8C06"));
                    if (zengsongFragment != null && !"1".equals(usageType)) {
                        zengsongFragment.updateQueryFlag("1");
                    }
                    usageType = "1";
                    dismissPopup();
                }
            });

            popupView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {

                    // The back key closes the popup and drops the reference. Returning false lets
                    // the event continue to other handlers.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            popupWindow = null;
                        }
                    }
                    return false;
                }
            });

            // Runs on every way of closing the popup (item pick, back key, outside tap) and resets
            // the triangle and the tab label from usageType.
            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    zengsongTriangle.setRotation(0f);
                    zengsongText.setText("4".equals(usageType) ? "赠送" : "转赠");
                }
            });

            // A background drawable together with outside touch and focus lets a tap outside close
            // the popup and lets its view receive key events.
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
            popupWindow.setOutsideTouchable(true);
            popupWindow.setFocusable(true);
        }
        // Each call shows the popup centered horizontally, 123 dp below the top of the window that
        // holds the pager.
        popupWindow.showAtLocation(viewPager, Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, ScreenUtil.dp2px(this, 123f));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ticket_usage_record);

        inflater = getLayoutInflater();

        // usageType is restored before initView, and the label is restored after it, because
        // zengsongText is only bound inside initView. On a first launch the label is not touched
        // here.
        if (savedInstanceState != null) {
            usageType = savedInstanceState.getString("usageType", usageType);
        }

        initView();
        bindClicks();

        if (savedInstanceState != null) {
            zengsongText.setText("4".equals(usageType) ? "赠送" : "转赠");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that the chosen type and the tab label survive recreation.
        outState.putString("usageType", usageType);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Closes a popup that is still showing when the activity is destroyed.
        dismissPopup();
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    /**
     * Stores the three fragments in the activity's fields so that the popup can reach the middle
     * one.
     */
    public class TicketUsagePagerAdapter extends FragmentStatePagerAdapter {
        public TicketUsagePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each fragment is created once with a fixed flag: "0" for page 0, "4" for page 1 and
            // "2" for the rest.
            if (position == 0) {
                if (chengcheFragment == null) {
                    chengcheFragment = TicketUsageRecordFragment.newInstance("0");
                }
                return chengcheFragment;
            } else if (position == 1) {
                if (zengsongFragment == null) {
                    zengsongFragment = TicketUsageRecordFragment.newInstance("4");
                }
                return zengsongFragment;
            } else {
                if (shixiaoFragment == null) {
                    shixiaoFragment = TicketUsageRecordFragment.newInstance("2");
                }
                return shixiaoFragment;
            }

        }

        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // After recreation, FragmentStatePagerAdapter can return fragments restored by the
            // FragmentManager without calling getItem. Assigning the fields here keeps them
            // pointing at the shown instances. Otherwise zengsongFragment could stay null, and the
            // popup would skip updateQueryFlag.
            Object item = super.instantiateItem(container, position);
            if (position == 0) {
                chengcheFragment = (TicketUsageRecordFragment) item;
            } else if (position == 1) {
                zengsongFragment = (TicketUsageRecordFragment) item;
            } else {
                shixiaoFragment = (TicketUsageRecordFragment) item;
            }
            return item;
        }
    }
}
