/*
 * Retrofit interface with one call. It POSTs the reissue order query as the body to
 * /yctpay/student, tagged with its service name, and returns an RxJava 1 Observable of the
 * response.
 */
package unnamed;

import com.alteria.studentcard.bean.LostReissueOrderQueryReq;
import com.alteria.studentcard.bean.LostReissueOrderQueryResp;
import com.pellato.base.util.http.retrofit.ApiServiceName;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 学生卡补办订单接口
 */
public interface StudentCardApi {

    @POST("/yctpay/student")
    @ApiServiceName("yctb.student.card.lost.reissue.order.query")
    Observable<LostReissueOrderQueryResp> queryLostReissueOrder(@Body LostReissueOrderQueryReq request);
}
