/*
 * Thin adapter over one LostReissueRepository built from the given activity. Each query passes the
 * page number through and turns the repository's onFailed(code, errorMsg) into this class's
 * onError(status, errmsg). Success responses are handed on unchanged. deleteRecord gives its
 * callback straight to the repository.
 */
package unnamed;

import com.common.res.http.bean.card.YctbStudentCardLostRegisterQueryResp;
import com.common.res.http.bean.card.YctbStudentCardLostReissueQueryResp;
import com.pellato.base.baseview.BaseActivity;

/**
 * 学生卡挂失记录：挂失登记（转余额）与挂失补办两类记录的分页查询，以及删除一条记录。
 */
public class LossService {

    public interface RegisterCallback {
        void onSuccess(YctbStudentCardLostRegisterQueryResp response);

        void onError(int status, String errmsg);
    }

    public interface ReissueCallback {
        void onSuccess(YctbStudentCardLostReissueQueryResp response);

        void onError(int status, String errmsg);
    }

    /**
     * Created once per service and shared by all three methods, so two LossService instances never
     * share a repository.
     */
    private final LostReissueRepository repository;

    public LossService(BaseActivity activity) {
        repository = new LostReissueRepository(activity);
    }

    /**
     * 挂失登记记录，第 page 页
     */
    public void queryRegisters(int page, final RegisterCallback callback) {
        // The anonymous adapter keeps the caller's callback; the code and message pass through
        // unchanged and only the method names differ.
        repository.queryLostRegister(page, new LostReissueRepository.LostRegisterQueryCallback() {
            @Override
            public void onSuccess(YctbStudentCardLostRegisterQueryResp respData) {
                callback.onSuccess(respData);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                callback.onError(code, errorMsg);
            }
        });
    }

    /**
     * 挂失补办记录，第 page 页
     */
    public void queryReissues(int page, final ReissueCallback callback) {
        // Same forwarding as queryRegisters, for reissue pages and their own response type.
        repository.queryLostReissue(page, new LostReissueRepository.LostReissueQueryCallback() {
            @Override
            public void onSuccess(YctbStudentCardLostReissueQueryResp resp) {
                callback.onSuccess(resp);
            }

            @Override
            public void onFailed(int code, String errorMsg) {
                callback.onError(code, errorMsg);
            }
        });
    }

    /**
     * 删除一条记录
     *
     * @param type "1" 补办记录，"2" 挂失登记记录
     */
    public void deleteRecord(long recordId, String type, BusinessResultCallback callback) {
        // recordId and type pass through unchecked, so any type string reaches the repository
        // exactly as given.
        repository.deleteLostRecord(recordId, type, callback);
    }
}
