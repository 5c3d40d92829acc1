/*
 * Lets the user pick a school type and then a grade, using two lists side by side. onCreate sets
 * the layout and wires the toolbar. init then creates both lists with empty adapters, so it must
 * run before loadSchoolTypes and setListeners, which use those adapters. loadSchoolTypes parses
 * the server's JSON string into type entries keyed by name and shows the grades of the first type.
 * Choosing a type swaps in its grades and records its number and name in GlobalApplyBean. Choosing
 * a grade records the grade, returns RESULT_OK with an intent that carries no extras, and
 * finishes.
 */
package com.alteria.studentcard.apply.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.common.res.http.bean.card.SchoolTypeAndGradeInfo;
import com.common.res.http.bean.card.SchoolTypeGradeInfoQueryResp;
import com.alteria.studentcard.R;
import com.alteria.studentcard.apply.model.adapter.GradeSelectAdapter;
import com.alteria.studentcard.apply.model.adapter.SchoolTypeAdapter;
import com.alteria.studentcard.apply.model.bean.GlobalApplyBean;
import com.pellato.base.baseview.StatusActivity;
import com.pellato.base.list.BaseRecycleViewAdapter;
import com.pellato.base.list.SimpleDividerDecoration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.ApiCallback;
import unnamed.ColorUtils;
import unnamed.DensityUtils;
import unnamed.LazyHolder;
import unnamed.SchoolTypeGradeRequest;

@Route(path = "/studentcard/StudentCardSelectGradeActivity")
public class SelectGradeActivity extends StatusActivity {
    private SchoolTypeAdapter schoolTypeAdapter;
    private GradeSelectAdapter gradeAdapter;
    /**
     * Keyed by type name in server order, so a position in schoolTypeAdapter maps back to its
     * entry. A repeated name keeps its first position but holds the last entry's data.
     */
    private LinkedHashMap<String, SchoolTypeAndGradeInfo> schoolTypeMap=new LinkedHashMap<>();

    private RecyclerView schoolTypeList;
    private RecyclerView gradeList;
    private String defaultSchoolTypeName ="市教育局属普通小学";

    /**
     * create() builds the request bound to this activity; loadSchoolTypes gets it through get().
     */
    private LazyHolder<SchoolTypeGradeRequest> lazyRequest = new LazyHolder<SchoolTypeGradeRequest>() {

        @Override
        public SchoolTypeGradeRequest create() {
            return new SchoolTypeGradeRequest(SelectGradeActivity.this);
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_studentcard_select_gradle);

        Toolbar toolbar = findViewById(R.id.studentcard_grade_toolbar);
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        init();
        loadSchoolTypes();
        setListeners();
    }

    private void loadSchoolTypes() {
        lazyRequest.get().querySchoolTypeGradeInfo(new ApiCallback<SchoolTypeGradeInfoQueryResp>() {
            @Override
            public void onFailure(int status, String error, boolean needShowToast) {
                // A failed request only shows the error message; the lists keep whatever they held
                // before.
                Toast.makeText(SelectGradeActivity.this,error,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(SchoolTypeGradeInfoQueryResp value) {

                // A null response, or one with an empty info string, changes nothing.
                if (value!=null&&!TextUtils.isEmpty(value.getSchooltypeAndGradeinfo())){

                    schoolTypeAdapter.clearItems();

                    // The info field is itself a JSON array string, so it is parsed a second time
                    // into entries.
                    List<SchoolTypeAndGradeInfo> list = JSON.parseArray(value.getSchooltypeAndGradeinfo(),SchoolTypeAndGradeInfo.class);
                    for (SchoolTypeAndGradeInfo info:list) {
                        schoolTypeMap.put(info.getType_name(),info);
                    }

                    // The type list shows the map's keys, so repeated names appear only once.
                    schoolTypeAdapter.replaceData(new ArrayList<>(schoolTypeMap.keySet()));
                    // With an empty array, the type list is already cleared, and the grade list
                    // and globals keep their old values.
                    if (list.isEmpty()){return;}

                    // show the grades of the first school type
                    String typeName=list.get(0).getType_name();
                    gradeAdapter.replaceData(schoolTypeMap.get(typeName).getGrade_info());

                    // type_no must be a decimal integer string, because parseInt throws otherwise.
                    // This also makes the first type the default selection in GlobalApplyBean
                    // before the user taps anything.
                    GlobalApplyBean.schoolType = Integer.parseInt(list.get(0).getType_no());
                    GlobalApplyBean.schoolTypeDesc = list.get(0).getType_name();
                }
            }
        });
    }

    private void setListeners() {
        this.schoolTypeAdapter .setOnItemClickListener(new BaseRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps are ignored while the type list is empty.
                if (schoolTypeAdapter.getData()==null||schoolTypeAdapter.getData().size()==0||position>schoolTypeAdapter.getData().size()){return;}

                // The adapter's itemLayout and itemText hold the views of the row selected last.
                // They are restored to white and gray before the tapped row is highlighted, and
                // they are null before the first tap.
                if (null != schoolTypeAdapter.itemLayout && null != schoolTypeAdapter.itemLayout) {
                    schoolTypeAdapter.itemLayout.setBackgroundResource(R.color.white);
                    schoolTypeAdapter.itemText.setTextColor(ColorUtils.getColor(R.color.gray));
                }
                ((TextView)view.findViewById(R.id.item_text)).setTextColor(ColorUtils.getColor(R.color.black));
                ((LinearLayout)view.findViewById(R.id.item_layout)).setBackgroundResource(R.color.moccasin);
                // The tapped row's views are stored, so the next tap can reset them.
                schoolTypeAdapter.itemText=view.findViewById(R.id.item_text);
                schoolTypeAdapter.itemLayout=view.findViewById(R.id.item_layout);

                gradeAdapter.getData().clear();

                String schoolTypeName = schoolTypeAdapter.getData().get(position);

                // The grades shown come from the map entry for the tapped name, so for a repeated
                // name they are the last entry's grades.
                gradeAdapter.replaceData(schoolTypeMap.get(schoolTypeName).getGrade_info());

                // The same parseInt rule applies: type_no must be numeric.
                GlobalApplyBean.schoolType = Integer.parseInt(schoolTypeMap.get(schoolTypeName).getType_no());

                GlobalApplyBean.schoolTypeDesc = schoolTypeMap.get(schoolTypeAdapter.getData().get(position)).getType_name();
            }
        });

        this.gradeAdapter.setOnItemClickListener(new BaseRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                Intent intent = new Intent();
                // The grade is passed back through GlobalApplyBean rather than the result intent.
                GlobalApplyBean.grade= gradeAdapter.getData().get(position).getGrade();
                SelectGradeActivity.this.setResult(RESULT_OK,intent);
                SelectGradeActivity.this.finish();
            }
        });

    }

    private void init() {
        schoolTypeList = (RecyclerView) findViewById(R.id.school_type);
        gradeList = (RecyclerView) findViewById(R.id.grade_type);

        schoolTypeList.setLayoutManager(new LinearLayoutManager(this));
        gradeList.setLayoutManager(new LinearLayoutManager(this));

        schoolTypeList.addItemDecoration(new SimpleDividerDecoration(ColorUtils.getColor(R.color.background_gray5), DensityUtils.dp2px(1.0F)));
        gradeList.addItemDecoration(new SimpleDividerDecoration(ColorUtils.getColor(R.color.background_gray5), DensityUtils.dp2px(1.0F)));

        // Both adapters start with null data and are filled by loadSchoolTypes.
        this.schoolTypeAdapter=new SchoolTypeAdapter(this,null);
        schoolTypeList.setAdapter(schoolTypeAdapter);

        this.gradeAdapter =new GradeSelectAdapter(this,null);
        gradeList.setAdapter(gradeAdapter);

    }
}
