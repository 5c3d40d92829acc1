/*
 * Shows images as full-screen pages and lets the user toggle which paths are selected, up to a
 * limit. start passes all paths, the current selection, the limit and the first page. onCreate
 * reads these, lets saved state override the selection and page, and builds one PictureFragment
 * per path. refreshPage keeps the page counter, the finish label and the toggle icon in step with
 * the visible page. Back and the buttons all leave through finishWithResult, so the caller
 * receives the edited selection on every one of those exits.
 */
package com.pellato.base.widget.imageselector.preview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pellato.base.R;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.imagepreview.ExtendedViewPager;
import com.pellato.base.baseview.imagepreview.PictureFragment;

import java.util.ArrayList;

import unnamed.ToastUtil;

public class PreviewActivity extends BaseActivity implements View.OnClickListener, PictureFragment.PictureActionListener {
    private static final String TAG = "PreviewActivity";
    private static final String EXTRA_PATH_LIST = "path_list";
    public static final String EXTRA_SELECT_LIST = "select_list";
    private static final String EXTRA_MAX_COUNT = "max_count";
    private static final String EXTRA_INIT_POS = "init_pos";

    /**
     * Both lists start out non-null, and readIntentExtras keeps them non-null when the extras are
     * missing.
     */
    private ArrayList<String> pathList = new ArrayList<>();
    private ArrayList<String> selectedList = new ArrayList<>();
    private int maxCount;
    private int initPos;
    private ExtendedViewPager viewPager;
    private View titleBarLayout;
    private View backLayout;
    private TextView titleView;
    private FrameLayout toggleLayout;
    private ImageView toggleImageView;
    private View footerLayout;
    private TextView finishView;

    private void readIntentExtras() {
        Intent intent = getIntent();
        pathList = intent.getStringArrayListExtra(EXTRA_PATH_LIST);
        selectedList = intent.getStringArrayListExtra(EXTRA_SELECT_LIST);
        // Without the extra, the limit is 20. A limit of 0 or less turns off the cap in onClick.
        maxCount = intent.getIntExtra(EXTRA_MAX_COUNT, 20);
        initPos = intent.getIntExtra(EXTRA_INIT_POS, 0);

        if (pathList == null) {
            pathList = new ArrayList<>();
        }
        if (selectedList == null) {
            selectedList = new ArrayList<>();
        }
    }

    /**
     * The selection is attached for both outcomes, so a caller can read it even after
     * RESULT_CANCELED.
     */
    private void finishWithResult(boolean submit) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_SELECT_LIST, selectedList);

        if (submit) {
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED, intent);
        }

        finish();
    }

    private void setListeners() {
        backLayout.setOnClickListener(this);
        toggleLayout.setOnClickListener(this);
        finishView.setOnClickListener(this);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping to a page updates the counter and the toggle icon for that page.
                refreshPage(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void refreshPage(int position) {
        int count = pathList.size();
        int selectedCount = selectedList.size();

        // Pages are numbered from 1, so position 2 out of 5 paths reads 3/5.
        String text = position + 1 + "/" + count;
        titleView.setText(text);

        String format = getString(R.string.album_finish);
        text = String.format(format, selectedCount);
        finishView.setText(text);
        // The finish button shows the selection size and stays disabled while nothing is selected.
        finishView.setEnabled(selectedCount > 0);

        String path = pathList.get(position);
        // Selection is matched by path string, so the icon shows whether this page's path is
        // anywhere in selectedList.
        int index = selectedList.indexOf(path);

        if (index < 0) {
            toggleImageView.setImageResource(R.mipmap.icon_unselected_album);
        } else {
            toggleImageView.setImageResource(R.mipmap.icon_selected_album);
        }
    }

    /**
     * Runs after readIntentExtras, so when the activity is recreated the saved selection and page
     * replace the ones from the intent.
     */
    private void restoreState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            selectedList = savedInstanceState.getStringArrayList(EXTRA_SELECT_LIST);
            initPos = savedInstanceState.getInt(EXTRA_INIT_POS, 0);
        }
    }

    @Override
    public void finish() {
        // Every finish plays the big_picture_out exit animation, which pairs with the entry
        // animation set in start.
        super.finish();
        overridePendingTransition(0, R.anim.big_picture_out);
    }

    @Override
    public void onBackPressed() {
        finishWithResult(false);
    }

    @Override
    public void onClick(View view) {
        if (view == backLayout) {
            finishWithResult(false);
        } else if (view == finishView) {
            finishWithResult(true);
        } else if (view == toggleLayout) {
            // The toggle always acts on the page that is currently shown.
            String path = pathList.get(viewPager.getCurrentItem());
            int index = selectedList.indexOf(path);

            if (index < 0) {
                // Adding is refused once the selection already holds maxCount paths. For example,
                // with maxCount 3 and 3 selected the add is blocked. Removing a path is always
                // allowed.
                if (maxCount > 0 && selectedList.size() >= maxCount) {
                    ToastUtil.show(this, "最多9张", null, 0, 1);
                    return;
                }
                selectedList.add(path);
            } else {
                selectedList.remove(path);
            }

            // Redraws the counter, the finish label and the icon after the change.
            refreshPage(viewPager.getCurrentItem());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);

        readIntentExtras();
        // Order matters here: the extras are read first, and saved state then overrides the
        // selection and position.
        restoreState(savedInstanceState);

        viewPager = findViewById(R.id.viewpager);
        titleBarLayout = findViewById(R.id.title_bar_layout);
        backLayout = findViewById(R.id.back_layout);
        titleView = findViewById(R.id.title_title_text);
        toggleLayout = findViewById(R.id.toggle_imageview_layout);
        toggleImageView = findViewById(R.id.toggle_imageview);
        footerLayout = findViewById(R.id.footer_layout);
        finishView = findViewById(R.id.finish_textview);

        setListeners();

        PreviewPagerAdapter adapter = new PreviewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        // The pager jumps to the start page without animation. refreshPage is then called directly
        // so the header is filled even when no page change is reported.
        viewPager.setCurrentItem(initPos, false);
        refreshPage(initPos);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList(EXTRA_SELECT_LIST, selectedList);
        // The visible page is saved under the initial position key, so restoreState reopens on
        // that page.
        outState.putInt(EXTRA_INIT_POS, viewPager.getCurrentItem());
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        // Unlike the folder list, the preview screen requires a logged-in user.
        return true;
    }

    @Override
    public void onPictureClicked(boolean isLoadFailed) {

    }

    public static void start(Activity activity, int requestCode, ArrayList<String> pathList, ArrayList<String> selectedList, int maxCount, int initPos) {
        Intent intent = new Intent(activity, PreviewActivity.class);
        intent.putExtra(EXTRA_PATH_LIST, pathList);
        intent.putExtra(EXTRA_SELECT_LIST, selectedList);
        intent.putExtra(EXTRA_MAX_COUNT, maxCount);
        intent.putExtra(EXTRA_INIT_POS, initPos);
        activity.startActivityForResult(intent, requestCode);
        activity.overridePendingTransition(R.anim.big_picture_in, 0);
    }

    public class PreviewPagerAdapter extends FragmentStatePagerAdapter {

        public PreviewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // The pager has zero pages when the path list is null.
            return pathList == null ? 0 : pathList.size();
        }

        @Override
        public Fragment getItem(int i) {
            return PictureFragment.newInstance(pathList.get(i));
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager rebuild every page fragment whenever
            // notifyDataSetChanged is called.
            return POSITION_NONE;
        }
    }

    /**
     * These static bridges expose the private refreshPage and pathList to other code.
     */
    public static void refreshPage(PreviewActivity activity, int position) {
        activity.refreshPage(position);
    }

    public static ArrayList getPathList(PreviewActivity activity) {
        return activity.pathList;
    }
}
