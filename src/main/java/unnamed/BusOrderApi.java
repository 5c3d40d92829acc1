/*
 * Retrofit declarations for ride-code order queries; both post to /yctpay/qrcode/base and are told
 * apart by their ApiServiceName.
 */
package unnamed;

import com.common.res.http.bean.cityqrcode.GbqrOdQryReq;
import com.common.res.http.bean.cityqrcode.GbqrOdQryResp;
import com.common.res.http.bean.cityqrcode.MrtTicketReq;
import com.common.res.http.bean.cityqrcode.MrtTicketResp;
import com.pellato.base.util.http.retrofit.ApiServiceName;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 乘车码订单接口
 */
public interface BusOrderApi {

    /**
     * The request object becomes the POST body, and the result is delivered through an
     * rx.Observable.
     */
    @POST("/yctpay/qrcode/base")
    @ApiServiceName("pellato.gbqr.order.query")
    Observable<GbqrOdQryResp> queryOrders(@Body GbqrOdQryReq request);

    /**
     * Shares the path of queryOrders; only the service name and the bean types differ.
     */
    @POST("/yctpay/qrcode/base")
    @ApiServiceName("yctb.mrt.ticket.query")
    Observable<MrtTicketResp> queryMrtTicket(@Body MrtTicketReq request);
}
