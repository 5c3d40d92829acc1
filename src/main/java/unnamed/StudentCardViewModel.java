/*
 * View model for a student-card screen. It binds itself into the layout as the viewModel variable,
 * loads a banner through BannerLoader, and routes button clicks to other screens by ARouter path.
 * The verify flow first asks a presenter whether applying is allowed. On success it navigates to
 * the check screen; otherwise it shows the failure message in a dialog.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alteria.studentcard.bean.ReportLossInfo;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.fragment.MessageDialog;

public class StudentCardViewModel extends BaseViewModel {

    private BannerLoader banner;
    private StudentCardApplyPresenter verifier;

    public StudentCardViewModel(BaseActivity activity, ViewDataBinding binding, BannerLoader.IGetBanner iGetBanner) {
        super(activity, binding);
        binding.setVariable(BR.viewModel,this);
        // The constructor starts no banner load; loads begin with refresh(). The id string is
        // passed through unchanged.
        banner = new BannerLoader(activity,"1420",iGetBanner);
    }

    public static BaseActivity getActivity(StudentCardViewModel viewModel) {
        return viewModel.activity;
    }

    public void refresh() {
        banner.loadBanner();
    }

    public BannerLoader getBanner() {
        return banner;
    }

    public void onVerifyClick(View view) {
        verify(null);
    }

    public void onReportLossClick(View view) {
        // Marks the report-loss screen as not opened from a list; the flag is set before
        // navigation starts.
        ReportLossInfo.setIsFromList(false);
        ARouter.getInstance()
                .build("/studentcard/studentcard_reportloss")
                .navigation();
    }

    public void onPreActivationClick(View view) {
        ARouter.getInstance()
                .build("/studentcard/PreActivationActivity")
                .navigation();
    }

    public void verify(View view) {
        // The presenter is created on the first call and reused afterwards, so repeated clicks
        // share one instance.
        if(verifier == null){
            verifier = new StudentCardApplyPresenter(activity,null);
        }
        verifier.queryAllowApply(new RequestCallback() {
            @Override
            public void onSuccess(BusinessResultCallback.ResultCode2 reportStatus, int code, String msg, Object data) {
                ARouter.getInstance()
                        .build("/studentcard/StudentCardCheckActivity")
                        .navigation();
            }

            @Override
            public void onFailure(BusinessResultCallback.ResultCode2 reportStatus, int code, String msg) {
                // The anonymous callback reaches the view model's activity through the static
                // accessor to get its fragment manager.
                MessageDialog.MessageDialogBuilder.create()
                        .setContent(msg)
                        .setLeftText("知道了")
                        .buildAndShow(StudentCardViewModel.getActivity(StudentCardViewModel.this).getSupportFragmentManager());
            }
        });
    }
}
