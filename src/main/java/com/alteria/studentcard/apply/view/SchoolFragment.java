/*
 * Shows a paged list of schools for one district, optionally filtered by a keyword. fetchData and
 * search both ask the presenter for the page at pageIndex and pass the result to setData; the
 * callback then advances pageIndex. The type sent is -1 whenever a keyword is set, and schoolType
 * otherwise. autoRefresh is off, so the host activity starts the first load. Tapping a school
 * stores its name in GlobalApplyBean and ReportLossInfo, returns it to the host as "schoolName",
 * and finishes the host.
 */
package com.alteria.studentcard.apply.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alteria.studentcard.R;
import com.alteria.studentcard.apply.model.bean.GlobalApplyBean;
import com.alteria.studentcard.apply.model.bean.SchoolEntity;
import com.alteria.studentcard.bean.ReportLossInfo;
import com.pellato.base.baseview.StatusActivity;
import com.pellato.base.list.ListFragment;

import java.util.List;

import unnamed.StudentCardApplyPresenter;

public class SchoolFragment extends ListFragment<SchoolEntity> {

    /**
     * An empty string means no keyword, so queries then filter by schoolType.
     */
    private String searchKey="";
    public long districtId;
    private StudentCardApplyPresenter presenter;
    /**
     * Starts at -1, the same value sent as type whenever a keyword is present.
     */
    public int schoolType=-1;

    @Override
    public void onBindHolder(BaseViewHolder helper, int position) {

    }

    @Override
    public void fetchData() {

        ensurePresenter();
        // This request uses the stored searchKey and, with no keyword, schoolType. pageIndex
        // advances only when a page has arrived, so the next call asks for the following page.
        int type = !TextUtils.isEmpty(searchKey) ? -1 : schoolType;
        presenter.querySchools(pageIndex, type, districtId, searchKey,(StatusActivity) getActivity(), new StudentCardApplyPresenter.SchoolCallback() {
            @Override
            public void onSchools(List<SchoolEntity> list) {
                setData(list);
                pageIndex++;
            }
        });
    }
    /**
     * Builds the presenter on first use from the host activity, which must be a StatusActivity for
     * the casts to succeed.
     */
    private void ensurePresenter() {
        if (presenter==null)
            presenter = new StudentCardApplyPresenter((StatusActivity)getActivity(), (StatusActivity)getActivity());
    }

    @Override
    public void initData() {
        // Each school row is inflated from item_grade3 and filled by convert.
        this.itemLayoutRes= R.layout.item_grade3;
    }

    public void resetSearchKey() {
        searchKey="";
    }

    @Override
    public void onItemClick(SchoolEntity data, View view, BaseQuickAdapter baseQuickAdapter, int
            position) {

        // The chosen name is written to both shared holders before the host closes, so later
        // screens can read it without the result intent.
        GlobalApplyBean.school=data.getSchoolName();
        ReportLossInfo.setSchool(data.getSchoolName());

        Intent intent=new Intent();
        intent.putExtra("schoolName",data.getSchoolName());
        getActivity().setResult(Activity.RESULT_OK,intent);
        getActivity().finish();
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, SchoolEntity o) {

        baseViewHolder.setText(R.id.item_text,o.getSchoolName());

    }
    /**
     * A new search drops any rows already shown and restarts at page 1, so results for the old
     * keyword do not stay above the new ones.
     */
    public void search(String searchKey) {

        if (adapter.getData() != null && adapter.getData().size() > 0) {
            adapter.setNewData(null);
        }
        pageIndex=1;

        loadSchools(searchKey);
    }
    /**
     * Stores the keyword, so later fetchData calls keep paging with the same filter. For example,
     * search("a") loads page 1 and sets pageIndex to 2, and the next fetchData asks for page 2
     * with "a".
     */
    private void loadSchools(String searchKey) {
        this.searchKey=searchKey;

        ensurePresenter();
        int type = !TextUtils.isEmpty(this.searchKey) ? -1 :
                schoolType;
        presenter.querySchools(pageIndex, type, districtId, this.searchKey, (StatusActivity)
                getActivity(), new StudentCardApplyPresenter.SchoolCallback() {
            @Override
            public void onSchools(List<SchoolEntity> list) {
                setData(list);
                pageIndex+=1;
            }
        });
    }

    public void setDistrictId(long districtId) {
        this.districtId = districtId;
    }
    public void setSchoolType(int type){
        this.schoolType = type;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set before super.onCreateView so the list does not load by itself; SelectSchoolActivity
        // calls fetchData once the areas arrive.
        autoRefresh=false;
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
