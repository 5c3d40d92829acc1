/*
 * Shows school type strings in item_grade3 rows, highlighting position 0 as AreaAdapter does and
 * keeping that row's views in public fields.
 */
package com.alteria.studentcard.apply.model.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alteria.studentcard.R;
import com.pellato.base.list.BaseRecycleViewAdapter;
import com.pellato.base.list.BaseViewHolder;

import java.util.List;

//学校类型适配器
public class SchoolTypeAdapter extends BaseRecycleViewAdapter<String> {

    public LinearLayout itemLayout;
    public TextView itemText;

    public SchoolTypeAdapter(Context context, List<String> datas) {
        super(context, datas, R.layout.item_grade3);

    }

    /**
     * Changes the inherited datas list directly and triggers no refresh, so the caller must notify
     * the adapter after addItem or clearItems.
     */
    public void addItem(String data) {
        datas.add(data);
    }

    public void clearItems() {
        datas.clear();
    }

    //学校类型 适配器设置
    @Override
    public void convert(BaseViewHolder holder, String data, int position) {

        // The row 0 views are stored each time that row is bound, replacing the earlier handles.
        if (position == 0) {
            holder.setTextColorRes(R.id.item_text, R.color.black);
            holder.setBackgroundRes(R.id.item_layout, R.color.moccasin);
            itemLayout = (LinearLayout) holder.findView(R.id.item_layout);
            itemText = (TextView) holder.findView(R.id.item_text);
        }

        holder.setText2(R.id.item_text, data);

    }


}
