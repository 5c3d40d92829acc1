/*
 * Retrofit service interface for querying, reporting and batch-reporting adverts, each returning
 * an RxJava 1 Observable of the response bean. The batch and single report methods post to the
 * same path and differ only in request and response types and in their @ApiServiceName value.
 * Because each path starts with a slash, Retrofit resolves it from the base URL's host root.
 */
package unnamed;

import rx.Observable;

import com.common.res.http.bean.banner.YctAdvQueryReq;
import com.common.res.http.bean.banner.YctAdvQueryResp;
import com.common.res.http.bean.banner.YctAdvReportReq;
import com.common.res.http.bean.banner.YctAdvReportResp;
import com.common.res.http.bean.banner.YctAdvertBatchReportReq;
import com.common.res.http.bean.banner.YctAdvertBatchReportResp;
import com.pellato.base.util.http.retrofit.ApiServiceName;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AdvertApi {

    @POST("/qrcode/advert/query")
    @ApiServiceName("yct.advert.query")
    Observable<YctAdvQueryResp> queryAdvert(@Body YctAdvQueryReq reqBody);

    @POST("/qrcode/advert/report")
    @ApiServiceName("yct.advert.batchreport")
    Observable<YctAdvertBatchReportResp> batchReportAdvert(@Body YctAdvertBatchReportReq req);

    @POST("/qrcode/advert/report")
    @ApiServiceName("yct.advert.report")
    Observable<YctAdvReportResp> reportAdvert(@Body YctAdvReportReq req);
}
