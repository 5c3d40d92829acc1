package unnamed;

import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.base.NoBase64BasePostEntity;
import com.pellato.base.bean.riding.RidingJuheTaxiResp;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

/**
 * 页面用的接口入口：发起请求并把结果交给 ResponseCallback，订阅随页面取消
 */
public class ApiClient {

    private final BaseActivity activity;
    private BaseSubscriber<RidingJuheTaxiResp> juheTaxiSubscriber;

    public ApiClient(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * 聚合打车：入口地址与进行中的订单
     */
    public void getJuheTaxi(final ResponseCallback<RidingJuheTaxiResp> callback) {
        HttpHelper.unsubscriber(juheTaxiSubscriber);
        juheTaxiSubscriber = HttpHelper.subscriber(
                HttpHelper.getInstance().getApi(ThirdAppApi.class).queryJuheTaxi(new NoBase64BasePostEntity()),
                new BaseSubscriber<RidingJuheTaxiResp>(activity, false) {
                    @Override
                    public void onSuccess(RidingJuheTaxiResp response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        callback.onFailed(errCode, errMsg, hasShowToast);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        activity.addSubscriber(juheTaxiSubscriber);
    }
}
