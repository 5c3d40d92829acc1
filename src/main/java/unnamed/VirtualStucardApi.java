/*
 * Retrofit interface whose methods all POST to the same path and are told apart only by their
 * ApiServiceName value. Each method takes its request bean as the JSON-or-other body produced by
 * the Retrofit instance's converter and returns an RxJava 1 Observable of the matching response
 * type. Retrofit Observables are cold, so nothing is sent until a subscriber attaches, and each
 * new subscription sends the request again.
 */
package unnamed;

import com.common.res.http.bean.watch.VirtualStucardDepositIInitReq;
import com.common.res.http.bean.watch.VirtualStucardDepositInitResp;
import com.common.res.http.bean.watch.VirtualStucardProductActiveReq;
import com.common.res.http.bean.watch.VirtualStucardProductActiveResp;
import com.common.res.http.bean.watch.VirtualStucardProductQueryReq;
import com.common.res.http.bean.watch.VirtualStucardProductQueryResp;
import com.common.res.http.bean.watch.VirtualStucardProductUnactiveListReq;
import com.common.res.http.bean.watch.VirtualStucardProductUnactiveListResp;
import com.common.res.http.bean.watch.VirtualStucardRchBindlistQueryReq;
import com.common.res.http.bean.watch.VirtualStucardRchBindlistQueryResp;
import com.common.res.http.bean.watch.VirtualStucardScanGetCardReq;
import com.common.res.http.bean.watch.VirtualStucardScanGetCardResp;
import com.common.res.http.bean.watch.VirtualStucardWebApplyQueryReq;
import com.common.res.http.bean.watch.VirtualStucardWebApplyQueryResp;
import com.common.res.http.bean.watch.XtcVersionSupportStatusReq;
import com.common.res.http.bean.watch.XtcVersionSupportStatusResp;
import com.common.res.http.bean.watch.YctbVirtualStucardActiveApplyDeleteReq;
import com.common.res.http.bean.watch.YctbVirtualStucardActiveApplyDeleteResp;
import com.pellato.base.util.http.retrofit.ApiServiceName;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 手表（空发）学生卡：申办记录、激活、扫码取卡、充值初始化与已绑定手表。
 */
public interface VirtualStucardApi {

    /**
     * Query methods like this one can be resubscribed to refresh; each subscription is a separate
     * POST with the same body.
     */
    @POST("/yctpay/student")
    @ApiServiceName("yctb.virtual.stucard.product.unactive.list")
    Observable<VirtualStucardProductUnactiveListResp> queryUnactiveList(@Body VirtualStucardProductUnactiveListReq request);

    @POST("/yctpay/student")
    @ApiServiceName("yctb.virtual.stucard.web.apply.query")
    Observable<VirtualStucardWebApplyQueryResp> queryWebApply(@Body VirtualStucardWebApplyQueryReq request);

    /**
     * Because the Observable is cold, subscribing twice to the one returned here sends the
     * activation request twice.
     */
    @POST("/yctpay/student")
    @ApiServiceName("yctb.virtual.stucard.product.active")
    Observable<VirtualStucardProductActiveResp> activeProduct(@Body VirtualStucardProductActiveReq request);

    @POST("/yctpay/student")
    @ApiServiceName("yctb.virtual.stucard.product.query")
    Observable<VirtualStucardProductQueryResp> queryProductActives(@Body VirtualStucardProductQueryReq request);

    /**
     * Like activation, this call changes server state, so a retry by resubscription repeats the
     * request.
     */
    @POST("/yctpay/student")
    @ApiServiceName("yctb.virtual.stucard.active.apply.delete")
    Observable<YctbVirtualStucardActiveApplyDeleteResp> deleteActiveApply(@Body YctbVirtualStucardActiveApplyDeleteReq request);

    @POST("/yctpay/student")
    @ApiServiceName("yctb.virtual.stucard.scan.getcard")
    Observable<VirtualStucardScanGetCardResp> scanGetCard(@Body VirtualStucardScanGetCardReq request);

    /**
     * The request and response types here carry a different prefix from the other beans, yet the
     * method posts to the same path.
     */
    @POST("/yctpay/student")
    @ApiServiceName("yctb.virtual.stucard.version.support.status")
    Observable<XtcVersionSupportStatusResp> queryVersionSupport(@Body XtcVersionSupportStatusReq request);

    /**
     * The request type is spelled as imported above; the response type uses the shorter spelling.
     */
    @POST("/yctpay/student")
    @ApiServiceName("yctb.virtual.stucard.deposit.init")
    Observable<VirtualStucardDepositInitResp> depositInit(@Body VirtualStucardDepositIInitReq request);

    @POST("/yctpay/student")
    @ApiServiceName("yctb.virtual.stucard.rch.bindlist.query")
    Observable<VirtualStucardRchBindlistQueryResp> queryBindList(@Body VirtualStucardRchBindlistQueryReq request);
}
