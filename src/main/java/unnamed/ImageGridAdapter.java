/*
 * Backs a GridView of picked images: each picked path gets a cell with the image and a delete
 * button, and while fewer than maxCount paths are held one extra cell at the end shows the add
 * icon. The adapter keeps its own copy of the path list; callers read it back through getPaths and
 * replace it through setPaths, which redraws the grid. A delete tap only reports the cell position
 * to OnItemDeleteClickListener and never removes the path here, so the listener has to build the
 * new list and pass it to setPaths.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.pellato.community.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布页选图的网格：已选的图片（右上角可删除），未满上限时最后多一格“添加”。
 * 点击由页面的 GridView 处理：位置小于图片数为预览，否则为添加。
 */
public class ImageGridAdapter extends BaseAdapter {

    /**
     * 删除某张已选图片
     */
    public interface OnItemDeleteClickListener {
        void onItemDelete(int position);
    }

    private final ImageLoader imageLoader;
    private final int maxCount;
    /**
     * Not final because setPaths swaps in a fresh copy; the constructor copies as well, so later
     * changes to the caller's list do not show until setPaths is called.
     */
    private ArrayList<String> paths = new ArrayList<>();
    private OnItemDeleteClickListener onItemDeleteClickListener;

    public ImageGridAdapter(Activity activity, List<String> paths, int maxCount) {
        this.imageLoader = ImageLoader.fromActivity(activity);
        this.maxCount = maxCount;
        if (paths != null) {
            this.paths.addAll(paths);
        }
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener listener) {
        this.onItemDeleteClickListener = listener;
    }

    /**
     * 已选图片的副本
     */
    public ArrayList<String> getPaths() {
        return new ArrayList<>(paths);
    }

    public void setPaths(List<String> paths) {
        this.paths = paths == null ? new ArrayList<String>() : new ArrayList<>(paths);
        notifyDataSetChanged();
    }

    public ArrayList<String> getItems() {
        return getPaths();
    }

    public void setItems(List<String> items) {
        setPaths(items);
    }

    /**
     * 图片数，未满上限时加一格“添加”
     */
    @Override
    public int getCount() {
        // For example, maxCount 9 with 3 paths gives 4 cells, the fourth being the add cell; with
        // 9 paths it gives 9 cells and no add cell.
        return paths.size() < maxCount ? paths.size() + 1 : paths.size();
    }

    @Override
    public Object getItem(int position) {
        // The add cell has no path behind it, so it yields null.
        return position < paths.size() ? paths.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled views are reused, and both branches below set the image, the delete visibility
        // and its click listener, so a recycled cell carries nothing over from its old position.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_grid_edit, parent, false);
        }
        ImageView image = convertView.findViewById(R.id.grid_image);
        View delete = convertView.findViewById(R.id.grid_delete);
        if (position < paths.size()) {
            imageLoader.load(paths.get(position), image, ImageLoader.OPTIONS_PICTURE);
            delete.setVisibility(View.VISIBLE);
            // The delete handler captures the position this cell was bound with, which is the
            // index the listener receives.
            delete.setOnClickListener(new SafeClickListener() {
                @Override
                public void onSafeClick(View v) {
                    if (onItemDeleteClickListener != null) {
                        onItemDeleteClickListener.onItemDelete(position);
                    }
                }
            });
        } else {
            image.setImageResource(R.mipmap.icon_add);
            delete.setVisibility(View.GONE);
            // Clearing the listener keeps a recycled former image cell, now the add cell, from
            // reporting a delete.
            delete.setOnClickListener(null);
        }
        return convertView;
    }
}
