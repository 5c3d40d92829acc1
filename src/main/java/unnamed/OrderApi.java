package unnamed;

import rx.Observable;

import com.alteria.physicalcard.childrencard.bean.LostReissueOrderQueryReq;
import com.alteria.physicalcard.childrencard.bean.LostReissueOrderQueryResp;
import com.alteria.physicalcard.childrencard.bean.YctPayAcctOrderPayReq;
import com.alteria.physicalcard.childrencard.bean.YctPayAcctOrderPayResp;
import com.pellato.base.util.http.retrofit.ApiServiceName;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 订单相关对外API
 */
public interface OrderApi {

    /**
     * 子女卡挂失重新补办支付订单查询
     */
    @POST("/yctpay/student")
    @ApiServiceName("yctb.student.card.lost.reissue.order.query")
    Observable<LostReissueOrderQueryResp> queryLostReissueOrder(@Body LostReissueOrderQueryReq req);

    /**
     * 用户订单支付接口
     */
    @POST("/yctpay/server/useracct")
    @ApiServiceName("yctpay.acct.order.pay")
    Observable<YctPayAcctOrderPayResp> payAcctOrder(@Body YctPayAcctOrderPayReq req);
}
