/*
 * Dialog that lets the user page through ticket face images and pick one. The constructor stores
 * the caller's list and starting page. onCreate sizes the window to full width and builds a
 * ViewPager whose adapter inflates one image page per ticket, loading each face image through
 * ImageLoader. Page changes update currentPosition, which the confirm button reads to hand the
 * visible ticket to the listener. The close button or a tap on the root layout dismisses the
 * dialog.
 */
package com.pellato.riding.view.ticket.buyticket;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.common.res.http.bean.riding.TicketFaceInfo;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.widget.TicketImageFrameLayout;
import com.pellato.riding.R;

import java.util.ArrayList;

import unnamed.ImageLoadListener;
import unnamed.ImageLoader;
import unnamed.SafeClickListener;
import unnamed.ScreenUtil;

public class SelectTicketImageDialog extends Dialog {

    private final BaseActivity activity;
    private ViewPager viewPager;
    private TextView sureButton;
    private View closeButton;
    private FrameLayout rootLayout;

    private final OnTicketSelectListener listener;

    private MyAdapter adapter;

    /**
     * Becomes true once the dialog is cancelled or dismissed.
     */
    private boolean dismissed = false;

    private int currentPosition;

    /**
     * Confirm reports the ticket on the current page without closing the dialog, and does nothing
     * for an empty list.
     */
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == sureButton) {
                if (!ticketList.isEmpty()) {
                    listener.onTicketSelected(ticketList.get(currentPosition));
                }
            } else if (v == closeButton || v == rootLayout) {
                dismiss();
            }
        }
    };

    /**
     * Starts empty. The constructor replaces it with the caller's list itself when one is given,
     * so the adapter and the confirm button share that list.
     */
    private ArrayList<TicketFaceInfo> ticketList = new ArrayList<>();

    public interface OnTicketSelectListener {
        void onTicketSelected(TicketFaceInfo ticket);
    }

    /**
     * pos is the page shown first and the initial selection read by confirm.
     */
    public SelectTicketImageDialog(BaseActivity activity, ArrayList<TicketFaceInfo> ticketList,
                                   int pos, OnTicketSelectListener listener) {
        super(activity, R.style.select_ticket_dialog_style);
        this.activity = activity;
        this.listener = listener;
        if (ticketList != null) {
            this.ticketList = ticketList;
        }

        currentPosition = pos;
        dismissed = false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select_ticket_image);

        final Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // Touches outside the window cancel the dialog, which also sets dismissed.
        setCanceledOnTouchOutside(true);

        // Full width and content height, centered on screen.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);

        initView();
    }

    private void initView() {
        rootLayout = (FrameLayout) findViewById(R.id.root_layout);
        viewPager = (ViewPager) findViewById(R.id.viewpager);
        sureButton = (TextView) findViewById(R.id.sure);
        closeButton = findViewById(R.id.close);

        sureButton.setOnClickListener(clickListener);
        closeButton.setOnClickListener(clickListener);
        rootLayout.setOnClickListener(clickListener);

        // Keeps three pages on each side alive, so neighbouring tickets stay loaded while
        // scrolling.
        viewPager.setOffscreenPageLimit(3);
        // A negative margin of 60dp pulls neighbouring pages under the current one so their edges
        // show.
        viewPager.setPageMargin(-ScreenUtil.dp2px(activity, 60.0F));
        viewPager.setPageTransformer(true, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                // Scale drops by one eighth per page of distance: 1.0 at the center, 0.875 at
                // position ±1 and 0.75 at ±2. Pages to the right pivot on their left edge and
                // pages to the left on their right edge, so each one shrinks toward the side
                // facing the center page.
                float VIEW_SCALE = (8.0F - Math.abs(position)) / 8.0F;
                page.setPivotX(position >= 0 ? 0 : page.getWidth());
                page.setPivotY(page.getHeight() / 2f);
                page.setScaleX(VIEW_SCALE);
                page.setScaleY(VIEW_SCALE);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Kept in step with swipes, so confirm reads the visible ticket.
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        adapter = new MyAdapter(ticketList);
        viewPager.setAdapter(adapter);
        // Jumps to the starting page without animation.
        viewPager.setCurrentItem(currentPosition, false);

        this.setOnCancelListener(new OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                dismissed = true;
            }
        });

        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                dismissed = true;
            }
        });
    }

    /**
     * Adapter whose page objects are the inflated views themselves, which is why isViewFromObject
     * compares by identity.
     */
    public class MyAdapter extends PagerAdapter {

        private ArrayList<TicketFaceInfo> tickets = new ArrayList<>();

        public MyAdapter(ArrayList<TicketFaceInfo> tickets) {
            this.tickets = tickets;
            notifyDataSetChanged();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return tickets.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Each page clears its image first, then loads face_url without disk caching and shows
            // the drawable when it is ready. A failed load leaves the image empty.
            View view = View.inflate(container.getContext(), R.layout.item_ticket_select_dialog, null);
            final TicketImageFrameLayout imageLayout = (TicketImageFrameLayout) view.findViewById(R.id.ticket_image_layout);
            TextView ticketName = (TextView) view.findViewById(R.id.ticket_name);

            ticketName.setText("" + tickets.get(position).getFace_name());

            imageLayout.setImageResource(null);

            ImageLoader.fromActivity(activity).loadDrawable(tickets.get(position).getFace_url(),
                    DiskCacheStrategy.NONE,
                    new ImageLoadListener() {
                        @Override
                        public boolean onResourceReady(Drawable resource, String model) {
                            imageLayout.setImageResource(resource);
                            return false;
                        }

                        @Override
                        public boolean onLoadFailed(Exception e, String model) {
                            return false;
                        }
                    });

            // The view is added to the container and returned as the page key; destroyItem removes
            // that same view.
            container.addView(view);
            return view;
        }
    }
}
