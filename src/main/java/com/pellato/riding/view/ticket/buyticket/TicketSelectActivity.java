/*
 * Lets the user pick a ticket face and returns the chosen TicketFaceInfo to the caller under the
 * extra "TicketFaceInfo" with RESULT_OK. On creation it loads the face list from RidingApi into a
 * two-column staggered grid. The grid's first cell is a custom-photo tile, the rest are server
 * faces, and the face whose id equals the launching faceId gets a selected mark. Tapping a face
 * opens SelectTicketImageDialog, and a pick there ends the activity with that face. The custom
 * tile leads to photo selection, cropping, upload through PhotoUploader and a setTicketFace call;
 * the face that call returns is flagged DIY and returned the same way.
 */
package com.pellato.riding.view.ticket.buyticket;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.common.res.http.bean.riding.TicketFaceInfo;
import com.common.res.http.bean.riding.YctbTicketFaceListReq;
import com.common.res.http.bean.riding.YctbTicketFaceListResp;
import com.common.res.http.bean.riding.YctbTicketFaceSetReq;
import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.widget.TicketImageFrameLayout;
import com.pellato.riding.R;

import java.io.File;
import java.util.ArrayList;

import unnamed.ImageLoader;
import unnamed.ImageLoadCallback;
import unnamed.PhotoPicker;
import unnamed.PhotoUploader;
import unnamed.ProgressCallback;
import unnamed.RidingApi;
import unnamed.SafeClickListener;
import unnamed.SpringHeaderView;
import unnamed.UploadResult;
import unnamed.ColorUtils;

/**
 * 选择车券
 */
public class TicketSelectActivity extends BaseActivity implements SpringView.OnFreshListener {
    /**
     * Also returned by getCustomTitle as the screen title.
     */
    public static final String TAG = "TicketSelectActivity";
    private FrameLayout backLayout;
    private TicketSelectAdapter adapter;
    private SelectTicketImageDialog imageDialog;
    private PhotoUploader uploader;
    private PhotoPicker photoPicker;
    private LayoutInflater inflater;

    /**
     * The single loading dialog shared by the upload and save steps; it is null whenever no dialog
     * is shown, because dismissLoading always clears it.
     */
    private Dialog loadingDialog6;
    private SpringView springView;
    private RecyclerView recyclerView;
    /**
     * Kept so that loadTicketFaces can unsubscribe the previous list request before it starts
     * another.
     */
    private BaseSubscriber<YctbTicketFaceListResp> faceListSubscriber;
    /**
     * Id of the face in use when the screen opened, read from the intent; it may be null. Bound
     * cells compare each face id with it to decide the selected mark.
     */
    private String faceId;
    private BaseSubscriber<TicketFaceInfo> setSubscriber;

    private SafeClickListener backClickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == backLayout) {
                finish();
            }
        }
    };

    /**
     * Starts this screen for a result with request code 3008. The caller reads the picked face
     * from the "TicketFaceInfo" extra of the returned intent.
     */
    public static void start(Activity activity, String faceId) {
        Intent it = new Intent(activity, TicketSelectActivity.class);
        it.putExtra("faceId", faceId);
        activity.startActivityForResult(it, 3008);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_sel);
        inflater = LayoutInflater.from(this);
        faceId = getIntent().getStringExtra("faceId");
        // The order matters: initView creates springView and the adapter, and loadTicketFaces,
        // reached through initHelpers, uses both.
        initView();
        bindListeners();
        initHelpers();
    }

    private void initView() {
        backLayout = findViewById(R.id.back_layout);
        springView = (SpringView) findViewById(R.id.springview);
        springView.setHeader(new SpringHeaderView(this));
        springView.setType(SpringView.Type.FOLLOW);
        springView.setListener(this); // 添加刷新事件接口

        recyclerView = findViewById(R.id.rv_list);
        // Two columns; position 0 is always the custom tile, so server faces begin in the second
        // cell.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new TicketSelectAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    private void bindListeners() {
        backLayout.setOnClickListener(backClickListener);
    }

    private void initHelpers() {
        uploader = new PhotoUploader(this);
        photoPicker = new PhotoPicker(this);
        // onActivityResult checks this same 3019 to recognise the picker's result.
        photoPicker.setRequestCode(3019);
        // true lets the first load show the subscriber's loading UI; pull-to-refresh passes false
        // instead.
        loadTicketFaces(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any upload still running when the screen is destroyed.
        cancelUpload();
    }

    private void cancelUpload() {
        if (uploader != null) {
            uploader.cancel();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the picker's request code registers the pick callback, and
        // that callback passes the picked path to uploadPhoto.
        if ((resultCode == Activity.RESULT_OK) && (requestCode == 3019)) {
            photoPicker.setCallback(new PhotoPicker.PhotoPickCallback() {
                @Override
                public void onPicked(Bitmap photo, String photoPath) {
                    uploadPhoto(photoPath);
                }
            });
        }
    }

    @Override
    public void onTakePhotoResult(String photoPath) {
        super.onTakePhotoResult(photoPath);
        // Photos from the camera go through the same crop step as chosen photos before any upload.
        cropPhoto(photoPath);
    }

    @Override
    public void onChoosePhotoResult(String photoPath) {
        super.onChoosePhotoResult(photoPath);
        cropPhoto(photoPath);
    }

    /**
     * 裁剪选中的图片
     */
    private void cropPhoto(String photoPath) {
        // An empty or null path skips cropping entirely, so nothing is uploaded.
        if (!TextUtils.isEmpty(photoPath)) {
            PhotoPicker picker = this.photoPicker;
            // Crops into the picker's own output uri using fixed crop settings.
            picker.startCrop(photoPath, 99, picker.getOutputUri(), true, 60, 62, 600, 620, false);
        }
    }

    private void uploadPhoto(final String photoPath) {
        // The file name is the text after the last separator, e.g. "/a/b/c.jpg" gives "c.jpg". A
        // path with no separator is used whole, because lastIndexOf returns -1 and the substring
        // starts at 0.
        String fileName = photoPath.substring(photoPath.lastIndexOf(File.separator) + 1);
        // The dialog opened here stays up through the later save step; saveDiyFace's callbacks
        // dismiss it.
        showLoading();
        uploader.upload(fileName, photoPath, new ProgressCallback<UploadResult>() {
            @Override
            public void onSuccess(UploadResult uploadResult) {
                ToastUtils.showShort(ColorUtils.getString(R.string.upload_img_success));
                // The upload id becomes the face url sent to the server. This local shadows the
                // field, which keeps the launching id.
                final String faceId = uploader.getUploadId();
                photoPicker.addPhoto(photoPath);
                // 保存到我的
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        saveDiyFace(faceId);
                    }
                });
                // Dismissing the loading dialog also cancels the uploader, so the uploader can be
                // cancelled more than once.
                cancelUpload();
            }

            @Override
            public void onFailed(int errCode, String errMsg) {
                ToastUtils.showShort(ColorUtils.getString(R.string.upload_img_failure));
                cancelUpload();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        dismissLoading();
                    }
                });
                // Calls this callback's own onFinish, which does nothing.
                onFinish();
            }

            @Override
            public void onProgress(long current, long total) {
            }

            @Override
            public void onFinish() {
            }
        });
    }

    /**
     * 保存自定义的车票
     */
    private void saveDiyFace(String faceId) {
        YctbTicketFaceSetReq req = new YctbTicketFaceSetReq();
        // Every saved custom face gets this same fixed name.
        req.setFace_name("\u6211\u7684\u8f66\u7968");
        // The value sent as face_url is the upload id, not a path.
        req.setFace_url(faceId);
        setSubscriber = HttpHelper.subscriber(HttpHelper.getInstance()
                .getApi(RidingApi.class).setTicketFace(req), new BaseSubscriber<TicketFaceInfo>(this, false) {
            @Override
            public void onSuccess(final TicketFaceInfo successData) {
                dismissLoading();
                // Marks the returned face as user-made before it goes back to the caller.
                successData.setDIY(true);
                setResultAndFinish(successData);
            }

            @Override
            public void onFailed(int resultCode, String errorMsgReturned, boolean shouldShowToast) {
                dismissLoading();
            }

            @Override
            public void onCancel() {
                dismissLoading();
            }
        });
        // Registered through addSubscriber in the same way as the list request.
        addSubscriber(setSubscriber);
    }

    private void setResultAndFinish(TicketFaceInfo ticketFaceInfo) {
        Intent it = new Intent();
        it.putExtra("TicketFaceInfo", ticketFaceInfo);
        setResult(Activity.RESULT_OK, it);
        finish();
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    private void showLoading() {
        // Keeps at most one loading dialog. Dismissing an old one fires its dismiss listener,
        // which cancels the uploader; this runs before the new upload starts.
        dismissLoading();
        if (loadingDialog6 != null) {
            loadingDialog6.dismiss();
            loadingDialog6 = null;
        }
        loadingDialog6 = new Dialog(this, R.style.LoadingDialog);
        View view1 = inflater.inflate(R.layout.loading_layout, null);
        loadingDialog6.setContentView(view1);
        loadingDialog6.getWindow().setGravity(Gravity.CENTER);
        // Taps outside do not close the dialog. A back-key cancel goes through dismissLoading, and
        // that dismissal cancels the upload.
        loadingDialog6.setCanceledOnTouchOutside(false);
        loadingDialog6.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                dismissLoading();
            }
        });
        loadingDialog6.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                // Any dismissal cancels the uploader: cancel, upload failure, save success or save
                // failure.
                cancelUpload();
            }
        });
        loadingDialog6.show();
    }

    public void dismissLoading() {
        if (loadingDialog6 != null && loadingDialog6.isShowing()) {
            loadingDialog6.dismiss();
        }
        // Cleared even when the dialog was not showing, so the field is null after every call.
        loadingDialog6 = null;
    }


    /**
     * 刷新数据
     */
    @Override
    public void onRefresh() {
        loadTicketFaces(false);
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    /**
     * 获取车券
     */
    public void loadTicketFaces(boolean showLoading) {
        // Pull-to-refresh stays disabled while the request runs. Each outcome (success, failure or
        // cancel) enables it again and ends the refresh animation.
        springView.setEnable(false);
        // Unsubscribes any earlier list request before a new one is issued.
        HttpHelper.unsubscriber(faceListSubscriber);
        YctbTicketFaceListReq req = new YctbTicketFaceListReq();
        req.setFace_type("1");
        req.setPage_no(1);
        // Asks for one page of up to 1024 faces; no further pages are requested.
        req.setPage_size(1024);
        faceListSubscriber = HttpHelper.subscriber(HttpHelper.getInstance()
                        .getApi(RidingApi.class).listTicketFaces(req),
                new BaseSubscriber<YctbTicketFaceListResp>(this, showLoading) {
                    @Override
                    public void onSuccess(YctbTicketFaceListResp successData) {

                        springView.setEnable(true);
                        springView.onFinishFreshAndLoad();

                        // A null or empty list leaves the grid as it was, including faces from an
                        // earlier load.
                        if (successData.getFaces() != null && successData.getFaces().size() != 0) {
                            ArrayList<TicketFaceInfo> faces = successData.getFaces();
                            adapter.updateFaces(faces);
                        }
                    }

                    @Override
                    public void onFailed(int resultCode, String errorMsgReturned, boolean shouldShowToast) {
                        // 隐藏刷新控件
                        springView.setEnable(true);
                        springView.onFinishFreshAndLoad();
                    }

                    @Override
                    public void onCancel() {
                        // 隐藏刷新控件
                        springView.setEnable(true);
                        springView.onFinishFreshAndLoad();
                    }
                });
        addSubscriber(faceListSubscriber);
    }

    public void onEmptyAction() {

    }

    // 适配器
    public class TicketSelectAdapter extends RecyclerView.Adapter<TicketSelectAdapter.TicketViewHolder> {
        private Context context;
        private ArrayList<TicketFaceInfo> faces = new ArrayList<>();

        public TicketSelectAdapter(Context context) {
            this.context = context;
        }

        @Override
        public void onBindViewHolder(@NonNull TicketViewHolder holder, int position) {
            holder.bindData(position);
        }

        @NonNull
        @Override
        public TicketViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = View.inflate(parent.getContext(), R.layout.item_ticket_select, null);
            return new TicketViewHolder(view);
        }

        /**
         * Clears the list, then adopts the given list when it is non-empty. With null or empty
         * input the grid shows only the custom tile.
         */
        public void updateFaces(ArrayList<TicketFaceInfo> dataList) {
            faces.clear();
            if (dataList != null && dataList.size() > 0) {
                faces = dataList;
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            // One extra cell for the custom tile. With 3 faces there are 4 cells, and cell 2 shows
            // faces[1].
            return faces.size() + 1;
        }

        public class TicketViewHolder extends RecyclerView.ViewHolder {

            public FrameLayout diyLayout;
            public LinearLayout ticketLayout;
            public TicketImageFrameLayout ticketImage;
            public TextView ticketName;
            public View selectedIcon;

            public TicketViewHolder(final View itemView) {
                super(itemView);
                selectedIcon = itemView.findViewById(R.id.selected_icon);
                diyLayout = (FrameLayout) itemView.findViewById(R.id.diy_layout);
                ticketLayout = (LinearLayout) itemView.findViewById(R.id.ticket_layout);
                ticketImage = itemView.findViewById(R.id.ticket_image);
                ticketName = itemView.findViewById(R.id.ticket_name);
            }

            public void bindData(final int position) {
                // The item view is tagged with its adapter position.
                itemView.setTag(position);
                if (position == 0) {
                    diyLayout.setVisibility(View.VISIBLE);
                    ticketLayout.setVisibility(View.GONE);
                    // The custom tile never shows the selected mark.
                    selectedIcon.setVisibility(View.GONE);
                } else {
                    diyLayout.setVisibility(View.GONE);
                    ticketLayout.setVisibility(View.VISIBLE);
                    // Clears a recycled cell's old image before the new one loads, so the cell is
                    // blank until the load finishes.
                    ticketImage.setImageResource(null);
                    // A failed load leaves the cell blank.
                    ImageLoader.with(context).load(faces.get(position - 1).getFace_url(), DiskCacheStrategy.ALL, new ImageLoadCallback() {
                        @Override
                        public boolean onResourceReady(Drawable resource, String model) {
                            ticketImage.setImageResource(resource);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(Exception e, String model) {
                            return false;
                        }
                    });
                    // An empty or null name shows as blank text.
                    ticketName.setText(TextUtils.isEmpty(faces.get(position - 1).getFace_name()) ? "" : ("" + faces.get(position - 1).getFace_name()));

                    // With launching faceId "7", only the face whose id is "7" gets the mark; with
                    // no faceId, no face is marked.
                    if (faces.get(position - 1).getFace_id().equals(faceId)) {
                        selectedIcon.setVisibility(View.VISIBLE);
                    } else {
                        selectedIcon.setVisibility(View.GONE);
                    }
                }

                // Both click listeners are set on every bind, but only the visible layout for this
                // position can be tapped.
                diyLayout.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        // 选择图片作为自定义车票
                        showSelectPhotoDialog(1, null, null);
                    }
                });

                ticketLayout.setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        // Closes any earlier image dialog before opening a new one, so only one
                        // exists at a time.
                        if (imageDialog != null) {
                            imageDialog.cancel();
                            imageDialog.dismiss();
                            imageDialog = null;
                        }
                        // Passes the whole list with index position - 1, so the dialog opens on
                        // the tapped face; e.g. cell 3 opens at faces[2].
                        imageDialog = new SelectTicketImageDialog(TicketSelectActivity.this,
                                faces, position - 1, new SelectTicketImageDialog.OnTicketSelectListener() {
                            @Override
                            public void onTicketSelected(TicketFaceInfo ticketFaceInfo) {
                                // A pick in the dialog ends this screen with that face as the
                                // result.
                                setResultAndFinish(ticketFaceInfo);
                            }
                        });
                        imageDialog.show();
                    }
                });
            }
        }
    }
}
