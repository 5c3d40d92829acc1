/*
 * Retrofit interface for card balance, trade records, deposit orders, recharge complaints, CPU
 * card recharge, account payment and reserved phone changes; each method returns an RxJava
 * Observable. The ApiServiceName value chooses the operation, since every method except yctPay
 * posts to the same /yctpay/app path. Several services are declared under two or more method names
 * with identical request and response types, so a caller may use any of those names and send the
 * same request.
 */
package unnamed;

import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.bean.nfc.CPUComplainApplyReq;
import com.pellato.base.bean.nfc.CPUComplainApplyResp;
import com.pellato.base.bean.nfc.CpuOrderQueryReq;
import com.pellato.base.bean.nfc.CpuOrderQueryResp;
import com.pellato.base.bean.nfc.JalveLioDepositOrderListReq;
import com.pellato.base.bean.nfc.JalveLioDepositOrderListResp;
import com.pellato.base.bean.nfc.JalveLioDepositOrderReq;
import com.pellato.base.bean.nfc.JalveLioDepositOrderResp;
import com.pellato.base.bean.nfc.RchgCPULoadReq;
import com.pellato.base.bean.nfc.RchgCPULoadResp;
import com.pellato.base.bean.nfc.RchgCpuApplyReq;
import com.pellato.base.bean.nfc.RchgCpuApplyResp;
import com.pellato.base.bean.nfc.YctbCardBalanceReq;
import com.pellato.base.bean.nfc.YctbCardBalanceResp;
import com.pellato.base.bean.nfc.YctbCardFaceListReq;
import com.pellato.base.bean.nfc.YctbCardFaceListResp;
import com.pellato.base.bean.safe.ModifyReservedPhoneNumberReq;
import com.pellato.base.bean.yctb.YctPayReq;
import com.pellato.base.bean.yctb.YctPayResp;
import com.pellato.base.util.http.retrofit.ApiServiceName;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 卡片余额、交易记录、充值订单与 CPU 卡充值接口
 */
public interface CardRechargeApi {

    /**
     * queryCardBalance and queryBalance send the same service with the same types; CardReader uses
     * queryBalance.
     */
    @POST("/yctpay/app")
    @ApiServiceName("yctb.card.balance")
    Observable<YctbCardBalanceResp> queryCardBalance(@Body YctbCardBalanceReq request);

    @POST("/yctpay/app")
    @ApiServiceName("yctb.card.balance")
    Observable<YctbCardBalanceResp> queryBalance(@Body YctbCardBalanceReq request);

    @POST("/yctpay/app")
    @ApiServiceName("yctb.card.face.list")
    Observable<YctbCardFaceListResp> getCardFaceList(@Body YctbCardFaceListReq request);

    /**
     * queryTradeRecords is the card face list service under another name and takes the same
     * request.
     */
    @POST("/yctpay/app")
    @ApiServiceName("yctb.card.face.list")
    Observable<YctbCardFaceListResp> queryTradeRecords(@Body YctbCardFaceListReq request);

    @POST("/yctpay/app")
    @ApiServiceName("yctb.card.deposit.order.create")
    Observable<JalveLioDepositOrderResp> depositOrder(@Body JalveLioDepositOrderReq request);

    /**
     * Same service and types as depositOrder.
     */
    @POST("/yctpay/app")
    @ApiServiceName("yctb.card.deposit.order.create")
    Observable<JalveLioDepositOrderResp> createDepositOrder(@Body JalveLioDepositOrderReq request);

    /**
     * depositOrderList, getDepositOrderList, queryDepositOrderList and queryDepositOrders are four
     * names for one service.
     */
    @POST("/yctpay/app")
    @ApiServiceName("yctb.card.deposit.order.list")
    Observable<JalveLioDepositOrderListResp> depositOrderList(@Body JalveLioDepositOrderListReq request);

    @POST("/yctpay/app")
    @ApiServiceName("yctb.card.deposit.order.list")
    Observable<JalveLioDepositOrderListResp> getDepositOrderList(@Body JalveLioDepositOrderListReq request);

    @POST("/yctpay/app")
    @ApiServiceName("yctb.card.deposit.order.list")
    Observable<JalveLioDepositOrderListResp> queryDepositOrderList(@Body JalveLioDepositOrderListReq request);

    @POST("/yctpay/app")
    @ApiServiceName("yctb.card.deposit.order.list")
    Observable<JalveLioDepositOrderListResp> queryDepositOrders(@Body JalveLioDepositOrderListReq request);

    @POST("/yctpay/app")
    @ApiServiceName("yct.rchgcenter.rchg.cpu.complain.apply")
    Observable<CPUComplainApplyResp> cpuComplainApply(@Body CPUComplainApplyReq request);

    /**
     * Same complaint service as cpuComplainApply.
     */
    @POST("/yctpay/app")
    @ApiServiceName("yct.rchgcenter.rchg.cpu.complain.apply")
    Observable<CPUComplainApplyResp> applyComplain(@Body CPUComplainApplyReq request);

    /**
     * Apply, load and order query are separate services; CardReader calls queryCpuOrder with the
     * id a write session reports.
     */
    @POST("/yctpay/app")
    @ApiServiceName("yct.rchgcenter.rchg.cpu.apply")
    Observable<RchgCpuApplyResp> applyCpuRecharge(@Body RchgCpuApplyReq request);

    @POST("/yctpay/app")
    @ApiServiceName("yct.rchgcenter.rchg.cpu.load")
    Observable<RchgCPULoadResp> loadCpuRecharge(@Body RchgCPULoadReq request);

    @POST("/yctpay/app")
    @ApiServiceName("yct.rchgcenter.rchg.cpu.order.query")
    Observable<CpuOrderQueryResp> queryCpuOrder(@Body CpuOrderQueryReq request);

    /**
     * The only method on the /yctpay/server/useracct path.
     */
    @POST("/yctpay/server/useracct")
    @ApiServiceName("yctpay.acct.order.pay")
    Observable<YctPayResp> yctPay(@Body YctPayReq request);

    /**
     * Returns the plain base response, with no service-specific body.
     */
    @POST("/yctpay/app")
    @ApiServiceName("yctb.card.reserved.phone.modify")
    Observable<BaseResponseEntity> modifyReservedPhone(@Body ModifyReservedPhoneNumberReq request);
}
