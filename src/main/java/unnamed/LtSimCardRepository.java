/*
 * One shared client for the SIM card service. Each public method fills one request from its
 * arguments and enqueues the matching call, so it returns at once and the Retrofit callback fires
 * later. api() resolves the base address on every call, so a change to the system properties
 * affects the next request.
 */
package unnamed;

import com.jalmetro.yct_lt_sim_sdk.http.bean.AppInstallApduReqInfo;
import com.jalmetro.yct_lt_sim_sdk.http.bean.AppInstallApduResqInfo;
import com.jalmetro.yct_lt_sim_sdk.http.bean.CardStatusReqInfo;
import com.jalmetro.yct_lt_sim_sdk.http.bean.CardStatusResqInfo;
import com.jalmetro.yct_lt_sim_sdk.http.bean.CardTypeReqInfo;
import com.jalmetro.yct_lt_sim_sdk.http.bean.CardTypeRespInfo;
import com.jalmetro.yct_lt_sim_sdk.http.bean.IndentifyReqInfo;
import com.jalmetro.yct_lt_sim_sdk.http.bean.IndentifyResqInfo;
import com.jalmetro.yct_lt_sim_sdk.http.bean.Rapdu;
import com.pellato.base.util.http.retrofit.HttpHelper;

import java.util.List;

import retrofit2.Callback;

/**
 * 联通 SIM 卡 SDK 的接口仓库（单例 getInstance()）：installApp 安装指令，getCardType 卡片运营商，getCardStatus 开卡状态，verifyApp 终端验证。
 * 服务地址由系统属性 yct.lt.sim.base 给出，未设时随应用服务地址 yct.api.base。
 */
public class LtSimCardRepository {

    public static final String BASE_URL_PROPERTY = "yct.lt.sim.base";
    private static final String DEFAULT_BASE_URL = "https://sim-tsm.example/";
    private static final String CHANNEL = "yct";

    /**
     * volatile plus the second null check inside the lock make concurrent first calls end up with
     * the same single instance.
     */
    private static volatile LtSimCardRepository instance;

    public static LtSimCardRepository getInstance() {
        if (instance == null) {
            synchronized (LtSimCardRepository.class) {
                if (instance == null) {
                    instance = new LtSimCardRepository();
                }
            }
        }
        return instance;
    }

    private SimCardApi api() {
        // Order of precedence: yct.lt.sim.base, then yct.api.base, then the built-in default. With
        // only yct.api.base set, that address is used.
        String base = System.getProperty(BASE_URL_PROPERTY, System.getProperty("yct.api.base", DEFAULT_BASE_URL));
        // Retrofit requires a base URL that ends in a slash, so a value ending in "api" becomes
        // "api/".
        if (!base.endsWith("/")) {
            base = base + "/";
        }
        return HttpHelper.getInstance().getApi(base, SimCardApi.class);
    }

    /**
     * 申请安装指令；首次 msisdn、taskId、cardInfos 为 null
     */
    public void installApp(Callback<AppInstallApduResqInfo> callback, String msisdn, String taskId, String iccid,
                  String operType, List<Rapdu> cardInfos) {
        AppInstallApduReqInfo req = new AppInstallApduReqInfo();
        req.setMsisdn(msisdn);
        req.setTaskId(taskId);
        req.setIccid(iccid);
        req.setOperType(operType);
        // cardInfos has the same List<Rapdu> type that LtAppletInstaller.executeInstallApdus
        // returns.
        req.setRapduList(cardInfos);
        api().installApp(req).enqueue(callback);
    }

    public void getCardType(String iccid, Callback<CardTypeRespInfo> callback) {
        CardTypeReqInfo req = new CardTypeReqInfo();
        req.setIccid(iccid);
        api().getCardType(req).enqueue(callback);
    }

    public void getCardStatus(String iccid, Callback<CardStatusResqInfo> callback) {
        CardStatusReqInfo req = new CardStatusReqInfo();
        req.setIccid(iccid);
        api().getCardStatus(req).enqueue(callback);
    }

    public void verifyApp(String iccid, Callback<IndentifyResqInfo> callback) {
        IndentifyReqInfo req = new IndentifyReqInfo();
        req.setIccid(iccid);
        // Only verifyApp sends the fixed CHANNEL value; the other requests carry only their ICCID
        // or install fields.
        req.setChannel(CHANNEL);
        api().verifyApp(req).enqueue(callback);
    }
}
