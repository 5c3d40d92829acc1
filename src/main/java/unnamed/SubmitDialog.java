/*
 * Builds the apply request from the form values, shows them in a confirmation dialog, and sends
 * the request only when the user taps submit. submit fills the request first and captures it in
 * the button listener, so the dialog text and the data sent come from the same call. send passes
 * any earlier subscription to HttpHelper.unsubscriber before starting a new one and registers the
 * new one with the activity. Subclasses get a result only through onSubmitSuccess; a failure shows
 * a toast unless one was already shown.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.alibaba.fastjson.JSON;
import com.alteria.studentcard.apply.model.bean.YctbStudentApplyPersoninfoReq;
import com.alteria.studentcard.apply.model.bean.YctbStudentApplyPersoninfoResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

/**
 * 提交申办信息前的确认框：列出学生、学校与收货信息，确认后提交申请人信息
 * （yctb.student.apply.personinfo），成功时把返回的申办记录（JSON）交给 onSubmitSuccess。
 */
public abstract class SubmitDialog {

    private final BaseActivity activity;
    /**
     * Holds the latest request subscription; each send hands the previous one to
     * HttpHelper.unsubscriber before replacing it.
     */
    private BaseSubscriber<YctbStudentApplyPersoninfoResp> subscriber;

    public SubmitDialog(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * 提交成功
     *
     * @param bean 申办记录（JSON）
     */
    public abstract void onSubmitSuccess(String bean);

    public void submit(String schoolDistrict, String studentNumber, String parentName, String parentPhone,
                       String studentName, String gender, String idNumber, String classNumber, String grade,
                       String schoolName, String address, String idPhotoUrl, String facePhotoUrl,
                       String receiveArea, String receiveDetail, String receiveName, String receivePhone) {
        final YctbStudentApplyPersoninfoReq req = new YctbStudentApplyPersoninfoReq();
        req.setName(studentName);
        // Only the exact text 男 maps to 1; anything else, including null, maps to 0.
        req.setGender("男".equals(gender) ? "1" : "0");
        req.setIdNum(idNumber);
        req.setPhone(parentPhone);
        req.setSchoolDistrict(schoolDistrict);
        req.setSchoolName(schoolName);
        req.setGrade(grade);
        req.setGraduate(classNumber);
        req.setIdPictureType("0");
        req.setIdPictureUrl(idPhotoUrl);
        req.setReceiveArea(receiveArea);
        req.setReceiveDetail(receiveDetail);
        req.setReceiveName(receiveName);
        req.setReceivePhone(receivePhone);

        // text() turns null into an empty string, so the dialog never shows the word null.
        String message = "学生：" + text(studentName) + "（" + text(gender) + "）\n"
                + "证件号：" + text(idNumber) + "\n"
                + "学号：" + text(studentNumber) + "\n"
                + "学校：" + text(schoolName) + " " + text(grade) + " " + text(classNumber) + "\n"
                + "监护人：" + text(parentName) + " " + text(parentPhone) + "\n"
                + "收货地址：" + text(receiveName) + " " + text(receivePhone) + " " + text(receiveArea) + text(receiveDetail);
        // The modify button has no listener, so it only closes the dialog and leaves the form as
        // it is.
        new AlertDialog.Builder(activity)
                .setTitle("请确认申办信息")
                .setMessage(message)
                .setNegativeButton("修改", null)
                .setPositiveButton("提交", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sends the request built above as it stands; changes made to the form
                        // afterwards need a new submit call.
                        send(req);
                    }
                })
                .show();
    }

    private void send(YctbStudentApplyPersoninfoReq req) {
        HttpHelper.unsubscriber(subscriber);
        subscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(AccountApi.class).submitPersonInfo(req),
                new BaseSubscriber<YctbStudentApplyPersoninfoResp>(activity, true) {
                    @Override
                    public void onSuccess(YctbStudentApplyPersoninfoResp resp) {
                        // Only the application part of the response is passed on, serialized to a
                        // JSON string with fastjson.
                        onSubmitSuccess(JSON.toJSONString(resp.getApplication()));
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        // hasShowToast is true when a message was already shown, so this check
                        // avoids a second toast.
                        if (!hasShowToast) {
                            ToastUtil.show(activity, errMsg, ToastUtil.TYPE_FALSE, false);
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        // The subscription is kept both here and by the activity.
        activity.addSubscriber(subscriber);
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
