/*
 * Fills item_grade3 rows with the grade text of each GradeInfo, using the same row layout as the
 * area and school type adapters.
 */
package com.alteria.studentcard.apply.model.adapter;

import android.content.Context;

import com.common.res.http.bean.card.GradeInfo;
import com.alteria.studentcard.R;
import com.pellato.base.list.BaseRecycleViewAdapter;
import com.pellato.base.list.BaseViewHolder;

import java.util.List;

//年级适配器
public class GradeSelectAdapter extends BaseRecycleViewAdapter<GradeInfo> {

    public GradeSelectAdapter(Context context, List<GradeInfo> datas) {
        super(context, datas, R.layout.item_grade3);
    }

    //年级 适配器设置
    @Override
    public void convert(BaseViewHolder holder, GradeInfo data, int position) {
        // Shows the grade value as it is; no position gets any highlighting.
        holder.setText2(R.id.item_text, data.getGrade());
    }

}
