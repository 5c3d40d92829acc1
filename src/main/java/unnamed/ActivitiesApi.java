/*
 * Declares three Retrofit calls that all POST to the same /yctpay/app path and are told apart only
 * by their ApiServiceName value. Each takes its request object as the body and returns an RxJava 1
 * Observable, which sends nothing until it is subscribed.
 */
package unnamed;

import com.common.res.http.bean.local.ExtactivitiesQueryReq;
import com.common.res.http.bean.local.ExtactivitiesQueryResp;
import com.common.res.http.bean.search.AppSearchReq;
import com.common.res.http.bean.search.AppSearchResp;
import com.common.res.http.bean.search.SearchwordQueryReq;
import com.common.res.http.bean.search.SearchwordQueryResp;
import com.pellato.base.util.http.retrofit.ApiServiceName;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 活动接口
 */
public interface ActivitiesApi {

    @POST("/yctpay/app")
    @ApiServiceName("yctb.extactivities.query")
    Observable<ExtactivitiesQueryResp> queryActivities(@Body ExtactivitiesQueryReq request);

    /**
     * 按关键字搜索服务、活动与资讯
     */
    @POST("/yctpay/app")
    @ApiServiceName("yctb.app.search")
    Observable<AppSearchResp> search(@Body AppSearchReq request);

    /**
     * 热门搜索词
     */
    @POST("/yctpay/app")
    @ApiServiceName("yctb.searchword.query")
    Observable<SearchwordQueryResp> queryHotWords(@Body SearchwordQueryReq request);
}
