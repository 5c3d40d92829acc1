/*
 * Screen for writing a rating review of a bus line: text, a 1 to 5 star score, up to three
 * score-specific tags and optional photos, sent through LikeApi.submitEvaluate. Photos are
 * uploaded one by one through PhotoUploader, and the resulting URLs are cached per local path in
 * uploadedUrls. Uploads start silently as soon as photos are picked, so a later publish only sends
 * what is still missing before submitting. Tag lists come from a JSON list in SharedPreferences
 * and are split into one bucket per score; the rating bar picks the bucket shown. Leaving the
 * screen goes through the overridden finish(), which uses exitState to decide between returning a
 * result, closing quietly or asking the user to confirm.
 */
package com.pellato.community.view.linetopic;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.common.res.http.bean.community.LineListItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.baseview.imagepreview.ImagesPreviewActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.widget.FlowLayout;
import com.pellato.community.R;
import com.pellato.community.bean.LineEvaluateListResp;
import com.pellato.community.bean.LineEvaluateSubmitReq;
import com.pellato.community.bean.TagInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import unnamed.CancelCallback2;
import unnamed.ImageGridAdapter;
import unnamed.LikeApi;
import unnamed.PhotoUploader;
import unnamed.ProgressCallback;
import unnamed.SafeClickListener;
import unnamed.ScreenUtil;
import unnamed.ToastUtil;
import unnamed.UploadResult;
import unnamed.ColorUtils;

public class LineCommentEditActivity extends BaseActivity {
    public static final String TAG = "LineCommentEditActivity";
    /**
     * Parcelable line read from the "LineListItem" extra in onCreate; the header texts and the
     * submitted lineId both come from it.
     */
    private LineListItem         lineInfo;
    private FrameLayout          backLayout;
    private TextView             publishButton;
    private EditText             contentEdit;
    private GridView             gridView;
    private TextView             lineNameText, companyText, startNameText, endNameText, starText;
    private FlowLayout           tagsLayout;
    private RatingBar            ratingBar;
    private LayoutInflater       inflater;
    /**
     * Last value reported by the rating bar; 0 means no rating yet, which hides the tag area and
     * fails validation.
     */
    private float                score;
    private LinearLayout         tagsOutLayout;
    /**
     * Tags currently on screen. They are references to the same TagInfo objects held in the
     * tagsScoreN buckets, so a selection made under one score is still set when the user comes
     * back to that score.
     */
    private ArrayList<TagInfo>   currentTags  = new ArrayList<>();
    private ArrayList<TagInfo>   tagsScore1   = new ArrayList<>();
    private ArrayList<TagInfo>   tagsScore2   = new ArrayList<>();
    private ArrayList<TagInfo>   tagsScore3   = new ArrayList<>();
    private ArrayList<TagInfo>   tagsScore4   = new ArrayList<>();
    private ArrayList<TagInfo>   tagsScore5   = new ArrayList<>();
    private SharedPreferences    preferences;
    /**
     * Pixel size of one square grid cell, computed in initView and used by updateGridHeight.
     */
    private int                  itemWidth;
    /**
     * Local paths of the chosen photos, in display order; restored from saved state or the
     * launching intent under the key "selected_path".
     */
    private ArrayList<String>    selectedPaths4 = new ArrayList<>();
    private ImageGridAdapter     imageAdapter;
    private PhotoUploader        uploader;
    /**
     * Local path to uploaded URL. It is never cleared, so a path that was already uploaded is
     * skipped on every later upload pass. It is not saved with instance state, so after recreation
     * every photo is uploaded again.
     */
    private HashMap<String, String> uploadedUrls = new HashMap<>();
    private Dialog quitDialog;
    /**
     * Internal exit states read by finish(), not Activity result codes; the default 0 means the
     * user has neither published nor confirmed quitting.
     */
    public static final int RESULT_PUBLISHED = 1, RESULT_CANCELLED = 2;
    private int     exitState;
    private BaseSubscriber<LineEvaluateListResp> submitSubscriber;

    /**
     * Stops the uploader and dismisses the loading dialog. It is used both on error and on normal
     * completion of an upload pass, and also when a photo is deleted or the screen is destroyed.
     */
    private void cancelUpload() {
        if (uploader != null) {
            uploader.cancel();
            cancelLoadingDialog();
        }
    }

    /**
     * Checks, in order, non-blank content, a non-zero score and at least one selected tag. It
     * shows a toast for the first check that fails and returns false.
     */
    private boolean validateInput() {
        if (contentEdit.getText() == null || TextUtils.isEmpty(contentEdit.getText())
            || TextUtils.isEmpty(contentEdit.getText()
                                            .toString()
                                            .trim())) {
            contentEdit.requestFocus();
            ToastUtil.showToast(this, "请填写评论内容", null, 0, 1);
            return false;
        } else if (score == 0f) {
            ToastUtil.showToast(this, "请评分", null, 0, 1);
            return false;
        }

        // The joined id string is built only to test whether any tag is selected; submitComment
        // builds it again for the request.
        String tagIds = "";
        for (int i = 0; i < currentTags.size(); i++) {
            TagInfo info = currentTags.get(i);
            if (info.isSelected()) {
                if (TextUtils.isEmpty(tagIds)) {
                    tagIds = "" + info.getTag_id();
                } else {
                    tagIds = tagIds + "," + info.getTag_id();
                }
            }
        }
        if (TextUtils.isEmpty(tagIds)) {
            ToastUtil.showToast(this, "请选择标签", null, 0, 1);
            return false;
        }
        return true;
    }

    private void dismissQuitDialog() {
        if (quitDialog != null) {
            quitDialog.dismiss();
            quitDialog = null;
        }
    }

    /**
     * Saved state wins over the intent extra so that photos picked before recreation survive; a
     * missing list becomes an empty one so later code can call size() and add().
     */
    private void loadSelectedPaths(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            selectedPaths4 = savedInstanceState.getStringArrayList("selected_path");
        } else {
            selectedPaths4 = getIntent().getStringArrayListExtra("selected_path");
        }
        if (selectedPaths4 == null) {
            selectedPaths4 = new ArrayList<>();
        }
    }

    /**
     * Joins the uploaded URLs with commas in the order of selectedPaths4, skipping paths that have
     * no URL yet. For example, paths [a, b, c] with URLs only for a and c give "ua,uc".
     */
    private String buildPicUrls() {
        StringBuffer sb = new StringBuffer();
        if (uploadedUrls != null) {
            int size = selectedPaths4 == null ? 0 : selectedPaths4.size();
            for (int i = 0; i < size; i++) {
                if (!TextUtils.isEmpty(selectedPaths4.get(i))) {
                    String url = uploadedUrls.get(selectedPaths4.get(i));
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
     * The back area routes through finish(), so an unfinished review triggers the quit dialog.
     * Publishing submits directly when there are no photos, otherwise it first runs a visible
     * upload pass that ends in submitComment.
     */
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == backLayout) {
                finish();
            } else if (v == publishButton) {
                if (validateInput()) {
                    if (selectedPaths4 == null || selectedPaths4.size() == 0) {
                        submitComment();
                    } else {
                        startUpload(false);
                    }
                }
            }
        }
    };

    private void bindListeners() {
        backLayout.setOnClickListener(clickListener);
        publishButton.setOnClickListener(clickListener);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions below the path count are photos; the position after the last photo is
                // the add tile, which opens the picker with a limit of 3 and the current paths.
                if (position < imageAdapter.getPaths()
                                           .size()) {
                    //点击照片预览
                    ImagesPreviewActivity.startForResult(LineCommentEditActivity.this,
                                                         imageAdapter.getPaths(),
                                                         position,
                                                         view,
                                                         false,
                                                         true);
                } else {
                    //点击添加新照片
                    ArrayList<String> selectedList = new ArrayList<>();
                    for (String path : imageAdapter.getPaths()) {
                        selectedList.add(path);
                    }
                    showSelectPhotoDialog(3,
                                  null,
                                  imageAdapter.getPaths());
                }
            }
        });
        //删除已选择的照片，取消正在上传的图片
        imageAdapter.setOnItemDeleteClickListener(new ImageGridAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemDelete(int position) {
                // Removing a path leaves its cached URL in uploadedUrls. That is harmless, because
                // buildPicUrls only looks up paths still in the list.
                selectedPaths4.remove(position);
                imageAdapter.setPaths(selectedPaths4);
                updateGridHeight();
                // An upload pass running now would keep indexing into the shortened list, so it is
                // stopped here.
                cancelUpload();
            }
        });
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Each rating change reloads the tag list for the new score; a score of 0 hides
                // the tags.
                score = rating;
                renderTags(score, true);
            }
        });
        contentEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Consumes Enter key events from the editor action, so pressing Enter triggers no
                // further action.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Walks selectedPaths4 from index to the end, one photo at a time, recursing from the upload
     * callback. Paths that already have a URL are skipped without a network call. After the last
     * index it stops the uploader and, unless silent, submits on the UI thread. A silent pass just
     * fills the cache in the background.
     */
    private void uploadImages(final int index, final boolean silent) {
        final String path = selectedPaths4.get(index);
        if (!TextUtils.isEmpty(uploadedUrls.get(path))) {
            //已经上传过了
            if (index < selectedPaths4.size() - 1) {
                uploadImages(index + 1, silent);
            } else {
                //全部上传完毕
                cancelUpload();
                if (!silent) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            submitComment();
                        }
                    });
                }
            }
        } else {
            // The upload name is the part of the path after the last separator, so "/x/y/img.jpg"
            // is uploaded as "img.jpg".
            String imgName = path.substring(path.lastIndexOf(File.separator) + 1);
            uploader.upload(imgName, path, new ProgressCallback<UploadResult>() {
                @Override
                public void onSuccess(UploadResult data) {
                    // The URL is read back from the uploader object itself, so it belongs to the
                    // upload that just finished.
                    uploadedUrls.put(path, uploader.getUrl());
                    if (index < selectedPaths4.size() - 1) {
                        uploadImages(index + 1, silent);
                    } else {
                        cancelUpload();
                        if (!silent) {
                            ToastUtils.showShort(ColorUtils.getString(R.string.upload_img_success));
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    submitComment();
                                }
                            });
                        }
                    }
                }

                @Override
                public void onFailed(int errCode, String errMsg) {
                    // A failure ends the pass. Later photos are not tried, and nothing is
                    // submitted; a failed silent pass shows no toast.
                    if (!silent) {
                        ToastUtils.showShort(ColorUtils.getString(R.string.upload_img_failure));
                    }
                    cancelUpload();
                    onComplete();
                }

                @Override
                public void onProgress(long total, long progress) {

                }

                @Override
                public void onComplete() {

                }
            });
        }
    }

    /**
     * If photos are selected but none has a URL, it stops with a retry toast. Otherwise it builds
     * the request from the line id, raw content, picture URLs, the score truncated to int (4.0
     * becomes 4) and comma-joined tag ids.
     */
    private void submitComment() {
        if (selectedPaths4 != null && selectedPaths4.size() > 0 && TextUtils.isEmpty(buildPicUrls())) {
            ToastUtil.showToast(this, "图片上传失败，请重试", null, 0, 1);
            return;
        }
        String tagIds = "";
        for (int i = 0; i < currentTags.size(); i++) {
            TagInfo info = currentTags.get(i);
            if (info.isSelected()) {
                if (TextUtils.isEmpty(tagIds)) {
                    tagIds = "" + info.getTag_id();
                } else {
                    tagIds = tagIds + "," + info.getTag_id();
                }
            }
        }

        // Any earlier submit subscription is released before a new request is made, so repeated
        // taps keep only one live subscriber.
        HttpHelper.unsubscriber(submitSubscriber);
        LineEvaluateSubmitReq req = new LineEvaluateSubmitReq();
        req.setLineId(lineInfo.getLineId());
        req.setContent(contentEdit.getText()
                                  .toString());
        if (selectedPaths4 != null && selectedPaths4.size() > 0 && !TextUtils.isEmpty(buildPicUrls())) {
            req.setPicUrls(buildPicUrls());
        }
        req.setScore((int) score);
        req.setTagIds(tagIds);

        submitSubscriber = HttpHelper.subscriber(
                HttpHelper.getInstance()
                          .getApi(LikeApi.class)
                          .submitEvaluate(req),
                new BaseSubscriber<LineEvaluateListResp>(this, true) {
                    @Override
                    public void onSuccess(LineEvaluateListResp response) {
                        ToastUtil.showIconToast(LineCommentEditActivity.this,
                                                "发布成功",
                                                R.mipmap.icon_toast_ok,
                                                0);
                        // Setting the state before finish() makes the override return RESULT_OK
                        // instead of showing the quit dialog.
                        exitState = RESULT_PUBLISHED;
                        finish();
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean shouldLogin) {
                        ToastUtil.showIconToast(LineCommentEditActivity.this,
                                                "发布失败." + errMsg,
                                                R.mipmap.icon_toast_exclamation,
                                                0);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        addSubscriber(submitSubscriber);
    }

    /**
     * Sizes the grid to fit all rows, because its height is set explicitly rather than scrolled.
     * With 3 columns and 4 adapter items, rows = 1 + 1 = 2. The height is top and bottom padding,
     * plus one vertical gap, plus two cell widths.
     */
    private void updateGridHeight() {
        int columns = getResources().getInteger(R.integer.upload_grid_column);
        int photoCount = imageAdapter.getCount();
        int rows = photoCount / columns;
        if (photoCount % columns > 0) {
            rows++;
        }
        Resources res = getResources();
        int height = res.getDimensionPixelSize(R.dimen.upload_grid_padding_top);
        height += res.getDimensionPixelSize(R.dimen.upload_grid_padding_bottom);
        height += res.getDimensionPixelSize(R.dimen.upload_grid_vertical_space) * (rows - 1);
        height += itemWidth * rows;
        // Only the layout params object is changed here; the new height takes effect on the grid's
        // next layout pass.
        gridView.getLayoutParams().height = height;
    }

    /**
     * Rebuilds the tag chips from scratch. isScoreChanged true reloads currentTags from the bucket
     * for a whole score of 1 to 5 and sets the caption; false keeps the current list so that
     * selection toggles survive the redraw.
     */
    private void renderTags(final float score, boolean isScoreChanged) {
        tagsLayout.removeAllViewsInLayout();
        if (score == 0f) {
            tagsOutLayout.setVisibility(View.GONE);
            starText.setText("");
            return;
        } else {
            tagsOutLayout.setVisibility(View.VISIBLE);
        }

        if (isScoreChanged) {
            currentTags.clear();
            if (score == 1f) {
                currentTags.addAll(tagsScore1);
                starText.setText("非常不满意");
            } else if (score == 2f) {
                currentTags.addAll(tagsScore2);
                starText.setText("较差");
            } else if (score == 3f) {
                currentTags.addAll(tagsScore3);
                starText.setText("还不错");
            } else if (score == 4f) {
                currentTags.addAll(tagsScore4);
                starText.setText("较为满意");
            } else if (score == 5f) {
                currentTags.addAll(tagsScore5);
                starText.setText("非常满意");
            }
        }
        // A score outside 1 to 5 that is not 0 leaves currentTags empty, so no chips are drawn.
        int count = currentTags == null ? 0 : currentTags.size();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TagInfo info = currentTags.get(i);
            LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.item_tag_layout, tagsLayout, false);
            layout.setBackgroundColor(Color.TRANSPARENT);
            TextView textView = (TextView) layout.findViewById(R.id.text_view);
            textView.setBackgroundResource(info.isSelected() ? R.drawable.barrage_bg_yellow_fill : R.drawable.barrage_bg_gray);
            textView.setTextColor(info.isSelected() ? Color.WHITE : Color.parseColor("#B2B2B2"));
            textView.setText(info.getTitle());
            textView.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    // Counts the selected tags on every click. A fourth selection is refused with
                    // a toast, while deselecting is always allowed.
                    int count = 0;
                    for (int j = 0; j < currentTags.size(); j++) {
                        if (currentTags.get(j)
                                       .isSelected()) {
                            count++;
                        }
                    }
                    if (count >= 3 && !currentTags.get(position)
                                                  .isSelected()) {
                        ToastUtil.showToast(LineCommentEditActivity.this, "最多选择3个标签", null, 0, 1);
                    } else {
                        currentTags.get(position)
                                   .setSelected(!currentTags.get(position)
                                                            .isSelected());
                        // Redraws with the same score and isScoreChanged false, so the toggled
                        // state is kept and the chip colours are refreshed.
                        renderTags(score, false);
                    }
                }
            });
            tagsLayout.addView(layout);
        }
    }

    /**
     * Any previous dialog is dismissed first, so only one quit dialog exists at a time. Confirming
     * sets RESULT_CANCELLED so that the second finish() call really closes.
     */
    private void showQuitDialog() {
        dismissQuitDialog();
        quitDialog = new Dialog(this, R.style.LoadingDialog);
        View view = LayoutInflater.from(this)
                                  .inflate(R.layout.dialog_quit_layout, null);
        view.findViewById(R.id.cancle_btn)
            .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissQuitDialog();
                }
            });
        view.findViewById(R.id.sure_btn)
            .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitState = RESULT_CANCELLED;
                    dismissQuitDialog();
                    finish();
                }
            });
        quitDialog.setContentView(view);
        quitDialog.getWindow()
                  .setGravity(Gravity.CENTER);
        quitDialog.show();
    }

    private void initView() {
        backLayout = (FrameLayout) findViewById(R.id.back_layout);
        publishButton = (TextView) findViewById(R.id.publish_btn);
        lineNameText = (TextView) findViewById(R.id.line_name);
        companyText = (TextView) findViewById(R.id.company_text);
        startNameText = (TextView) findViewById(R.id.start_name_text);
        endNameText = (TextView) findViewById(R.id.end_name_text);
        starText = (TextView) findViewById(R.id.star_text);

        // Lines whose type is "2" show a fixed title and the school they serve; all other lines
        // show their number and bus company.
        if (lineInfo.getType() != null && lineInfo.getType().equals("2")) {
            lineNameText.setText("如约助学");
            companyText.setText("途经学校：" + lineInfo.getServiceSchool());
        } else {
            lineNameText.setText(lineInfo.getLineNo());
            companyText.setText(lineInfo.getBusCompany());
        }
        startNameText.setText(lineInfo.getDepartureStation() + "");
        endNameText.setText(lineInfo.getTerminateStation() + "");

        // This filter drops input made of a single space or a newline and passes anything else
        // through unchanged by returning null.
        final InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (!source.equals(" ") && !source.toString()
                                                 .contentEquals("\n")) {
                    return null;
                }
                return "";
            }
        };

        ratingBar = (RatingBar) findViewById(R.id.ratingbar);
        tagsOutLayout = (LinearLayout) findViewById(R.id.tags_out_layout);
        tagsLayout = (FlowLayout) findViewById(R.id.tags_layout);
        contentEdit = (EditText) findViewById(R.id.content_edittext);
        gridView = (GridView) findViewById(R.id.gridview);
        Resources res = getResources();
        // Cell width is the screen width minus the left and right padding, then minus the gaps
        // between columns, split evenly with integer division. For example, 1000 px, a 20 px gap
        // and 4 columns give (1000 - 60) / 4 = 235.
        int gridWidth = ScreenUtil.getScreenWidth(this) - res.getDimensionPixelSize(R.dimen.upload_grid_padding_left) - res.getDimensionPixelSize(R.dimen.upload_grid_padding_right);
        int verticalSpace = res.getDimensionPixelSize(R.dimen.upload_grid_horizontal_space);
        itemWidth = (gridWidth - verticalSpace * (res.getInteger(
                R.integer.upload_grid_column) - 1)) / res.getInteger(R.integer.upload_grid_column);
        // The adapter receives the current path list and a limit of 3, matching the limit passed
        // to the photo picker.
        imageAdapter = new ImageGridAdapter(this, selectedPaths4, 3);
        gridView.setAdapter(imageAdapter);

        updateGridHeight();
    }

    /**
     * Both launchers pass the line under "LineListItem" and use request code 3042; the caller gets
     * RESULT_OK only after a successful publish.
     */
    public static void launchFromActivity(Activity activity, LineListItem info) {
        Intent intent = new Intent(activity, LineCommentEditActivity.class);
        intent.putExtra("LineListItem", info);
        activity.startActivityForResult(intent, 3042);
    }

    public static void launchFromFragment(BaseFragment fragment, LineListItem info) {
        Intent intent = new Intent(fragment.getContext(), LineCommentEditActivity.class);
        intent.putExtra("LineListItem", info);
        fragment.startActivityForResult(intent, 3042);
    }

    /**
     * Any running upload is cancelled first, so at most one pass runs at once. A visible pass is
     * posted 100 ms later with a cancellable loading dialog, while a silent pass is posted at once
     * with no dialog.
     */
    private void startUpload(final boolean silent) {
        final int photoCount = selectedPaths4 == null ? 0 : selectedPaths4.size();
        if (photoCount > 0) {
            if (uploader != null) {
                uploader.cancel();
            }
            publishButton.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!silent) {
                        showLoadingDialog(true, new CancelCallback2() {
                            @Override
                            public void onCancel() {
                                cancelUpload();
                            }
                        }, 0);
                    }
                    // Always restarts at index 0; paths already cached are skipped quickly, so
                    // only the missing photos are uploaded.
                    uploadImages(0, silent);
                }
            }, silent ? 0 : 100);
        }
    }

    /**
     * Every close path runs through here. Only a published review sets RESULT_OK with an empty
     * intent; a confirmed quit closes without setting a result; any other call shows the quit
     * dialog instead of closing.
     */
    @Override
    public void finish() {
        if (exitState == RESULT_PUBLISHED) { //发布成功
            Intent data = new Intent();
            setResult(Activity.RESULT_OK, data);
            super.finish();
        } else if (exitState == RESULT_CANCELLED) { //退出
            super.finish();
        } else {
            showQuitDialog();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Request code 3025 with an "imagelist" extra replaces the whole selection; a missing
            // list becomes empty, which clears the grid. Any remaining photos are then uploaded
            // silently in the background.
            if (requestCode == 3025) {
                ArrayList<String> photoPaths = new ArrayList<>();
                if (data != null && data.getStringArrayListExtra("imagelist") != null) {
                    photoPaths = data.getStringArrayListExtra("imagelist");
                }
                selectedPaths4 = photoPaths;
                imageAdapter.setPaths(photoPaths);
                updateGridHeight();
                if (selectedPaths4 != null && selectedPaths4.size() != 0) {
                    startUpload(true);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The light status bar flag is set on the decor view before super.onCreate and before the
        // content view is set.
        getWindow().getDecorView()
                   .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        lineInfo = getIntent().getParcelableExtra("LineListItem");
        // Without a line there is nothing to review, so setup stops and no content view is set.
        if (lineInfo == null) {
            return;
        }

        setContentView(R.layout.activity_edit_line_comment);
        // Tags are read from the "yct_sp" preferences under "community_tags_xianlu" as a JSON
        // array of TagInfo. Each tag is placed in the bucket matching its score, and tags with any
        // other score are dropped.
        preferences = getSharedPreferences("yct_sp", MODE_PRIVATE);
        if (preferences != null) {
            String classifyTags = preferences.getString("community_tags_xianlu", "");
            if (!TextUtils.isEmpty(classifyTags)) {
                ArrayList<TagInfo> list = new Gson().fromJson(classifyTags, new TypeToken<ArrayList<TagInfo>>() {}.getType());
                if (list != null) {
                    for (int i = 0, size = list.size(); i < size; i++) {
                        TagInfo info = list.get(i);
                        if (info.getScore() == 1) {
                            tagsScore1.add(info);
                        } else if (info.getScore() == 2) {
                            tagsScore2.add(info);
                        } else if (info.getScore() == 3) {
                            tagsScore3.add(info);
                        } else if (info.getScore() == 4) {
                            tagsScore4.add(info);
                        } else if (info.getScore() == 5) {
                            tagsScore5.add(info);
                        }
                    }
                }
            }
        }
        // Paths must be loaded before initView, because the adapter is built from selectedPaths4
        // there.
        loadSelectedPaths(savedInstanceState);
        uploader = new PhotoUploader(this);
        inflater = LayoutInflater.from(this);
        initView();
        bindListeners();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the same key that loadSelectedPaths reads, so the chosen photos survive
        // recreation; cached URLs are not saved.
        outState.putStringArrayList("selected_path", selectedPaths4);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops any upload still running so its callbacks do not keep working after the screen is
        // gone.
        cancelUpload();
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public void onPhotosSelected(ArrayList<String> photoPaths) {
        super.onPhotosSelected(photoPaths);
        // The old list is cleared and pushed to the adapter before the new list replaces it. A
        // null result becomes an empty list, and any remaining photos are uploaded silently.
        this.selectedPaths4.clear();
        imageAdapter.setPaths(selectedPaths4);
        this.selectedPaths4 = photoPaths == null ? new ArrayList<String>() : photoPaths;
        imageAdapter.setPaths(this.selectedPaths4);
        updateGridHeight();
        if (this.selectedPaths4 != null && this.selectedPaths4.size() != 0) {
            startUpload(true);
        }
    }

    @Override
    public void onPhotoTaken(String photoPath) {
        super.onPhotoTaken(photoPath);
        // A camera photo is appended to the current selection, and a silent pass then uploads only
        // the new photo, since the others are already cached.
        selectedPaths4.add(photoPath);
        imageAdapter.setPaths(selectedPaths4);
        updateGridHeight();
        if (selectedPaths4 != null && selectedPaths4.size() != 0) {
            startUpload(true);
        }
    }

    @Override
    public boolean needsLogin() {
        return false;
    }
}
