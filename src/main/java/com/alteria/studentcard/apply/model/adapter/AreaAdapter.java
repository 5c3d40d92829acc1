/*
 * Binds district names from Areas objects into item_grade3 rows and marks the row at position 0
 * with black text on a moccasin background.
 */
package com.alteria.studentcard.apply.model.adapter;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alteria.studentcard.R;
import com.alteria.studentcard.apply.model.bean.Areas;
import com.pellato.base.list.BaseRecycleViewAdapter;
import com.pellato.base.list.BaseViewHolder;

import java.util.List;

import unnamed.ColorUtils;

//区域适配器
public class AreaAdapter extends BaseRecycleViewAdapter<Areas> {

    /**
     * Public handles to the views of the row last bound at position 0; they are reassigned on each
     * such bind and stay null until then.
     */
    public LinearLayout itemLayout;
    public TextView itemText;
    public AreaAdapter(Context context, List<Areas> datas) {
        super(context, datas, R.layout.item_grade3);
    }

    //区域 适配器设置
    @Override
    public void convert(BaseViewHolder holder, Areas data, int position) {

        holder.setText2(R.id.item_text, data.getDistrictName());

        // No other row has its colors set here.
        if (position == 0) {
            itemLayout = (LinearLayout) holder.findView(R.id.item_layout);
            itemText = (TextView) holder.findView(R.id.item_text);

            ((TextView) holder.findView(R.id.item_text)).setTextColor(ColorUtils.getColor(R.color.black));
            ((LinearLayout) holder.findView(R.id.item_layout)).setBackgroundResource(R.color.moccasin);

        }

    }


}
