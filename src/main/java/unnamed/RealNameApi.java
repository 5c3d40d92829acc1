package unnamed;

import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.bean.realname.QueryRealNameResp;
import com.pellato.base.util.http.retrofit.ApiServiceName;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 实名信息查询接口
 */
public interface RealNameApi {

    @POST("/pellato/realname/auth")
    @ApiServiceName("yctb.realname.query.v3")
    Observable<QueryRealNameResp> queryRealName(@Body BasePostEntity request);
}
