/*
 * Shows a shareable card for one used ticket, built from the same intent extras and flag-dependent
 * labels as the detail screen, with the ticket face image also loaded as the background. launch
 * and finish both pass 0, 0 to overridePendingTransition, so the screen opens and closes without a
 * transition animation. saveViewAsImage copies a view's drawing cache into a new Bitmap, saves it
 * to the gallery under a timestamp name and can show a toast. A long press on the content layout
 * calls ensureBitmap and leaves the event unconsumed.
 */
package com.pellato.riding.view.ticket.userecord;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.common.res.http.bean.riding.UsedTicketFaceInfo;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.widget.TicketImageFrameLayout;
import com.pellato.base.widget.round.RoundedImageView;
import com.pellato.riding.R;

import unnamed.DateFormatter;
import unnamed.ImageCompressor;
import unnamed.ImageLoadListener;
import unnamed.ImageLoader;
import unnamed.ToastUtil;

public class TicketUsedShareActivity extends BaseActivity {

    public static final String TAG = "TicketUsedShareActivity";

    public static void launch(Activity activity, UsedTicketFaceInfo ticketInfo,String queryFlag) {
        Intent intent = new Intent(activity, TicketUsedShareActivity.class);
        intent.putExtra("usedTicketFaceInfo", ticketInfo);
        intent.putExtra("queryFlag", queryFlag);
        activity.startActivity(intent);
        // Called on the starting activity right after startActivity, so the opening transition is
        // suppressed.
        activity.overridePendingTransition(0, 0);
    }

    private ImageView bgImage;
    private FrameLayout contentLayout;
    private RoundedImageView avatar;
    private TextView ticketIdText;
    private TextView infoText;
    private TextView infoTitle;
    private TextView sealTime;
    private TextView sealText2;
    private TextView sealText3;
    private TicketImageFrameLayout ticketImageLayout;

    private UsedTicketFaceInfo ticketInfo;
    private String queryFlag;

    /**
     * Returns at once when a bitmap is already held; that field is recycled in onDestroy.
     */
    private void ensureBitmap() {
        if (bitmap != null) {
            return;
        }
    }


    private Bitmap bitmap;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_used_share);

        ticketInfo = getIntent().getParcelableExtra("usedTicketFaceInfo");
        queryFlag = getIntent().getStringExtra("queryFlag");
        // Without the ticket extra, initView is skipped and the layout shows with no data.
        if (ticketInfo == null) {
            return;
        }

        initView();
    }

    private void initView() {
        bgImage = findViewById(R.id.bg_image);
        contentLayout = findViewById(R.id.content_layout);
        avatar = findViewById(R.id.avatar);
        infoTitle = findViewById(R.id.info_title);
        infoText = findViewById(R.id.info_text);
        sealTime = findViewById(R.id.seal_time);
        sealText2 = findViewById(R.id.seal_text_2);
        sealText3 = findViewById(R.id.seal_text_3);
        ticketIdText = findViewById(R.id.ticket_id_text);

        ticketImageLayout = findViewById(R.id.ticket_image_layout);

        // Uses the same flag mapping as TicketUsedDetailActivity.bindData: consume time for "0",
        // send user and send time for "1" or "4", sender or buyer with the expire time for "2".
        // infoText gets the full date-time and sealTime the date alone.
        if ("0".equals(queryFlag)) {
            ImageLoader.fromView(avatar).load(ticketInfo.getFrom_user_avtar(), avatar, ImageLoader.AVATAR_OPTIONS);
            infoTitle.setText("" + ticketInfo.getFrom_user_name());
            infoText.setText("" + DateFormatter.formatDateTime(ticketInfo.getConsume_time()));
            sealTime.setText("" + DateFormatter.formatDate(ticketInfo.getConsume_time()));
            sealText2.setText("使");
            sealText3.setText("用");
        }
        else if ("4".equals(queryFlag) || "1".equals(queryFlag)) {
            ImageLoader.fromView(avatar).load(ticketInfo.getSend_user_avatar(), avatar, ImageLoader.AVATAR_OPTIONS);
            infoTitle.setText("赠予" + ticketInfo.getSend_user_name());
            infoText.setText("" + DateFormatter.formatDateTime(ticketInfo.getSend_time()));
            sealTime.setText("" + DateFormatter.formatDate(ticketInfo.getSend_time()));
            sealText2.setText("赠");
            sealText3.setText("送");
        }
        else if ("2".equals(queryFlag)) {
            ImageLoader.fromView(avatar).load(ticketInfo.getFrom_user_avtar(), avatar, ImageLoader.AVATAR_OPTIONS);
            infoTitle.setText("来自" + (TextUtils.isEmpty(ticketInfo.getFrom_user_name()) ? ticketInfo.getBuyer_name() : ticketInfo.getFrom_user_name()) + "");
            infoText.setText("" + DateFormatter.formatDateTime(ticketInfo.getExpire_time()));
            sealTime.setText("" + DateFormatter.formatDate(ticketInfo.getExpire_time()));
            sealText2.setText("失");
            sealText3.setText("效");
        }

        ticketIdText.setText("" + ticketInfo.getTicket_id());

        // The same face URL is loaded twice: this call delivers a Drawable to ticketImageLayout
        // through the callback, and the next one fills bgImage directly.
        ImageLoader.fromContext(TicketUsedShareActivity.this).loadDrawable(ticketInfo.getFace_url(), DiskCacheStrategy.ALL, new ImageLoadListener() {
            @Override
            public boolean onLoadFailed(Exception e, String model) {
                return false;
            }

            @Override
            public boolean onLoadSuccess(final Drawable drawable, String model) {
                ticketImageLayout.setImageResource(drawable);
                return false;
            }
        });

        ImageLoader.fromContext(TicketUsedShareActivity.this).load(ticketInfo.getFace_url(), bgImage, ImageLoader.DEFAULT_OPTIONS);

        contentLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                ensureBitmap();
                // Returning false leaves the long press unconsumed, so other long-click handling
                // for the view can still run.
                return false;
            }
        });

        contentLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
            }
        }, 100L);
    }

    /**
     * Returns the copied bitmap, or null when the view produced no drawing cache.
     */
    public Bitmap saveViewAsImage(View view, boolean showHint) {
        view.setDrawingCacheEnabled(true);

        Bitmap cache = view.getDrawingCache();
        if (cache != null) {
            // The copy is needed because the cache bitmap belongs to the view and may be freed or
            // reused once the cache is disabled on the next step.
            cache = Bitmap.createBitmap(cache);
        }
        view.setDrawingCacheEnabled(false);

        // The file name is the current time in milliseconds as text, and a null bitmap is still
        // passed to saveToGallery.
        boolean isSaveOk = ImageCompressor.saveToGallery(TicketUsedShareActivity.this, cache, "" + System.currentTimeMillis());

        // A hint appears only when a bitmap was captured and showHint is true, and its text
        // depends on whether saving succeeded.
        if (cache != null && showHint) {
            if (isSaveOk)
                ToastUtil.show(TicketUsedShareActivity.this, "保存成功，长按分享", null, 0, 0);
            else
                ToastUtil.show(TicketUsedShareActivity.this, "长按分享", null, 0, 0);
        }

        return cache;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Recycling frees the pixel memory of the held bitmap when the screen is destroyed.
        if (bitmap != null) {
            bitmap.recycle();
        }
    }

    @Override
    public void finish() {
        super.finish();

        // Called after super.finish so that the closing transition is suppressed as well.
        overridePendingTransition(0, 0);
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
