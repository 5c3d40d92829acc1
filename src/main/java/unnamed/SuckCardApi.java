/*
 * A Retrofit interface that declares four suck-card calls: account registration, information
 * query, apply, and withdrawal result query. Each sends its request object as the JSON-style body
 * of a POST and returns an RxJava 1 Observable of the matching response type.
 */
package unnamed;

import rx.Observable;

import com.common.res.http.bean.suckcard.SuckCardAccountRegisterReq;
import com.common.res.http.bean.suckcard.SuckCardAccountRegisterResp;
import com.common.res.http.bean.suckcard.SuckCardRefundQueryReq;
import com.common.res.http.bean.suckcard.SuckCardRefundQueryResp;
import com.common.res.http.bean.suckcard.SuckCardRemoveApplyReq;
import com.common.res.http.bean.suckcard.SuckCardRemoveApplyResp;
import com.common.res.http.bean.suckcard.SuckCardRemovePrepareReq;
import com.common.res.http.bean.suckcard.SuckCardRemovePrepareResp;
import com.pellato.base.util.http.retrofit.ApiServiceName;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SuckCardApi {

    /**
     * 吸卡功能-账户注册
     * @param req 请求参数
     */
    @ApiServiceName("yctb.suckcard.account.register")
    @POST("/yctpay/suckcard/inner")
    Observable<SuckCardAccountRegisterResp> accountRegister(@Body SuckCardAccountRegisterReq req);

    /**
     * 吸卡功能-信息查询
     * @param req 请求参数
     */
    @ApiServiceName("yctb.suckcard.remove.prepare")
    @POST("/yctpay/suckcard/inner")
    Observable<SuckCardRemovePrepareResp> removePrepare(@Body SuckCardRemovePrepareReq req);

    /**
     * 吸卡功能-吸卡申请
     * @param req 请求参数
     */
    @ApiServiceName("yctb.suckcard.remove.apply")
    @POST("/yctpay/suckcard/inner")
    Observable<SuckCardRemoveApplyResp> removeApply(@Body SuckCardRemoveApplyReq req);

    /**
     * 吸卡功能-提现结果查询
     * @param req 请求参数
     */
    @ApiServiceName("yctb.suckcard.refund.query")
    @POST("/yctpay/suckcard/inner")
    Observable<SuckCardRefundQueryResp> refundQuery(@Body SuckCardRefundQueryReq req);

}
