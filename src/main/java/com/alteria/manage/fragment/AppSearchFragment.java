/*
 * Shows mixed search results for the hosting AppSearchActivity as a single-column list. Callers
 * feed a flat List<Object> through replaceItems. String entries act as section titles, and
 * UserApps, AppNews and ActivitiesBean entries become rows. ResultAdapter picks a view type from
 * each entry's class and whether it has an image, then creates the matching holder. Each holder
 * fills its views; the app, news and activity holders also load images with Glide and set a click
 * action. initData must run before replaceItems, since it creates the adapter and the
 * RouteServiceImpl used by app clicks.
 */
package com.alteria.manage.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bumptech.glide.Glide;
import com.common.res.http.bean.activities.AppNews;
import com.common.res.http.bean.activities.InfoImageFormat;
import com.common.res.http.bean.app.UserApps;
import com.common.res.http.bean.local.ActivitiesBean;
import com.alteria.manage.R;
import com.alteria.manage.activity.AppSearchActivity;
import com.alteria.manage.service.RouteServiceImpl;
import com.pellato.base.baseview.StatusFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.DateFormatter;
import unnamed.Logger;
import com.alibaba.android.arouter.launcher.ARouter;

public class AppSearchFragment extends StatusFragment {
    private String searchKeyword;
    private RecyclerView recyclerView;
    private ResultAdapter adapter;
    /**
     * Shared with ResultAdapter, which reads it directly. replaceItems is the only method shown
     * that changes it, and it copies the entries in rather than keeping the caller's list.
     */
    private List<Object> items = new ArrayList<>();
    /**
     * These final ints with constant initializers are constant expressions, which is what lets
     * onCreateViewHolder use them as case labels.
     */
    private final int VIEW_TYPE_TITLE = 0;
    private final int VIEW_TYPE_APP = 1;
    private final int VIEW_TYPE_NEWS_WITH_IMAGE = 2;
    private final int VIEW_TYPE_ACTIVITY_WITH_IMAGE = 3;
    private final int VIEW_TYPE_NEWS_WITHOUT_IMAGE = 4;
    private final int VIEW_TYPE_ACTIVITY_WITHOUT_IMAGE = 5;
    private RouteServiceImpl routeService;
    
    @Override
    public int getLayoutId() {
        return R.layout.fragment_appsearch;
    }
    
    /**
     * Clears and refills the shared list, then redraws every row. Calling it before initData has
     * created the adapter throws NullPointerException.
     */
    public void replaceItems(List<Object> items) {
        this.items.clear();
        this.items.addAll(items);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        recyclerView = getView().findViewById(R.id.recycleView_search);
        // A staggered grid with one vertical span lays rows out as a single scrolling column.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1,
                StaggeredGridLayoutManager.VERTICAL));
        // Only the first initData creates the adapter; later calls reattach that same instance to
        // the new RecyclerView.
        if (adapter == null) {
            adapter = new ResultAdapter();
        }
        recyclerView.setAdapter(adapter);
        routeService = new RouteServiceImpl(getContext());
    }

    /**
     * Serves both news view types. bindNews finds its child views on every bind and asks for the
     * icon only when the news has images. That is exactly when getItemViewType chose
     * item_search_news over the layout without an image.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {
        private View container;
        private TextView contentView;
        private TextView dateView;
        private ImageView iconView;
        
        public NewsViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView;
        }
    
        public void bindNews(AppNews news) {
            contentView = itemView.findViewById(R.id.content);
            dateView = itemView.findViewById(R.id.date);
            // 显示新闻的内容
            contentView.setText(news.getTitle());
            // 显示新闻的日期
            dateView.setText(DateFormatter.formatDate(news.getPubDate()));
            // 有背景图片，需要显示图片
            if (news.getImageUrls() != null && news.getImageUrls().size() > 0) {
                iconView = itemView.findViewById(R.id.icon);
                // Only the first image is shown.
                Glide.with(getContext())
                        .load(news.getImageUrls().get(0).getUrl())
                        .into(iconView);
            }
            // Set on every bind so a recycled holder opens the news it now shows, not the one it
            // held before.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Extras for InfoDetailActivity: the news itself as a Parcelable, the channel
                    // name as page title, and the headline and formatted date repeated as plain
                    // strings.
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("news", news);
                    bundle.putString("Title", news.getChannelName());
                    bundle.putString("NewsTitle", news.getTitle());
                    bundle.putString("NewsDate", DateFormatter.formatDate(news.getPubDate()));
                    ARouter.getInstance().build("/manage/InfoDetailActivity")
                            .with(bundle)
                            .navigation();
                }
            });
        }
    }
    
    /**
     * Mirrors NewsViewHolder for ActivitiesBean entries, reusing the same two news layouts and
     * their content, date and icon IDs. An empty or null thumbnail string selects the layout
     * without an image.
     */
    public class ActivityViewHolder extends RecyclerView.ViewHolder {
        private View container;
        private TextView titleView;
        private TextView dateView;
        private ImageView thumbnailView;
        
        public ActivityViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView;
        }
        
        public void bindActivity(ActivitiesBean activity) {
            titleView  = itemView.findViewById(R.id.content);
            dateView = itemView.findViewById(R.id.date);
            titleView.setText(activity.getTitle());
            dateView.setText(DateFormatter.formatTime(Long.valueOf(activity.getCreateTime())));
            // Uses the same TextUtils.isEmpty test as getItemViewType, so the icon is only looked
            // up in the layout that was inflated with an image.
            if (!TextUtils.isEmpty(activity.getThumbnailPicS())) {
                thumbnailView = itemView.findViewById(R.id.icon);
                Glide.with(getContext())
                        .load(activity.getThumbnailPicS())
                        .into(thumbnailView);
            }
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the activity's URL through the browser route with sharing switched off
                    // and a fixed page title.
                    Bundle bundle = new Bundle();
                    bundle.putString("URL", activity.getUrl());
                    bundle.putString("TITILE", "羊城资讯");
                    bundle.putString("DESC", "");
                    bundle.putBoolean("SHARE", false);
                    ARouter.getInstance().build("/webview/BrowserActivity")
                            .with(bundle)
                            .navigation();
                }
            });
        }
    }
    
    /**
     * Looks up its views once in the constructor, since one layout backs every app row. bindApp
     * then only updates the name, the logo and the click target.
     */
    public class AppViewHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private ImageView logoView;
        private View container;
    
        public AppViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView;
            nameView = itemView.findViewById(R.id.title);
            logoView = itemView.findViewById(R.id.icon);
        }
    
        public void bindApp(UserApps app) {
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delegates launching to RouteServiceImpl, which stays null until initData
                    // runs.
                    routeService.gotoApp(app);
                }
            });
            nameView.setText(app.getName());
            Glide.with(getContext()).load(app.getLogoUrl()).into(logoView);
        }
    }

    /**
     * Renders a String entry as a section header, with the keyword from getKeyword shown beside
     * it.
     */
    public class TitleViewHolder extends RecyclerView.ViewHolder {
        private  TextView titleView;
        private TextView typeView;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.title);
            typeView = itemView.findViewById(R.id.type);
        }

        public void bindTitle(String titleStr) {
            titleView.setText(titleStr);
            // The keyword is read from the host activity on every bind, so the fragment must be
            // hosted by AppSearchActivity or this cast throws ClassCastException.
            typeView.setText(((AppSearchActivity)getActivity()).getKeyword());
        }
    }
    
    public class ResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Example: an AppNews whose image list is empty maps to VIEW_TYPE_NEWS_WITHOUT_IMAGE,
         * while an ActivitiesBean with a non-empty thumbnail maps to
         * VIEW_TYPE_ACTIVITY_WITH_IMAGE. Any class outside the four handled ones maps to -1.
         */
        @Override
        public int getItemViewType(int position) {
            Object obj = items.get(position);
            if (obj instanceof String) {
                return VIEW_TYPE_TITLE;
            } else if (obj instanceof UserApps) {
                return VIEW_TYPE_APP;
            } else if (obj instanceof AppNews) {
                AppNews newsBean = (AppNews) obj;
                if (newsBean.getImageUrls() != null && newsBean.getImageUrls().size() > 0) {
                    return VIEW_TYPE_NEWS_WITH_IMAGE;
                } else {
                    return VIEW_TYPE_NEWS_WITHOUT_IMAGE;
                }
            } else if (obj instanceof ActivitiesBean) {
                ActivitiesBean activity = (ActivitiesBean) obj;
                if (TextUtils.isEmpty(activity.getThumbnailPicS())) {
                    return VIEW_TYPE_ACTIVITY_WITHOUT_IMAGE;
                } else {
                    return VIEW_TYPE_ACTIVITY_WITH_IMAGE;
                }
            }
            return -1;
        }
    
        @Override
        public int getItemCount() {
            return items.size();
        }
    
        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Dispatch here is by class only. Each cast holds because getItemViewType sent the
            // same class to the matching holder type.
            Object obj = items.get(position);
            if (obj instanceof String) {
                Logger.debug("++++>", "onBindViewHolder " +" of String "+" and id is " + position);
                TitleViewHolder viewHolder = (TitleViewHolder) holder;
                viewHolder.bindTitle((String) obj);
            } else if (obj instanceof UserApps) {
                Logger.debug("++++>", "onBindViewHolder " +" of UserApps "+" and id is " + position);
                AppViewHolder viewHolder = (AppViewHolder) holder;
                viewHolder.bindApp((UserApps) obj);
            } else if (obj instanceof ActivitiesBean) {
                Logger.debug("++++>", "onBindViewHolder " +" of ActivitiesBean "+" and id is " + position);
                ActivityViewHolder viewHolder = (ActivityViewHolder) holder;
                viewHolder.bindActivity((ActivitiesBean) obj);
            } else if (obj instanceof AppNews) {
                Logger.debug("++++>", "onBindViewHolder " +" of AppNews "+" and id is " + position);
                NewsViewHolder viewHolder = (NewsViewHolder) holder;
                viewHolder.bindNews((AppNews) obj);
            }
        }
    
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
                                                          int viewType) {
            // Items are inflated with a null root, so the layout's own root layout_ attributes are
            // not turned into LayoutParams and RecyclerView applies its defaults.
            switch (viewType) {
                case VIEW_TYPE_TITLE :
                    View titleView = View.inflate(parent.getContext(),
                            R.layout.item_search_title, null);
                    return new TitleViewHolder(titleView);
                case VIEW_TYPE_APP:
                    View appView = View.inflate(parent.getContext(),
                            R.layout.item_search_app, null);
                    return new AppViewHolder(appView);
                // News and activity rows share layouts and differ only in the holder that binds
                // them.
                case VIEW_TYPE_NEWS_WITH_IMAGE:
                    View v = View.inflate(parent.getContext(),
                            R.layout.item_search_news, null);
                    return new NewsViewHolder(v);
                case VIEW_TYPE_ACTIVITY_WITH_IMAGE:
                    View av = View.inflate(parent.getContext(),
                            R.layout.item_search_news, null);
                    return new ActivityViewHolder(av);
                case VIEW_TYPE_NEWS_WITHOUT_IMAGE:
                    View nv = View.inflate(parent.getContext(),
                            R.layout.item_search_news_without_image,
                            null);
                    return new NewsViewHolder(nv);
                case VIEW_TYPE_ACTIVITY_WITHOUT_IMAGE:
                    View anv = View
                            .inflate(parent.getContext(),
                                    R.layout.item_search_news_without_image,
                                    null);
                    return new ActivityViewHolder(anv);
            }
            return null;
        }
    }
}
