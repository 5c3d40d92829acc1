/*
 * Retrofit declaration of the school-type and grade query. It POSTs the request body to the
 * student endpoint, carrying the service name tag read by the HTTP layer, and returns an RxJava
 * Observable of the response.
 */
package unnamed;

import com.common.res.http.bean.card.SchoolTypeGradeInfoQueryReq;
import com.common.res.http.bean.card.SchoolTypeGradeInfoQueryResp;
import com.pellato.base.util.http.retrofit.ApiServiceName;

import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 学生卡申办：学校类型与各类型的年级。
 */
public interface SchoolTypeGradeApi {

    @POST("/yctpay/student")
    @ApiServiceName("yctb.student.schooltype.grade.query")
    Observable<SchoolTypeGradeInfoQueryResp> querySchoolTypeGradeInfo(@Body SchoolTypeGradeInfoQueryReq request);
}
