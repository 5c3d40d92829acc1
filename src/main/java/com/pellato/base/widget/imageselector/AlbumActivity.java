/*
 * Shows a three-column grid of JPEG and PNG images from the device media store and returns the
 * chosen file paths to the caller. onCreate reads the max count and preselected paths from the
 * intent or saved state, builds the grid and adapter, then asks for storage permission, and only a
 * grant starts the cursor loader. onLoadFinished groups the rows into folders by parent directory,
 * puts a recent-photos folder with a null path at index 0 and shows it. The folders list and
 * currentFolder are shared with openFolderList and onActivityResult. The live selection is held by
 * the adapter and is turned back into paths when finishing, saving state or taking a preview
 * result.
 */
package com.pellato.base.widget.imageselector;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.base.R;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.widget.imageselector.entity.AlbumFolder;
import com.pellato.base.widget.imageselector.entity.AlbumImage;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.List;

import unnamed.ScreenUtil;
import unnamed.SafeClickListener;

public class AlbumActivity extends BaseActivity {
    private static final String TAG = "AlbumActivity";

    private static final int MAX_SCAN_COUNT = 100; // 最近照片最多收录100张图片
    /**
     * Extra key used both for the preselected paths passed in and for the chosen paths returned in
     * the result intent.
     */
    public static final String EXTRA_SELECTED_PATHS = "selected_paths";
    /**
     * Only written into the result, where setSelectedResult sets it to false.
     */
    public static final String EXTRA_CAN_EMPTY = "can_empty";
    /**
     * Private key: callers set it through the launch methods, and readInitialState reads it back
     * with a default of 1.
     */
    private static final String EXTRA_MAX_COUNT = "max_count";

    private View titleBackLayout;
    private TextView titleText;
    private TextView finishView;
    private RecyclerView recyclerView;
    private View cancelButton;
    private AlbumAdapter adapter;
    /**
     * Upper limit on selections handed to the adapter; 1 when the extra is absent.
     */
    private int maxCount2;
    /**
     * Preselected paths read at start; after initViews the adapter's list is the live selection.
     */
    private ArrayList<String> selectedPaths2;
    /**
     * Rebuilt on each full load with the recent-photos folder at index 0; openFolderList casts it
     * to ArrayList, so it must stay an ArrayList.
     */
    private List<AlbumFolder> folders = new ArrayList<>();
    /**
     * Null until a load shows a folder; the folder list and folder switching do nothing while it
     * is null.
     */
    private AlbumFolder currentFolder;

    /**
     * Loading only starts from the grant callback; on denial nothing loads and the grid stays
     * empty, while the finish button still reflects any preselected paths.
     */
    private void requestStoragePermission() {
        requestPermissions(getString(R.string.permission_title_prefix) + getString(R.string.permission_title_storage), "用于访问相册选择图片，否则无法使用", getString(R.string.permission_name_storage), true, new BaseFragment.PermissionCallback() {
            @Override
            public void onPermissionsGranted(List<String> permissions) {
                initLoader2(); // 加载图片
            }

            @Override
            public void onPermissionsDenied(List<String> granted, List<String> denied) {
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Intent extras are used on first creation and the saved bundle after recreation, so a
     * restored screen keeps the picks made before it was killed rather than the caller's original
     * list.
     */
    private void readInitialState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            maxCount2 = getIntent().getIntExtra(EXTRA_MAX_COUNT, 1);
            selectedPaths2 = getIntent().getStringArrayListExtra(EXTRA_SELECTED_PATHS);
        } else {
            maxCount2 = savedInstanceState.getInt(EXTRA_MAX_COUNT, 1);
            selectedPaths2 = savedInstanceState.getStringArrayList(EXTRA_SELECTED_PATHS);
        }

        // Guarantees initViews can iterate the list without a null check.
        if (selectedPaths2 == null) {
            selectedPaths2 = new ArrayList<>();
        }
    }

    /**
     * Id 0 is shared with the destroyLoader calls in onLoadFinished and onDestroy; initLoader
     * reuses an existing loader with that id instead of starting a new query.
     */
    private void initLoader2() {
        getSupportLoaderManager().initLoader(0, null, loaderCallbacks);
    }

    /**
     * Started for result with request code 3024; on RESULT_OK the chosen paths are under
     * EXTRA_SELECTED_PATHS.
     */
    public static void launchFromActivity(Activity activity, int maxCount, ArrayList<String> selectedPaths) {
        Intent intent = new Intent(activity, AlbumActivity.class);
        intent.putExtra(EXTRA_MAX_COUNT, maxCount);
        intent.putStringArrayListExtra(EXTRA_SELECTED_PATHS, selectedPaths);
        activity.startActivityForResult(intent, 3024);
    }

    /**
     * Same as launchFromActivity, but the result is delivered to the fragment.
     */
    public static void launchFromFragment(Fragment fragment, int maxCount, ArrayList<String> selectedPaths) {
        Intent intent = new Intent(fragment.getContext(), AlbumActivity.class);
        intent.putExtra(EXTRA_MAX_COUNT, maxCount);
        intent.putStringArrayListExtra(EXTRA_SELECTED_PATHS, selectedPaths);
        fragment.startActivityForResult(intent, 3024);
    }

    /**
     * One listener for the three title-bar views, dispatched by view identity: the title opens the
     * folder list, while cancel and finish close the screen.
     */
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == titleBackLayout) {
                openFolderList();
            } else if (v == cancelButton) {
                cancelAndFinish();
            } else if (v == finishView) {
                finishWithSelection();
            }
        }
    };

    /**
     * Ends with RESULT_CANCELED and no result intent.
     */
    private void cancelAndFinish() {
        setCanceledResult();
        finish();
    }

    /**
     * Converts the adapter's selection back to file paths in the order they were picked; the
     * finish view is disabled while nothing is selected.
     */
    private void finishWithSelection() {
        ArrayList<String> selectedPaths = new ArrayList<>();
        List<AlbumImage> selectedImages = adapter.getSelectedImages();
        for (AlbumImage selectedImage : selectedImages) {
            selectedPaths.add(selectedImage.getPath());
        }
        setSelectedResult(selectedPaths);
        finish();
    }

    /**
     * Refreshes each folder's count from its current image list before handing the whole list and
     * the shown folder to the folder picker.
     */
    private void openFolderList() {
        if (currentFolder == null) return;
        for (AlbumFolder folder : folders) {
            folder.setCount(folder.getImages().size());
        }
        AlbumFolderActivity.start(this, (ArrayList<AlbumFolder>) folders, currentFolder);
    }

    /**
     * 从设备上读取图片路径
     */
    private LoaderManager.LoaderCallbacks<Cursor> loaderCallbacks = new LoaderManager.LoaderCallbacks<Cursor>() {
        // Column order matters: onCreateLoader and onLoadFinished address columns by index (0
        // path, 2 date added, 3 MIME type, 4 size).
        private final String[] projection = {MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.SIZE, MediaStore.Images.Media._ID,};

        /**
         * 检查路径是否存在
         */
        private boolean fileExists(String path) {
            if (!TextUtils.isEmpty(path)) {
                return new File(path).exists();
            }
            return false;
        }

        // Linear search by directory path; the recent folder's null path never equals a real
        // directory.
        private AlbumFolder findFolderByPath(String path) {
            for (AlbumFolder folder : folders) {
                if (TextUtils.equals(folder.getPath(), path)) {
                    return folder;
                }
            }

            return null;
        }

        // Fallback when no usable image is found: it still inserts an empty recent folder at index
        // 0 and shows it, so the title and currentFolder get set.
        private void addRecentFolder() {
            AlbumFolder folder = new AlbumFolder();
            folder.setPath(null); // 此项为空表示最近照片
            String folderName = getString(R.string.album_recent_image);
            folder.setName(folderName);
            folder.setCover(null);
            folder.setImages(new ArrayList());
            folders.add(0, folder);
            showFolder(folder);
        }

        @Override
        public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
            // The callback can arrive after the activity is gone, when its views must not be
            // touched.
            if (isDestroyed()) return;
            List<AlbumImage> recentImages = new ArrayList<>();
            // Empty result: the existing folders list is kept and only the empty recent folder is
            // added.
            if (cursor == null || cursor.getCount() == 0) {
                addRecentFolder();
                return;
            }

            // 遍历所有图片
            folders = new ArrayList<>();
            // Cleared so a repeated delivery rebuilds folders from scratch instead of appending
            // duplicates.
            currentFolder = null;
            AlbumImage AlbumImage;
            AlbumFolder folderObj;
            String imagePath;
            int recentImageCount = 0;
            if (cursor != null && cursor.getCount() > 0) {
                cursor.moveToFirst();
                // Rows arrive newest first, so the recent list holds the newest existing files and
                // each folder's cover is its newest image. A continue inside this do-while jumps
                // to moveToNext, so a skipped row does not end the loop.
                do {
                    // 生成图片
                    imagePath = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
                    if (!fileExists(imagePath)) {
                        continue;
                    }
                    AlbumImage = new AlbumImage(imagePath);

                    // 只把前面的N张图片加入最近照片
                    if (recentImageCount < MAX_SCAN_COUNT) {
                        // The same AlbumImage object is shared by the recent list and by its
                        // directory folder.
                        recentImages.add(AlbumImage);
                        recentImageCount++;
                    }

                    // 相册文件夹
                    File parentFile = new File(imagePath).getParentFile();
                    // An image without an existing parent directory still counts toward recent
                    // photos but joins no folder.
                    if (parentFile == null || !parentFile.exists()) {
                        continue;
                    }
                    String folderPath = parentFile.getAbsolutePath();
                    folderObj = findFolderByPath(folderPath);
                    // The first image seen for a directory creates its folder and becomes the
                    // cover; later ones are appended in date order.
                    if (folderObj == null) {
                        folderObj = new AlbumFolder();
                        folderObj.setPath(folderPath);
                        folderObj.setName(parentFile.getName());
                        folderObj.setCover(AlbumImage);
                        folderObj.getImages().add(AlbumImage);
                        folders.add(folderObj);
                    } else {
                        folderObj.getImages().add(AlbumImage);
                    }
                } while (cursor.moveToNext());

                cursor.close();
            }

            AlbumFolder recentFolder;
            // The count is 0 when every row was skipped, for example when all indexed files were
            // deleted, and then the empty fallback folder is used.
            if (recentImageCount > 0) {
                recentFolder = new AlbumFolder();
                recentFolder.setPath(null); // 此项为空表示最近照片
                String recentFolderName = getString(R.string.album_recent_image);
                recentFolder.setName(recentFolderName);
                recentFolder.setCover(recentImages.get(0));
                recentFolder.setImages(recentImages);
                folders.add(0, recentFolder);
                showFolder(recentFolder);
            } else {
                addRecentFolder();
            }

            // Destroying the loader after one delivery means a later media-store change cannot
            // redeliver a cursor and rebuild the folders.
            getSupportLoaderManager().destroyLoader(0);
        }

        @Override
        public Loader<Cursor> onCreateLoader(int id, Bundle args) {
            // Keeps rows with size above 0 whose MIME type equals either bound argument; the two ?
            // placeholders take selectionArgs in order.
            String selection = projection[4] + ">0 AND (" + projection[3] + "=? OR " + projection[3] + "=?) ";
            String[] selectionArgs = {"image/jpeg", "image/png"};

            // 按照时间倒序排列
            String sortOrder = projection[2] + " DESC";
            return new CursorLoader(AlbumActivity.this, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, selection, selectionArgs, sortOrder);
        }

        // No cursor is kept beyond onLoadFinished, so there is nothing to release here.
        @Override
        public void onLoaderReset(Loader<Cursor> loader) {
        }
    };

    /**
     * Must run after setContentView and before any load result, because showFolder writes to
     * titleText and adapter.
     */
    private void initViews() {
        titleBackLayout = findViewById(R.id.title_back_layout);
        cancelButton = findViewById(R.id.cancle_btn);
        titleText = findViewById(R.id.title_title_text);
        finishView = findViewById(R.id.finish_textview);
        recyclerView = findViewById(R.id.recyclerview);

        // 事件
        titleBackLayout.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
        finishView.setOnClickListener(clickListener);

        // RecyclerView
        int paddingLeft = this.getResources().getDimensionPixelSize(R.dimen.album_grid_padding_left);
        int paddingRight = this.getResources().getDimensionPixelSize(R.dimen.album_grid_padding_right);
        int paddingTop = this.getResources().getDimensionPixelSize(R.dimen.album_grid_padding_top);
        int paddingBottom = this.getResources().getDimensionPixelSize(R.dimen.album_grid_padding_bottom);
        int verticalSpacing = this.getResources().getDimensionPixelSize(R.dimen.album_grid_vertical_space);
        int horizontalSpacing = this.getResources().getDimensionPixelSize(R.dimen.album_grid_horizontal_space);
        int screenWidth = ScreenUtil.getScreenWidth(this);
        // GridSpacingDecoration throws for any column count other than 3.
        int columnCount = 3;

        recyclerView.setLayoutManager(new GridLayoutManager(this, columnCount));
        GridSpacingDecoration decoration = new GridSpacingDecoration(paddingLeft, paddingRight, paddingTop, paddingBottom, verticalSpacing, horizontalSpacing, columnCount, screenWidth);
        recyclerView.addItemDecoration(decoration);
        recyclerView.getItemAnimator().setChangeDuration(0);

        // The finish view doubles as the adapter's count view, which the adapter relabels and
        // enables from the selection size.
        adapter = new AlbumAdapter(this, finishView, maxCount2);
        // Wires the adapter's own scroll listener to this list; the holders use isScrolling to
        // choose a placeholder over a real image load.
        recyclerView.addOnScrollListener(adapter.getScrollListener());
        List<AlbumImage> selectedImages = new ArrayList<>();
        for (String path : selectedPaths2) {
            AlbumImage image = new AlbumImage(path);
            selectedImages.add(image);
        }
        // Images stay empty until the loader delivers; the preselected paths become the initial
        // selection, so the finish button shows their count at once.
        adapter.setData(null, selectedImages);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The adapter keeps the same selection list across folders, so picks made in one folder stay
     * counted while another is shown.
     */
    private void showFolder(AlbumFolder folder) {
        currentFolder = folder;
        titleText.setText(folder.getName());
        adapter.setData(currentFolder.getImages(), adapter.getSelectedImages());
        adapter.notifyDataSetChanged();
    }

    private void setCanceledResult() {
        setResult(RESULT_CANCELED);
    }

    private void setSelectedResult(ArrayList<String> selectedPaths) {
        Intent result = new Intent();
        result.putExtra(EXTRA_SELECTED_PATHS, selectedPaths);
        // Always false in the result.
        result.putExtra(EXTRA_CAN_EMPTY, false);
        setResult(RESULT_OK, result);
    }

    /**
     * Code 3022 is the one AlbumAdapter passes to PreviewActivity.start; 3023 results carry a
     * chosen folder under current_folder.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3022) {
            ArrayList<String> selectedImagePaths2 = data.getStringArrayListExtra("select_list");
            // A missing or empty list is ignored for both result codes, so an emptied selection in
            // the preview does not reach this screen.
            if (selectedImagePaths2 == null || selectedImagePaths2.isEmpty()) return;
            // RESULT_OK finishes at once with the preview's paths; any other result only replaces
            // the grid's selection, keeping the shown images.
            if (resultCode == RESULT_OK) {
                setSelectedResult(selectedImagePaths2);
                finish();
            } else {
                ArrayList<AlbumImage> selectedImages = new ArrayList<>();
                for (String path : selectedImagePaths2) {
                    AlbumImage image = new AlbumImage(path);
                    selectedImages.add(image);
                }
                adapter.setData(adapter.getImages(), selectedImages);
                adapter.notifyDataSetChanged();
            }
        } else if (requestCode == 3023) {
            if (resultCode != RESULT_OK) {
                return;
            }
            if (currentFolder == null) return;
            AlbumFolder targetFolder = data.getParcelableExtra("current_folder");
            for (AlbumFolder folder : folders) {
                // The returned folder is a separate object rebuilt from the parcel, so it is
                // matched with AlbumFolder.equals and the entry from this list is shown.
                if (targetFolder.equals(folder)) {
                    // 切换了文件夹
                    showFolder(folder);
                    break;
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_album);
        // Order matters: initViews reads maxCount2 and selectedPaths2, and a permission grant
        // starts loading, which needs the views.
        readInitialState(savedInstanceState);
        initViews();
        requestStoragePermission();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases loader 0 in case it was still running when the screen closed.
        getSupportLoaderManager().destroyLoader(0);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(EXTRA_MAX_COUNT, maxCount2);
        ArrayList<String> selectedPaths = new ArrayList<>();
        List<AlbumImage> selectedImages = adapter.getSelectedImages();
        for (AlbumImage selectedImage : selectedImages) {
            selectedPaths.add(selectedImage.getPath());
        }
        outState.putStringArrayList(EXTRA_SELECTED_PATHS, selectedPaths);
    }

    @Override
    public String getCustomTitle() {
        return "AlbumActivity";
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    /**
     * Accepts names ending exactly in lower-case .jpg; the private constructor means only code
     * inside AlbumActivity can create one.
     */
    public static class JpgFilter implements FilenameFilter {
        private JpgFilter() {
        }

        @Override
        public boolean accept(File dir, String name) {
            return name.endsWith(".jpg");
        }
    }

    /**
     * Computes left and right insets once per column so that three equal cells and their gaps fill
     * the screen width, with the outer padding on the edge columns.
     */
    public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
        private int paddingLeft;
        private int paddingRight;
        private int paddingTop;
        private int paddingBottom;
        private int verticalSpacing;
        private int horizontalSpacing;

        private int columnCount;

        private int[] leftOffsets;
        private int[] rightOffsets;

        /**
         * Worked example: screenWidth 1080, paddings 20 and horizontalSpacing 10 give contentWidth
         * 1020, cell width 340 and slot 360; the column insets become 20/0, 10/10 and 0/20, so
         * each inner gap is 0+10 or 10+0 = 10.
         */
        public GridSpacingDecoration(int paddingLeft, int paddingRight, int paddingTop, int paddingBottom, int verticalSpacing, int horizontalSpacing, int colnumCount, int screenWidth) {
            if (colnumCount != 3) {
                throw new RuntimeException("colnumCount must = 3");
            }
            this.paddingLeft = paddingLeft;
            this.paddingRight = paddingRight;
            this.paddingTop = paddingTop;
            this.paddingBottom = paddingBottom;
            this.verticalSpacing = verticalSpacing;
            this.horizontalSpacing = horizontalSpacing;
            this.columnCount = colnumCount;

            leftOffsets = new int[colnumCount];
            rightOffsets = new int[colnumCount];

            // Width left for cells after both outer paddings and the two inner gaps.
            int contentWidth = screenWidth - horizontalSpacing * (colnumCount - 1) - paddingLeft - paddingRight;
            int width = contentWidth / colnumCount;
            // Each column's share of the screen; a column's insets are whatever its share holds
            // beyond the cell width.
            int windowPerWidth = screenWidth / colnumCount;

            leftOffsets[0] = paddingLeft;
            rightOffsets[0] = windowPerWidth - leftOffsets[0] - width;

            rightOffsets[2] = paddingRight;
            leftOffsets[2] = windowPerWidth - rightOffsets[2] - width;

            // The middle column splits its spare width evenly; integer division drops a pixel when
            // that spare width is odd.
            rightOffsets[1] = leftOffsets[1] = (windowPerWidth - width) / 2;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                return;
            }

            // Position modulo 3 picks the precomputed insets.
            int column = position % columnCount;

            outRect.left = leftOffsets[column];
            outRect.right = rightOffsets[column];

            // The first row gets the top padding and every later row gets verticalSpacing above
            // it, so rows need no bottom gap between them.
            if (position < columnCount) {
                // 第一行
                outRect.top = paddingTop;
            } else {
                outRect.top = verticalSpacing;
            }

            int itemCount = parent.getAdapter().getItemCount();
            // 总行数
            int total = itemCount / columnCount;
            if (itemCount % columnCount != 0) {
                total++;
            }
            int row = position / columnCount;

            if (row == total - 1) {
                outRect.bottom = paddingBottom;
            } else {
                outRect.bottom = 0;
            }
        }
    }
}
