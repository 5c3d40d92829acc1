/*
 * Single-layout RecyclerView adapter: it inflates layoutId for every row, hands each row to the
 * subclass's convert, and attaches a row-wide click handler. The rows live in one list that both
 * data and datas point to, and replaceData refills it in place.
 */
package com.pellato.base.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 单一行布局的列表适配器：子类在 convert 中绑定每一行，点击整行回调 OnItemClickListener。
 *
 * @param <T> 数据类型
 */
public abstract class BaseRecycleViewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    protected Context context;
    protected List<T> data;
    /**
     * 与 data 是同一个列表
     */
    protected List<T> datas;
    protected int layoutId;
    private OnItemClickListener onItemClickListener;

    /**
     * @param data 为 null 时使用空列表；非 null 时直接持有该列表
     */
    public BaseRecycleViewAdapter(Context context, List<T> data, int layoutId) {
        this.context = context;
        // A non-null list is held, not copied, so the caller's later edits change the rows too.
        // The adapter must then be told with a notify call.
        this.data = data == null ? new ArrayList<T>() : data;
        this.datas = this.data;
        this.layoutId = layoutId;
    }

    /**
     * 绑定一行
     */
    public abstract void convert(BaseViewHolder holder, T item, int position);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseViewHolder holder, int position) {
        convert(holder, data.get(position), position);
        // A fresh listener is set on each bind. It reads getAdapterPosition at click time instead
        // of the bound position, so a row that moved since binding reports where it is now. A
        // click while the position is unknown (NO_POSITION) is dropped.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (onItemClickListener != null && pos != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(v, pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public List<T> getData() {
        return data;
    }

    /**
     * 用新数据替换全部数据并刷新
     */
    public void replaceData(List<T> newData) {
        // When given the adapter's own list, the clear is skipped; clearing first would empty that
        // list before addAll copied it back. null simply empties the rows.
        if (newData != data) {
            data.clear();
            if (newData != null) {
                data.addAll(newData);
            }
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
