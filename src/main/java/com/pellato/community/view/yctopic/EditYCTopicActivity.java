/*
 * Lets the user compose a topic post with a title, content, an optional tag and up to nine images,
 * then publish it. Picked image paths live in selectedPaths5. They upload one at a time in the
 * background as soon as they are picked, and each returned URL is cached in uploadedUrls.
 * Publishing validates the text, uploads whatever is still missing in the same chain, then sends a
 * signed request carrying the comma-joined URLs. The overridden finish routes every exit through
 * resultState, so leaving without publishing first asks for confirmation.
 */
package com.pellato.community.view.yctopic;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.baseview.imagepreview.ImagesPreviewActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.community.R;
import com.pellato.community.bean.PublishTopicReq;
import com.pellato.community.bean.PublishTopicResp;
import com.pellato.community.bean.TagInfo;
import com.pellato.community.bean.TagsReq;
import com.pellato.community.bean.TagsResp;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.CancelCallback2;
import unnamed.ColorUtils;
import unnamed.ImageGridAdapter;
import unnamed.LikeApi;
import unnamed.MaxLengthFilter;
import unnamed.PhotoUploader;
import unnamed.ProgressCallback;
import unnamed.SafeClickListener;
import unnamed.ScreenUtil;
import unnamed.SignUtil2;
import unnamed.ToastUtil;
import unnamed.UploadResult;

/**
 * 编辑话题页面
 *
 */
public class EditYCTopicActivity extends BaseActivity {

    private FrameLayout backLayout;
    private TextView publishBtn;
    private EditText titleEdit;
    private TextView refreshTagView;
    private EditText contentEdit;
    private GridView gridView;
    private ImageGridAdapter imageAdapter;
    /**
     * Column width in pixels, computed in initView. updateGridHeight also uses it as the height of
     * each grid row, so it must be set before the first height update.
     */
    private int cellSize;
    private TextView tagText;
    private LayoutInflater inflater;
    private LinearLayout tagsLayout;
    private PhotoUploader imageUploader;

    /**
     * Local image paths in display order. Several callbacks replace this list with a new instance,
     * so each replacement is handed to the adapter again.
     */
    private ArrayList<String> selectedPaths5 = new ArrayList<String>();
    private ArrayList<TagInfo> tagList;

    /**
     * Stays 0 until a publish succeeds or the user confirms quitting. The overridden finish reads
     * it to decide whether to close or to ask first.
     */
    private int resultState;
    public static final int RESULT_STATE_PUBLISH_SUCCESS = 1;
    public static final int RESULT_STATE_QUIT = 2;
    /**
     * The tag currently highlighted in the tag row, or null when none is.
     */
    private TagInfo selectedTag;

    public static final String TAG = "EditYCTopicActivity";
    private Dialog quitDialog;

    private BaseSubscriber<TagsResp> tagsSubscriber;
    private BaseSubscriber<PublishTopicResp> publishSubscriber;
    /**
     * Maps a local path to its uploaded URL. Entries outlive changes to the selection, so a path
     * picked again is not uploaded a second time.
     */
    private HashMap<String, String> uploadedUrls = new HashMap<String, String>();

    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View view) {
            if (view == backLayout) {
                finish();
            } else if (view == publishBtn) {
                // With no images the topic is published at once. Otherwise the upload chain runs
                // first and publishes when its last image is done.
                if (validateInput()){
                    if (selectedPaths5 == null || selectedPaths5.size() == 0) {
                        publishTopic();
                    } else {
                        scheduleUpload(false);
                    }
                }
            } else if (view == refreshTagView) {
                loadTags(true);
            }
        }
    };

    /**
     * Stops the uploader and dismisses the loading dialog. It runs at the normal end of an upload
     * chain as well as on failure, deletion and destroy.
     */
    private void cancelUpload() {
        if (imageUploader != null) {
            imageUploader.cancel();
            cancelLoadingDialog();
        }
    }

    /**
     * The title is checked before the content. Text made only of whitespace counts as empty, and
     * the first failing field gets focus and a toast.
     */
    private boolean validateInput() {
        if (titleEdit.getText() == null || TextUtils.isEmpty(titleEdit.getText()) || TextUtils.isEmpty(titleEdit.getText()
                .toString().trim())) {
            titleEdit.requestFocus();
            ToastUtil.showToast(this, "请填写标题", null, 0, 1);
            return false;
        }
        if (contentEdit.getText() == null || TextUtils.isEmpty(contentEdit.getText()) || TextUtils.isEmpty(contentEdit
                .getText().toString().trim())) {
            contentEdit.requestFocus();
            ToastUtil.showToast(this, "请填写话题内容", null, 0, 1);
            return false;
        }
        return true;
    }

    /**
     * Nulling the field lets showQuitDialog tell that no dialog is open.
     */
    private void dismissQuitDialog() {
        if (quitDialog != null) {
            quitDialog.dismiss();
            quitDialog = null;
        }
    }

    /**
     * Saved state wins over the launch intent's extra. Both fall back to an empty list, so later
     * size, add and get calls never see null.
     */
    private void restoreSelectedPaths(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            selectedPaths5 = savedInstanceState.getStringArrayList("selected_path");
        } else {
            selectedPaths5 = getIntent().getStringArrayListExtra("selected_path");
        }
        if (selectedPaths5 == null) {
            selectedPaths5 = new ArrayList<String>();
        }
    }

    /**
     * Walks the paths in order and joins only those that already have a URL. For example, if paths
     * a, b, c have URLs only for a and c, the result is "urlA,urlC". If nothing has uploaded, it
     * returns an empty string.
     */
    private String buildImageUrlString() {
        StringBuffer sb = new StringBuffer();
        if (uploadedUrls != null) {
            int size = (selectedPaths5 == null) ? 0 : selectedPaths5.size();
            for (int i = 0; i < size; i++) {
                if (!TextUtils.isEmpty(selectedPaths5.get(i))) {
                    String url = uploadedUrls.get(selectedPaths5.get(i));
                    if (!TextUtils.isEmpty(url)) {
                        if (TextUtils.isEmpty(sb.toString())) {
                            sb.append(url);
                        } else {
                            sb.append("," + url);
                        }
                    }
                }
            }
        }
        return sb.toString();
    }

    /**
     * Cancels any earlier tag request so only one load is in flight. Success hides the retry view
     * and rebuilds the chips, while failure or cancel shows the retry view so a tap calls this
     * again.
     */
    private void loadTags(boolean showLoadingDialog) {
        HttpHelper.unsubscriber(tagsSubscriber);
        TagsReq req = new TagsReq();
        req.setTagType(TagsReq.TYPE_HUATI);
        tagsSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).getTags(req),
                new BaseSubscriber<TagsResp>() {

                    @Override
                    public void onSuccess(TagsResp response) {
                        refreshTagView.setVisibility(View.GONE);
                        tagList = response.getTaginfos();
                        refreshTagViews();
                    }

                    @Override
                    public void onCancel() {
                        refreshTagView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        refreshTagView.setVisibility(View.VISIBLE);
                    }
                });
        addSubscriber(tagsSubscriber);
    }

    private void initView() {
        backLayout = (FrameLayout) findViewById(R.id.back_layout);
        publishBtn = (TextView) findViewById(R.id.publish_btn);
        tagText = (TextView) findViewById(R.id.teg_text);
        titleEdit = (EditText) findViewById(R.id.title_edittext);


        // Drops an input chunk only when it is exactly one space or one newline. Pasted text that
        // merely contains spaces is kept, because the whole chunk is compared.
        InputFilter filter = new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {
                if (source.equals(" ") || source.toString().contentEquals("\n")) {
                    return "";
                } else {
                    return null;
                }
            }
        };

        // The space and newline filter runs alongside a MaxLengthFilter of 25.
        titleEdit.setFilters(new InputFilter[]{filter,new MaxLengthFilter(25)});
        refreshTagView = (TextView) findViewById(R.id.refresh_tag_view);
        tagsLayout = (LinearLayout) findViewById(R.id.tags_layout);
        contentEdit = (EditText) findViewById(R.id.content_edittext);
        gridView = (GridView) findViewById(R.id.gridview);

        Resources rs = getResources();
        int leftPadding = rs.getDimensionPixelSize(R.dimen.upload_grid_padding_left);
        int rightPadding = rs.getDimensionPixelSize(R.dimen.upload_grid_padding_right);
        int horizontalSpace = rs.getDimensionPixelSize(R.dimen.upload_grid_horizontal_space);
        // Splits the screen width left after padding and gaps into equal columns. For example,
        // width 1080, paddings 30 and 30, gap 15 and 4 columns gives (1080 - 60 - 45) / 4 = 243,
        // with integer division.
        int columnWidth = (ScreenUtil.getScreenWidth(this) - leftPadding - rightPadding - horizontalSpace
                * (rs.getInteger(R.integer.upload_grid_column) - 1)) / rs.getInteger(R.integer.upload_grid_column);
        cellSize = columnWidth;
        // The adapter shares selectedPaths5 and is given a limit of 9, the same count passed to
        // the photo picker.
        imageAdapter = new ImageGridAdapter(this, selectedPaths5, 9);
        gridView.setAdapter(imageAdapter);
        updateGridHeight();
    }

    private void setListeners() {
        backLayout.setOnClickListener(clickListener);
        refreshTagView.setOnClickListener(clickListener);
        publishBtn.setOnClickListener(clickListener);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps on an image open the preview. Any position past the last image opens the
                // picker with a limit of 9 and the current paths.
                if (position < imageAdapter.getItems().size()) {
                    ImagesPreviewActivity.startForResult(EditYCTopicActivity.this, imageAdapter.getItems(), position,
                            view, false, true);
                } else {
                    ArrayList<String> pths = new ArrayList<String>();
                    for (String path : imageAdapter.getItems()) {
                        pths.add(path);
                    }
                    showSelectPhotoDialog(9, null, imageAdapter.getItems());
                }
            }
        });

        imageAdapter.setOnItemDeleteClickListener(new ImageGridAdapter.OnItemDeleteClickListener() {

            @Override
            public void onItemDelete(int position) {
                // Removing an item shifts the indices that the upload chain walks by position, so
                // any running upload is cancelled afterwards.
                selectedPaths5.remove(position);
                imageAdapter.setItems(selectedPaths5);
                updateGridHeight();
                cancelUpload();
            }
        });
    }

    /**
     * Uploads the path at position, then recurses to position + 1, skipping paths that already
     * have a URL. For example, with three paths where the second is cached, it uploads 0, skips 1,
     * uploads 2, then ends. At the last index it closes the dialog, and only a manual run
     * (autoUpload false) goes on to publish, posted to the UI thread.
     */
    private void uploadImage(final int position, final boolean autoUpload) {
        final String path = selectedPaths5.get(position);
        if (!TextUtils.isEmpty(uploadedUrls.get(path))) {
            if (position < selectedPaths5.size() - 1) {
                uploadImage(position + 1, autoUpload);
            } else {
                cancelUpload();
                if (!autoUpload) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            publishTopic();
                        }
                    });
                }
            }
        } else {
            // The upload key is the file name after the last separator, so "/sdcard/DCIM/a.jpg"
            // gives "a.jpg".
            String key = path.substring(path.lastIndexOf(File.separator) + 1);
            imageUploader.upload(key, path, new ProgressCallback<UploadResult>() {

                @Override
                public void onSuccess(UploadResult data) {
                    // The URL is read from the uploader after success and cached under the local
                    // path.
                    uploadedUrls.put(path, imageUploader.getUrl());
                    if (position < selectedPaths5.size() - 1) {
                        uploadImage(position + 1, autoUpload);
                    } else {
                        cancelUpload();
                        if (!autoUpload) {
                            ToastUtils.showShort(ColorUtils.getString(R.string.upload_img_success));
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    publishTopic();
                                }
                            });
                        }
                    }
                }

                @Override
                public void onFailed(int errorCode, String errorMsg) {
                    // Background uploads fail silently, and only a manual publish shows the
                    // failure toast. In both cases the chain stops at this image.
                    if (!autoUpload) {
                        ToastUtils.showShort(ColorUtils.getString(R.string.upload_img_failure));
                    }
                    cancelUpload();
                    onCancel();
                }

                @Override
                public void onProgress(long current, long total) {

                }

                @Override
                public void onCancel() {

                }
            });
        }
    }

    /**
     * Aborts when images are selected but none has a URL yet. A partial set still passes, because
     * buildImageUrlString simply skips paths without a URL.
     */
    private void publishTopic() {
        if (selectedPaths5 != null && selectedPaths5.size() > 0) {
            if (TextUtils.isEmpty(buildImageUrlString())) {
                ToastUtil.showToast(this, "图片上传失败，请重试", null, 0, 1);
                return;
            }
        }
        HttpHelper.unsubscriber(publishSubscriber);
        PublishTopicReq req = new PublishTopicReq();

        if (selectedTag != null) {
            // When a tag is selected, the title is sent as "#tag#title", for example "#Travel#My
            // trip".
            req.setTitle("#" + selectedTag.getTitle() + "#" + titleEdit.getText().toString().trim());
        } else {
            req.setTitle(titleEdit.getText().toString().trim());
        }
        req.setContent(contentEdit.getText().toString());
        if (selectedPaths5 != null && selectedPaths5.size() > 0 && !TextUtils.isEmpty(buildImageUrlString())) {
            req.setImageUrls(buildImageUrlString());
        }
        if (selectedTag != null) {
            req.setTag_id(selectedTag.getTag_id());
        }
        // The signature is computed over the request after every field is set, so any field added
        // later must be assigned before this line.
        req.setSign(SignUtil2.sign(req, "SIGN_SECRET_PLACEHOLDER").toUpperCase());
        publishSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).publishTopic(req),
                new BaseSubscriber<PublishTopicResp>(this, true) {

                    @Override
                    public void onSuccess(PublishTopicResp response) {
                        // Disabling the button blocks a second send, and setting resultState
                        // before finish makes it return RESULT_OK instead of showing the quit
                        // dialog.
                        publishBtn.setEnabled(false);
                        ToastUtil.showIconToast(EditYCTopicActivity.this, "发布成功",
                                R.mipmap.icon_toast_ok, 0);
                        resultState = RESULT_STATE_PUBLISH_SUCCESS;
                        finish();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        ToastUtil.showIconToast(EditYCTopicActivity.this, "发布失败：" + errMsg,
                                R.mipmap.icon_toast_exclamation, 0);
                    }
                });
        addSubscriber(publishSubscriber);
    }

    /**
     * Rounds the item count up to whole rows. For example, 5 items in 4 columns gives 2 rows, so
     * the height is top + bottom + one vertical gap + 2 * cellSize.
     */
    private void updateGridHeight() {
        Resources rs = getResources();
        int columnCount = rs.getInteger(R.integer.upload_grid_column);
        int size = imageAdapter.getCount();
        int rowCount = (size / columnCount);
        if (size % columnCount > 0) {
            rowCount += 1;
        }
        int gridHeight = rs.getDimensionPixelSize(R.dimen.upload_grid_padding_top)
                + rs.getDimensionPixelSize(R.dimen.upload_grid_padding_bottom)
                + rs.getDimensionPixelSize(R.dimen.upload_grid_vertical_space) * (rowCount - 1) + cellSize * rowCount;
        gridView.getLayoutParams().height = gridHeight;
    }

    /**
     * Rebuilds every chip from tagList on each call. Selected chips get the yellow fill and white
     * text, and the others gray with dark text.
     */
    private void refreshTagViews() {

        tagsLayout.removeAllViewsInLayout();

        int size = (tagList == null) ? 0 : tagList.size();

        for (int i = 0; i < size; i++) {

            final TagInfo info = tagList.get(i);
            View view = inflater.inflate(R.layout.item_tag_layout, tagsLayout, false);
            view.setBackgroundColor(Color.TRANSPARENT);
            final int position = i;
            TextView tv = (TextView) view.findViewById(R.id.text_view);
            tv.setBackgroundResource(
                    info.isSelected() ? R.drawable.barrage_bg_yellow_fill : R.drawable.barrage_bg_gray);
            tv.setTextColor(info.isSelected() ? Color.WHITE : Color.parseColor("#4A4A4A"));
            tv.setText(info.getTitle());
            final int itemCount = size;
            tv.setOnClickListener(new SafeClickListener() {

                @Override
                public void onSafeClick(View v) {
                    // Clears every other chip, then toggles the tapped one. selectedTag is set
                    // only when the chip turns on, so tapping the selected chip leaves no tag. The
                    // content hint and tag label follow, and the rebuild restyles all chips.
                    selectedTag = null;
                    for (int j = 0; j < itemCount; j++) {
                        if (position != j) {
                            tagList.get(j).setSelected(false);
                        }
                    }
                    if (tagList.get(position).isSelected()) {
                        tagList.get(position).setSelected(false);
                    } else {
                        tagList.get(position).setSelected(true);
                        selectedTag = tagList.get(position);
                    }
                    if (selectedTag != null) {
                        contentEdit.setHint("" + selectedTag.getContent());
                        tagText.setText("#" + selectedTag.getTitle() + "#");
                    } else {
                        contentEdit.setHint("内容");
                        tagText.setText("");
                    }
                    refreshTagViews();
                }
            });

            tagsLayout.addView(view);
        }
    }

    private void showQuitDialog() {
        // Any open dialog is dismissed first so that only one quit dialog exists.
        dismissQuitDialog();
        quitDialog = new Dialog(this, R.style.LoadingDialog);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_quit_layout, null);
        view.findViewById(R.id.cancle_btn).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismissQuitDialog();
            }
        });
        view.findViewById(R.id.sure_btn).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismissQuitDialog();
                // RESULT_STATE_QUIT must be set before finish, or the override would open the
                // dialog again.
                resultState = RESULT_STATE_QUIT;
                finish();
            }
        });
        quitDialog.setContentView(view);
        Window window = quitDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        quitDialog.show();
    }

    public static void launchFromActivity(Activity activity) {
        // Callers match request code 3026 when reading the result.
        activity.startActivityForResult(new Intent(activity, EditYCTopicActivity.class), 3026);
    }

    public static void launchFromFragment(BaseFragment fragment) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), EditYCTopicActivity.class),
                3026);
    }

    /**
     * Cancels any running chain and restarts from index 0. This is cheap because cached paths are
     * skipped. A manual run waits 100 ms and shows a cancellable loading dialog, while a
     * background run starts with no delay and no dialog.
     */
    private void scheduleUpload(final boolean autoUpload) {
        int size = (selectedPaths5 == null) ? 0 : selectedPaths5.size();
        if (size > 0) {
            if (imageUploader != null) {
                imageUploader.cancel();
            }
            // Posting through a view runs the chain start on the UI thread, where the dialog can
            // be shown.
            publishBtn.postDelayed(new Runnable() {

                @Override
                public void run() {
                    if (!autoUpload) {
                        showLoadingDialog(true, new CancelCallback2() {
                            @Override
                            public void onCancel() {
                                cancelUpload();
                            }
                        }, 0);
                    }
                    uploadImage(0, autoUpload);
                }
            }, autoUpload ? 0 : 100);
        }
    }

    /**
     * Closes only after a successful publish, with RESULT_OK, or a confirmed quit. Every other
     * call, including the back button in the title bar, opens the quit dialog instead.
     */
    @Override
    public void finish() {
        if (resultState == RESULT_STATE_PUBLISH_SUCCESS) {
            setResult(Activity.RESULT_OK, new Intent());
            super.finish();
        } else if (resultState == RESULT_STATE_QUIT) {
            super.finish();
        } else {
            showQuitDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results with request code 3025 replace the selection with the "imagelist" extra, or with
        // an empty list if it is missing, and then restart background uploads.
        if (resultCode == RESULT_OK && requestCode == 3025) {
            selectedPaths5 = (data == null || data.getStringArrayListExtra("imagelist") == null) ?
                    new ArrayList<String>() : data.getStringArrayListExtra("imagelist");
            imageAdapter.setItems(selectedPaths5);
            updateGridHeight();
            if (selectedPaths5 != null && selectedPaths5.size() != 0) {
                scheduleUpload(true);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_yc_topic);
        // Paths must be restored before initView, because the adapter is built on selectedPaths5.
        // The inflater must exist before loadTags, whose success rebuilds the chips with it.
        restoreSelectedPaths(savedInstanceState);
        imageUploader = new PhotoUploader(this);
        inflater = LayoutInflater.from(this);
        initView();
        setListeners();
        loadTags(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the current paths under the key that restoreSelectedPaths reads back.
        outState.putStringArrayList("selected_path", selectedPaths5);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any upload still running when the screen goes away.
        cancelUpload();
    }

    @Override
    public void onPhotosSelected(ArrayList<String> photos) {
        super.onPhotosSelected(photos);
        // The old list is cleared and the adapter emptied before the new list is taken. The picked
        // list, or an empty one, becomes the selection and starts a background upload.
        selectedPaths5.clear();
        imageAdapter.setItems(selectedPaths5);
        selectedPaths5 = photos == null ? new ArrayList<String>() : photos;
        imageAdapter.setItems(selectedPaths5);
        updateGridHeight();
        if (selectedPaths5 != null && selectedPaths5.size() != 0) {
            scheduleUpload(true);
        }
    }

    @Override
    public void onPhotoTaken(String path) {
        super.onPhotoTaken(path);
        // A taken photo is appended to the existing selection rather than replacing it.
        selectedPaths5.add(path);
        imageAdapter.setItems(selectedPaths5);
        updateGridHeight();
        if (selectedPaths5 != null && selectedPaths5.size() != 0) {
            scheduleUpload(true);
        }
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        return false;
    }
}
