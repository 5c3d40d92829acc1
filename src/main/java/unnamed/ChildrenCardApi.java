package unnamed;

import rx.Observable;

import com.common.res.http.bean.childrencard.ChildrenCardApplyDeleteReq;
import com.common.res.http.bean.childrencard.ChildrenCardApplyDeleteResp;
import com.common.res.http.bean.childrencard.ChildrenCardApplyQueryReq;
import com.common.res.http.bean.childrencard.ChildrenCardApplyQueryResp;
import com.common.res.http.bean.childrencard.ChildrenCardIOrderCreateReq;
import com.common.res.http.bean.childrencard.ChildrenCardIOrderCreateResp;
import com.common.res.http.bean.childrencard.ChildrenCardIOrderQueryReq;
import com.common.res.http.bean.childrencard.ChildrenCardIOrderQueryResp;
import com.common.res.http.bean.childrencard.ChildrenCardIdNumberCheckReq;
import com.common.res.http.bean.childrencard.ChildrenCardIdNumberCheckResp;
import com.common.res.http.bean.childrencard.ChildrenCardProductQueryReq;
import com.common.res.http.bean.childrencard.ChildrenCardProductQueryResp;
import com.pellato.base.util.http.retrofit.ApiServiceName;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 儿童卡
 */
public interface ChildrenCardApi {
    /**
     * 身份证校验
     */
    @ApiServiceName("yctb.childrencard.idnum.check")
    @POST("/yctpay/childrencard")
    Observable<ChildrenCardIdNumberCheckResp> checkIdNumber(@Body ChildrenCardIdNumberCheckReq request);

    /**
     * 查询儿童卡申请材料
     */
    @ApiServiceName("yctb.childrencard.apply.query")
    @POST("/yctpay/childrencard")
    Observable<ChildrenCardApplyQueryResp> queryApply(@Body ChildrenCardApplyQueryReq request);

    /**
     * 查询儿童卡产品
     */
    @ApiServiceName("yctb.childrencard.product.query")
    @POST("/yctpay/childrencard")
    Observable<ChildrenCardProductQueryResp> queryProduct(@Body ChildrenCardProductQueryReq request);

    /**
     * 儿童卡创建订单
     */
    @ApiServiceName("yctb.childrencard.order.create")
    @POST("/yctpay/childrencard")
    Observable<ChildrenCardIOrderCreateResp> createOrder(@Body ChildrenCardIOrderCreateReq request);

    /**
     * 查询儿童卡订单状态
     */
    @ApiServiceName("yctb.childrencard.order.query")
    @POST("/yctpay/childrencard")
    Observable<ChildrenCardIOrderQueryResp> queryOrder(@Body ChildrenCardIOrderQueryReq request);

    /**
     * 删除儿童卡申请记录
     */
    @ApiServiceName("yctb.childrencard.apply.delete")
    @POST("/yctpay/childrencard")
    Observable<ChildrenCardApplyDeleteResp> deleteApply(@Body ChildrenCardApplyDeleteReq request);

}
