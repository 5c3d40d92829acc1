/*
 * Shows the details of one used ticket passed in through the launch intent, with an avatar, title,
 * time and a two-character seal chosen by the query flag. onCreate reads the parcelable ticket and
 * the flag, then calls initView, bindListeners and bindData in that order, because the later two
 * use the views that initView finds. The back control closes the screen, and the share control
 * opens TicketUsedShareActivity with the same ticket and flag.
 */
package com.pellato.riding.view.ticket.userecord;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.common.res.http.bean.riding.UsedTicketFaceInfo;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.widget.TicketImageFrameLayout;
import com.pellato.base.widget.round.RoundedImageView;
import com.pellato.riding.R;

import unnamed.DateFormatter;
import unnamed.ImageLoadListener;
import unnamed.ImageLoader;
import unnamed.SafeClickListener;

public class TicketUsedDetailActivity extends BaseActivity {

    private FrameLayout backLayout;
    private TextView shareButton;

    private TextView ticketIdText;
    private RoundedImageView avatar;
    private TextView infoTitle;
    private TextView infoText;
    private TextView sealTime;
    private TextView sealText2;
    private TextView sealText3;
    private TicketImageFrameLayout ticketImageLayout;

    private UsedTicketFaceInfo ticketInfo;
    private String queryFlag;

    public static final String TAG = "TicketUsedDetailActivity";

    /**
     * One listener serves both controls and tells them apart by comparing the clicked view with
     * the stored fields.
     */
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == backLayout) {
                finish();
            } else if (v == shareButton) {
                TicketUsedShareActivity.launch(TicketUsedDetailActivity.this, ticketInfo,queryFlag);
            }
        }
    };


    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ticket_used_detail);

        ticketInfo = getIntent().getParcelableExtra("usedTicketFaceInfo");
        queryFlag = getIntent().getStringExtra("queryFlag");
        // Without a ticket extra the method returns after setContentView, so the layout shows with
        // no data and no click listeners.
        if (ticketInfo == null)
            return;

        initView();
        bindListeners();
        bindData();
    }

    private void bindData() {
        // Concatenating with an empty string turns the id into a String, so setText takes its text
        // overload whatever type the getter returns.
        ticketIdText.setText("" + ticketInfo.getTicket_id());

        // The face image is loaded as a Drawable and handed to ticketImageLayout in the success
        // callback rather than set into an ImageView; on failure the layout keeps whatever it
        // showed before.
        ImageLoader.fromContext(TicketUsedDetailActivity.this).loadDrawable(ticketInfo.getFace_url(), DiskCacheStrategy.ALL, new ImageLoadListener() {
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

            // Flag "0" shows the from-user avatar and name with the consume time; "1" or "4" show
            // the send user with the send time; "2" shows the from-user, or the buyer when the
            // from-user name is empty, with the expire time. The full date-time goes to infoText
            // and the date alone to the seal. Other flags leave these views unset.
            if ("0".equals(queryFlag)) {
                ImageLoader.fromView(avatar).load(ticketInfo.getFrom_user_avtar(), avatar, ImageLoader.AVATAR_OPTIONS);
                infoTitle.setText("" + ticketInfo.getFrom_user_name());
                infoText.setText("" + DateFormatter.formatDateTime(ticketInfo.getConsume_time()));
                sealTime.setText("" + DateFormatter.formatDate(ticketInfo.getConsume_time()));
                sealText2.setText("使");
                sealText3.setText("用");
            } else if ("4".equals(queryFlag) || "1".equals(queryFlag)) {
                ImageLoader.fromView(avatar).load(ticketInfo.getSend_user_avatar(), avatar, ImageLoader.AVATAR_OPTIONS);
                infoTitle.setText("赠予" + ticketInfo.getSend_user_name());
                infoText.setText("" + DateFormatter.formatDateTime(ticketInfo.getSend_time()));
                sealTime.setText("" + DateFormatter.formatDate(ticketInfo.getSend_time()));
                sealText2.setText("赠");
                sealText3.setText("送");
            } else if ("2".equals(queryFlag)) {
                ImageLoader.fromView(avatar).load(ticketInfo.getFrom_user_avtar(), avatar, ImageLoader.AVATAR_OPTIONS);
                infoTitle.setText("来自" + (TextUtils.isEmpty(ticketInfo.getFrom_user_name()) ? ticketInfo.getBuyer_name() : ticketInfo.getFrom_user_name()) + "");
                infoText.setText("" + DateFormatter.formatDateTime(ticketInfo.getExpire_time()));
                sealTime.setText("" + DateFormatter.formatDate(ticketInfo.getExpire_time()));
                sealText2.setText("失");
                sealText3.setText("效");
            }
    }

    private void bindListeners() {
        backLayout.setOnClickListener(clickListener);
        shareButton.setOnClickListener(clickListener);
    }

    /**
     * The extra keys here must match the ones read in onCreate; TicketUsageRecordFragment calls
     * this with the clicked row's ticket and its current flag.
     */
    public static void launch(Activity activity, UsedTicketFaceInfo ticketInfo,String queryFlag) {
        Intent intent = new Intent(activity, TicketUsedDetailActivity.class);
        intent.putExtra("usedTicketFaceInfo", ticketInfo);
        intent.putExtra("queryFlag", queryFlag);
        activity.startActivity(intent);
    }

    private void initView() {
        backLayout = findViewById(R.id.back_layout);
        shareButton = findViewById(R.id.share_ticket_btn);

        ticketIdText = findViewById(R.id.ticket_id_text);
        avatar = findViewById(R.id.avatar);
        infoTitle = findViewById(R.id.info_title);
        infoText = findViewById(R.id.info_text);
        ticketImageLayout = findViewById(R.id.ticket_image_layout);
        sealTime = findViewById(R.id.seal_time);
        sealText2 = findViewById(R.id.seal_text_2);
        sealText3 = findViewById(R.id.seal_text_3);
    }
}
