/*
 * Binds album folders to RecyclerView rows that show a name, an image count, a cover thumbnail and
 * a flag on the current folder. Each ViewHolder stores its position in setPosition before bind,
 * and bind, loadCover and the click handler all index the shared folders list with it. While the
 * list scrolls, rows show only a placeholder, and loadImageAfterScroll later fetches the real
 * cover through ImageLoader. Tapping a row passes that folder to
 * AlbumFolderActivity.finishWithResult, so this adapter has to live inside that activity.
 */
package com.pellato.base.widget.imageselector;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pellato.base.R;
import com.pellato.base.widget.imageselector.entity.AlbumFolder;

import java.util.ArrayList;
import java.util.List;

import unnamed.ImageLoader;
import unnamed.ImageRequestOptions;

public class AlbumFolderAdapter extends RScrollStopAdapter<AlbumFolderAdapter.ViewHolder> {
    private List<AlbumFolder> folders;
    private String itemCountFormat;
    private AlbumFolder currentFolder;
    private ImageLoader imageLoader;
    private ImageRequestOptions imageOptions;

    public AlbumFolderAdapter(Activity activity, List<AlbumFolder> folders, AlbumFolder currentFolder) {
        // One loading drawable serves as the placeholder, error and fallback image.
        // DiskCacheStrategy.ALL keeps both the source data and the decoded result in the disk
        // cache.
        imageOptions = new ImageRequestOptions()
                .placeholder(R.drawable.image_selector_loading)
                .error(R.drawable.image_selector_loading)
                .fallback(R.drawable.image_selector_loading)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
        imageLoader = ImageLoader.with(activity);
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing.
        this.folders = folders == null ? new ArrayList<>() : folders;
        this.currentFolder = currentFolder;
        // The count format is read once. bind fills it with each folder's image count through
        // String.format.
        itemCountFormat = activity.getResources().getString(R.string.album_folder_item_count_text);
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_album_folder, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void loadImageAfterScroll(ViewHolder holder, int position) {
        // Passing false requests the real cover, which replaces the placeholder set while the list
        // was scrolling.
        holder.loadCover(false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position has to be stored before bind, because bind, loadCover and onClick all read
        // folders at this index.
        holder.setPosition(position);
        holder.bind();
    }

    @Override
    public void onViewRecycled(ViewHolder holder) {
        // Cancels any pending load for this row and blanks its image, so a reused row does not
        // flash the previous folder's cover.
        super.onViewRecycled(holder);
        imageLoader.clear(ViewHolder.getCoverView(holder));
        ViewHolder.getCoverView(holder).setImageDrawable(null);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView coverView;
        private TextView nameView;
        private TextView countView;
        private View currentFlagView;
        private int position;

        public ViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.cover_imageview);
            nameView = itemView.findViewById(R.id.name_textview);
            countView = itemView.findViewById(R.id.count_textview);
            currentFlagView = itemView.findViewById(R.id.current_flag_imageview);

            itemView.setOnClickListener(this);
        }

        /**
         * When scrolling, only the placeholder is set. Otherwise a folder with a count above 0
         * loads its cover path, and an empty folder shows the placeholder without ever calling
         * getCover.
         */
        public void loadCover(boolean isScrolling) {
            if (isScrolling) {
                coverView.setImageResource(R.drawable.image_selector_loading);
            } else {
                AlbumFolder folder = AlbumFolderAdapter.this.folders.get(position);
                if (folder.getCount() > 0) {
                    imageLoader.loadImage(folder.getCover().getPath(), coverView, imageOptions);
                } else {
                    // Clearing first keeps a load started for an earlier folder from landing on
                    // this row after the placeholder is set.
                    imageLoader.clear(coverView);
                    coverView.setImageResource(R.drawable.image_selector_loading);
                }
            }
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void bind() {
            AlbumFolder folder = folders.get(position);
            nameView.setText(folder.getName());
            // For example, a count of 12 is passed as the single format argument.
            countView.setText(String.format(itemCountFormat, folder.getCount()));

            // Folders are compared by path through AlbumFolder.equals, so a parcelled copy of the
            // current folder still marks the matching row.
            if (folder.equals(currentFolder)) {
                currentFlagView.setVisibility(View.VISIBLE);
            } else {
                currentFlagView.setVisibility(View.GONE);
            }

            loadCover(isScrolling());
        }

        @Override
        public void onClick(View view) {
            // The cast requires the row's context to be AlbumFolderActivity. The folder returned
            // is taken from the stored position.
            if (view == itemView) {
                ((AlbumFolderActivity) itemView.getContext()).finishWithResult(folders.get(position));
            }
        }

        /**
         * These static accessors let code outside the holder reach its private fields, as
         * onViewRecycled does.
         */
        public static ImageView getCoverView(ViewHolder holder) {
            return holder.coverView;
        }
    }

    public static List getFolders(AlbumFolderAdapter adapter) {
        return adapter.folders;
    }

    public static String getItemCountFormat(AlbumFolderAdapter adapter) {
        return adapter.itemCountFormat;
    }

    public static AlbumFolder getCurrentFolder(AlbumFolderAdapter adapter) {
        return adapter.currentFolder;
    }

    public static ImageRequestOptions getImageOptions(AlbumFolderAdapter adapter) {
        return adapter.imageOptions;
    }

    public static ImageLoader getImageLoader(AlbumFolderAdapter adapter) {
        return adapter.imageLoader;
    }
}
