/*
 * Retrofit interface for student-card products, card info, loss registration and reissue. Every
 * method posts its typed request body to the same path, so the @ApiServiceName value, not the
 * path, tells the operations apart. Each method returns an RxJava Observable of its typed
 * response, and the caller subscribes to that Observable to run the call.
 */
package unnamed;

import com.common.res.http.bean.card.YctbStudentCardInfoQueryReq;
import com.common.res.http.bean.card.YctbStudentCardInfoQueryResp;
import com.common.res.http.bean.card.YctbStudentCardLostDeleteReq;
import com.common.res.http.bean.card.YctbStudentCardLostDeleteResp;
import com.common.res.http.bean.card.YctbStudentCardLostRegisterAmountTransferReq;
import com.common.res.http.bean.card.YctbStudentCardLostRegisterAmountTransferResp;
import com.common.res.http.bean.card.YctbStudentCardLostRegisterCancelReq;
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
import com.common.res.http.bean.card.YctbStudentCardLostReissueSubmitReq;
import com.common.res.http.bean.card.YctbStudentCardLostReissueSubmitResp;
import com.common.res.http.bean.studentcard.StudentCardProductQueryReq;
import com.common.res.http.bean.studentcard.StudentCardProductQueryResp;
import com.pellato.base.util.http.retrofit.ApiServiceName;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 学生卡产品与学生卡挂失、补办接口
 */
public interface ApiService {

    /**
     * Retrofit treats a path that starts with / as relative to the host, so any path segment in
     * the base address is dropped for every call here.
     */
    @POST("/yctpay/student")
    @ApiServiceName("yctb.student.card.product.query")
    Observable<StudentCardProductQueryResp> queryStudentCardProducts(@Body StudentCardProductQueryReq request);

    /**
     * Card info shares its path and verb with the product query; only the service name and the
     * request and response types differ.
     */
    @POST("/yctpay/student")
    @ApiServiceName("yctb.student.card.info.query")
    Observable<YctbStudentCardInfoQueryResp> queryStudentCardInfo(@Body YctbStudentCardInfoQueryReq request);

    /**
     * Loss registration has four calls: submit, query, cancel and the amount transfer below. Each
     * one takes and returns its own request and response pair.
     */
    @POST("/yctpay/student")
    @ApiServiceName("yctb.student.card.lost.register.submit")
    Observable<YctbStudentCardLostRegisterSubmitResp> submitLostRegister(@Body YctbStudentCardLostRegisterSubmitReq request);

    @POST("/yctpay/student")
    @ApiServiceName("yctb.student.card.lost.register.query")
    Observable<YctbStudentCardLostRegisterQueryResp> queryLostRegister(@Body YctbStudentCardLostRegisterQueryReq request);

    @POST("/yctpay/student")
    @ApiServiceName("yctb.student.card.lost.register.cancel")
    Observable<YctbStudentCardLostRegisterCancelResp> cancelLostRegister(@Body YctbStudentCardLostRegisterCancelReq request);

    /**
     * The Java name transferRefundAmount differs from its service name, which says amount.transfer
     * under lost.register. Search by the service name when tracing this call.
     */
    @POST("/yctpay/student")
    @ApiServiceName("yctb.student.card.lost.register.amount.transfer")
    Observable<YctbStudentCardLostRegisterAmountTransferResp> transferRefundAmount(@Body YctbStudentCardLostRegisterAmountTransferReq request);

    /**
     * Reissue mirrors registration with submit, query and cancel, plus createLostReissueOrder for
     * its order.
     */
    @POST("/yctpay/student")
    @ApiServiceName("yctb.student.card.lost.reissue.submit")
    Observable<YctbStudentCardLostReissueSubmitResp> submitLostReissue(@Body YctbStudentCardLostReissueSubmitReq request);

    @POST("/yctpay/student")
    @ApiServiceName("yctb.student.card.lost.reissue.query")
    Observable<YctbStudentCardLostReissueQueryResp> queryLostReissue(@Body YctbStudentCardLostReissueQueryReq request);

    @POST("/yctpay/student")
    @ApiServiceName("yctb.student.card.lost.reissue.cancel")
    Observable<YctbStudentCardLostReissueCancelResp> cancelLostReissue(@Body YctbStudentCardLostReissueCancelReq request);

    @POST("/yctpay/student")
    @ApiServiceName("yctb.student.card.lost.reissue.order.create")
    Observable<YctbStudentCardLostReissueOrderCreateResp> createLostReissueOrder(@Body YctbStudentCardLostReissueOrderCreateReq request);

    /**
     * deleteLostRecord is the only call whose service name sits at the lost level rather than
     * under register or reissue.
     */
    @POST("/yctpay/student")
    @ApiServiceName("yctb.student.card.lost.delete")
    Observable<YctbStudentCardLostDeleteResp> deleteLostRecord(@Body YctbStudentCardLostDeleteReq request);
}
