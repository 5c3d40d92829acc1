/*
 * Shows a comma-separated string of image URLs as a list of picture cells, one cell per URL.
 * setUrls splits the string, replaces the stored list and redraws everything. Each bind first
 * passes the whole list to the holder and then loads that position's image, so a click on any cell
 * can open a preview of all the images.
 */
package com.pellato.community.message.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.base.R;
import com.pellato.community.message.viewholder.NinePatchViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NinePatchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String> urls = new ArrayList<>();

    /**
     * No trimming is done. "a,b" gives two cells, "" gives one empty entry, so the count is 1 and
     * not 0, and trailing empty pieces such as in "a,b," are dropped. A null string throws.
     */
    public void setUrls(String s) {
        this.urls.clear();
        this.urls.addAll(Arrays.asList(s.split(",")));
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return urls.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((NinePatchViewHolder)holder).setImageUrls(urls);
        ((NinePatchViewHolder)holder).showImage(urls.get(position), position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = View.inflate(parent.getContext(), R.layout.item_message_pic, null);
        NinePatchViewHolder ninePatchViewHolder = new NinePatchViewHolder(view);
        // The holder copies the list as it is now; each bind hands it the current list again
        // after a later setUrls.
        ninePatchViewHolder.setImageUrls(urls);
        return ninePatchViewHolder;
    }
}
