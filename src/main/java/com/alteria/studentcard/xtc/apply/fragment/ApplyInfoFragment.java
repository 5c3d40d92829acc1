/*
 * Displays a finished application record through ApplyInfoViewModel. The record must be set with
 * setApplyRecord before initData, as XTCApplyActivity does for status 5. The callback from
 * newInstance goes straight to the view model.
 */
package com.alteria.studentcard.xtc.apply.fragment;

import com.alteria.studentcard.R;
import com.alteria.studentcard.apply.model.bean.ApplyRecordsBean;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.StatusFragment;

import unnamed.ActivitySupport;
import unnamed.ApplyInfoViewModel;
import unnamed.CardDataCallback;

@ActivitySupport(support = true)
public class ApplyInfoFragment extends StatusFragment {

    private ApplyInfoViewModel infoPresenter;

    private ApplyRecordsBean applyRecord;

    public CardDataCallback callback;

    public static ApplyInfoFragment newInstance(CardDataCallback callback) {
        ApplyInfoFragment fragment = new ApplyInfoFragment();
        fragment.callback = callback;
        return fragment;
    }

    public void setApplyRecord(ApplyRecordsBean applyRecord) {
        this.applyRecord = applyRecord;
    }

    @Override
    public void initData() {
        // Created only on the first initData; later calls reuse it but still pass the current
        // applyRecord, so a newer record reaches it.
        if (infoPresenter == null) {
            infoPresenter = new ApplyInfoViewModel((BaseActivity) getActivity(), binding, callback);
        }
        infoPresenter.setApplyRecord(applyRecord);
        bindClick(R.id.studentcard_toolbar);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_apply_info;
    }
}
