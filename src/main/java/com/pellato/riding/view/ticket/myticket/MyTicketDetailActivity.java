/*
 * Shows a list of TicketUseInfo objects, received through the launching intent, as a carousel in
 * which neighbouring pages peek in at reduced size. onCreate reads the intent first, because
 * initView hands ticketList to the adapter, and getCount shows no pages unless the intent's type
 * is 1 or 2. Each page's use button returns RESULT_OK and closes the screen. Its give button
 * either launches GivePhoneActivity or opens a GiveMethodDialog, depending on that ticket's own
 * type. onActivityResult rebuilds ticketList when one of those flows returns, then finishes if the
 * list is empty or refreshes the pages otherwise.
 */
package com.pellato.riding.view.ticket.myticket;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.common.res.http.bean.riding.TicketUseInfo;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.widget.TicketImageFrameLayout;
import com.pellato.riding.R;
import com.pellato.riding.view.ticket.givefriends.GivePhoneActivity;

import java.util.ArrayList;

import unnamed.GiveMethodDialog;
import unnamed.ImageLoadListener;
import unnamed.ImageLoader;
import unnamed.SafeClickListener;
import unnamed.ScreenUtil;

public class MyTicketDetailActivity extends BaseActivity {

    public static final String TAG = "MyTicketDetailActivity";

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    private FrameLayout backLayout;
    private ViewPager viewPager;
    /**
     * Holds the same list object the adapter holds, because setTickets keeps the reference, so
     * in-place changes here change the adapter's data before it is notified.
     */
    private ArrayList<TicketUseInfo> ticketList;
    private MyAdapter adapter;
    /**
     * Read from the intent with a default of 0; only 1 and 2 produce pages or any handling in
     * onActivityResult.
     */
    private int type;
    private GiveMethodDialog ticketDialog;

    /**
     * Clears the field after closing, so a second call does nothing; showUseDialog and onDestroy
     * both rely on this to keep at most one dialog and not leave one showing after the activity is
     * destroyed.
     */
    private void dismissDialog() {
        if (ticketDialog != null) {
            ticketDialog.cancel();
            ticketDialog.dismiss();
            ticketDialog = null;
        }
    }

    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == backLayout) {
                finish();
            }
        }
    };

    private void bindClickListeners() {
        backLayout.setOnClickListener(clickListener);
    }


    private void showUseDialog(TicketUseInfo ticketUseInfo) {
        dismissDialog();
        ticketDialog = new GiveMethodDialog(this, ticketUseInfo);
        ticketDialog.show();
    }

    /**
     * Request code 3012 is what the calling fragment receives when this screen finishes, including
     * through a page's use button with RESULT_OK.
     */
    public static void start(BaseFragment fragment, ArrayList<TicketUseInfo> ticketUseInfoList, int type) {
        Intent intent = new Intent(fragment.getContext(), MyTicketDetailActivity.class);
        intent.putExtra("ticketUseInfoList", ticketUseInfoList);
        intent.putExtra("type", type);
        fragment.startActivityForResult(intent, 3012);
    }

    /**
     * A missing list extra becomes an empty list, so later code can call size() without a null
     * check and the pager simply shows nothing.
     */
    public void loadIntentData() {
        Intent intent = getIntent();
        ticketList = intent.getParcelableArrayListExtra("ticketUseInfoList");
        type = intent.getIntExtra("type", 0);
        if (ticketList == null) {
            ticketList = new ArrayList<>();
        }
    }

    private void initView() {
        backLayout = (FrameLayout) findViewById(R.id.back_layout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        // Keeps up to three pages on each side of the current one alive, so the neighbours stay
        // drawn while they peek in.
        viewPager.setOffscreenPageLimit(3);
        // The negative margin of 60dp makes adjacent pages overlap the current one.
        viewPager.setPageMargin(-ScreenUtil.dp2px(this, 60.0F));
        // Neighbouring pages shrink towards the current page's side as they move away from the centre
        viewPager.setPageTransformer(true, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // The scale falls by one eighth per page of distance: position 0 gives 1.0,
                // position ±1 gives 0.875 and position ±2 gives 0.75.
                float scale = (8 - Math.abs(position)) / 8;
                page.setPivotX(position >= 0 ? 0 : page.getWidth());
                page.setPivotY(page.getHeight() / 2f);
                page.setScaleX(scale);
                page.setScaleY(scale);
            }
        });
        adapter = new MyAdapter();
        viewPager.setAdapter(adapter);
        adapter.setTickets(ticketList);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ticket_detail);
        loadIntentData();
        initView();
        bindClickListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 3009 counts only with RESULT_OK, while 3010 and 3011 are handled whatever the
        // result code is.
        if ((resultCode == RESULT_OK && requestCode == 3009)
                || requestCode == 3010
                || requestCode == 3011
        ) {
            int size = 0;
            // For type 1 the list holds copies of one ticket, so it is rebuilt from the first
            // element with a new count instead of removing a particular entry.
            if (type == 1) {
                size = ticketList == null ? 0 : ticketList.size();
                if (size == 0) {
                    return;
                }
                TicketUseInfo ticket = ticketList.get(0);
                if (requestCode == 3011 && data != null) {
                    // A quantity of 0, or a missing extra, calls finish; otherwise the list is
                    // rebuilt to that many copies, e.g. quantity 2 gives two entries whatever the
                    // old size was.
                    int amount = data.getIntExtra("quantity", 0);
                    if (amount == 0) {
                        finish();
                    } else {
                        ticketList.clear();
                        for (int i = 0; i < amount; i++) {
                            ticketList.add(ticket);
                        }
                    }
                } else {
                    ticketList.clear();
                    // Every other case drops one copy, e.g. a size of 3 becomes 2 copies of the
                    // first ticket; a 3011 result with null data also ends up here.
                    for (int i = 0; i < size - 1; i++) {
                        ticketList.add(ticket);
                    }
                }

            } else if (type == 2 && data != null) {
                // Removes only the first ticket whose id matches; if none matches, the list is
                // left unchanged.
                long id = data.getLongExtra("id", 0);
                size = ticketList == null ? 0 : ticketList.size();
                for (int i = 0; i < size; i++) {
                    TicketUseInfo tiecket = ticketList.get(i);
                    if (tiecket.getId() == id) {
                        ticketList.remove(i);
                        break;
                    }
                }

            }
            size = ticketList == null ? 0 : ticketList.size();
            if (size == 0) {
                finish();
            } else {
                // The adapter already holds this list, so this call serves to run
                // notifyDataSetChanged, and getItemPosition makes every page rebuild.
                adapter.setTickets(ticketList);
            }
        }
    }

    public class MyAdapter extends PagerAdapter {
        private ArrayList<TicketUseInfo> tickets;

        public void setTickets(ArrayList<TicketUseInfo> data) {
            this.tickets = data;
            this.notifyDataSetChanged();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // Any type other than 1 or 2 yields zero pages, even when the list has entries.
            return (tickets != null && (type == 1 || type == 2)) ? tickets.size() : 0;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = View.inflate(container.getContext(), R.layout.item_my_ticket_detail, null);
            TicketUseInfo ticketUseInfo = tickets.get(position);
            LinearLayout ticketLayout  = view.findViewById(R.id.ticket_layout);
            TextView useButton  = view.findViewById(R.id.use_ticket_btn);
            TextView giveFriendsText = view.findViewById(R.id.give_friends_tv);
            ImageView ownerIcon = view.findViewById(R.id.owner_icon);
            TextView ticketFee = view.findViewById(R.id.ticket_fee_text);
            TextView ticketId = view.findViewById(R.id.ticket_id_text);
            TextView tipsText = view.findViewById(R.id.tips_text);
            TextView ownerName = view.findViewById(R.id.owner_name);
            ticketFee.setText(ticketUseInfo.getFaceFeeStr());
            ownerName.setText(ticketUseInfo.getOwnerName());
            tipsText.setText(ticketUseInfo.getTimeStr());

            // An empty or null ticket number hides the view entirely, so no blank line is left in
            // the layout.
            if (!TextUtils.isEmpty(ticketUseInfo.getTicket_number())) {
                ticketId.setVisibility(View.VISIBLE);
                ticketId.setText(ticketUseInfo.getTicket_number());
            } else {
                ticketId.setVisibility(View.GONE);
            }

            TicketImageFrameLayout ticketImage  = view.findViewById(R.id.ticket_image_layout);
            // DiskCacheStrategy.NONE keeps Glide from writing this image to its disk cache; when
            // it loads, the drawable is handed to the custom ticket image layout.
            ImageLoader.with(ticketImage).loadWithListener(ticketUseInfo.getFace_url(), DiskCacheStrategy.NONE, new ImageLoadListener() {
                @Override
                public boolean onLoadFailed(Exception e, String model) {
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, String model) {
                    ticketImage.setImageResource(resource);
                    return false;
                }
            });
            ImageLoader.with(ownerIcon).load(ticketUseInfo.getAvatar(), ownerIcon, ImageLoader.DEFAULT_OPTIONS);

            useButton.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });

            giveFriendsText.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View view) {
                    // The ticket's own type, not the activity's type field, decides the action:
                    // type 2 goes to GivePhoneActivity and type 1 opens the dialog; any other
                    // value does nothing.
                    if (ticketUseInfo != null && ticketUseInfo.getType() == 2) {
                        GivePhoneActivity.startWithActivity(MyTicketDetailActivity.this, ticketUseInfo);
                    } else if (ticketUseInfo != null && ticketUseInfo.getType() == 1) {
                        MyTicketDetailActivity.this.showUseDialog(ticketUseInfo);
                    }
                }
            });

            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDialog();
    }

}
