/*
 * Retrofit declarations for the home screen, each returning an rx Observable of its response type.
 * Several methods share a POST path and differ only in their @ApiServiceName value. Some pairs or
 * triples are identical apart from the method name.
 */
package unnamed;

import com.alteria.home.api.AppBoardListResp;
import com.alteria.home.api.ButtonListReq;
import com.alteria.home.api.ButtonListResp;
import com.alteria.home.api.DigitalItemListReq;
import com.alteria.home.api.DigitalItemListResp;
import com.alteria.home.api.WelfareReq;
import com.alteria.home.api.WelfareResp;
import com.alteria.home.api.YctAdvQueryReq;
import com.alteria.home.api.YctMallGoodsRecommendResp;
import com.common.res.http.bean.banner.YctAdvQueryResp;
import com.pellato.base.bean.base.NoBase64BasePostEntity;
import com.pellato.base.util.http.retrofit.ApiServiceName;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 首页接口：广告、公告、按钮、福利、商城
 */
public interface UserApi {

    /**
     * getAdvert, queryAdvert and yctAdvQuery send the same path, service name and request type.
     */
    @POST("/qrcode/advert/query")
    @ApiServiceName("yct.advert.query")
    Observable<YctAdvQueryResp> getAdvert(@Body YctAdvQueryReq request);

    @POST("/qrcode/advert/query")
    @ApiServiceName("yct.advert.query")
    Observable<YctAdvQueryResp> queryAdvert(@Body YctAdvQueryReq request);

    @POST("/qrcode/advert/query")
    @ApiServiceName("yct.advert.query")
    Observable<YctAdvQueryResp> yctAdvQuery(@Body YctAdvQueryReq request);

    /**
     * The only call here whose body is the plain NoBase64BasePostEntity.
     */
    @POST("/yctpay/app")
    @ApiServiceName("yctb.app.board.list")
    Observable<AppBoardListResp> getBroadList(@Body NoBase64BasePostEntity request);

    /**
     * Same declaration as buttonList below.
     */
    @POST("/yctpay/app")
    @ApiServiceName("yctb.app.button.list")
    Observable<ButtonListResp> getButtonList(@Body ButtonListReq request);

    @POST("/yctpay/app")
    @ApiServiceName("yctb.app.button.list")
    Observable<ButtonListResp> buttonList(@Body ButtonListReq request);

    @POST("/yctpay/app")
    @ApiServiceName("yctb.digital.item.list")
    Observable<DigitalItemListResp> digitalItemList(@Body DigitalItemListReq request);

    @POST("/yctpay/app")
    @ApiServiceName("yctb.welfare.zone.query")
    Observable<WelfareResp> getWelfareZone(@Body WelfareReq request);

    /**
     * 商城推荐商品，num 为条数
     */
    default Observable<YctMallGoodsRecommendResp> getStore(int num) {
        // Builds the body as a one-entry map; for example, getStore(6) sends {"num": 6} through
        // queryStoreGoods.
        Map<String, Object> request = new HashMap<>();
        request.put("num", num);
        return queryStoreGoods(request);
    }

    /**
     * The body is a raw map, so its keys are not checked against a request type.
     */
    @POST("/yctpay/app")
    @ApiServiceName("yctb.mall.goods.recommend")
    Observable<YctMallGoodsRecommendResp> queryStoreGoods(@Body Map<String, Object> request);
}
