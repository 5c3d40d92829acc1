/*
 * Retrofit interface for the SIM card service: terminal verification, applet install commands,
 * card status, applet deletion and card operator lookup. Each method returns a Retrofit Call,
 * which the caller runs with execute or enqueue. None of the paths begins with a slash, so
 * Retrofit appends them to the path of the base URL. The verify path sits under api/app, and the
 * four other paths sit under SeiTsm.
 */
package unnamed;

import com.jalmetro.yct_lt_sim_sdk.http.bean.AppDeleteReqInfo;
import com.jalmetro.yct_lt_sim_sdk.http.bean.AppDeleteResqInfo;
import com.jalmetro.yct_lt_sim_sdk.http.bean.AppInstallApduReqInfo;
import com.jalmetro.yct_lt_sim_sdk.http.bean.AppInstallApduResqInfo;
import com.jalmetro.yct_lt_sim_sdk.http.bean.CardStatusReqInfo;
import com.jalmetro.yct_lt_sim_sdk.http.bean.CardStatusResqInfo;
import com.jalmetro.yct_lt_sim_sdk.http.bean.CardTypeReqInfo;
import com.jalmetro.yct_lt_sim_sdk.http.bean.CardTypeRespInfo;
import com.jalmetro.yct_lt_sim_sdk.http.bean.IndentifyReqInfo;
import com.jalmetro.yct_lt_sim_sdk.http.bean.IndentifyResqInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SimCardApi {
    /**
     * 终端验证接口
     */
    @POST("api/app/verify")
    Call<IndentifyResqInfo> verifyApp(@Body IndentifyReqInfo body);

    /**
     *  app应用安装指令
     */
    @POST("SeiTsm/appManager")
    Call<AppInstallApduResqInfo> installApp(@Body AppInstallApduReqInfo body);

    /**
     *  查询卡片状态
     */
    @POST("SeiTsm/cardStatus")
    Call<CardStatusResqInfo> getCardStatus(@Body CardStatusReqInfo body);

    /**
     * 应用应用数据删除指令
     */
    @POST("SeiTsm/appDelete")
    Call<AppDeleteResqInfo> deleteApp(@Body AppDeleteReqInfo body);

    /**
     * 卡片运营商查询接口
     */
    @POST("SeiTsm/cardType")
    Call<CardTypeRespInfo> getCardType(@Body CardTypeReqInfo body);

}
