/*
 * Sends the student-card loss and reissue HTTP requests and passes their outcomes to
 * caller-supplied callbacks. Each request method does the same steps: it fills a request bean,
 * gets the ApiService proxy from HttpHelper and wraps the call in an anonymous BaseSubscriber
 * built on the inherited baseActivity. It then stores that subscriber in a per-request field and
 * hands it to baseActivity.addSubscriber. Outcomes arrive later through onSuccess or onFailed.
 * Every onCancel is empty, so a cancelled request reaches no callback, and calling a method again
 * overwrites its field with the newer subscriber.
 */
package unnamed;

import android.widget.Toast;

import com.common.res.http.bean.card.YctbStudentCardInfoQueryResp;
import com.common.res.http.bean.card.YctbStudentCardLostDeleteReq;
import com.common.res.http.bean.card.YctbStudentCardLostDeleteResp;
import com.common.res.http.bean.card.YctbStudentCardLostRegisterAmountTransferReq;
import com.common.res.http.bean.card.YctbStudentCardLostRegisterAmountTransferResp;
import com.common.res.http.bean.card.YctbStudentCardLostRegisterCancelResp;
import com.common.res.http.bean.card.YctbStudentCardLostRegisterQueryReq;
import com.common.res.http.bean.card.YctbStudentCardLostRegisterQueryResp;
import com.common.res.http.bean.card.YctbStudentCardLostRegisterSubmitReq;
import com.common.res.http.bean.card.YctbStudentCardLostRegisterSubmitResp;
import com.common.res.http.bean.card.YctbStudentCardLostReissueCancelReq;
import com.common.res.http.bean.card.YctbStudentCardLostReissueCancelResp;
import com.common.res.http.bean.card.YctbStudentCardLostReissueOrderCreateReq;
import com.common.res.http.bean.card.YctbStudentCardLostReissueOrderCreateResp;
import com.common.res.http.bean.card.YctbStudentCardLostReissueQueryReq;
import com.common.res.http.bean.card.YctbStudentCardLostReissueQueryResp;
import com.common.res.http.bean.card.YctbStudentCardLostReissueSubmitResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.StatusActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

public class LostReissueRepository extends BasePresenter {
    /**
     * Used as the tag for the Logger calls in createReissueOrder.
     */
    private static final String TAG = "HttpCenter";
    private BaseSubscriber<YctbStudentCardInfoQueryResp> cardInfoSubscriber;
    private BaseSubscriber<YctbStudentCardLostRegisterSubmitResp> registerSubmitSubscriber;
    private BaseSubscriber<YctbStudentCardLostReissueOrderCreateResp> orderCreateSubscriber;

    /**
     * Each public subscriber field is reassigned on every call of its request method, so it holds
     * only the latest subscription, never a history.
     */
    public BaseSubscriber<YctbStudentCardLostRegisterAmountTransferResp> amountTransferSubscriber;
    public BaseSubscriber<YctbStudentCardLostRegisterQueryResp> registerQuerySubscriber;
    public BaseSubscriber<YctbStudentCardLostRegisterCancelResp> registerCancelSubscriber;
    public BaseSubscriber<YctbStudentCardLostReissueQueryResp> reissueQuerySubscriber;
    public BaseSubscriber<YctbStudentCardLostReissueSubmitResp> reissueSubmitSubscriber;
    public BaseSubscriber<YctbStudentCardLostReissueCancelResp> reissueCancelSubscriber;
    public BaseSubscriber<YctbStudentCardLostDeleteResp> deleteSubscriber;


    /**
     * Requests one page of loss registrations. pageNum is sent unchecked, success passes the whole
     * response to callback.onSuccess, and failure passes the server code and text with the flag
     * argument dropped.
     */
    public void queryLostRegister(int pageNum, final LostRegisterQueryCallback callback) {
        YctbStudentCardLostRegisterQueryReq queryReq = new YctbStudentCardLostRegisterQueryReq();
        queryReq.setPage_no(pageNum);
        // Page size is fixed at 10 (as a long), so a caller walks the list by raising pageNum:
        // page 3 covers items 21 to 30.
        queryReq.setPage_size(10L);


        // Builds the API observable and joins it to the subscriber through HttpHelper.subscriber.
        // The value returned is both stored in the field and registered with the activity below.
        registerQuerySubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(ApiService.class).queryLostRegister(queryReq),
                new BaseSubscriber<YctbStudentCardLostRegisterQueryResp>(baseActivity, true) {
                    @Override
                    public void onSuccess(YctbStudentCardLostRegisterQueryResp queryResp) {
                        callback.onSuccess(queryResp);
                    }

                    @Override
                    public void onFailed(int errCode, String desc, boolean flag) {
                        callback.onFailed(errCode, desc);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        baseActivity.addSubscriber(registerQuerySubscriber);
    }

    /**
     * Sends the reissue id to the cancelLostReissue endpoint. Success reports RESULT_SUCCESS with
     * code 0 and a fixed user-facing message; failure reports RESULT_FALSE with the server's code
     * and text.
     */
    public void cancelReissue(long reissueId, final BusinessResultCallback callback) {
        YctbStudentCardLostReissueCancelReq cancelReq = new YctbStudentCardLostReissueCancelReq();
        // The id travels as a decimal string: a reissueId of 42 becomes "42".
        cancelReq.setLost_reissue_id(String.valueOf(reissueId));
        reissueCancelSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(ApiService.class).cancelLostReissue(cancelReq),
                new BaseSubscriber<YctbStudentCardLostReissueCancelResp>(baseActivity, true) {
                    @Override
                    public void onSuccess(YctbStudentCardLostReissueCancelResp queryResp) {
                        callback.onResult(BusinessResultCallback.ResultCode2.RESULT_SUCCESS, 0, "取消挂失成功，您的卡片已恢复使用");
                    }

                    @Override
                    public void onFailed(int errCode, String desc, boolean flag) {
                        callback.onResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, errCode, desc);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        baseActivity.addSubscriber(reissueCancelSubscriber);
    }

    /**
     * Deletes one record identified by id plus a type string sent verbatim. Success reports code 0
     * with an empty message, and failure forwards the server's code and text.
     */
    public void deleteLostRecord(long id, String type, final BusinessResultCallback callback) {
        YctbStudentCardLostDeleteReq queryReq = new YctbStudentCardLostDeleteReq();
        queryReq.setRecordId(id);
        queryReq.setType(type);
        deleteSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(ApiService.class).deleteLostRecord(queryReq),
                new BaseSubscriber<YctbStudentCardLostDeleteResp>(baseActivity, true) {
                    @Override
                    public void onSuccess(YctbStudentCardLostDeleteResp queryResp) {
                        callback.onResult(BusinessResultCallback.ResultCode2.RESULT_SUCCESS, 0, "");
                    }

                    @Override
                    public void onFailed(int errCode, String desc, boolean flag) {
                        callback.onResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, errCode, desc);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        baseActivity.addSubscriber(deleteSubscriber);
    }

    /**
     * Posts the registration id, refund card number and phone, all as strings. Success reports
     * RESULT_SUCCESS with code 0 and an empty message.
     */
    public void transferRefundAmount(String lost_register_id, String refund_card_num, String phone, final BusinessResultCallback callback) {
        YctbStudentCardLostRegisterAmountTransferReq amountTransferReq = new YctbStudentCardLostRegisterAmountTransferReq();
        amountTransferReq.setLost_register_id(lost_register_id);
        amountTransferReq.setRefund_card_num(refund_card_num);
        amountTransferReq.setPhone(phone);
        amountTransferSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(ApiService.class).transferRefundAmount(amountTransferReq), new BaseSubscriber<YctbStudentCardLostRegisterAmountTransferResp>(baseActivity, true) {
            @Override
            public void onSuccess(YctbStudentCardLostRegisterAmountTransferResp resp) {
                callback.onResult(BusinessResultCallback.ResultCode2.RESULT_SUCCESS, 0, "");
            }

            @Override
            public void onFailed(int errCode, String desc, boolean flag) {
                // On failure the server text is only shown as a short Toast on baseActivity; the
                // callback is not called, so the caller receives no failure result.
                Toast.makeText(baseActivity, desc, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel() {

            }
        });
        baseActivity.addSubscriber(amountTransferSubscriber);
    }

    /**
     * Requests a page of reissue records and forwards the response or the server's code and text
     * to the callback, dropping the flag.
     */
    public void queryLostReissue(int pageNum, final LostReissueQueryCallback callback) {
        YctbStudentCardLostReissueQueryReq queryReq = new YctbStudentCardLostReissueQueryReq();
        queryReq.setPage_no(pageNum);
        // Page size 10000 rather than queryLostRegister's 10, so a single page can hold up to
        // 10000 reissue records.
        queryReq.setPage_size(10000);
        reissueQuerySubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(ApiService.class).queryLostReissue(queryReq),
                new BaseSubscriber<YctbStudentCardLostReissueQueryResp>(baseActivity, true) {
                    @Override
                    public void onSuccess(YctbStudentCardLostReissueQueryResp queryResp) {
                        callback.onSuccess(queryResp);
                    }

                    @Override
                    public void onFailed(int errCode, String desc, boolean flag) {
                        callback.onFailed(errCode, desc);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        baseActivity.addSubscriber(reissueQuerySubscriber);
    }

    /**
     * Maps eight form values onto the submit bean: cardImgUrl is sent as hold_id_pic_url and
     * idImgUrl as id_pic_url. Success goes through callback.onResultWithData with the full
     * response; failure goes through onResult on the same RequestCallback.
     */
    public void submitLostRegister(String cardNumber, String cardImgUrl, String idNum, String idImgUrl, String schoolDistrict, String schoolName, String schoolType, String stuName, final RequestCallback callback) {
        YctbStudentCardLostRegisterSubmitReq submitReq = new YctbStudentCardLostRegisterSubmitReq();
        submitReq.setCard_num(cardNumber);
        submitReq.setHold_id_pic_url(cardImgUrl);
        submitReq.setId_num(idNum);
        submitReq.setId_pic_url(idImgUrl);
        submitReq.setSchoolDistrict(schoolDistrict);
        submitReq.setSchoolName(schoolName);
        submitReq.setSchoolType(schoolType);
        submitReq.setStudent_name(stuName);
        registerSubmitSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(ApiService.class).submitLostRegister(submitReq),
                new BaseSubscriber<YctbStudentCardLostRegisterSubmitResp>(baseActivity, true) {
                    @Override
                    public void onSuccess(YctbStudentCardLostRegisterSubmitResp respData) {
                        callback.onResultWithData(BusinessResultCallback.ResultCode2.RESULT_SUCCESS, 0, "", respData);
                    }

                    @Override
                    public void onFailed(int errCode, String desc, boolean flag) {
                        callback.onResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, errCode, desc);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        baseActivity.addSubscriber(registerSubmitSubscriber);
    }

    /**
     * Builds a reissue order. Success passes the response's own result code and its pay_info to
     * the callback in the code and message slots, so the caller reads the payment payload from the
     * message argument. Both outcomes are also written to Logger.error under TAG.
     */
    public void createReissueOrder(String fetchType, int payFee, long lostReissueId, long studentCardProductId, String payChannel, String receiverAddress, String receiverName, String receiverTel, final BusinessResultCallback callback) {
        YctbStudentCardLostReissueOrderCreateReq createReq = new YctbStudentCardLostReissueOrderCreateReq();
        createReq.setStudentCardProductId(studentCardProductId);
        createReq.setFetchType(fetchType);
        createReq.setLost_reissue_id(lostReissueId);
        createReq.setPayChannel(payChannel);
        // payFee becomes a decimal string, and the same string is sent again as totalFee below: a
        // payFee of 1500 sends "1500" in both fields.
        createReq.setPayFee(String.valueOf(payFee));
        createReq.setReceiverAddress(receiverAddress);
        createReq.setReceiverName(receiverName);
        createReq.setReceiverTel(receiverTel);
        createReq.setTotalFee(String.valueOf(payFee));
        orderCreateSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(ApiService.class).createLostReissueOrder(createReq),
                new BaseSubscriber<YctbStudentCardLostReissueOrderCreateResp>(baseActivity, true) {
                    @Override
                    public void onSuccess(YctbStudentCardLostReissueOrderCreateResp respData) {
                        Logger.error(TAG, "onSuccess: " + respData.getResultCode() + " " + respData.getPay_info());
                        callback.onResult(BusinessResultCallback.ResultCode2.RESULT_SUCCESS, respData.getResultCode(), respData.getPay_info());
                    }

                    @Override
                    public void onFailed(int errCode, String desc, boolean flag) {
                        Logger.error(TAG, "onFailed: " + errCode + " " + desc + " " + flag);
                        callback.onResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, errCode, desc);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        baseActivity.addSubscriber(orderCreateSubscriber);
    }


    /**
     * Result of queryLostRegister: onSuccess gets the whole page response, onFailed the server's
     * error code and description.
     */
    public interface LostRegisterQueryCallback {
        void onSuccess(YctbStudentCardLostRegisterQueryResp respData);

        void onFailed(int code, String errorMsg);
    }

    /**
     * Result of queryLostReissue, with the same split as above: the full response on success, or
     * the server's code and text on failure.
     */
    public interface LostReissueQueryCallback {
        void onSuccess(YctbStudentCardLostReissueQueryResp resp);

        void onFailed(int code, String errorMsg);
    }

    /**
     * Passes the activity to BasePresenter; every request method then relies on the inherited
     * baseActivity for subscribers, registration and toasts.
     */
    public LostReissueRepository(BaseActivity baseActivity) {
        super(baseActivity);
    }

    /**
     * Fluent alternative to the constructor that only accepts a StatusActivity. If setActivity is
     * never called, build() passes null to the constructor.
     */
    public static class Builder {
        public StatusActivity activity;

        public static Builder newBuilder() {
            return new Builder();
        }

        public Builder setActivity(StatusActivity activity) {
            this.activity = activity;
            return this;
        }

        public LostReissueRepository build() {
            return new LostReissueRepository(activity);
        }
    }
}
