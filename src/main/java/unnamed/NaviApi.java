/*
 * Declares the Retrofit endpoints for navigation: every call is a POST with a request body to one
 * shared path, so the ApiServiceName value on each method is what tells the calls apart. Results
 * come back as RxJava 1 Observables, and calls that return no data use the base response entity.
 * NaviCollectStore wraps getCollects and editCollect to keep its address cache.
 */
package unnamed;

import com.common.res.http.bean.navigation.NaviCollectEditReq;
import com.common.res.http.bean.navigation.NaviCollectReq;
import com.common.res.http.bean.navigation.NaviCollectResp;
import com.common.res.http.bean.navigation.NaviHistoryDeleteReq;
import com.common.res.http.bean.navigation.NaviHistoryReq;
import com.common.res.http.bean.navigation.NaviHistoryResp;
import com.common.res.http.bean.navigation.NaviHomeItemListResp;
import com.common.res.http.bean.navigation.NaviSearchRegisterReq;
import com.common.res.http.bean.navigation.NaviStationReq;
import com.common.res.http.bean.navigation.NaviStationResp;
import com.common.res.http.bean.navigation.RoutePlanRealtimeReq;
import com.common.res.http.bean.navigation.RoutePlanRealtimeResp;
import com.common.res.http.bean.navigation.RoutePlanRegisterReq;
import com.pellato.base.bean.base.NoBase64BasePostEntity;
import com.pellato.base.bean.base.NoBase64BaseResponseEntity;
import com.pellato.base.util.http.retrofit.ApiServiceName;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 出行导航接口：搜索历史、常用地址、首页入口、站点与实时公交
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

    @POST("/yctpay/app/ext")
    @ApiServiceName("maas.route.search.register")
    Observable<NoBase64BaseResponseEntity> addRouteHistory(@Body RoutePlanRegisterReq request);

    /**
     * Read by NaviCollectStore's fetch, which numbers each returned address by its position.
     */
    @POST("/yctpay/app/ext")
    @ApiServiceName("maas.common.address.query")
    Observable<NaviCollectResp> getCollects(@Body NaviCollectReq request);

    /**
     * Serves add, edit and delete alike; the operation is chosen by the request's operType.
     */
    @POST("/yctpay/app/ext")
    @ApiServiceName("maas.common.address.edit")
    Observable<NoBase64BaseResponseEntity> editCollect(@Body NaviCollectEditReq request);

    /**
     * Takes the bare base request, so only the shared base fields are sent.
     */
    @POST("/yctpay/app/ext")
    @ApiServiceName("maas.home.item.query")
    Observable<NaviHomeItemListResp> getHomeItems(@Body NoBase64BasePostEntity request);

    @POST("/yctpay/app/ext")
    @ApiServiceName("maas.station.info.query")
    Observable<NaviStationResp> queryStation(@Body NaviStationReq request);

    @POST("/yctpay/app/ext")
    @ApiServiceName("route.plan.realtime.query")
    Observable<RoutePlanRealtimeResp> queryRealtime(@Body RoutePlanRealtimeReq request);
}
