/*
 * Backs an insurance order detail screen. The constructor copies order fields into observable
 * fields for data binding, reformats dates and picks the normal or expired icon. Click handlers
 * close the activity, notify the dismiss listener, or, after storage permissions are granted,
 * download the policy (type "1") or the invoice (type "2") as a PDF. Each download type keeps its
 * own task field, so a repeat click for the same type cancels the earlier task. All Toasts go
 * through one main-thread Handler, which onDestroy clears before cancelling both tasks.
 */
package unnamed;

import android.Manifest;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.usercenter.R;
import com.pellato.usercenter.bean.insurance.InsuranceOrder;
import com.pellato.usercenter.bean.insurance.InsurancePerson;

import java.util.List;

/***
 * 保险详情
 */
public class InsuranceDetailViewModel {

    /**
     * Tag passed to every Logger call in this class.
     */
    private static final String TAG = "InsuranceDetailViewMode";
    private BaseActivity activity;
    /**
     * Notified through onDismiss when the claim settlement button is clicked.
     */
    private DialogCallbacks.DismissListener view;
    private InsuranceOrder order;
    /**
     * Observable fields read by the bound layout; each one stays unset when the order lacks that
     * value.
     */
    public final ObservableField<String> productName = new ObservableField<>();
    public final ObservableField<String> orderId = new ObservableField<>();
    public final ObservableInt icon = new ObservableInt();
    public final ObservableField<String> premium = new ObservableField<>();
    public final ObservableField<String> validPeriod = new ObservableField<>();
    public final ObservableField<String> effectiveDate = new ObservableField<>();
    public final ObservableField<String> insuredName = new ObservableField<>();
    public final ObservableField<String> insuredCardId = new ObservableField<>();
    public final ObservableField<String> insuredPhone = new ObservableField<>();
    public final ObservableField<String> applicantName = new ObservableField<>();
    public final ObservableField<String> applicantCardId = new ObservableField<>();
    public final ObservableField<String> applicantPhone = new ObservableField<>();
    public final ObservableBoolean expired = new ObservableBoolean();
    /**
     * Latest download task for each document type, replaced on every download of that type and
     * cancelled in onDestroy.
     */
    private FileDownloader.DownloadTask policyTask, invoiceTask;
    /**
     * Prefix of every PDF download URL built in checkPermissionAndDownload.
     */
    private String baseUrl;
    /**
     * Bound to the main looper so Toasts posted from download callbacks are shown on the UI
     * thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    public InsuranceDetailViewModel(BaseActivity activity, DialogCallbacks.DismissListener view, InsuranceOrder order, boolean isExpired) {
        this.activity = activity;
        this.view = view;
        this.order = order;
        baseUrl = "https://r2.payments.example:443";
        if (order != null) {
            productName.set(order.getProductName());
            // The "订单号：" (order number) label is placed in front of the ID.
            this.orderId.set("订单号：" + order.getOrderId());
            // Example: times "YYYY-MM-DD hh:mm:ss" become "YYYY.MM.DD—YYYY.MM.DD". The period is
            // set only when both times are non-empty, and strings shorter than 10 characters are
            // kept whole.
            if (!TextUtils.isEmpty(order.getEffectiveTime()) && !TextUtils.isEmpty(order.getFailureTime())) {
                String effectiveTime = order.getEffectiveTime().replaceAll("-", ".");
                String failureTime = order.getFailureTime().replaceAll("-", ".");
                if (effectiveTime.length() >= 10) {
                    effectiveTime = effectiveTime.substring(0, 10);
                }
                if (failureTime.length() >= 10) {
                    failureTime = failureTime.substring(0, 10);
                }
                validPeriod.set(effectiveTime + "—" + failureTime);
            }
            // Unlike the valid period, the effective date keeps the full string, time included,
            // with only the dashes replaced.
            if (order.getEffectiveTime() != null) {
                this.effectiveDate.set(order.getEffectiveTime().replaceAll("-", "."));
            }
            if (order.getInsurancePolicyInfo() != null) {
                if (order.getInsurancePolicyInfo().getBaseInfo() != null) {
                    // The premium is shown with the "元" (yuan) unit appended.
                    this.premium.set(order.getInsurancePolicyInfo().getBaseInfo().getPremium() + "元");
                }
                // Only the first insured person is shown, and only when that entry is non-null.
                if (!order.getInsurancePolicyInfo().getInsured().isEmpty() && order.getInsurancePolicyInfo().getInsured().get(0) != null) {
                    InsurancePerson insuredPerson = order.getInsurancePolicyInfo().getInsured().get(0);
                    this.insuredName.set(insuredPerson.getName());
                    this.insuredCardId.set(insuredPerson.getCard_id());
                    this.insuredPhone.set(insuredPerson.getPhone());
                }
                if (order.getInsurancePolicyInfo().getApplicant() != null) {
                    InsurancePerson applicant = order.getInsurancePolicyInfo().getApplicant();
                    this.applicantName.set(applicant.getName());
                    this.applicantCardId.set(applicant.getCard_id());
                    this.applicantPhone.set(applicant.getPhone());
                }
            }
        }
        // The expired flag decides both the icon resource and the bound expired field.
        if (!isExpired) {
            this.icon.set(R.mipmap.ic_usercenter_insurance_detail);
        } else {
            this.icon.set(R.mipmap.ic_usercenter_insurance_detail_expired);
        }
        this.expired.set(isExpired);
    }

    /**
     * A non-null task is cancelled first. A new task, kept in the field for its type, is then made
     * whose callbacks post each Toast to the main looper, whatever thread the callback runs on.
     */
    private void download(String saveUrl, FileDownloader.DownloadTask task) {
        if (task != null) {
            // Clears every pending Toast on the handler, including ones from the other document
            // type's task.
            mainHandler.removeCallbacksAndMessages(null);
            task.cancel(true);
        }
        // Only the local parameter is reassigned here; the field for the matching type is updated
        // below.
        task = new FileDownloader.DownloadTask(new FileDownloader.DownloadCallback() {

                @Override
                public void onFail(String s) {
                    String msg = TextUtils.isEmpty(s) ? "下载失败" : s;
                    mainHandler.post(() -> showFailure(msg));
                }

                @Override
                public void onStart() {
                    mainHandler.post(() -> showStart());
                }

                @Override
                public void onSuccess() {
                    mainHandler.post(() -> showSuccess());
                }

            });
        // URLs built in checkPermissionAndDownload end with "&type=" plus the type, so "&type=1"
        // marks a policy download and any other ending an invoice.
        if (saveUrl.endsWith("&type=1")) {
            policyTask = task;
        } else {
            invoiceTask = task;
        }
        // The task receives the URL and a file name made from the current time, for example
        // "<millis>.pdf".
        task.execute(saveUrl, System.currentTimeMillis() + ".pdf");
    }

    private void showStart() {
        Toast.makeText(activity, "开始下载", Toast.LENGTH_SHORT).show();
    }

    private void showSuccess() {
        Toast.makeText(activity, "下载成功", Toast.LENGTH_SHORT).show();
    }

    private void showFailure(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Requests read and write external storage with a title and rationale. On grant, it builds
     * baseUrl + "/pay/app/inner/insurer?policyNo=P&type=T" and starts a download, passing the
     * current task for that type so it is cancelled first. Nothing happens when permission is
     * denied, the order is null, or the policy number is empty.
     */
    private void checkPermissionAndDownload(String type) {
        activity.requestPermissions(activity.getString(R.string.permission_title_prefix) + activity.getString(R.string.permission_title_storage), "用于把文件保存进储存空间中，否则无法使用", activity.getString(R.string.permission_name_storage), true, new BaseFragment.PermissionCallback() {
            @Override
            public void onPermissionsGranted(List<String> grantedPermissions) {
                if (order != null && !TextUtils.isEmpty(order.getPolicyNo())) {
                    String pdfUrl = baseUrl + "/pay/app/inner/insurer" + "?policyNo=" + order.getPolicyNo() + "&type=" + type;
                    Logger.e(TAG, "onSuccess: " + pdfUrl);
                    FileDownloader.DownloadTask task = null;
                    if (type.equals("1")) {
                        task = policyTask;
                    } else {
                        task = invoiceTask;
                    }
                    download(pdfUrl, task);
                }
            }

            @Override
            public void onPermissionsDenied(List<String> deniedPermissions, List<String> permanentlyDeniedPermissions) {

            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Closes the hosting activity.
     */
    public void clickBack() {
        Logger.e(TAG, "clickBack: ");
        activity.finish();
    }

    /**
     * Hands control to the dismiss listener; no other work is done here.
     */
    public void clickClaimSettlement() {
        Logger.e(TAG, "clickClaimSettlement: ");
        view.onDismiss();
    }

    /**
     * Type "1" selects the policy PDF and policyTask.
     */
    public void clickDownloadInsurancePolicy() {
        Logger.e(TAG, "clickDownloadInsurancePolicy: ");
        checkPermissionAndDownload("1");
    }

    /**
     * Type "2" selects the invoice PDF and invoiceTask.
     */
    public void clickDownloadInvoice() {
        Logger.e(TAG, "clickDownloadInvoice: ");
        checkPermissionAndDownload("2");
    }

    /**
     * Drops pending Toasts first so none appear after the screen is gone, then cancels whichever
     * tasks exist.
     */
    public void onDestroy() {
        mainHandler.removeCallbacksAndMessages(null);
        if (policyTask != null) {
            policyTask.cancel(true);
        }
        if (invoiceTask != null) {
            invoiceTask.cancel(true);
        }
    }

}
