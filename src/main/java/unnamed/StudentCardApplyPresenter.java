/*
 * Sends the student card application requests to AccountApi: areas, schools, identity check,
 * personal info, photos, orders, payment, records, deletion and mail tracking. Each method fills a
 * request bean, wraps the API call with HttpHelper.subscriber and a BaseSubscriber bound to
 * baseActivity, and stores the result in that request's subscriber field. Success goes to a typed
 * callback from the nested interfaces or to RequestCallback.onResultData, failure goes to
 * BusinessResultCallback or RequestCallback.onResult, and onCancel does nothing. Most methods then
 * register the subscriber with baseActivity.addSubscriber; checkStudentInfo, queryAllowApply,
 * queryExistApply and queryMailTrace do not.
 */
package unnamed;

import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.common.res.http.bean.watch.YctbStudentMailTraceQueryReq;
import com.common.res.http.bean.watch.YctbStudentMailTraceQueryResp;
import com.alteria.studentcard.apply.model.bean.ApplyQueryReq;
import com.alteria.studentcard.apply.model.bean.ApplyQueryResp;
import com.alteria.studentcard.apply.model.bean.ApplyRecordsBean;
import com.alteria.studentcard.apply.model.bean.SchoolEntity;
import com.alteria.studentcard.apply.model.bean.TraceBean;
import com.alteria.studentcard.apply.model.bean.YctPayAcctOrderPayReq;
import com.alteria.studentcard.apply.model.bean.YctPayAcctOrderPayResp;
import com.alteria.studentcard.apply.model.bean.YctStudentApplyDeleteReq;
import com.alteria.studentcard.apply.model.bean.YctStudentApplyDeleteResp;
import com.alteria.studentcard.apply.model.bean.YctbStudentApplyAllowQueryResp;
import com.alteria.studentcard.apply.model.bean.YctbStudentApplyPersoninfoReq;
import com.alteria.studentcard.apply.model.bean.YctbStudentApplyPersoninfoResp;
import com.alteria.studentcard.apply.model.bean.YctbStudentApplyPhotoReq;
import com.alteria.studentcard.apply.model.bean.YctbStudentApplyPhotoResp;
import com.alteria.studentcard.apply.model.bean.YctbStudentAreaListReq;
import com.alteria.studentcard.apply.model.bean.YctbStudentAreaListResp;
import com.alteria.studentcard.apply.model.bean.YctbStudentInfoCheckReq;
import com.alteria.studentcard.apply.model.bean.YctbStudentInfoCheckResp;
import com.alteria.studentcard.apply.model.bean.YctbStudentInfoExsitApplyPersonInfoReq;
import com.alteria.studentcard.apply.model.bean.YctbStudentInfoExsitApplyPersonInfoResp;
import com.alteria.studentcard.apply.model.bean.YctbStudentOrderCreateReq;
import com.alteria.studentcard.apply.model.bean.YctbStudentOrderCreateResp;
import com.alteria.studentcard.apply.model.bean.YctbStudentSchoolListReq;
import com.alteria.studentcard.apply.model.bean.YctbStudentSchoolListResp;
import com.alteria.studentcard.apply.model.bean.YctbUserMailQueryReq;
import com.alteria.studentcard.apply.model.bean.YctbUserMailQueryResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import java.util.List;

public class StudentCardApplyPresenter extends BasePresenter {

    private ApplyQueryCallback applyQueryCallback;

    /**
     * 学生卡办理模块
     */
    public BaseSubscriber<YctbStudentAreaListResp> areaListSubscriber;
    /**
     * Each subscriber field holds the latest request of its kind; calling the same method again
     * replaces the reference, so only the newest one stays reachable here.
     */
    public BaseSubscriber<YctbStudentSchoolListResp> schoolListSubscriber;
    public BaseSubscriber<YctbStudentApplyPersoninfoResp> personInfoSubscriber;
    public BaseSubscriber<YctbStudentApplyPhotoResp> photoSubscriber;
    public BaseSubscriber<YctbStudentOrderCreateResp> orderCreateSubscriber;
    public BaseSubscriber<YctPayAcctOrderPayResp> paySubscriber;
    public BaseSubscriber<YctbUserMailQueryResp> mailQuerySubscriber;
    public BaseSubscriber<YctbStudentMailTraceQueryResp> mailTraceSubscriber;
    public BaseSubscriber<YctStudentApplyDeleteResp> deleteSubscriber;
    public BaseSubscriber<ApplyQueryResp> applyQuerySubscriber;
    public BaseSubscriber<YctbStudentApplyAllowQueryResp> allowQuerySubscriber;
    public BaseSubscriber<YctbStudentInfoCheckResp> infoCheckSubscriber;
    public BaseSubscriber<YctbStudentInfoExsitApplyPersonInfoResp> existApplySubscriber;

    /**
     * Passes the activity and a result callback to BasePresenter; the methods below report through
     * the callbacks passed to them as arguments.
     */
    public StudentCardApplyPresenter(BaseActivity baseActivity, BusinessResultCallback resultCallback3) {
        super(baseActivity, resultCallback3);
    }


    /**
     * 支付
     *
     * @param psw            支付密码
     * @param payInfo        订单支付信息
     * @param resultCallback3
     */
    public void payOrder(String psw, String payInfo, BusinessResultCallback resultCallback3) {
        // A new request object is built for every payment, so nothing carries over from an earlier
        // call.
        YctPayAcctOrderPayReq payReq = new YctPayAcctOrderPayReq();
        // 加密密码
        PasswordEncryptor passwordEncryptor = new PasswordEncryptor();
        // A fresh PasswordEncryptor is made for each payment; only its encrypted form of psw is
        // put into the request, and the plain password is never set on it.
        String payPsw = passwordEncryptor.encrypt(psw);


        payReq.setPay_pass(payPsw);
        payReq.setPayinfo(payInfo);

        // Both outcomes report ResultCode2.RESULT_FALSE: success is told apart by code 0 with an
        // empty message, failure by the code and message from onFailed.
        paySubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(AccountApi.class).payAcctOrder(payReq), new BaseSubscriber<YctPayAcctOrderPayResp>(baseActivity, true) {
            @Override
            public void onSuccess(YctPayAcctOrderPayResp object) {
                resultCallback3.onResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, 0, "");
            }

            @Override
            public void onFailed(int i, String message, boolean hasShowToast) {
                resultCallback3.onResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, i, message);
            }

            @Override
            public void onCancel() {

            }
        });
        // Registered with the hosting activity, as in most methods here, while paySubscriber keeps
        // its own reference as well.
        baseActivity.addSubscriber(paySubscriber);
    }

    /**
     * 查询申请记录
     *
     * @param page
     * @param resultCallback3
     * @param applyQueryCallback
     */
    public void queryApplications(int page, BusinessResultCallback resultCallback3, ApplyQueryCallback applyQueryCallback) {
        ApplyQueryReq req = new ApplyQueryReq();
        req.setPage(page);
        // Page size is fixed at 10 records; only the page number comes from the caller.
        req.setPagesize(10);
        // Failure goes to resultCallback3 with RESULT_FALSE and the server code and message;
        // success goes to the separate query callback.
        applyQuerySubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(AccountApi.class).queryApply(req), new BaseSubscriber<ApplyQueryResp>(baseActivity, true) {
            @Override
            public void onFailed(int i, String message, boolean hasShowToast) {
                resultCallback3.onResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, i, message);
            }

            @Override
            public void onSuccess(ApplyQueryResp object) {
                // The callback used is the parameter, which shadows the field of the same name.
                applyQueryCallback.onApplyQuery(object);
            }

            @Override
            public void onCancel() {

            }
        });
        baseActivity.addSubscriber(applyQuerySubscriber);
    }

    /**
     * 查询学校
     *
     * @param page
     * @param type
     * @param districtNo
     * @param key
     * @param resultCallback3
     * @param schoolCallback
     */
    public void querySchools(int page, int type, long districtNo, String key, BusinessResultCallback resultCallback3, SchoolCallback schoolCallback) {
        YctbStudentSchoolListReq studentSchoolListReq = new YctbStudentSchoolListReq();
        studentSchoolListReq.setPage(page);
        studentSchoolListReq.setPagesize(10);
        studentSchoolListReq.setType(-1);
        studentSchoolListReq.setSearch_text(key);
        studentSchoolListReq.setDistrictNo(districtNo);
        // Replaces the -1 set above, so the request carries the caller's type; the page size is
        // fixed at 10 as in queryApplications, and districtNo and the search key are sent as
        // given.
        studentSchoolListReq.setType(type);
        schoolListSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(AccountApi.class).querySchoolList(studentSchoolListReq), new BaseSubscriber<YctbStudentSchoolListResp>(baseActivity, true) {
            @Override
            public void onFailed(int i, String message, boolean hasShowToast) {
                resultCallback3.onResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, i, message);
            }

            @Override
            public void onSuccess(YctbStudentSchoolListResp object) {
                // Only the school list from the response reaches the callback.
                schoolCallback.onSchools(object.getSchools());
            }

            @Override
            public void onCancel() {

            }
        });
        baseActivity.addSubscriber(schoolListSubscriber);
    }

    /**
     * 核实学生信息接口
     *
     * @param name
     * @param idNum
     * @param requestCallback
     */
    public void checkStudentInfo(String name, String idNum, final RequestCallback requestCallback) {
        YctbStudentInfoCheckReq infoCheckReq = new YctbStudentInfoCheckReq();
        infoCheckReq.setiNum(idNum);
        infoCheckReq.setName(name);
        infoCheckSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(AccountApi.class).checkStudentInfo(infoCheckReq), new BaseSubscriber<YctbStudentInfoCheckResp>(baseActivity, true) {
            @Override
            public void onFailed(int i, String message, boolean hasShowToast) {
                // A server or network failure is reported as ResultCode2.INFO with the failure
                // code and message.
                requestCallback.onResult(BusinessResultCallback.ResultCode2.INFO, i, message);
            }

            @Override
            public void onSuccess(YctbStudentInfoCheckResp object) {
                // Accepts the check only when the name returned by the server equals the name
                // passed in. A match hands the whole response to onResultData with LOG_D and code
                // 0; a mismatch reports INFO with code 1 and a fixed message. For example, sending
                // name A with an id whose record holds name B gives INFO with code 1.
                if (object.getName().equals(name)) {
                    requestCallback.onResultData(BusinessResultCallback.ResultCode2.LOG_D, 0, null, object);
                } else {
                    requestCallback.onResult(BusinessResultCallback.ResultCode2.INFO, 1, "姓名与身份证信息不配置");
                }

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 是否允许办理
     *
     * @param requestCallback
     */
    public void queryAllowApply(final RequestCallback requestCallback) {
        // No query data is added; a new BasePostEntity is sent as is.
        BasePostEntity basePostEntity = new BasePostEntity();
        allowQuerySubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(AccountApi.class).queryApplyAllow(basePostEntity), new BaseSubscriber<YctbStudentApplyAllowQueryResp>(baseActivity, true) {
            @Override
            public void onSuccess(YctbStudentApplyAllowQueryResp object) {
                // Success passes the whole response as data with LOG_D and code 0, while failure
                // reports INFO with the server code and message.
                requestCallback.onResultData(BusinessResultCallback.ResultCode2.LOG_D, 0, null, object);
            }

            @Override
            public void onFailed(int i, String message, boolean hasShowToast) {
                requestCallback.onResult(BusinessResultCallback.ResultCode2.INFO, i, message);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 提交申请人个人信息
     *
     * @param id
     * @param name
     * @param gender
     * @param idNUm
     * @param phone
     * @param schoolType
     * @param schoolDistrict
     * @param schoolName
     * @param grade
     * @param graduate
     * @param idpictureType
     * @param idpictureUrl
     * @param receiveName
     * @param receivePhone
     * @param receiveArea
     * @param receiveDetail
     * @param resultCallback3
     * @param applicationCallback
     */
    public void submitPersonInfo(int id,String name, String gender, String idNUm, String phone, String schoolType, String schoolDistrict, String schoolName,
                                 String grade, String graduate, String idpictureType, String idpictureUrl, String receiveName,
                                 String receivePhone, String receiveArea, String receiveDetail, BusinessResultCallback resultCallback3, ApplicationCallback applicationCallback) {
        YctbStudentApplyPersoninfoReq studentApplyReq = new YctbStudentApplyPersoninfoReq();
        studentApplyReq.setGender(gender);
        studentApplyReq.setName(name);
        studentApplyReq.setGrade(grade);
        studentApplyReq.setGraduate(graduate);
        studentApplyReq.setIdNum(idNUm);
        studentApplyReq.setIdPictureType(idpictureType);
        studentApplyReq.setPhone(phone);
        studentApplyReq.setReceiveArea(receiveArea);
        studentApplyReq.setReceiveName(receiveName);
        studentApplyReq.setSchoolDistrict(schoolDistrict);
        studentApplyReq.setSchoolName(schoolName);
        studentApplyReq.setIdPictureUrl(idpictureUrl);
        studentApplyReq.setReceivePhone(receivePhone);
        studentApplyReq.setReceiveDetail(receiveDetail);
        studentApplyReq.setSchoolType(schoolType);


        // Failure reports RESULT_FALSE with the server code and message through resultCallback3.
        personInfoSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(AccountApi.class).submitPersonInfo(studentApplyReq), new BaseSubscriber<YctbStudentApplyPersoninfoResp>(baseActivity, true) {
            @Override
            public void onFailed(int i, String message, boolean hasShowToast) {
                resultCallback3.onResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, i, message);
            }

            @Override
            public void onSuccess(YctbStudentApplyPersoninfoResp object) {
                // The application part of the response is serialised to a JSON string with
                // fastjson, and that string, not the bean, is what the callback receives.
                String json = JSON.toJSONString(object.getApplication());
                applicationCallback.onApplication(json);
            }

            @Override
            public void onCancel() {

            }
        });
        baseActivity.addSubscriber(personInfoSubscriber);
    }


    /**
     * Sends a request the caller has already filled, where submitPersonInfo builds the same
     * request type from separate arguments. Success works the same way, handing the application
     * JSON to the callback. Failure only shows a short Toast of the server message on
     * baseActivity, and no result callback runs.
     */
    public void submitPersonInfoRequest(YctbStudentApplyPersoninfoReq req, ApplicationCallback applicationCallback) {
        personInfoSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(AccountApi.class).submitPersonInfo(req), new BaseSubscriber<YctbStudentApplyPersoninfoResp>(baseActivity, true) {


            @Override
            public void onSuccess(YctbStudentApplyPersoninfoResp object) {
                String json = JSON.toJSONString(object.getApplication());
                applicationCallback.onApplication(json);
            }

            @Override
            public void onFailed(int i, String message, boolean hasShowToast) {
                Toast.makeText(baseActivity, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel() {

            }
        });
        baseActivity.addSubscriber(personInfoSubscriber);
    }

    /**
     * 查询是否已存在申请
     * @param requestCallback
     */
    public void queryExistApply(YctbStudentInfoExsitApplyPersonInfoReq req,final RequestCallback requestCallback){
        existApplySubscriber=HttpHelper.subscriber(HttpHelper.getInstance().getApi(AccountApi.class).queryExistApplyPersonInfo(req),new BaseSubscriber<YctbStudentInfoExsitApplyPersonInfoResp>(baseActivity,true){

            @Override
            public void onFailed(int code, String message, boolean hasShowToast) {
                // Failure asks the caller to show a toast through ResultCode2.TOAST with the
                // server code and message.
                requestCallback.onResult(BusinessResultCallback.ResultCode2.TOAST,code,message);
            }

            @Override
            public void onSuccess(YctbStudentInfoExsitApplyPersonInfoResp object) {
               // Wraps the returned application id in a new ApplyRecordsBean with apply type "1"
               // and sends its JSON text as data with LOG_I, code 0 and an empty message. For
               // example, an application id of 42 yields a record bean with id 42 and type "1",
               // serialised to a string before it reaches the callback.
               ApplyRecordsBean recordsBean=new ApplyRecordsBean();
               recordsBean.setApplyType("1");
               recordsBean.setId(Integer.valueOf(object.getApplicationId()));
               String json=JSON.toJSONString(recordsBean);
               requestCallback.onResultData(BusinessResultCallback.ResultCode2.LOG_I,0,"",json);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 删除申请记录
     *
     * @param itemId
     * @param resultCallback3
     * @param deleteCallback
     */
    public void deleteApply(int itemId, BusinessResultCallback resultCallback3, DeleteCallback deleteCallback) {
        YctStudentApplyDeleteReq req = new YctStudentApplyDeleteReq();
        req.setItemId(itemId);
        // Only the item id identifies the record to delete; failure reports RESULT_FALSE with the
        // server code and message.
        deleteSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(AccountApi.class).deleteApply(req), new BaseSubscriber<YctStudentApplyDeleteResp>(baseActivity, true) {


            @Override
            public void onFailed(int i, String message, boolean hasShowToast) {
                resultCallback3.onResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, i, message);
            }

            @Override
            public void onSuccess(YctStudentApplyDeleteResp object) {
                // Success carries no data; the callback only learns that the deletion went
                // through.
                deleteCallback.onDeleted();
            }

            @Override
            public void onCancel() {

            }
        });
        baseActivity.addSubscriber(deleteSubscriber);
    }

    /**
     * 上传照片
     *
     * @param itemId
     * @param picType
     * @param picUrl
     * @param holdPicUrl
     * @param holdUrl
     * @param resultCallback3
     */
    public void uploadPhotos(String itemId, String picType, String picUrl, String holdPicUrl, String holdUrl, BusinessResultCallback resultCallback3) {
        YctbStudentApplyPhotoReq applyPhotoReq = new YctbStudentApplyPhotoReq();
        applyPhotoReq.setItemId(itemId);
        // Both picture type fields are fixed at "0"; the two URLs come from picUrl and holdUrl,
        // and itemId is sent as given.
        applyPhotoReq.setApplicationPictureType("0");
        applyPhotoReq.setApplicationPictureUrl(picUrl);
        applyPhotoReq.setHoldPictureType("0");
        applyPhotoReq.setHoldPictureUrl(holdUrl);
        photoSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(AccountApi.class).uploadApplyPhoto(applyPhotoReq), new BaseSubscriber<YctbStudentApplyPhotoResp>(baseActivity, true) {
            @Override
            public void onSuccess(YctbStudentApplyPhotoResp object) {
                // As in payOrder, success and failure both use RESULT_FALSE; success is code 0
                // with an empty message.
                resultCallback3.onResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, 0, "");
            }

            @Override
            public void onFailed(int i, String message, boolean hasShowToast) {
                resultCallback3.onResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, i, message);
            }

            @Override
            public void onCancel() {

            }
        });
        baseActivity.addSubscriber(photoSubscriber);
    }

    /**
     * 查询地区列表
     *
     * @param resultCallback3
     * @param areaCallback
     */
    public void queryAreas(BusinessResultCallback resultCallback3, AreaCallback areaCallback) {
        // The area list request is sent with no fields set.
        YctbStudentAreaListReq areaListReq = new YctbStudentAreaListReq();
        areaListSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(AccountApi.class).queryAreaList(areaListReq), new BaseSubscriber<YctbStudentAreaListResp>(baseActivity, true) {


            @Override
            public void onFailed(int i, String message, boolean hasShowToast) {
                resultCallback3.onResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, i, message);
            }

            @Override
            public void onSuccess(YctbStudentAreaListResp object) {
                // Only the area list from the response reaches the callback; failure reports
                // RESULT_FALSE.
                areaCallback.onAreas(object.getAreas());
            }

            @Override
            public void onCancel() {

            }
        });
        baseActivity.addSubscriber(areaListSubscriber);
    }

    /**
     * 查询物流信息
     *
     * @param busiType        平台业务类型
     * @param company         物流公司
     * @param orderId         物流单号
     * @param resultCallback3
     * @param traceCallback
     */
    public void queryMail(String busiType, String company, String orderId, BusinessResultCallback resultCallback3, TraceCallback traceCallback) {
        YctbUserMailQueryReq mailQueryReq = new YctbUserMailQueryReq();
        mailQueryReq.setBusinessType(busiType);
        mailQueryReq.setCompany(company);
        mailQueryReq.setOrderId(orderId);
        mailQuerySubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(AccountApi.class).queryUserMail(mailQueryReq), new BaseSubscriber<YctbUserMailQueryResp>(baseActivity, true) {
            @Override
            public void onFailed(int i, String message, boolean hasShowToast) {
                resultCallback3.onResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, i, message);
            }

            @Override
            public void onSuccess(YctbUserMailQueryResp object) {
                // Only the trace list from the response reaches the callback; failure reports
                // RESULT_FALSE with the server code and message.
                traceCallback.onTraces(object.getTrace());
            }

            @Override
            public void onCancel() {

            }
        });
        baseActivity.addSubscriber(mailQuerySubscriber);
    }

    /**
     * 查询物流信息
     */
    public void queryMailTrace(YctbStudentMailTraceQueryReq req, final RequestCallback requestCallback) {
        // Takes a prebuilt trace request, unlike queryMail, which builds its own from three
        // strings.
        mailTraceSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(AccountApi.class).queryMailTrace(req), new BaseSubscriber<YctbStudentMailTraceQueryResp>(baseActivity, true) {


            @Override
            public void onSuccess(YctbStudentMailTraceQueryResp object) {
                // Success passes null as the result code, with code 0, an empty message and the
                // whole response as data, so callers must not rely on a ResultCode2 value here;
                // failure asks for a toast with TOAST.
                requestCallback.onResultData(null, 0, "", object);
            }

            @Override
            public void onFailed(int i, String message, boolean hasShowToast) {
                requestCallback.onResult(BusinessResultCallback.ResultCode2.TOAST, i, message);
            }


            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 生成订单
     *
     * @param cardProductId 申请商品ID
     * @param channelCode   支付渠道
     * @param itemId        申请ID
     * @param payFee        支付费用
     * @param totalFee      总费用
     * @param orderCallback
     * @param resultCallback3
     */
    public void createOrder(String fetchType, long cardProductId, String channelCode, int itemId, int payFee, int totalFee, OrderCallback orderCallback, BusinessResultCallback resultCallback3) {
        // The fee values are sent unchanged with no conversion; fetchType, the product id, the
        // channel code and the item id are copied as given.
        YctbStudentOrderCreateReq createReq = new YctbStudentOrderCreateReq();
        createReq.setItemId(itemId);
        createReq.setStudentCardProductId(cardProductId);
        createReq.setPayChannel(channelCode);
        createReq.setPayFee(payFee);
        createReq.setFetchType(fetchType);
        createReq.setTotalFee(totalFee);
        // Failure reports RESULT_FALSE with the server code and message through resultCallback3.
        orderCreateSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(AccountApi.class).createOrder(createReq), new BaseSubscriber<YctbStudentOrderCreateResp>(baseActivity, true) {
            @Override
            public void onFailed(int i, String message, boolean hasShowToast) {
                resultCallback3.onResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, i, message);
            }

            @Override
            public void onSuccess(YctbStudentOrderCreateResp object) {
                // On success the pay info string goes first to orderCallback and then to
                // resultCallback3 as the message, with RESULT_FALSE and code 0, so both callbacks
                // receive the same value in that order.
                orderCallback.onPayInfo(object.getPay_info());
                resultCallback3.onResult(BusinessResultCallback.ResultCode2.RESULT_FALSE, 0, object.getPay_info());
            }


            @Override
            public void onCancel() {

            }
        });
        baseActivity.addSubscriber(orderCreateSubscriber);
    }

    /**
     * Receives the pay info string from a successful createOrder.
     */
    public interface OrderCallback {
        void onPayInfo(String payInfo);
    }

    /**
     * Receives the trace list from a successful queryMail.
     */
    public interface TraceCallback {
        void onTraces(List<TraceBean> traceBeans);
    }

    /**
     * Receives the area list from a successful queryAreas.
     */
    public interface AreaCallback {
        void onAreas(List<com.alteria.studentcard.apply.model.bean.Areas> areas);
    }

    /**
     * Receives the school list from a successful querySchools.
     */
    public interface SchoolCallback {
        void onSchools(List<SchoolEntity> schools);
    }

    /**
     * Receives the application as a JSON string from submitPersonInfo and submitPersonInfoRequest.
     */
    public interface ApplicationCallback {
        void onApplication(String application);
    }

    /**
     * Called with no data when deleteApply succeeds.
     */
    public interface DeleteCallback {
        void onDeleted();
    }

    /**
     * Receives the whole response from queryApplications, not only its records.
     */
    public interface ApplyQueryCallback {
        void onApplyQuery(ApplyQueryResp resp);
    }
}
