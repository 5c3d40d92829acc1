/*
 * Shows one picture cell and turns a click on it into navigation to the image preview route. The
 * click carries the full URL list and this cell's index. The adapter supplies the list through
 * setImageUrls, and the click handler reads imageUrls when the click happens, so the preview gets
 * whatever list was set last.
 */
package com.pellato.community.message.viewholder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pellato.base.R;

import java.util.ArrayList;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.StringUtil;

public class NinePatchViewHolder extends RecyclerView.ViewHolder {

    private View itemView;

    private ArrayList<String> imageUrls = new ArrayList<>();
    private ImageView imageView;

    public NinePatchViewHolder(@NonNull View itemView) {
        super(itemView);
        this.itemView = itemView;
        this.imageView = itemView.findViewById(R.id.imageView);
    }

    /**
     * Glide loads into the ImageView asynchronously. Each call replaces the click listener, so a
     * recycled holder opens the preview at its newest position and not an old one.
     */
    public void showImage(String url, final int position) {
        Glide.with(itemView.getContext()).load(url).into(imageView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(StringUtil.isEmpty(imageUrls)) return;
                ARouter.getInstance().build("/base/ImagePreViewActivity")
                        .withInt("imagePosition", position)
                        .withStringArrayList("imageUrl", imageUrls)
                        .navigation();
            }
        });
    }

    /**
     * Clearing first stops URLs from piling up across rebinds. The elements are copied into the
     * holder's own list, so later changes to the caller's list only reach it on the next call.
     */
    public void setImageUrls(List<String> images) {
        imageUrls.clear();
        imageUrls.addAll(images);
    }
}
