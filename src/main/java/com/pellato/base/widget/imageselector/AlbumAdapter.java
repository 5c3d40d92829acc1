/*
 * Binds a grid of album images and keeps the ordered selection that AlbumActivity reads back. The
 * order of the selection list sets the number shown on each picked cell, and its size is capped at
 * maxCount. Every toggle rebinds the whole grid and relabels the count view. Images are loaded
 * through ImageLoader only when the list is not scrolling, with a placeholder otherwise. Tapping a
 * cell outside its toggle opens PreviewActivity with request code 3022 and all current paths.
 */
package com.pellato.base.widget.imageselector;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pellato.base.R;
import com.pellato.base.widget.imageselector.entity.AlbumImage;
import com.pellato.base.widget.imageselector.preview.PreviewActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.ToastUtil;
import unnamed.ImageRequestOptions;
import unnamed.ImageLoader;

public class AlbumAdapter extends RScrollStopAdapter<AlbumAdapter.ViewHolder> {
    /**
     * setData replaces both lists rather than copying them; the selected list is the same object
     * AlbumActivity reads through getSelectedImages.
     */
    private List<AlbumImage> images = new ArrayList<>();
    private List<AlbumImage> selectedImages = new ArrayList<>();
    private ImageRequestOptions glideOptions;
    private ImageLoader requestManager;
    /**
     * View whose text and enabled state track the selection count.
     */
    private TextView countView;
    private int maxCount;
    /**
     * Format string that receives the count; finishText is used instead when nothing is selected.
     */
    private String finishFormat;
    private String finishText;

    public AlbumAdapter(Activity activity, TextView countView, int maxCount) {
        glideOptions = new ImageRequestOptions()
                .placeholder(R.drawable.image_selector_loading)
                .error(R.drawable.image_selector_loading)
                .fallback(R.drawable.image_selector_loading)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        this.requestManager = ImageLoader.with(activity);
        this.countView = countView;
        this.maxCount = maxCount;
        Resources resources = activity.getResources();
        finishFormat = resources.getString(R.string.album_finish);
        finishText = resources.getString(R.string.finish_select_photo);
    }

    /**
     * With 2 picks the text is finishFormat formatted with 2; with 0 it falls back to finishText
     * and the view is disabled.
     */
    private void updateFinishButton() {
        int selectedCount = selectedImages.size();
        if (selectedCount > 0) {
            countView.setText(String.format(finishFormat, selectedCount));
        } else {
            countView.setText(finishText);
        }
        countView.setEnabled(selectedCount > 0);
    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    /**
     * Returns the live list; AlbumActivity passes it back into setData to keep the shown images
     * when only the selection changes.
     */
    public List<AlbumImage> getImages() {
        return images;
    }

    public List<AlbumImage> getSelectedImages() {
        return selectedImages;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder) holder;
        vh.setPosition(position);
        vh.updateSelectionViews();
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        ViewHolder vh = (ViewHolder) holder;
        super.onViewRecycled(vh);
        requestManager.clear(vh.imageView);
        vh.imageView.setImageDrawable(null);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        int resId = R.layout.item_album_grid;
        View convertView = inflater.inflate(resId, parent, false);
        return new ViewHolder(convertView);
    }

    /**
     * Null arguments become new empty lists; the count view is refreshed, but the caller must
     * notify the RecyclerView itself.
     */
    public void setData(List<AlbumImage> images, List<AlbumImage> selectedImages) {
        if (images == null) images = new ArrayList<>();
        if (selectedImages == null) selectedImages = new ArrayList<>();

        this.images = images;
        this.selectedImages = selectedImages;
        updateFinishButton();
    }

    @Override
    public void bindViewHolderOnScrollStop(ViewHolder holder, int position) {
        holder.loadImage(false);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView imageView;
        private View foregroundView;
        private FrameLayout toggleLayout;
        private ImageView toggleImage;
        private TextView toggleNumView;
        /**
         * Adapter position set on each bind; every lookup into images uses it.
         */
        private int position;

        public ViewHolder(View convertView) {
            super(convertView);
            imageView = convertView.findViewById(R.id.cardFaceImg);
            foregroundView = convertView.findViewById(R.id.foreground_view);
            toggleLayout = convertView.findViewById(R.id.toggle_imageview_layout);
            toggleImage = convertView.findViewById(R.id.toggle_imageview);
            toggleNumView = convertView.findViewById(R.id.toggle_imageview_num);
            toggleLayout.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        /**
         * Index in selection order, or -1; indexOf relies on AlbumImage.equals, so entries built
         * from paths match grid entries only as far as that equals does.
         */
        public int getSelectedIndex() {
            AlbumImage image = images.get(position);
            return selectedImages.indexOf(image);
        }

        public boolean isSelected() {
            AlbumImage image = images.get(position);
            return selectedImages.indexOf(image) >= 0;
        }

        /**
         * While scrolling, only the placeholder resource is set, so no image is requested for
         * cells that are passing by.
         */
        public void loadImage(boolean scrolling) {
            if (scrolling) {
                imageView.setImageResource(R.drawable.image_selector_loading);
            } else {
                AlbumImage image = images.get(position);
                requestManager.load(image.getPath(), imageView, glideOptions);
            }
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void updateSelectionViews() {
            if (isSelected()) {
                foregroundView.setVisibility(View.VISIBLE);
                toggleImage.setBackgroundResource(R.drawable.bg_corner_20_solid_orange);
                toggleNumView.setVisibility(View.VISIBLE);
                // Shows the 1-based pick order: the third image selected shows 3.
                toggleNumView.setText("" + (getSelectedIndex() + 1));
            } else {
                foregroundView.setVisibility(View.GONE);
                toggleImage.setBackgroundResource(R.mipmap.icon_unselected_album);
                toggleNumView.setVisibility(View.GONE);
            }

            boolean scrolling = isScrolling();
            loadImage(scrolling);
        }

        @Override
        public void onClick(View v) {
            if (v == toggleLayout) {
                // Removing an image shifts the numbers of later picks, so the whole grid is
                // rebound, not just this cell.
                if (isSelected()) {
                    selectedImages.remove(images.get(position));
                    notifyDataSetChanged();
                    updateFinishButton();
                } else if (selectedImages.size() >= maxCount) {
                    ToastUtil.show(v.getContext(), "最多" + maxCount + "张", null, 0, 1);
                } else {
                    selectedImages.add(images.get(position));
                    notifyDataSetChanged();
                    updateFinishButton();
                }
            } else if (v == itemView) {
                Context context = itemView.getContext();
                Activity activity = (Activity) context;
                ArrayList<String> imagePaths = new ArrayList<>();
                for (AlbumImage AlbumImage : images) {
                    imagePaths.add(AlbumImage.getPath());
                }
                ArrayList<String> selectedImagePaths = new ArrayList<>();
                for (AlbumImage AlbumImage : selectedImages) {
                    selectedImagePaths.add(AlbumImage.getPath());
                }
                // Passes the paths of every image in the shown folder, the current selection,
                // maxCount and this position; AlbumActivity handles request code 3022 in
                // onActivityResult.
                PreviewActivity.start(activity, 3022, imagePaths, selectedImagePaths, maxCount, position);
            }
        }
    }
}
