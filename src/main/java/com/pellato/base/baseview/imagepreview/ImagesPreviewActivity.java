/*
 * Full-screen image preview: a ViewPager shows one PictureFragment per path from the intent,
 * starting at the given position, with an optional n/m title. The static starters put the path
 * list, start position and flags into the intent. onSaveInstanceState writes the same keys, so
 * readState can restore them after recreation. With deletion enabled, the delete button removes
 * the current path and finish() returns the shortened list as the "imagelist" extra; tapping a
 * picture also finishes, through PictureActionListener.
 */
package com.pellato.base.baseview.imagepreview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pellato.base.R;
import com.pellato.base.baseview.BaseActivity;

import java.util.ArrayList;

import unnamed.SafeClickListener;

public class ImagesPreviewActivity extends BaseActivity implements PictureFragment.PictureActionListener {

    private static final String TAG = "ImagesPreviewActivity";
    /**
     * These keys serve both as intent extras and as saved-state entries, so readState can read
     * either source with the same names.
     */
    private static final String PATH_LIST_KEY = "path_list";
    private static final String INIT_POS_KEY = "init_pos";
    private static final String HIDE_NUM_KEY = "hide_num";
    private static final String IS_DELETING_KEY = "isDeleting";
    private boolean isDeleting;
    private FrameLayout deleteLayout;

    private ArrayList<String> pathList = new ArrayList<>();
    private int initPos;
    private boolean hideNum;

    private TextView titleView;
    private ExtendedViewPager viewPager;
    private PreviewPagerAdapter pagerAdapter;
    private FrameLayout backLayout;
    private boolean isDirty;
    /**
     * Set by the first deletion; only then does finish() attach a result.
     */
    private boolean resultChanged=false;

    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {

            if(v==backLayout) {
                finish();
            }else if(v==deleteLayout){
                resultChanged=true;
                // Removes the path of the current page; because the adapter returns POSITION_NONE,
                // the pager rebuilds its pages from the shortened list.
                pathList.remove(viewPager.getCurrentItem());
                pagerAdapter.notifyDataSetChanged();
                // Deleting the last remaining image closes the activity, which returns the empty
                // list as the result.
                if(pagerAdapter.getCount()==0){
                    finish();
                }else {
                    // The title is recomputed from the current item and the smaller list; for
                    // example, with 4 paths left and current item 2 it reads 3/4.
                    updateTitle(viewPager.getCurrentItem());
                }
            }
        }
    };

    private void readState(Bundle exist) {
        // A non-null saved bundle means the activity is being recreated, and its values win over
        // the original intent extras.
        if (exist != null) {
            pathList = exist.getStringArrayList(PATH_LIST_KEY);
            initPos = exist.getInt(INIT_POS_KEY, 0);
            hideNum = exist.getBoolean(HIDE_NUM_KEY);
            isDeleting = exist.getBoolean(IS_DELETING_KEY);
        } else {
            pathList = getIntent().getStringArrayListExtra(PATH_LIST_KEY);
            initPos = getIntent().getIntExtra(INIT_POS_KEY, 0);
            hideNum = getIntent().getBooleanExtra(HIDE_NUM_KEY, false);
            isDeleting = getIntent().getBooleanExtra(IS_DELETING_KEY,false);
        }
    }

    private void bindListeners() {
        backLayout.setOnClickListener(clickListener);
        deleteLayout.setOnClickListener(clickListener);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateTitle(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 启动
     *
     * @param context
     * @param paths      图片路劲列表
     * @param initPos    初始位置
     * @param startView  点击的View（未使用）
     */
    public static void start(Activity context, ArrayList<String> paths, int initPos, View startView) {
        // No hideNum or deleting extras are set, so readState reads both as false and the title
        // counter shows.
        Intent intent = new Intent(context, ImagesPreviewActivity.class);
        intent.putExtra(PATH_LIST_KEY, paths);
        intent.putExtra(INIT_POS_KEY, initPos);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.big_picture_in, 0);
    }

    /**
     * 隐藏title中的n/m 计数
     */
    public static void startWithHideNum(Activity context, ArrayList<String> paths, int initPos, View startView, boolean hideNum) {
        Intent intent = new Intent(context, ImagesPreviewActivity.class);
        intent.putExtra(PATH_LIST_KEY, paths);
        intent.putExtra(INIT_POS_KEY, initPos);
        intent.putExtra(HIDE_NUM_KEY, hideNum);
        context.startActivity(intent);
        context.overridePendingTransition(R.anim.big_picture_in, 0);
    }

    public static void launch(Activity context, ArrayList<String> paths, int initPos, View startView, boolean hideNum) {
        // Same launch as startWithHideNum.
        startWithHideNum(context, paths, initPos, startView, hideNum);
    }

    /**
     * 支持删除功能，有删除按钮，删除后的图片列表通过结果（requestCode 3025，"imagelist"）返回。
     * @param context
     * @param paths
     * @param initPos
     * @param startView
     * @param hideNum
     * @param isDeleting
     */
    public static void startForResult(Activity context, ArrayList<String> paths, int initPos, View startView, boolean hideNum,boolean isDeleting) {
        Intent intent = new Intent(context, ImagesPreviewActivity.class);
        intent.putExtra(PATH_LIST_KEY, paths);
        intent.putExtra(INIT_POS_KEY, initPos);
        intent.putExtra(HIDE_NUM_KEY, hideNum);
        intent.putExtra(IS_DELETING_KEY,isDeleting);
        // Request code 3025 lets the caller match the result that finish() sets when images were
        // deleted.
        context.startActivityForResult(intent,3025);
        context.overridePendingTransition(R.anim.big_picture_in, 0);
    }


    private void updateTitle(int position) {
        if (hideNum) {
            return;
        }

        // Position is zero-based, so position 0 of a 5-item list shows "1/5".
        String titleStr = (position + 1) + "/" + pathList.size();
        titleView.setText( titleStr );
    }


    @Override
    public void finish() {
        // Without a deletion no result is set, so a caller of startForResult gets the activity's
        // default canceled result.
        if(resultChanged){
            Intent intent=new Intent();
            intent.putExtra("imagelist", pathList);
            setResult(RESULT_OK,intent);
        }
        super.finish();
        // Called after super.finish() so that the exit animation replaces the default transition.
        overridePendingTransition(0, R.anim.big_picture_out);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set on the decor view before super.onCreate, and it replaces every other system UI flag.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_images_preview);

        // Must run before the views and the adapter are set up, since both read pathList, initPos,
        // hideNum and isDeleting.
        readState(savedInstanceState);

        backLayout = (FrameLayout) findViewById(R.id.back_layout);
        deleteLayout=(FrameLayout)findViewById(R.id.delete_btn);
        titleView = (TextView) findViewById(R.id.title);
        viewPager = (ExtendedViewPager) findViewById(R.id.viewpager);
        if(isDeleting) {
            deleteLayout.setVisibility(View.VISIBLE);
        }else{
            deleteLayout.setVisibility(View.GONE);
        }
        bindListeners();

        pagerAdapter = new PreviewPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(initPos, false);
        updateTitle(initPos);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putStringArrayList(PATH_LIST_KEY, pathList);
        // With an empty or null list, -1 is saved as the start position in place of the current
        // item.
        outState.putInt(INIT_POS_KEY, (pathList != null && !pathList.isEmpty()) ? viewPager.getCurrentItem() : -1);
        outState.putBoolean(HIDE_NUM_KEY, hideNum);
        outState.putBoolean(IS_DELETING_KEY, isDeleting);
    }

    @Override
    public boolean needsLogin() {
        return true;
    }

    @Override
    public void onPictureClicked(boolean isLoadFailed) {
        // Any tap on a picture closes the preview, whether or not its image failed to load.
        finish();
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    public class PreviewPagerAdapter extends FragmentStatePagerAdapter {

        public PreviewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE tells the pager that no existing page keeps its place, so
            // notifyDataSetChanged recreates every page from the current list. Without it, a
            // deleted image would stay on screen.
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            // A null path list counts as zero pages, not an error.
            return pathList == null ? 0 : pathList.size();
        }

        @Override
        public Fragment  getItem(int position) {
            return PictureFragment.newInstance(pathList.get(position));
        }
    }
}
