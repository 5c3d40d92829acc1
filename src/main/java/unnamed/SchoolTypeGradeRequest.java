/*
 * Runs two student-card queries through HttpHelper and reports the results through callbacks
 * instead of returning them. Each method builds a BaseSubscriber bound to the activity and wraps
 * it around the Retrofit Observable with HttpHelper.subscriber. It then registers the subscriber
 * with the activity through addSubscriber. The two callback types behave differently. The grade
 * query passes on whether a toast is still needed. The product query treats an empty list and a
 * cancel as errors with code -1.
 */
package unnamed;

import com.common.res.http.bean.card.SchoolTypeGradeInfoQueryReq;
import com.common.res.http.bean.card.SchoolTypeGradeInfoQueryResp;
import com.common.res.http.bean.studentcard.StudentCardProduct;
import com.common.res.http.bean.studentcard.StudentCardProductQueryReq;
import com.common.res.http.bean.studentcard.StudentCardProductQueryResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 学生卡申办用到的查询：学校类型与年级（yctb.student.schooltype.grade.query），以及某个场景的学生卡
 * 产品（yctb.student.card.product.query）。请求的订阅交给所在页面。
 */
public class SchoolTypeGradeRequest {

    private final BaseActivity activity;

    public SchoolTypeGradeRequest(BaseActivity activity) {
        this.activity = activity;
    }

    public void querySchoolTypeGradeInfo(final ApiCallback<SchoolTypeGradeInfoQueryResp> callback) {
        // The request object is sent as constructed, with no fields set here.
        BaseSubscriber<SchoolTypeGradeInfoQueryResp> subscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(SchoolTypeGradeApi.class).querySchoolTypeGradeInfo(new SchoolTypeGradeInfoQueryReq()),
                new BaseSubscriber<SchoolTypeGradeInfoQueryResp>(activity, true) {
                    @Override
                    public void onSuccess(SchoolTypeGradeInfoQueryResp resp) {
                        callback.onSuccess(resp);
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        // Passes the negation of hasShowToast, so the flag the callback receives
                        // is true when no toast has been shown yet.
                        callback.onFailure(errCode, errMsg, !hasShowToast);
                    }

                    // A cancelled grade query calls neither callback method, so the caller gets no
                    // outcome at all.
                    @Override
                    public void onCancel() {
                    }
                });
        // Hands the subscription to the activity, which keeps the requests of its page.
        activity.addSubscriber(subscriber);
    }

    /**
     * 场景 scene（如 "APPLY" 申办）、类型 type 的产品；没有产品时按失败回调
     */
    public void requestProducts(String scene, int type, final RealNameCallback<List<StudentCardProduct>> callback) {
        StudentCardProductQueryReq req = new StudentCardProductQueryReq();
        req.setScene(scene);
        req.setType(type);
        BaseSubscriber<StudentCardProductQueryResp> subscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(ApiService.class).queryStudentCardProducts(req),
                new BaseSubscriber<StudentCardProductQueryResp>(activity, true) {
                    @Override
                    public void onSuccess(StudentCardProductQueryResp resp) {
                        List<StudentCardProduct> products = resp.getStudentCardProducts();
                        // A null list and an empty list are both reported through onError with
                        // code -1, so onSuccess always receives at least one product.
                        if (products == null || products.isEmpty()) {
                            callback.onError(-1, "暂无可申办的产品", null);
                        } else {
                            // A new ArrayList is passed, so changes the callback makes stay off
                            // the list returned by getStudentCardProducts.
                            callback.onSuccess(new ArrayList<>(products));
                        }
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        // The server code and message are passed on as they are; the toast flag is
                        // dropped and the third argument is null.
                        callback.onError(errCode, errMsg, null);
                    }

                    @Override
                    public void onCancel() {
                        // Unlike the grade query, a cancel here reaches the caller as an error
                        // with code -1.
                        callback.onError(-1, "取消操作", null);
                    }
                });
        activity.addSubscriber(subscriber);
    }
}
