/*
 * Declares the Retrofit endpoints for the riding features: pay-result lookup, ticket stock and
 * orders, QR-code generation and keys, withheld payments, the city-code service, Beijing bus codes
 * and metro codes. Every method is a POST whose single @Body object becomes the request body, and
 * each pairs its path with an @ApiServiceName value. Many methods share one path and differ only
 * in that value and in their request and response types. Results come back as RxJava 1
 * rx.Observable streams, which are a different type from the io.reactivex.Observable that
 * EmptyPublisher extends.
 */
package unnamed;

import rx.Observable;

import com.common.res.http.bean.cityqrcode.GbqrApplyReq;
import com.common.res.http.bean.cityqrcode.GbqrApplyResp;
import com.common.res.http.bean.cityqrcode.YctbServiceQueryReq;
import com.common.res.http.bean.cityqrcode.YctbServiceQueryResp;
import com.common.res.http.bean.riding.RidingBeijingQrcodeGenerateReq;
import com.common.res.http.bean.riding.RidingBeijingQrcodeGenerateResp;
import com.common.res.http.bean.riding.RidingBeijingQrcodeSignReq;
import com.common.res.http.bean.riding.RidingBeijingQrcodeSignResp;
import com.common.res.http.bean.subway.YctbMrtOrderQryReq;
import com.common.res.http.bean.subway.YctbMrtOrderQryResp;
import com.common.res.http.bean.subway.YctbMrtOverDuePayReq;
import com.common.res.http.bean.subway.YctbMrtOverDuePayResp;
import com.common.res.http.bean.subway.YctbMrtQrdataQryReq;
import com.common.res.http.bean.subway.YctbMrtQrdataQryResp;
import com.common.res.http.bean.subway.YctbMrtStationQryReq;
import com.common.res.http.bean.subway.YctbMrtStationQryResp;
import com.common.res.http.bean.subway.YctbMrtSupplyQryReq;
import com.common.res.http.bean.subway.YctbMrtSupplyQryResp;
import com.common.res.http.bean.subway.YctbMrtSupplyReq;
import com.common.res.http.bean.subway.YctbMrtSupplyResp;
import com.common.res.http.bean.subway.YctbMrtTransUpReq;
import com.common.res.http.bean.subway.YctbMrtTransUpResp;
import com.common.res.http.bean.riding.CheckHasJftCardResp;
import com.common.res.http.bean.riding.QRPayInfoReq;
import com.common.res.http.bean.riding.QRPayInfoResp;
import com.common.res.http.bean.riding.QrCodeSysTimeResp;
import com.common.res.http.bean.riding.QrCodeUserCertResp;
import com.common.res.http.bean.riding.QrCodeUserKeyReq;
import com.common.res.http.bean.riding.QrCodeUserKeyResp;
import com.common.res.http.bean.riding.QrcodeStrGenerateReq;
import com.common.res.http.bean.riding.QrcodeStrGenrateResp;
import com.common.res.http.bean.riding.RidingRecordReq;
import com.common.res.http.bean.riding.RidingRecordResp;
import com.common.res.http.bean.riding.SendMyCreateToOthersReq;
import com.common.res.http.bean.riding.SendReceivedToOthersReq;
import com.common.res.http.bean.riding.SendTicketResp;
import com.common.res.http.bean.riding.TicketFaceInfo;
import com.common.res.http.bean.riding.UsedTicketQueryReq;
import com.common.res.http.bean.riding.UsedTicketQueryResp;
import com.common.res.http.bean.riding.YctbTicketFaceListReq;
import com.common.res.http.bean.riding.YctbTicketFaceListResp;
import com.common.res.http.bean.riding.YctbTicketFaceSetReq;
import com.common.res.http.bean.riding.YctbTicketOrderDetailListReq;
import com.common.res.http.bean.riding.YctbTicketOrderDetailListResp;
import com.common.res.http.bean.riding.YctbTicketOrderListReq;
import com.common.res.http.bean.riding.YctbTicketOrderListResp;
import com.common.res.http.bean.riding.YctbTicketStockOrderGenReq;
import com.common.res.http.bean.riding.YctbTicketStockOrderGenResp;
import com.common.res.http.bean.riding.YctbTicketStockOrderQueryReq;
import com.common.res.http.bean.riding.YctbTicketStockOrderQueryResp;
import com.common.res.http.bean.riding.YctbTicketStockQrGenReq;
import com.common.res.http.bean.riding.YctbTicketStockQrGenResp;
import com.common.res.http.bean.riding.YctbTicketStockQueryReq;
import com.common.res.http.bean.riding.YctbTicketStockQueryResp;
import com.common.res.http.bean.riding.YctbTicketStockRefundApplyReq;
import com.common.res.http.bean.riding.YctbTicketStockRefundApplyResp;
import com.common.res.http.bean.riding.YctbTicketStockRefundQueryReq;
import com.common.res.http.bean.riding.YctbTicketStockRefundQueryResp;
import com.common.res.http.bean.riding.YctbTicketStockScanReq;
import com.common.res.http.bean.riding.YctbTicketStockScanResp;
import com.common.res.http.bean.riding.YctbUserStockDetailReq;
import com.common.res.http.bean.riding.YctbUserStockDetailResp;
import com.common.res.http.bean.riding.YctbUserTicketQueryReq;
import com.common.res.http.bean.riding.YctbUserTicketQueryResp;
import com.common.res.http.bean.riding.YctpayQrcodeGendataReq;
import com.common.res.http.bean.riding.YctpayQrcodeGendataResp;
import com.common.res.http.bean.riding.YctpayQrcodeWXDataResp;
import com.common.res.http.bean.riding.YctpayQrcodeZhaoPayReq;
import com.common.res.http.bean.riding.YctpayQrcodeZhaoPayResp;
import com.common.res.http.bean.riding.YctpayQrcodeZhaoQueryResp;
import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.util.http.retrofit.ApiServiceName;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation from these annotations. Because every path starts with a
 * slash, it resolves against the root of the base URL's host, so any path segment in the base URL
 * is dropped.
 */
public interface RidingApi {

    /**
     * Unlike most methods here, this one uses a path that no other method shares.
     */
    @ApiServiceName("yctb.pellato.pay.result.query")
    @POST("/yctpay/qrcode/pellatoPayresultQuery")
    Observable<QRPayInfoResp> queryPellatoPayResult(@Body QRPayInfoReq req);

    /**
     * /yctpay/ticket carries the largest group in this interface, sixteen methods: every
     * yctb.ticket and yctb.stock service name, plus the user stock detail.
     */
    @ApiServiceName("yctb.ticket.stock.order.query")
    @POST("/yctpay/ticket")
    Observable<YctbTicketStockOrderQueryResp> queryTicketStockOrder(@Body YctbTicketStockOrderQueryReq req);

    /**
     * Six methods declare only the base type BasePostEntity as their body: this one,
     * checkQrGenerate, getQrSysTime, getQrUserCert and the two withhold lookups.
     */
    @ApiServiceName("jft.card.query")
    @POST("/yctpay/qrcode/base")
    Observable<CheckHasJftCardResp> queryJftCard(@Body BasePostEntity req);

    /**
     * Shares its path with queryTicketStockOrder; only the service name and the Gen request and
     * response types separate creating an order from looking it up.
     */
    @ApiServiceName("yctb.ticket.stock.order.gen")
    @POST("/yctpay/ticket")
    Observable<YctbTicketStockOrderGenResp> createTicketStockOrder(@Body YctbTicketStockOrderGenReq req);

    /**
     * This is the only method that returns the plain BaseResponseEntity, so callers get just what
     * that base type holds.
     */
    @ApiServiceName("yctpay.qrcode.genchk")
    @POST("/yctpay/qrcode/base")
    Observable<BaseResponseEntity> checkQrGenerate(@Body BasePostEntity req);

    /**
     * The service name uses the yctb.stock prefix instead of yctb.ticket.stock, yet the call posts
     * to the same /yctpay/ticket path.
     */
    @ApiServiceName("yctb.stock.order.list.query")
    @POST("/yctpay/ticket")
    Observable<YctbTicketOrderListResp> queryTicketOrderList(@Body YctbTicketOrderListReq req);

    /**
     * Shares /yctpay/qrcode/base with the other yctpay.qrcode services (genchk, userkey, sys.time,
     * usercert, gendata, trans.query), which differ only in service name and body.
     */
    @ApiServiceName("yctpay.qrcode.generate")
    @POST("/yctpay/qrcode/base")
    Observable<QrcodeStrGenrateResp> generateQrString(@Body QrcodeStrGenerateReq req);

    /**
     * Lists the user's tickets under the yctb.ticket.user name, with a request type of its own.
     */
    @ApiServiceName("yctb.ticket.user.query")
    @POST("/yctpay/ticket")
    Observable<YctbUserTicketQueryResp> queryUserTickets(@Body YctbUserTicketQueryReq req);

    /**
     * Of the two key-related calls, only this one sends a typed request; getQrUserCert sends just
     * BasePostEntity.
     */
    @ApiServiceName("yctpay.qrcode.userkey")
    @POST("/yctpay/qrcode/base")
    Observable<QrCodeUserKeyResp> getQrUserKey(@Body QrCodeUserKeyReq req);

    /**
     * The server's time is fetched through the same QR base path as the code calls, with nothing
     * but the base body.
     */
    @ApiServiceName("yctpay.qrcode.sys.time")
    @POST("/yctpay/qrcode/base")
    Observable<QrCodeSysTimeResp> getQrSysTime(@Body BasePostEntity req);

    /**
     * Works with queryTicketOrderList: both use yctb.stock service names and differ in their
     * request and response types.
     */
    @ApiServiceName("yctb.stock.orde.detail.query")
    @POST("/yctpay/ticket")
    Observable<YctbTicketOrderDetailListResp> queryTicketOrderDetails(@Body YctbTicketOrderDetailListReq req);

    /**
     * Returns the user certificate response typed as QrCodeUserCertResp, with no request fields
     * beyond the base type.
     */
    @ApiServiceName("yctpay.qrcode.usercert")
    @POST("/yctpay/qrcode/base")
    Observable<QrCodeUserCertResp> getQrUserCert(@Body BasePostEntity req);

    /**
     * gendata here and generate in generateQrString are separate services on the same path, each
     * with its own request and response pair.
     */
    @ApiServiceName("yctpay.qrcode.gendata")
    @POST("/yctpay/qrcode/base")
    Observable<YctpayQrcodeGendataResp> generateQrData(@Body YctpayQrcodeGendataReq req);

    /**
     * Pairs with setTicketFace, which is the only method whose response type, TicketFaceInfo, is
     * not named with Resp or BaseResponseEntity.
     */
    @ApiServiceName("yctb.ticket.face.list")
    @POST("/yctpay/ticket")
    Observable<YctbTicketFaceListResp> listTicketFaces(@Body YctbTicketFaceListReq req);

    @ApiServiceName("yctb.ticket.face.set")
    @POST("/yctpay/ticket")
    Observable<TicketFaceInfo> setTicketFace(@Body YctbTicketFaceSetReq req);

    /**
     * Three withhold services share /yctpay/withhold: this payment call with a typed body, and two
     * lookups that send only BasePostEntity.
     */
    @ApiServiceName("withhold.zpay.advancenotpay.order.pay")
    @POST("/yctpay/withhold")
    Observable<YctpayQrcodeZhaoPayResp> payWithholdAdvance(@Body YctpayQrcodeZhaoPayReq req);

    /**
     * Riding records are queried under a yctpay.qrcode name on the QR base path, not on
     * /yctpay/ticket.
     */
    @ApiServiceName("yctpay.qrcode.trans.query")
    @POST("/yctpay/qrcode/base")
    Observable<RidingRecordResp> queryRidingRecord(@Body RidingRecordReq req);

    /**
     * Shares the withhold.zpay.advancenotpay prefix with payWithholdAdvance but sends only the
     * base body.
     */
    @ApiServiceName("withhold.zpay.advancenotpay.order.query")
    @POST("/yctpay/withhold")
    Observable<YctpayQrcodeZhaoQueryResp> queryWithholdAdvanceOrder(@Body BasePostEntity entity);

    /**
     * Comes from the withhold.wxin service group rather than withhold.zpay, and returns
     * YctpayQrcodeWXDataResp.
     */
    @ApiServiceName("withhold.wxin.topayoverdue.info")
    @POST("/yctpay/withhold")
    Observable<YctpayQrcodeWXDataResp> getWxPayOverdueInfo(@Body BasePostEntity entity);

    /**
     * generateTicketStockQr, queryTicketStock and scanTicketStock all post to /yctpay/ticket under
     * yctb.ticket.stock names, each with its own request and response pair.
     */
    @ApiServiceName("yctb.ticket.stock.qrgen")
    @POST("/yctpay/ticket")
    Observable<YctbTicketStockQrGenResp> generateTicketStockQr(@Body YctbTicketStockQrGenReq req);

    @ApiServiceName("yctb.ticket.stock.query")
    @POST("/yctpay/ticket")
    Observable<YctbTicketStockQueryResp> queryTicketStock(@Body YctbTicketStockQueryReq req);

    @ApiServiceName("yctb.ticket.stock.scan")
    @POST("/yctpay/ticket")
    Observable<YctbTicketStockScanResp> scanTicketStock(@Body YctbTicketStockScanReq req);

    /**
     * sendTicketToOthers and sendMyCreatedTicket return the same SendTicketResp but take different
     * request types and service names, so one response handler can serve both.
     */
    @ApiServiceName("yctb.ticket.to.send")
    @POST("/yctpay/ticket")
    Observable<SendTicketResp> sendTicketToOthers(@Body SendReceivedToOthersReq req);

    @ApiServiceName("yctb.ticket.stock.send")
    @POST("/yctpay/ticket")
    Observable<SendTicketResp> sendMyCreatedTicket(@Body SendMyCreateToOthersReq req);

    /**
     * Applying for a refund and querying it later are separate services, each with a distinct
     * response type.
     */
    @ApiServiceName("yctb.ticket.stock.refund.apply")
    @POST("/yctpay/ticket")
    Observable<YctbTicketStockRefundApplyResp> applyTicketStockRefund(@Body YctbTicketStockRefundApplyReq req);

    @ApiServiceName("yctb.ticket.stock.refund.query")
    @POST("/yctpay/ticket")
    Observable<YctbTicketStockRefundQueryResp> queryTicketStockRefund(@Body YctbTicketStockRefundQueryReq req);

    /**
     * Used-ticket records go through the ticket path, unlike riding records, which use
     * /yctpay/qrcode/base.
     */
    @ApiServiceName("yctb.ticket.use.record.query")
    @POST("/yctpay/ticket")
    Observable<UsedTicketQueryResp> queryUsedTicketRecord(@Body UsedTicketQueryReq req);
    /**
     * This is the only service name under yctb.user.
     */
    @ApiServiceName("yctb.user.stock.detail")
    @POST("/yctpay/ticket")
    Observable<YctbUserStockDetailResp> getUserStockDetail(@Body YctbUserStockDetailReq req);

    // ---- 一城一码（城市乘车码）：服务开通与互联互通码申领 ----

    /**
     * operType 0 查询、1 开通、2 取消；serviceNo 为业务编号（一城一码为 "ycym"）。
     */
    @ApiServiceName("yctb.service.query")
    @POST("/yctpay/app")
    Observable<YctbServiceQueryResp> queryService(@Body YctbServiceQueryReq req);

    /**
     * 306006（有未支付行程）对这个服务也算成功，见 BaseSubscriber。
     */
    @ApiServiceName("pellato.gbqr.apply")
    @POST("/yctpay/qrcode/base")
    Observable<GbqrApplyResp> applyGbqrCode(@Body GbqrApplyReq req);

    // ---- 北京公交乘车码：签约与生码 ----

    @ApiServiceName("riding.beijing.qrcode.sign")
    @POST("/yctpay/qrcode/base")
    Observable<RidingBeijingQrcodeSignResp> signBeijingQrcode(@Body RidingBeijingQrcodeSignReq req);

    /**
     * Shares /yctpay/qrcode/base with signBeijingQrcode just above and with applyGbqrCode.
     */
    @ApiServiceName("riding.beijing.qrcode.generate")
    @POST("/yctpay/qrcode/base")
    Observable<RidingBeijingQrcodeGenerateResp> generateBeijingQrcode(@Body RidingBeijingQrcodeGenerateReq req);

    // ---- 地铁乘车码：请求体自带 service 字段，这里的名字与之相同 ----

    @ApiServiceName("yctb.mrt.station.qry")
    @POST("/yctpay/mrt")
    Observable<YctbMrtStationQryResp> queryMrtStations(@Body YctbMrtStationQryReq req);

    /**
     * One of seven methods on /yctpay/mrt, each with its own request and response pair.
     */
    @ApiServiceName("yctb.mrt.qrdata.qry")
    @POST("/yctpay/mrt")
    Observable<YctbMrtQrdataQryResp> queryMrtQrData(@Body YctbMrtQrdataQryReq req);

    /**
     * Uses the plain YctbMrtSupply request and response types, distinct from the YctbMrtSupplyQry
     * pair that queryMrtSupplyTrans uses.
     */
    @ApiServiceName("yctb.mrt.supply.valid")
    @POST("/yctpay/mrt")
    Observable<YctbMrtSupplyResp> validMrtSupply(@Body YctbMrtSupplyReq req);

    /**
     * Uploads under the yctb.mrt.trans.up service name and returns YctbMrtTransUpResp.
     */
    @ApiServiceName("yctb.mrt.trans.up")
    @POST("/yctpay/mrt")
    Observable<YctbMrtTransUpResp> uploadMrtTrans(@Body YctbMrtTransUpReq req);

    /**
     * Order lookup on the metro path; it shares the .qry suffix with the station, QR data and
     * supply queries.
     */
    @ApiServiceName("yctb.mrt.order.qry")
    @POST("/yctpay/mrt")
    Observable<YctbMrtOrderQryResp> queryMrtOrders(@Body YctbMrtOrderQryReq req);

    @ApiServiceName("yctb.mrt.supply.qry")
    @POST("/yctpay/mrt")
    Observable<YctbMrtSupplyQryResp> queryMrtSupplyTrans(@Body YctbMrtSupplyQryReq req);

    /**
     * This is the only metro call named for an overdue payment.
     */
    @ApiServiceName("yctb.mrt.overdue.pay")
    @POST("/yctpay/mrt")
    Observable<YctbMrtOverDuePayResp> payMrtOverdue(@Body YctbMrtOverDuePayReq req);
}
