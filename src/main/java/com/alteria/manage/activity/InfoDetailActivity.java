/*
 * Shows one news article. The toolbar title, headline and date come from intent string extras, and
 * the body comes from a parcelable news item whose JSON list is parsed into content blocks.
 * NewsContentAdapter renders those blocks from the activity's newsItems list. Blocks of type
 * "text" get a text row, and any other type gets an image row. initData fills the adapter and
 * initPresenter attaches it to a vertical RecyclerView.
 */
package com.alteria.manage.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.common.res.http.bean.activities.AppNews;
import com.common.res.http.bean.activities.AppNewsBean;
import com.alteria.manage.R;
import com.pellato.base.baseview.StatusActivity;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/manage/InfoDetailActivity")
public class InfoDetailActivity extends StatusActivity {

    private RecyclerView recyclerView;

    private NewsContentAdapter adapter;

    /**
     * Backing list owned by the activity and changed only through NewsContentAdapter.setItems.
     */
    private List<AppNewsBean> newsItems = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_infodetail;
    }

    @Override
    public int getTitleViewId() {
        return R.id.toolbar_bg_white_title;
    }

    @Override
    public int getBackViewId() {
        return R.id.toolbar_bg_white;
    }

    @Override
    public void initData() {
        // The "news" extra must hold a parcelable AppNews. When it is absent, the body stays empty
        // and only the header texts show.
        AppNews appNews= getIntent().getParcelableExtra("news");
        String title = getIntent().getStringExtra("Title");
        TextView titleTextView = (TextView) findViewById(R.id.toolbar_bg_white_title);
        titleTextView.setText(title);

        String newsTitle = getIntent().getStringExtra("NewsTitle");
        // Headline and date are set only when non-empty; otherwise the layout's own text stays.
        if(!TextUtils.isEmpty(newsTitle)) {
            TextView newsTextView = (TextView) findViewById(R.id.textView_InfoDetail_Title);
            newsTextView.setText(newsTitle);
        }
        String newsDate = getIntent().getStringExtra("NewsDate");
        if(!TextUtils.isEmpty(newsDate)) {
            TextView newsDateTextView = (TextView) findViewById(R.id.textView_InfoDetail_Date);
            newsDateTextView.setText(newsDate);
        }

        // initPresenter hands this same instance to the RecyclerView, so this method must run
        // first or the list gets no adapter.
        if(adapter == null) {
            adapter = new NewsContentAdapter();
        }
        if(appNews != null) {
            // getAllList holds a JSON array of blocks, each read through getType, getContent and
            // getUrl.
            String jsonString = appNews.getAllList();
            List<AppNewsBean> aList = JSON.parseArray(jsonString, AppNewsBean.class);
            adapter.setItems(aList);
        }
    }

    @Override
    public void initPresenter() {

        this.recyclerView = (RecyclerView) this.findViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        this.recyclerView.setLayoutManager(linearLayoutManager);
        this.recyclerView.setAdapter(this.adapter);
    }

    @Override
    public void preInit() {
        this.useLightStatusBar();
    }

    @Override
    public String getToolBarTitle() {
        return "新闻资讯";
    }

    public class NewsContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        public void setItems(List<AppNewsBean> items) {
            // Always clears first, so a null or empty list leaves no rows; notifyDataSetChanged is
            // called only when items were added.
            newsItems.clear();
            if(items == null || items.size() == 0) {

            }else{
                newsItems.addAll(items);
                this.notifyDataSetChanged();
            }
        }
        @Override
        public int getItemCount() {
            return newsItems.size();
        }

        @Override
        public int getItemViewType(int position) {
            int viewType = 0;
            AppNewsBean item = newsItems.get(position);
            // Only the exact type "text" gives view type 0; any other value becomes an image row.
            if(item.getType().equals("text")) {
                viewType = 0;
            }else{
                viewType = 1;
            }
            return viewType;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // The holder class, not the position's type, decides what to bind; it matches the
            // classes made in onCreateViewHolder.
            if(holder instanceof ImageViewHolder) {
                ((ImageViewHolder) holder).bindImage(newsItems.get(position).getUrl());
            }else if(holder instanceof TextViewHolder) {
                ((TextViewHolder) holder).bindText(newsItems.get(position).getContent());
            }
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if(viewType == 0) {
                // Inflated with no parent, so the row root's layout parameters from the XML are
                // not applied.
                View view = View.inflate(parent.getContext(), R.layout.item_textview, null);
                return new TextViewHolder(view);
            }else{
                View view = View.inflate(parent.getContext(), R.layout.item_info_image2, null);
                return new ImageViewHolder(view);
            }
        }
    }

    public class TextViewHolder extends RecyclerView.ViewHolder {
        private TextView textView;
        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            textView = (TextView) itemView.findViewById(R.id.textView);
        }

        public void bindText(String content) {
            // Eight leading spaces indent the first line of each paragraph.
            String s = "        " + content;
            textView.setText(s);
        }
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder{
        private ImageView imageView;
        public ImageViewHolder (@NonNull View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.cardFaceImg);
        }
        public void bindImage(String url){
            // Glide is tied to the activity's lifecycle; a failed load shows the blank rectangle
            // image instead.
            Glide.with(InfoDetailActivity.this)
                    .load(url)
                    .error(R.mipmap.rectangle_blank)
                    .into(imageView);
        }
    }
}
