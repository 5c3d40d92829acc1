/*
 * Retrofit calls for the user's delivery addresses, all posted to /yctpay/app and told apart by
 * their ApiServiceName. The list query needs only the shared base request body, while save sends
 * the Address itself. Save and delete return only the base response.
 */
package unnamed;

import com.common.res.http.bean.adress.AddrDeleteReq;
import com.common.res.http.bean.adress.Address;
import com.common.res.http.bean.adress.AddressListResp;
import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.util.http.retrofit.ApiServiceName;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 收货地址接口
 */
public interface AddressApi {

    @POST("/yctpay/app")
    @ApiServiceName("yctb.user.address.query")
    Observable<AddressListResp> getAddressList(@Body BasePostEntity request);

    @POST("/yctpay/app")
    @ApiServiceName("yctb.user.address.save")
    Observable<BaseResponseEntity> saveAddress(@Body Address request);

    @POST("/yctpay/app")
    @ApiServiceName("yctb.user.address.delete")
    Observable<BaseResponseEntity> deleteAddress(@Body AddrDeleteReq request);
}
