/*
 * Submits a transfer refund application. applyRefund fills a request with fixed complaint type,
 * content, currency and name. It uses the given amount as both the pay and the refund fee, and
 * adds the order id and the current user's mobile. It then sends the request through the
 * bound-card API. Success reports TOAST with code 0 and empty text to the passed callback; failure
 * reports RESULT_FALSE with the server's code and message.
 */
package unnamed;

import com.common.res.http.bean.card.YctProductCzjRefundApplyReq;
import com.common.res.http.bean.card.YctProductCzjRefundApplyResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

public class TransferRefundPresenter extends BasePresenter{

    public BaseSubscriber<YctProductCzjRefundApplyResp>subscriber;



    public TransferRefundPresenter(BaseActivity baseActivity, BusinessResultCallback iPost) {
        super(baseActivity, iPost);


    }
    public void applyRefund(String orderMoney,String orderID,final BusinessResultCallback payResult){
        YctProductCzjRefundApplyReq req=new YctProductCzjRefundApplyReq();
        req.setComplain_type("1");
        req.setContent("转账退款");
        req.setComplain_type("1");
        req.setFee_type("CNY");
        req.setName("**");
        req.setPay_fee(orderMoney);
        req.setRefund_fee(orderMoney);
        req.setOrder_id(orderID);
        req.setPay_fee(orderMoney);
        req.setMobile(UserManager.AppCore.get(baseActivity.getApplicationContext()).getMobile());
        // Each call overwrites the stored subscriber, so the field holds only the latest request.
        subscriber= HttpHelper.subscriber(HttpHelper.getInstance().getApi(BoundCardApi.class).applyProductRefund(req), new BaseSubscriber<YctProductCzjRefundApplyResp>() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onSuccess(YctProductCzjRefundApplyResp resp) {
                payResult.onResult(BusinessResultCallback.ResultCode2.TOAST,0,"");
            }

            @Override
            public void onFailed(int errCode, String error, boolean b) {
                payResult.onResult(BusinessResultCallback.ResultCode2.RESULT_FALSE,errCode,error);
            }
        });
        baseActivity.addSubscriber(subscriber);
    }

}
