/*
 * A Retrofit service interface: each method POSTs its request object as the body and returns an
 * RxJava 1 Observable of the typed response. With Retrofit's Rx adapter, the HTTP call runs only
 * when the Observable is subscribed, and it runs again on each new subscription. Most methods
 * share the path /yctpay/student, and the payment methods share /yctpay/server/useracct. Within
 * one path, the @ApiServiceName string is the only thing that tells the operations apart. Nothing
 * in the interface enforces an order of calls.
 */
package unnamed;

import com.alteria.studentcard.apply.model.bean.ApplyQueryReq;
import com.alteria.studentcard.apply.model.bean.ApplyQueryResp;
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
import com.common.res.http.bean.watch.YctbStudentMailTraceQueryReq;
import com.common.res.http.bean.watch.YctbStudentMailTraceQueryResp;
import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.util.http.retrofit.ApiServiceName;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 学生卡申请、下单与账户支付接口
 */
public interface AccountApi {

    /**
     * Every method below on this path has the same URL, so copying a method and changing only the
     * annotation string selects a different operation.
     */
    @POST("/yctpay/student")
    @ApiServiceName("yctb.student.apply.query")
    Observable<ApplyQueryResp> queryApply(@Body ApplyQueryReq request);

    @POST("/yctpay/student")
    @ApiServiceName("yctb.student.apply.delete")
    Observable<YctStudentApplyDeleteResp> deleteApply(@Body YctStudentApplyDeleteReq request);

    /**
     * This call takes the plain BasePostEntity as its body instead of a dedicated request type.
     */
    @POST("/yctpay/student")
    @ApiServiceName("yctb.student.apply.allow.query")
    Observable<YctbStudentApplyAllowQueryResp> queryApplyAllow(@Body BasePostEntity request);

    @POST("/yctpay/student")
    @ApiServiceName("yctb.student.info.check")
    Observable<YctbStudentInfoCheckResp> checkStudentInfo(@Body YctbStudentInfoCheckReq request);

    /**
     * The service name and the request and response type names are spelled differently (exist
     * versus Exsit). Both spellings must stay as written, because the names refer to existing
     * types and an existing string.
     */
    @POST("/yctpay/student")
    @ApiServiceName("yctb.student.info.exist.apply.personinfo")
    Observable<YctbStudentInfoExsitApplyPersonInfoResp> queryExistApplyPersonInfo(@Body YctbStudentInfoExsitApplyPersonInfoReq request);

    @POST("/yctpay/student")
    @ApiServiceName("yctb.student.school.list")
    Observable<YctbStudentSchoolListResp> querySchoolList(@Body YctbStudentSchoolListReq request);

    @POST("/yctpay/student")
    @ApiServiceName("yctb.student.area.list")
    Observable<YctbStudentAreaListResp> queryAreaList(@Body YctbStudentAreaListReq request);

    @POST("/yctpay/student")
    @ApiServiceName("yctb.student.apply.personinfo")
    Observable<YctbStudentApplyPersoninfoResp> submitPersonInfo(@Body YctbStudentApplyPersoninfoReq request);

    /**
     * The request goes to the same JSON POST path as the other calls, because the photo is carried
     * inside the request body rather than as a multipart part.
     */
    @POST("/yctpay/student")
    @ApiServiceName("yctb.student.apply.photo")
    Observable<YctbStudentApplyPhotoResp> uploadApplyPhoto(@Body YctbStudentApplyPhotoReq request);

    @POST("/yctpay/student")
    @ApiServiceName("yctb.user.mail.query")
    Observable<YctbUserMailQueryResp> queryUserMail(@Body YctbUserMailQueryReq request);

    /**
     * The request and response types come from the com.common.res.http.bean.watch package, yet the
     * call posts to the same student path as the calls above.
     */
    @POST("/yctpay/student")
    @ApiServiceName("yctb.student.mail.trace.query")
    Observable<YctbStudentMailTraceQueryResp> queryMailTrace(@Body YctbStudentMailTraceQueryReq request);

    /**
     * createOrder and createStudentOrder have the same path, service name, request type and
     * response type, so they send identical requests.
     */
    @POST("/yctpay/student")
    @ApiServiceName("yctb.student.order.create")
    Observable<YctbStudentOrderCreateResp> createOrder(@Body YctbStudentOrderCreateReq request);

    @POST("/yctpay/student")
    @ApiServiceName("yctb.student.order.create")
    Observable<YctbStudentOrderCreateResp> createStudentOrder(@Body YctbStudentOrderCreateReq request);

    /**
     * This call switches to the user-account path and uses a different service-name prefix from
     * the student calls.
     */
    @POST("/yctpay/server/useracct")
    @ApiServiceName("yctpay.acct.order.pay")
    Observable<YctPayAcctOrderPayResp> payAcctOrder(@Body YctPayAcctOrderPayReq request);

    /**
     * This method is the same as payAcctOrder in path, service name and types, so either one sends
     * the same payment request.
     */
    @POST("/yctpay/server/useracct")
    @ApiServiceName("yctpay.acct.order.pay")
    Observable<YctPayAcctOrderPayResp> payOrder(@Body YctPayAcctOrderPayReq request);
}
