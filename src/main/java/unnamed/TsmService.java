/*
 * Retrofit interface whose eight methods each POST their body as JSON to a relative path and
 * return a Call that the caller must execute or enqueue. The paths resolve against the base URL
 * the service was created with, which TsmServiceFactory may redirect. Six methods wrap request and
 * response in the BaseHeadReqInfo and BaseHeadRespInfo envelope.
 */
package unnamed;

import com.jalvelio.service.tsm.bean.BaseHeadReqInfo;
import com.jalvelio.service.tsm.bean.BaseHeadRespInfo;
import com.jalvelio.service.tsm.bean.se.APDUReqInfo;
import com.jalvelio.service.tsm.bean.se.APDURespInfo;
import com.jalvelio.service.tsm.bean.se.AppletInfoReqInfo;
import com.jalvelio.service.tsm.bean.se.AppletInfoRespInfo;
import com.jalvelio.service.tsm.bean.se.AppletOprReqInfo;
import com.jalvelio.service.tsm.bean.se.AppletRechargeReqInfo;
import com.jalvelio.service.tsm.bean.se.OpenCardStatusReq;
import com.jalvelio.service.tsm.bean.se.OpenCardStatusResp;
import com.jalvelio.service.tsm.bean.spAppModule.UnicomAuthCodeReqInfo;
import com.jalvelio.service.tsm.bean.spAppModule.UnicomAuthCodeRespInfo;
import com.jalvelio.service.tsm.bean.ykt.OrderQueryReq;
import com.jalvelio.service.tsm.bean.ykt.OrderQueryResp;
import com.jalvelio.service.tsm.bean.ykt.ResultNotifyReq;
import com.jalvelio.service.tsm.bean.ykt.ResultNotifyResp;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 移动 SIM 卡 TSM 接口（TsmController/v1/…）与交通卡平台接口（travelcard/…）。
 * 应用操作、充值与指令交互：TSM 下发指令（capdus），客户端在卡上执行后把结果（rapdus）送回，直到 finishFlag 为 0。
 */
public interface TsmService {

    /**
     * The relative path is resolved under the base URL's path rather than replacing it.
     */
    @POST("appletOperate")
    Call<BaseHeadRespInfo<APDURespInfo>> operateApplet(@Body BaseHeadReqInfo<AppletOprReqInfo> body);

    @POST("appletInfo")
    Call<BaseHeadRespInfo<AppletInfoRespInfo>> getAppletInfo(@Body BaseHeadReqInfo<AppletInfoReqInfo> body);

    @POST("appletRecharge")
    Call<BaseHeadRespInfo<APDURespInfo>> rechargeApplet(@Body BaseHeadReqInfo<AppletRechargeReqInfo> body);

    @POST("transmitApdu")
    Call<BaseHeadRespInfo<APDURespInfo>> transmitApdu(@Body BaseHeadReqInfo<APDUReqInfo> body);

    @POST("unicomAuthCode")
    Call<BaseHeadRespInfo<UnicomAuthCodeRespInfo>> getUnicomAuthCode(@Body BaseHeadReqInfo<UnicomAuthCodeReqInfo> body);

    @POST("openCardStatus")
    Call<BaseHeadRespInfo<OpenCardStatusResp>> reportOpenCard(@Body BaseHeadReqInfo<OpenCardStatusReq> body);

    /**
     * Unlike the six methods above, this method and queryOrder send and receive their beans
     * without the BaseHeadReqInfo and BaseHeadRespInfo envelope.
     */
    @POST("resultNotify")
    Call<ResultNotifyResp> notifyResult(@Body ResultNotifyReq body);

    @POST("orderQuery")
    Call<OrderQueryResp> queryOrder(@Body OrderQueryReq body);
}
