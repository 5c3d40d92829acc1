/*
 * Hosts a four-page ViewPager of ride-related fragments with a horizontally scrolling tab strip
 * and a popup menu leading to further screens. The start page comes from currentPosition, which
 * launch passes as the "mCurPosition" extra. 100 ms after initView the adapter is attached, the
 * position is clamped to a valid page, and both the pager and the strip move to it. Tab clicks
 * only change the pager page; the pager's onPageSelected then calls selectTab, which records the
 * position and restyles the strip. The menu popup is built lazily and reused until it is dropped,
 * and each entry opens its screen through checkLogin.
 */
package com.pellato.riding.view;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.cityqrcode.fragment.CityQrCodeFragment;
import com.pellato.juhetaxi.JuheTaxiFragment;
import com.pellato.riding.R;
import com.pellato.riding.view.answer.AnswerListActivity;
import com.pellato.riding.view.scan.TicketScanActivity;
import com.pellato.riding.view.ticket.order.TicketOrderListActivity;
import com.pellato.riding.view.ticket.userecord.TicketUsageRecordActivity;
import com.pellato.taxi.TaxiFragment;
import com.pellato.yihai.YiHaiFragment;

import unnamed.ScreenUtil;
import unnamed.LoginCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.SafeClickListener;

// 骑行
@Route(path = "/ride/RidingActivity")
public class RidingActivity extends BaseActivity {

    public static final String FRAGMENT_NAME = "RidingFragment";

    private HorizontalScrollView horizontalScrollView;

    private ViewPager viewPager;
    /***================Child Views=======================**/
    private TextView cityQrCodeTab;
    private TextView juheTaxiTab;
    private TextView yiHaiTab;
    private TextView taxiTab;
    /**
     * Underlines are paired with tabs in selectTab: scrollLine0 with cityQrCodeTab, scrollLine3
     * with juheTaxiTab, and the YiHai and Taxi lines with their own tabs.
     */
    private View scrollLine0;
    private View scrollLine3;
    private View scrollLineYiHai;
    private View scrollLineTaxi;
    private View menuButton;

    /**
     * These page indices must match the branch order in RidingPagerAdapter.getItem, selectTab and
     * tabClickListener. TAB_COUNT is the page count the adapter reports, so valid pages run from 0
     * to 3.
     */
    private final int TAB_QR_CODE = 0;
    private final int TAB_JUHE_TAXI = 1;
    private final int TAB_YIHAI = 2;
    private final int TAB_TAXI = 3;
    private final int TAB_COUNT = 4;


    /**
     * Each fragment is created lazily by RidingPagerAdapter.getItem and kept here, so repeated
     * requests for a page return the same instance.
     */
    private CityQrCodeFragment cityQrCodeFragment;
    private JuheTaxiFragment juheTaxiFragment;
    private YiHaiFragment yiHaiFragment;
    private TaxiFragment taxiFragment;

    private RidingPagerAdapter pagerAdapter;
    /**
     * Null until showMenu first builds it. It is set back to null when dismissMenu or the back key
     * closes a showing menu, which forces a rebuild on the next showMenu.
     */
    private PopupWindow menuWindow;

    /**
     * Start page, defaulting to 0 (the QR code tab). The route's "mCurPosition" extra fills it,
     * and selectTab later overwrites it with each selected page.
     */
    @Autowired(name = "mCurPosition")
    public int currentPosition;

    public static void launch(int mCurPosition) {
        ARouter
                .getInstance()
                .build("/ride/RidingActivity")
                .withInt("mCurPosition", mCurPosition)
                .navigation();
    }

    /**
     * Overrides the BaseActivity hook to always return true, marking this screen as requiring
     * login.
     */
    @Override
    public boolean needsLogin() {
        return true;
    }

    /**
     * Sets the light status bar flag, runs the base setup and inflates the layout. It then calls
     * initView before bindClickListeners, because the listeners use the view fields initView
     * fills.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // light status bar
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_riding);
        initView();
        bindClickListeners();
    }


    /**
     * Closes the menu popup if it is still showing when the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissMenu();
    }

    @Override
    public String getCustomTitle() {
        return FRAGMENT_NAME;
    }

    /**
     * initialize views
     */
    private void initView() {
        horizontalScrollView = (HorizontalScrollView) findViewById(R.id.hscrollview);
        cityQrCodeTab = (TextView) findViewById(R.id.cityQrCode);
        juheTaxiTab = (TextView) findViewById(R.id.tab_juheTaxi);
        yiHaiTab = (TextView) findViewById(R.id.tab_yihai);
        taxiTab = (TextView) findViewById(R.id.tab_taxi);
        scrollLine0 = findViewById(R.id.scroll_line0);
        scrollLine3 = findViewById(R.id.scroll_line3);
        scrollLineYiHai = findViewById(R.id.scroll_line_yihai);
        scrollLineTaxi = findViewById(R.id.scroll_line_taxi);
        menuButton = findViewById(R.id.menu_btn);

        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // A limit of 4 exceeds the three other pages, so once created, all four fragments stay
        // attached and switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(4);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            // This fires for swipes and for setCurrentItem calls that change the page, so tab
            // clicks reach selectTab through here rather than directly.
            @Override
            public void onPageSelected(int position) {
                RidingActivity.this.selectTab(position);
            }
        });

        // The adapter is attached only after a 100 ms delay, so until then the pager is empty and
        // no tab is highlighted.
        viewPager.postDelayed(new Runnable() {
            @Override
            public void run() {
                pagerAdapter = new RidingPagerAdapter(getSupportFragmentManager());
                viewPager.setAdapter(pagerAdapter);
                // Clamps the start page to the adapter's range: with 4 pages, valid values are 0
                // to 3. An extra of 5 or -1 becomes 0 (TAB_QR_CODE), while 2 stays 2.
                if (currentPosition < 0 || currentPosition > pagerAdapter.getCount() - 1) {
                    currentPosition = TAB_QR_CODE;
                }
                viewPager.setCurrentItem(currentPosition, true);
                // Styles the strip directly so the start tab is highlighted even when
                // setCurrentItem leaves the page unchanged, for example at 0, and so fires no
                // page-selected callback.
                selectTab(currentPosition);
            }
        }, 100l);
    }

    /**
     * bind tab click listeners
     */
    private void bindClickListeners() {
        // All four tabs and the menu button share tabClickListener, which tells them apart by view
        // identity.
        cityQrCodeTab.setOnClickListener(tabClickListener);
        juheTaxiTab.setOnClickListener(tabClickListener);
        yiHaiTab.setOnClickListener(tabClickListener);
        taxiTab.setOnClickListener(tabClickListener);
        menuButton.setOnClickListener(tabClickListener);


        // The back view simply finishes the activity.
        this.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RidingActivity.this.finish();
            }
        });
    }

    /**
     * Created with the activity, before onCreate. Its comparisons read the view fields at click
     * time, so initView must already have filled them. Tab clicks only move the pager with
     * animation, and styling follows from onPageSelected.
     */
    private SafeClickListener tabClickListener = new SafeClickListener() {

        @Override
        public void onSafeClick(View v) {
            if (v == cityQrCodeTab) {
                viewPager.setCurrentItem(TAB_QR_CODE, true);
            } else if (v == juheTaxiTab) {
                viewPager.setCurrentItem(TAB_JUHE_TAXI, true);
            } else if (v == yiHaiTab) {
                viewPager.setCurrentItem(TAB_YIHAI, true);
            } else if (v == taxiTab) {
                viewPager.setCurrentItem(TAB_TAXI, true);
            } else if (v == menuButton) {
                showMenu();

            }
        }
    };

    /**
     * Returns the last page passed to selectTab, or the start value before the adapter is
     * attached.
     */
    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Records the page, then clears all four tabs and highlights one. The first two pages scroll
     * the strip to its left end and the last two to its right end. A position outside 0 to 3 is
     * stored but changes no styling.
     */
    private void selectTab(int position) {
        currentPosition = position;
        if (position == TAB_QR_CODE) {
            resetTabStyles();
            highlightTab(cityQrCodeTab, scrollLine0, true);
        } else if (position == TAB_JUHE_TAXI) {
            resetTabStyles();
            highlightTab(juheTaxiTab, scrollLine3, true);
        } else if (position == TAB_YIHAI) {
            resetTabStyles();
            highlightTab(yiHaiTab, scrollLineYiHai, false);
        } else if (position == TAB_TAXI) {
            resetTabStyles();
            highlightTab(taxiTab, scrollLineTaxi, false);
        }
    }

    /**
     * Applies the selected look: selected color, fake bold and 18 sp text, with the paired
     * underline shown. isLeft picks which end of the strip fullScroll jumps to.
     */
    private void highlightTab(TextView title, View line, boolean isLeft) {
        title.setTextColor(getResources().getColor(R.color.riding_tab_selected));
        title.getPaint().setFakeBoldText(true);
        title.setTextSize(18);

        line.setVisibility(View.VISIBLE);

        if (isLeft) {
            horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_LEFT);
        } else {
            horizontalScrollView.fullScroll(HorizontalScrollView.FOCUS_RIGHT);
        }
    }

    /**
     * Returns every tab to the unselected look: unselected color, 16 sp text, normal weight and an
     * invisible underline that still takes space. Only the tab highlighted afterwards then stands
     * out.
     */
    private void resetTabStyles() {
        // unselect status
        cityQrCodeTab.setTextColor(getResources().getColor(R.color.riding_tab_unselected));
        taxiTab.setTextColor(getResources().getColor(R.color.riding_tab_unselected));
        yiHaiTab.setTextColor(getResources().getColor(R.color.riding_tab_unselected));
        juheTaxiTab.setTextColor(getResources().getColor(R.color.riding_tab_unselected));
        cityQrCodeTab.setTextSize(16);
        taxiTab.setTextSize(16);
        yiHaiTab.setTextSize(16);
        juheTaxiTab.setTextSize(16);
        cityQrCodeTab.getPaint().setFakeBoldText(false);
        juheTaxiTab.getPaint().setFakeBoldText(false);
        taxiTab.getPaint().setFakeBoldText(false);
        yiHaiTab.getPaint().setFakeBoldText(false);
        scrollLine0.setVisibility(View.INVISIBLE);
        scrollLine3.setVisibility(View.INVISIBLE);
        scrollLineTaxi.setVisibility(View.INVISIBLE);
        scrollLineYiHai.setVisibility(View.INVISIBLE);
    }

    /**
     * Only a showing menu is dismissed and dropped; a built but hidden menu keeps its instance for
     * reuse by showMenu. A popup closed by an outside touch is not nulled here, because
     * PopupWindow closes itself without calling this method.
     */
    public void dismissMenu() {
        if (menuWindow != null && menuWindow.isShowing()) {
            menuWindow.dismiss();
            menuWindow = null;
        }
    }


    /**
     * Builds the popup and wires its five entries on first use, then shows it under the menu
     * button on every call.
     */
    public void showMenu() {
        if (menuWindow == null) {
            View menuView = LayoutInflater.from(this).inflate(R.layout.riding_menu_layout, null);
            // Fixed popup size, given as 152 by 225 dp through ScreenUtil.dp2px.
            menuWindow = new PopupWindow(menuView, ScreenUtil.dp2px(RidingActivity.this, 152.0F), ScreenUtil.dp2px(RidingActivity.this, 225.0F));
            // Each entry below launches its screen only inside the onLoggedIn callback passed to
            // checkLogin, and closes the menu right after handing that callback over.
            menuView.findViewById(R.id.menu_riding_scan).setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    //扫码乘车扫码
                    checkLogin(new LoginCallback() {
                        @Override
                        public void onLoggedIn() {
                            TicketScanActivity.launchFromActivity(RidingActivity.this);
                        }
                    });
                    // Runs as soon as checkLogin returns, not after the login callback.
                    dismissMenu();

                }
            });
            menuView.findViewById(R.id.menu_riding_bill).setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    //扫码乘车账单
                    checkLogin(new LoginCallback() {
                        @Override
                        public void onLoggedIn() {
                            ARouter.getInstance().build("/ride/records").navigation();
                        }
                    });
                    dismissMenu();
                }
            });
            menuView.findViewById(R.id.menu_riding_ticket).setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // 票务使用记录
                    checkLogin(new LoginCallback() {
                        @Override
                        public void onLoggedIn() {
                            TicketUsageRecordActivity.start(RidingActivity.this);
                        }
                    });
                    dismissMenu();

                }
            });
            menuView.findViewById(R.id.menu_riding_ticketbill).setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // 票单
                    checkLogin(new LoginCallback() {
                        @Override
                        public void onLoggedIn() {
                            TicketOrderListActivity.start(RidingActivity.this);
                        }
                    });
                    dismissMenu();
                }
            });
            menuView.findViewById(R.id.menu_riding_answer).setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    checkLogin(new LoginCallback() {
                        @Override
                        public void onLoggedIn() {
                            // Opens the answer list for a fixed city name passed as a literal.
                            AnswerListActivity.startWithCity(RidingActivity.this, "广州");
                        }
                    });
                    dismissMenu();
                }
            });
            // The back key drops the reference as well as closing the popup, so the next showMenu
            // builds a new window. Returning false lets other handlers still receive the key.
            menuView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && menuWindow != null && menuWindow.isShowing()) {
                        menuWindow.dismiss();
                        menuWindow = null;
                    }
                    return false;
                }
            });

            // A transparent background together with outside-touchable lets a touch outside the
            // popup close it. Focusable lets the popup's view take key events, which the back key
            // listener needs.
            menuWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            menuWindow.setOutsideTouchable(true);
            menuWindow.setFocusable(true);
        }
        // The negative y offset of 7 dp pulls the popup up so it overlaps the bottom of the menu
        // button by that amount.
        menuWindow.showAsDropDown(menuButton, 0, -ScreenUtil.dp2px(RidingActivity.this, 7.0F));
    }

    /**
     * Serves the four pages by index. Fragments are kept in the activity fields, so getItem
     * returns the same instance whenever the pager asks for a page again.
     */
    public class RidingPagerAdapter extends FragmentStatePagerAdapter {
        public RidingPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            if (position == TAB_QR_CODE) {
                if (cityQrCodeFragment == null) {
                    cityQrCodeFragment = new CityQrCodeFragment();
                }
                return cityQrCodeFragment;
            } else if (position == TAB_JUHE_TAXI) {
                if (juheTaxiFragment == null) {
                    juheTaxiFragment = new JuheTaxiFragment();
                }
                return juheTaxiFragment;
            } else if (position == TAB_YIHAI) {
                if (yiHaiFragment == null) {
                    yiHaiFragment = new YiHaiFragment();
                }
                return yiHaiFragment;

            } else {
                // Any index other than 0 to 2 falls through to this branch, so position 3 and any
                // stray value give TaxiFragment.
                if (taxiFragment == null) {
                    taxiFragment = new TaxiFragment();
                }
                return taxiFragment;
            }

        }

        /**
         * Matches TAB_COUNT, which also bounds the start-page clamp in initView.
         */
        @Override
        public int getCount() {
            return TAB_COUNT;
        }


    }
}
