/*
 * Hosts four community pages in a ViewPager under a row of text tabs, each tab with its own
 * indicator view. When the activity is created it reads a visibility flag from the "yct_sp"
 * preferences and shows either the content or a placeholder. With content, it attaches a pager
 * adapter 200 ms later that builds each page fragment once and caches it in a field. Tab clicks
 * move the pager, and page changes call updateTabs, which restyles the tabs and records
 * currentPosition. After a login check, the search button opens a small popup that leads to two
 * search screens.
 */
package com.pellato.community.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pellato.base.baseview.BaseFragment;
import com.pellato.community.R;
import com.pellato.community.view.friendlycar.FriendlyCarFragment;
import com.pellato.community.view.linetopic.LineTopicListFragment;
import com.pellato.community.view.recommand.RecommendFragment;
import com.pellato.community.view.search.NewSearchActivity;
import com.pellato.community.view.search.SearchActivity;
import com.pellato.community.view.yctopic.YCTopicListFragment;

import unnamed.DensityUtils;
import unnamed.LoginCallback;
import unnamed.PopupUtils;
import unnamed.SafeClickListener;

@Deprecated
public class CommunityFragment extends BaseFragment {

  public static final String TAG10 = "CommunityFragment";

  private LayoutInflater layoutInflater;
  private TextView lineTalkTab, ycTalkTab, friendlyCarTab;
  private TextView recommendTab;
  private View scrollLine0, scrollLine1, scrollLine2, scrollLine3;
  private FrameLayout lineLayout;
  private ViewPager viewPager;
  private TabPagerAdapter pagerAdapter;

  private SharedPreferences preferences;

  private LinearLayout contentLayout, invisibleLayout;

  /**
   * Set only by updateTabs. It is 0 before the first call, and SearchActivity.launch receives it
   * so the topic search knows which tab was open.
   */
  private int currentPosition; //为了判断 当前滑到那个位置
  /**
   * Built on the first showSearchPopup, reused after that, and dismissed in onDestroyView.
   */
  private PopupWindow searchPopup;

  /**
   * Filled once by TabPagerAdapter.getItem. ycTopicFragment is also reassigned in instantiateItem,
   * so openTopic reaches the instance the pager really holds.
   */
  private RecommendFragment recommendFragment;
  private LineTopicListFragment lineTopicFragment;
  private YCTopicListFragment ycTopicFragment;
  private FriendlyCarFragment friendlyCarFragment;

  private FrameLayout searchBtn;//搜索按钮点击事件

  public static CommunityFragment newInstance() {
    return new CommunityFragment();
  }

  @Override
  public String getPageName() {
    return "CommunityFragment";
  }

  public int getCurrentPosition() {
    return currentPosition;
  }

  /**
   * The chosen tab gets the selected color, 18sp fake-bold text and a VISIBLE indicator. The other
   * three get the unselected color, 16sp plain text and an INVISIBLE indicator, which keeps its
   * space so the row does not shift. Any index other than 0, 1 or 2 takes the last branch, so both
   * 3 and -1 select the friendly-car tab.
   */
  private void updateTabs(int index) {
    currentPosition = index;
    if (index == 0) {
      recommendTab.setTextColor(getResources().getColor(R.color.community_tab_selected));
      lineTalkTab.setTextColor(getResources().getColor(R.color.community_tab_unselected));
      ycTalkTab.setTextColor(getResources().getColor(R.color.community_tab_unselected));
      friendlyCarTab.setTextColor(getResources().getColor(R.color.community_tab_unselected));

      recommendTab.setTextSize(18);
      lineTalkTab.setTextSize(16);
      ycTalkTab.setTextSize(16);
      friendlyCarTab.setTextSize(16);

      recommendTab.getPaint().setFakeBoldText(true);
      lineTalkTab.getPaint().setFakeBoldText(false);
      ycTalkTab.getPaint().setFakeBoldText(false);
      friendlyCarTab.getPaint().setFakeBoldText(false);

      scrollLine0.setVisibility(View.VISIBLE);
      scrollLine1.setVisibility(View.INVISIBLE);
      scrollLine2.setVisibility(View.INVISIBLE);
      scrollLine3.setVisibility(View.INVISIBLE);

    } else if (index == 1) {
      recommendTab.setTextColor(getResources().getColor(R.color.community_tab_unselected));
      lineTalkTab.setTextColor(getResources().getColor(R.color.community_tab_selected));
      ycTalkTab.setTextColor(getResources().getColor(R.color.community_tab_unselected));
      friendlyCarTab.setTextColor(getResources().getColor(R.color.community_tab_unselected));

      recommendTab.setTextSize(16);
      lineTalkTab.setTextSize(18);
      ycTalkTab.setTextSize(16);
      friendlyCarTab.setTextSize(16);

      recommendTab.getPaint().setFakeBoldText(false);
      lineTalkTab.getPaint().setFakeBoldText(true);
      ycTalkTab.getPaint().setFakeBoldText(false);
      friendlyCarTab.getPaint().setFakeBoldText(false);

      scrollLine0.setVisibility(View.INVISIBLE);
      scrollLine1.setVisibility(View.VISIBLE);
      scrollLine2.setVisibility(View.INVISIBLE);
      scrollLine3.setVisibility(View.INVISIBLE);
    } else if (index == 2) {
      recommendTab.setTextColor(getResources().getColor(R.color.community_tab_unselected));
      lineTalkTab.setTextColor(getResources().getColor(R.color.community_tab_unselected));
      ycTalkTab.setTextColor(getResources().getColor(R.color.community_tab_selected));
      friendlyCarTab.setTextColor(getResources().getColor(R.color.community_tab_unselected));

      recommendTab.setTextSize(16);
      lineTalkTab.setTextSize(16);
      ycTalkTab.setTextSize(18);
      friendlyCarTab.setTextSize(16);

      recommendTab.getPaint().setFakeBoldText(false);
      lineTalkTab.getPaint().setFakeBoldText(false);
      ycTalkTab.getPaint().setFakeBoldText(true);
      friendlyCarTab.getPaint().setFakeBoldText(false);

      scrollLine0.setVisibility(View.INVISIBLE);
      scrollLine1.setVisibility(View.INVISIBLE);
      scrollLine2.setVisibility(View.VISIBLE);
      scrollLine3.setVisibility(View.INVISIBLE);

    } else {
      recommendTab.setTextColor(getResources().getColor(R.color.community_tab_unselected));
      lineTalkTab.setTextColor(getResources().getColor(R.color.community_tab_unselected));
      ycTalkTab.setTextColor(getResources().getColor(R.color.community_tab_unselected));
      friendlyCarTab.setTextColor(getResources().getColor(R.color.community_tab_selected));

      recommendTab.setTextSize(16);
      lineTalkTab.setTextSize(16);
      ycTalkTab.setTextSize(16);
      friendlyCarTab.setTextSize(18);

      recommendTab.getPaint().setFakeBoldText(false);
      lineTalkTab.getPaint().setFakeBoldText(false);
      ycTalkTab.getPaint().setFakeBoldText(false);
      friendlyCarTab.getPaint().setFakeBoldText(true);

      scrollLine0.setVisibility(View.INVISIBLE);
      scrollLine1.setVisibility(View.INVISIBLE);
      scrollLine2.setVisibility(View.INVISIBLE);
      scrollLine3.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Needs page 2 to exist first, because ycTopicFragment is assigned only when the adapter creates
   * or instantiates that page.
   */
  public void openTopic(long topicId) {
    viewPager.setCurrentItem(2, true);
    ycTopicFragment.selectTag(topicId);
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Read before initViews, which uses the flag to choose between content and placeholder.
    preferences = getContext().getSharedPreferences("yct_sp", Context.MODE_PRIVATE);

    // initViews must run first, because it assigns the views that bindTabClicks wires and that the
    // shared listener compares against.
    initViews();
    bindTabClicks();
  }

  private void initViews() {
    View view = getView();
    contentLayout = view.findViewById(R.id.content_layout);
    invisibleLayout = view.findViewById(R.id.invisible_layout);
    recommendTab = view.findViewById(R.id.tab_recommend);
    lineTalkTab = view.findViewById(R.id.tab_line_talk);
    ycTalkTab = view.findViewById(R.id.tab_yc_talk);
    friendlyCarTab = view.findViewById(R.id.tab_friendly_car);
    scrollLine0 = view.findViewById(R.id.scroll_line0);
    scrollLine1 = view.findViewById(R.id.scroll_line1);
    scrollLine2 = view.findViewById(R.id.scroll_line2);
    scrollLine3 = view.findViewById(R.id.scroll_line3);
    lineLayout = view.findViewById(R.id.line_layout);
    searchBtn = view.findViewById(R.id.search_btn);
    viewPager = view.findViewById(R.id.viewpager);
    // A limit of 4 with 4 pages covers the widest gap of 3, so no page is torn down when tabs
    // switch.
    viewPager.setOffscreenPageLimit(4);
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        // This fires for swipes and for setCurrentItem calls from tab clicks, so tab styling
        // follows both.
        updateTabs(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {
      }
    });
    if (preferences != null) {
      // The default is true, so content shows when the key has never been written.
      if (preferences.getBoolean("community_visible", true)) {
        contentLayout.setVisibility(View.VISIBLE);
        invisibleLayout.setVisibility(View.GONE);
        viewPager.postDelayed(new Runnable() {
          @Override
          public void run() {
            // The child fragment manager makes the pages children of this fragment.
            pagerAdapter = new TabPagerAdapter(getChildFragmentManager());
            viewPager.setAdapter(pagerAdapter);
            viewPager.setCurrentItem(0, true);
            // Styles the first tab directly, since setting the item already at index 0 need not
            // raise onPageSelected.
            updateTabs(0);
          }
        }, 200);
      } else {
        // In this branch the pager never gets an adapter, so none of the page fragments are
        // created.
        contentLayout.setVisibility(View.GONE);
        invisibleLayout.setVisibility(View.VISIBLE);
      }
    }
  }

  /**
   * A single listener serves all five views and tells them apart by comparing against the fields.
   * Search goes through checkLogin and opens the popup only from onLoggedIn.
   */
  private SafeClickListener tabClickListener = new SafeClickListener() {
    @Override
    public void onSafeClick(View v) {
      if (v == recommendTab) {
        viewPager.setCurrentItem(0, true);
      } else if (v == lineTalkTab) {
        viewPager.setCurrentItem(1, true);
      } else if (v == ycTalkTab) {
        viewPager.setCurrentItem(2, true);
      } else if (v == friendlyCarTab) {
        viewPager.setCurrentItem(3, true);
      } else if (v == searchBtn) {
        checkLogin(new LoginCallback() {
          @Override
          public void onLoggedIn() {
            showSearchPopup();
          }
        });

      }
    }
  };

  private void bindTabClicks() {
    recommendTab.setOnClickListener(tabClickListener);
    lineTalkTab.setOnClickListener(tabClickListener);
    ycTalkTab.setOnClickListener(tabClickListener);
    friendlyCarTab.setOnClickListener(tabClickListener);
    searchBtn.setOnClickListener(tabClickListener);
  }

  private void showSearchPopup() {
    if (searchPopup == null) {
      // The popup is inflated only on the first call, then kept in searchPopup.
      View view = LayoutInflater.from(getContext()).inflate(R.layout.popupwindow_search, searchBtn, false);
      searchPopup = new PopupWindow(view);
      searchPopup.setOutsideTouchable(true);
      // Each option dismisses the popup before it starts its screen.
      view.findViewById(R.id.huati_textview).setOnClickListener(new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
          dismissPopup();
          SearchActivity.launch(CommunityFragment.this, currentPosition);
        }
      });
      view.findViewById(R.id.bus_textview).setOnClickListener(new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
          dismissPopup();
          NewSearchActivity.start(CommunityFragment.this);
        }
      });
      // The size is fixed at 152×85 dp, converted to pixels for the current density.
      searchPopup.setHeight(DensityUtils.dp2px(85.0f));
      searchPopup.setWidth(DensityUtils.dp2px(152.0f));
      searchPopup.setFocusable(true);
    }

    PopupUtils.setupPopupWindow(searchPopup, getActivity(), null);
    // The popup is placed at the window's top-end corner, offset 10 dp from the end and 63.5 dp
    // from the top. searchBtn serves only to supply the window token.
    searchPopup.showAtLocation(searchBtn, Gravity.END | Gravity.TOP, DensityUtils.dp2px(10.0f), DensityUtils.dp2px(63.5f));
  }

  private void dismissPopup() {
    if (searchPopup != null) searchPopup.dismiss();
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    layoutInflater = inflater;
    // attachToRoot is false because the fragment manager adds the returned view itself.
    return inflater.inflate(R.layout.fragment_community, container, false);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Closes the popup together with the view, so it does not stay over the window it was shown
    // on.
    dismissPopup();
  }

  /**
   * An inner class, so getItem can fill the fragment's cached fields. FragmentStatePagerAdapter
   * calls getItem only when it holds no fragment for that position, and instantiateItem returns
   * either an existing one or a new one.
   */
  public class TabPagerAdapter extends FragmentStatePagerAdapter {
    public TabPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    @Override
    public CharSequence getPageTitle(int position) {
      // Any position other than 0, 1 or 2 gets the last title.
      if (position == 0) {
        return "推荐";
      } else if (position == 1) {
        return "线路说说";
      } else if (position == 2) {
        return "羊城说";
      } else
        return "友爱车厢";
    }

    @Override
    public int getCount() {
      // Fixed at 4 pages, matching the four tabs, the four indicators and the offscreen limit.
      return 4;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
      // super returns a fragment the adapter already holds, or else one from getItem. Taking
      // position 2 from here keeps ycTopicFragment on the page actually shown.
      Object item = super.instantiateItem(container, position);
      if (position == 2) ycTopicFragment = (YCTopicListFragment) item;
      return item;
    }

    @Override
    public Fragment getItem(int position) {
      if (position == 0) {
        if (recommendFragment == null)
          recommendFragment = RecommendFragment.newInstance();
        return recommendFragment;
      } else if (position == 1) {
        if (lineTopicFragment == null)
          lineTopicFragment = LineTopicListFragment.newInstance();
        return lineTopicFragment;
      } else if (position == 2) {
        if (ycTopicFragment == null)
          ycTopicFragment = YCTopicListFragment.newInstance(false);
        return ycTopicFragment;
      } else {
        if (friendlyCarFragment == null)
          friendlyCarFragment = FriendlyCarFragment.newInstance();
        return friendlyCarFragment;
      }
    }
  }
}
