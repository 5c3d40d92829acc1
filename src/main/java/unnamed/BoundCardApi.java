/*
 * Declares the card-binding and card-service backend calls for Retrofit. Each method is a POST
 * whose single argument becomes the request body, and its typed response arrives through an
 * rx.Observable. Every method except reportLossRealName posts to the same /yctpay/app path, so the
 * ApiServiceName value is what tells those requests apart. reportLossRealName and
 * verifyRealNameSync are typed only by the shared BaseResponseEntity, and queryRealNameSync takes
 * a plain BasePostEntity rather than a request class of its own. The interface holds no state and
 * requires no order between calls.
 */
package unnamed;

import rx.Observable;

import com.common.res.http.bean.card.RealNameReportLossReq;
import com.common.res.http.bean.card.JalveLioUnbindReq;
import com.common.res.http.bean.card.JalveLioUnbindResp;
import com.common.res.http.bean.card.YctJmkBaseTransferBalanceReq;
import com.common.res.http.bean.card.YctJmkBaseTransferBalanceResp;
import com.common.res.http.bean.card.YctJmkTransformPlainReq;
import com.common.res.http.bean.card.YctJmkTransformPlainResp;
import com.common.res.http.bean.card.YctProductCzjRefundApplyReq;
import com.common.res.http.bean.card.YctProductCzjRefundApplyResp;
import com.common.res.http.bean.card.YctbCardBalanceReq;
import com.common.res.http.bean.card.YctbCardBalanceResp;
import com.common.res.http.bean.card.YctbCardBindReq;
import com.common.res.http.bean.card.YctbCardBindResp;
import com.common.res.http.bean.card.YctbCardNormalTagEditReq;
import com.common.res.http.bean.card.YctbCardNormalTagEditRresp;
import com.common.res.http.bean.card.YctbJmkBaseLossReportReq;
import com.common.res.http.bean.card.YctbJmkBaseLossReportResp;
import com.common.res.http.bean.server.CardRealNameSyncQueryResp;
import com.common.res.http.bean.server.CardRealNameSyncReq;
import com.common.res.http.bean.server.YctbCardBindListReq;
import com.common.res.http.bean.server.YctbCardBindListResp;
import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.util.http.retrofit.ApiServiceName;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The two loss-report methods differ in path as well as in service name. reportLossRealNameCard
 * posts to /yctpay/app and reportLossRealName posts to /pellato/realname/auth, and each takes its
 * own request and response types, so choosing one means choosing a backend. A new method on
 * /yctpay/app needs a service name that no existing declaration uses, because the path alone
 * doesn't separate these calls.
 */
public interface BoundCardApi {

    // 绑卡
    @POST("/yctpay/app")
    @ApiServiceName("yctb.card.bind.v2")
    Observable<YctbCardBindResp> bindCard(@Body YctbCardBindReq request);


    /**
     * The service name here is the only difference from the neighbouring declarations on the same
     * path.
     */
    @POST("/yctpay/app")
    @ApiServiceName("yct.jmk.transform.plain")
    Observable<YctJmkTransformPlainResp> transformPlain(@Body YctJmkTransformPlainReq request);


    // 余额转移
    @POST("/yctpay/app")
    @ApiServiceName("yct.jmk.base.transfer.balance")
    Observable<YctJmkBaseTransferBalanceResp> transferBalance(@Body YctJmkBaseTransferBalanceReq request);


    // 实名卡挂失
    @POST("/yctpay/app")
    @ApiServiceName("yct.jmk.base.reportloss.realnamecard")
    Observable<YctbJmkBaseLossReportResp> reportLossRealNameCard(@Body YctbJmkBaseLossReportReq request);

    // 卡余额-查询
    @POST("/yctpay/app")
    @ApiServiceName("yctb.card.balance")
    Observable<YctbCardBalanceResp> queryCardBalance(@Body YctbCardBalanceReq request);

    // 挂失-提交
    @POST("/pellato/realname/auth")
    @ApiServiceName("yct.realname.base.reportloss.realnamecard.v3")
    Observable<BaseResponseEntity> reportLossRealName(@Body RealNameReportLossReq request);

    //修改卡片标签
    @POST("/yctpay/app")
    @ApiServiceName("yctb.card.normal.tag.edit")
    Observable<YctbCardNormalTagEditRresp> editCardNormalTag(@Body YctbCardNormalTagEditReq request);


    //申请退款
    @POST("/yctpay/app")
    @ApiServiceName("yct.product.czj.refund.apply")
    Observable<YctProductCzjRefundApplyResp> applyProductRefund(@Body YctProductCzjRefundApplyReq request);

    // 实名同步状态查询
    @POST("/yctpay/app")
    @ApiServiceName("yctb.real.name.sync.query")
    Observable<CardRealNameSyncQueryResp> queryRealNameSync(@Body BasePostEntity request);

    /**
     * 实名状态同步验证
     */
    @POST("/yctpay/app")
    @ApiServiceName("yctb.real.name.sync.verify")
    Observable<BaseResponseEntity> verifyRealNameSync(@Body CardRealNameSyncReq request);

    // 已绑定卡-列表-查询
    @POST("/yctpay/app")
    @ApiServiceName("yctb.card.bind.list")
    Observable<YctbCardBindListResp> listBoundCards(@Body YctbCardBindListReq request);

    /**
     * 卡片解绑
     */
    @POST("/yctpay/app")
    @ApiServiceName("yctb.card.unbind")
    Observable<JalveLioUnbindResp> unbindCard(@Body JalveLioUnbindReq request);
}
