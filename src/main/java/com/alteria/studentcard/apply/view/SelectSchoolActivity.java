/*
 * Hosts the school search. It has a district list, a SchoolFragment showing schools, a keyword box
 * and a dialog for typing a school name by hand. onCreate adds the fragment, wires the toolbar,
 * clear icon and search button, and applies the "schooltype" and "type" extras. It then builds the
 * district list and requests the districts. When they arrive, an "全部" entry with district -1 goes
 * first, and the fragment loads its first page for it. Whether it comes from the fragment or the
 * dialog, the chosen name comes back to the caller as the "schoolName" extra with RESULT_OK.
 */
package com.alteria.studentcard.apply.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteria.studentcard.R;
import com.alteria.studentcard.apply.model.adapter.AreaAdapter;
import com.alteria.studentcard.apply.model.bean.Areas;
import com.alteria.studentcard.apply.model.bean.GlobalApplyBean;
import com.alteria.studentcard.apply.model.bean.GradeBeans;
import com.pellato.base.baseview.StatusActivity;
import com.pellato.base.list.BaseRecycleViewAdapter;
import com.pellato.base.list.SimpleDividerDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorUtils;
import unnamed.DensityUtils;
import unnamed.LazyHolder;
import unnamed.StudentCardApplyPresenter;

@Route(path = "/studentcard/StudentCardSelectSchoolActivity")
public class SelectSchoolActivity extends StatusActivity {

    public StudentCardApplyPresenter presenter;
    public SchoolFragment schoolFragment;
    public EditText searchEdit;
    public ImageView clearIcon;
    public RecyclerView areaRecyclerView;
    
    public GradeBeans gradeBeans;
    public AreaAdapter areaAdapter;
    /**
     * This same list object is given to AreaAdapter and is rebuilt in place by loadAreas, so a
     * position in the adapter always indexes this list.
     */
    public List<Areas> areas=new ArrayList<>();

    /**
     * The dialog returns a typed name under the same "schoolName" key that SchoolFragment uses, so
     * the caller reads both results the same way.
     */
    public LazyHolder<InputSchoolDialog> lazyInputDialog = new LazyHolder<InputSchoolDialog>() {

        @Override
        public InputSchoolDialog create() {
            return InputSchoolDialog.Builder.create().withListener(new InputSchoolDialog.SchoolInputListener() {

                @Override
                public void onSchoolInput(String handInputSchoolName) {
                    Intent intent = new Intent();
                    intent.putExtra("schoolName", handInputSchoolName);
                    SelectSchoolActivity.this.setResult(RESULT_OK, intent);
                    SelectSchoolActivity.this.finish();
                }
            });
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        binding= DataBindingUtil.setContentView(this,R.layout.activity_studentcard_select_school);

        gradeBeans=new GradeBeans();
        presenter = new StudentCardApplyPresenter(this, this);

        schoolFragment=new SchoolFragment();

        // The fragment is added once here; an area tap then only hides or shows it, and never
        // replaces it.
        getSupportFragmentManager().beginTransaction()
                    .add(R.id.school_fragment,schoolFragment)
                    .show(schoolFragment).commit();

        Toolbar toolbar = findViewById(R.id.studentcard_school_toolbar);
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        clearIcon=findViewById(R.id.deleteKeyIv);
        // Clears the box and the fragment's stored keyword; the rows already shown stay until the
        // next search or area tap.
        clearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchEdit.setText("");
                schoolFragment.resetSearchKey();
            }
        });
        searchEdit=findViewById(R.id.search_key);
        // Typing only shows the clear icon while there is text, and hides it otherwise; a search
        // runs only when the search button is tapped.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(searchEdit.getText().toString()))
                    clearIcon.setVisibility(View.INVISIBLE);
                else
                    clearIcon.setVisibility(View.VISIBLE);
            }
        });
        TextView searchTv=findViewById(R.id.search);
        searchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                schoolFragment.search(searchEdit.getText().toString());
            }
        });
        Bundle bundle=getIntent().getExtras();
        if (bundle!=null){
            String schoolType=bundle.getString("schooltype");
            // A non-empty "schooltype" must be numeric, because Integer.valueOf throws otherwise;
            // it filters the fragment's queries while no keyword is set.
            if (!TextUtils.isEmpty(schoolType))
            schoolFragment.setSchoolType(Integer.valueOf(schoolType));
        }

        String type=getIntent().getStringExtra("type");
        final String LOST_REGISTER="lostRegister";
        // When the type extra is "lostRegister", the reminder text is hidden.
        if (!TextUtils.isEmpty(type)&&type.equals(LOST_REGISTER)){
            TextView reminder=findViewById(R.id.reminder);
            reminder.setVisibility(View.GONE);
        }

        initAreaList();
        loadAreas();
    }
    private void initAreaList() {
        //学校的区域
        areaRecyclerView=findViewById(R.id.area);
        areaRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        areaRecyclerView.addItemDecoration(new SimpleDividerDecoration(ColorUtils.getColor(R.color.background_gray5), DensityUtils.dp2px(1.0F)));
        areaAdapter = new AreaAdapter(this,areas);
        areaAdapter.setOnItemClickListener(new BaseRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The same highlight swap as the school type list: reset the row selected last,
                // highlight the tapped row, and remember its views.
                if (null != areaAdapter.itemLayout) {
                    areaAdapter.itemLayout.setBackgroundResource(R.color.white);
                    areaAdapter.itemText.setTextColor(ColorUtils.getColor(R.color.gray));
                }
                ((TextView)view.findViewById(R.id.item_text)).setTextColor(ColorUtils.getColor(R.color.black));
                ((LinearLayout)view.findViewById(R.id.item_layout)).setBackgroundResource(R.color.moccasin);
                areaAdapter.itemText=view.findViewById(R.id.item_text);
                areaAdapter.itemLayout=view.findViewById(R.id.item_layout);
                // The tapped district is recorded in GlobalApplyBean first, so it is set on both
                // branches below.
                GlobalApplyBean.schoolDesctrict=areas.get(position).getDistrictNo();
                // District number 13 opens the typed-name dialog and hides the school list instead
                // of querying it.
                if (areas.get(position).getDistrictNo()==13L)
                {
                    lazyInputDialog.get().showDialog(getSupportFragmentManager());
                    getSupportFragmentManager().beginTransaction().hide(schoolFragment).commit();
                }else {
                    getSupportFragmentManager().beginTransaction().show(schoolFragment).commit();
                    schoolFragment.setDistrictId(GlobalApplyBean.schoolDesctrict);
                    // Any other district, including -1 for "全部", shows the list again and reloads
                    // it for that district.
                    schoolFragment.resetAndRefresh();
                }
            }
        });
        areaRecyclerView.setAdapter(areaAdapter);
    }
    private void loadAreas() {

        presenter.queryAreas(this, new StudentCardApplyPresenter.AreaCallback() {
            @Override
            public void onAreas(List<Areas> list) {
                // The list is rebuilt on each response, with the "全部" entry put at position 0
                // ahead of the server's districts.
                areas.clear();
                Areas all=new Areas();
                all.setDistrictName("全部");
                all.setDistrictNo(-1L);
                areas.addAll(list);
                areas.add(0,all);
                areaAdapter.replaceData(areas);
                areaAdapter.notifyDataSetChanged();
                // The fragment's autoRefresh is off, so this fetchData is its first load, for
                // district -1.
                schoolFragment.setDistrictId(areas.get(0).getDistrictNo());
                schoolFragment.fetchData();
            }
        });

    }

}
