/*
 * Loads ticket face options from the riding API, picks one as the current selection and reports it
 * through a listener. loadTicketFaces sends one request for the first page of up to 1024 faces of
 * type 1 and registers the subscriber with the activity. On success it selects the face marked as
 * default, or else the first one. Success, cancel and failure each call hideLoading, and an empty
 * or missing list leaves the current selection unchanged. setSelectedFace stores the face and
 * notifies the listener, whether it is called from the load or from outside.
 */
package unnamed;

import com.common.res.http.bean.riding.TicketFaceInfo;
import com.common.res.http.bean.riding.YctbTicketFaceListReq;
import com.common.res.http.bean.riding.YctbTicketFaceListResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import java.util.ArrayList;

/**
 * Des： 乘车券面的加载与选择
 */
public class TicketFaceSelector {

    /**
     * 选择券的回调
     */
    public interface TicketFaceListener {
        void onFaceSelected(TicketFaceInfo face);

        void showToast(String msg);

        void hideLoading();
    }

    private final BaseActivity activity;
    /**
     * Holds the latest request's subscriber; each load replaces it and registers the new one with
     * the activity.
     */
    private BaseSubscriber faceSubscriber;
    private TicketFaceListener callback;
    public TicketFaceInfo selectedFace;

    public TicketFaceSelector(BaseActivity activity, TicketFaceListener listener) {
        this.activity = activity;
        this.callback = listener;
    }

    /**
     * 选券界面的券面加载
     */
    public void loadTicketFaces(boolean isShowLoading) {
        YctbTicketFaceListReq request = new YctbTicketFaceListReq();
        request.setFace_type("1");
        request.setPage_no(1);
        request.setPage_size(1024);
        faceSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(RidingApi.class).listTicketFaces(request),
                new BaseSubscriber<YctbTicketFaceListResp>(activity, isShowLoading) {
                    @Override
                    public void onSuccess(YctbTicketFaceListResp o) {
                        callback.hideLoading();
                        if (o.getFaces() == null || o.getFaces().size() == 0) {
                            return;
                        }
                        ArrayList<TicketFaceInfo> faceList = o.getFaces();
                        TicketFaceInfo defaultFaceInfo = null;
                        //查找默认券面，没有则取第一个
                        for (int i = 0; i < faceList.size(); i++) {
                            if ("1".equals(faceList.get(i).getIs_default())) {
                                defaultFaceInfo = faceList.get(i);
                            }
                        }
                        if (defaultFaceInfo == null) {
                            defaultFaceInfo = faceList.get(0);
                        }
                        setSelectedFace(defaultFaceInfo);
                    }

                    @Override
                    public void onCancel() {
                        callback.hideLoading();
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        callback.hideLoading();
                    }
                });
        activity.addSubscriber(faceSubscriber);
    }

    /**
     * 获取当前选择的券面
     *
     * @return TicketFaceInfo : 当前选择的票码
     */
    public TicketFaceInfo getSelectedFace() {
        return selectedFace;
    }

    /**
     * 设置当前选择的券面
     */
    public void setSelectedFace(TicketFaceInfo selectedTicketFaceInfo) {
        // There is no null check, so passing null clears the selection and still notifies the
        // listener with null.
        selectedFace = selectedTicketFaceInfo;
        callback.onFaceSelected(selectedTicketFaceInfo);
    }
}
