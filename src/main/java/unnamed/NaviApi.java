package unnamed;

import com.common.res.http.bean.navigation.NaviHistoryDeleteReq;
import com.common.res.http.bean.navigation.NaviHistoryReq;
import com.common.res.http.bean.navigation.NaviHistoryResp;
import com.common.res.http.bean.navigation.NaviSearchRegisterReq;
import com.pellato.base.bean.base.NoBase64BaseResponseEntity;
import com.pellato.base.util.http.retrofit.ApiServiceName;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 出行导航搜索历史接口
 */
public interface NaviApi {

    @POST("/yctpay/app/ext")
    @ApiServiceName("maas.search.his.query")
    Observable<NaviHistoryResp> getSearchHistory(@Body NaviHistoryReq request);

    @POST("/yctpay/app/ext")
    @ApiServiceName("maas.poi.search.register")
    Observable<NoBase64BaseResponseEntity> addSearchHistory(@Body NaviSearchRegisterReq request);

    @POST("/yctpay/app/ext")
    @ApiServiceName("maas.search.his.del")
    Observable<NoBase64BaseResponseEntity> deleteSearchHistory(@Body NaviHistoryDeleteReq request);
}
