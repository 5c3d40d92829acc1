/*
 * Retrofit API for the Beijing ride code. Both calls post to one path and are told apart by their
 * service name.
 */
package unnamed;

import com.common.res.http.bean.riding.RidingBeijingQrcodePrecheckReq;
import com.common.res.http.bean.riding.RidingBeijingQrcodePrecheckResp;
import com.common.res.http.bean.riding.RidingBeijingQrcodeQueryReq;
import com.common.res.http.bean.riding.RidingBeijingQrcodeQueryResp;
import com.pellato.base.util.http.retrofit.ApiServiceName;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 北京乘车码接口
 */
public interface BeijingQrcodeApi {

    /**
     * Returns an RxJava 1 Observable, so the request is sent only when something subscribes.
     */
    @POST("/yctpay/qrcode/base")
    @ApiServiceName("riding.beijing.qrcode.precheck")
    Observable<RidingBeijingQrcodePrecheckResp> precheckQrcode(@Body RidingBeijingQrcodePrecheckReq request);

    /**
     * Same path as precheckQrcode; only the service name and the request and response types
     * differ.
     */
    @POST("/yctpay/qrcode/base")
    @ApiServiceName("riding.beijing.qrcode.order.query")
    Observable<RidingBeijingQrcodeQueryResp> queryQrcodeOrders(@Body RidingBeijingQrcodeQueryReq request);
}
