/*
 * Presents one apply record to data-bound layouts. The constructor registers the model under two
 * binding variables. setApplyRecord stores the record and fills statusDesc from it, and
 * openMailInformation sends the stored record as JSON to the mail-information route. postId and
 * mContent are the same objects as hint and statusDesc, so setting either name updates both.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.alibaba.fastjson.JSON;
import com.alteria.studentcard.apply.model.bean.ApplyRecordsBean;
import com.pellato.base.baseview.BaseActivity;

public class ApplyRecordViewModel extends BaseViewModel {

    public ObservableField<String> hint=new ObservableField<>();
    private ApplyRecordsBean applyRecord;
    public ObservableField<String> statusDesc=new ObservableField<>();
    // The layout's names for hint and statusDesc.
    public ObservableField<String> postId = hint;
    public ObservableField<String> mContent = statusDesc;

    public ApplyRecordViewModel(BaseActivity context,ViewDataBinding viewDataBinding,BusinessResultCallback dataCallback) {
        super(context,viewDataBinding,dataCallback);
        viewDataBinding.setVariable(BR.viewModel,this);
        // The review-success layout names its variable reviewSuccess.
        viewDataBinding.setVariable(BR.reviewSuccess, this);
    }

    /**
     * Reads the record stored by setApplyRecord, so before that call the field is still null.
     */
    public void openMailInformation(View view){
        ARouter.getInstance()
                .build("/studentcard/MailInformationActivity")
                .withString("data", JSON.toJSONString(applyRecord))
                .navigation();
    }

    public ApplyRecordsBean getApplyRecord() {
        return applyRecord;
    }

    public void setApplyRecord(ApplyRecordsBean applyRecord) {
        this.applyRecord = applyRecord;

        // applyRecord must be non-null here. A null or empty status text falls back to the fixed
        // notice below.
        if (!TextUtils.isEmpty(applyRecord.getStatusDesc())) {
            statusDesc.set(applyRecord.getStatusDesc());
        } else {
            statusDesc.set("温馨提示：制卡需要五个工作日，完成后将交由快递派送。工作日不包含审核当日、周末及节假日。");
        }

    }
}
