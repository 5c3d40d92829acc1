/*
 * Drives a card-loss screen. It checks that a card is still among the user's bound cards, asks the
 * user to confirm a loss report, and routes to follow-up screens. The constructor binds this
 * object to the layout, so the layout can reach its fields and click handlers. The status held in
 * refreshCount, which is also exposed as cardStatus, decides which branch a click takes. The card
 * fields inherited from CardViewModel2 supply the navigation extras. Many paths end by finishing
 * the host activity, either after routing onward or after a toast.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.common.res.http.bean.server.BindCardInfo;
import com.common.res.http.bean.server.YctbCardBindListReq;
import com.common.res.http.bean.server.YctbCardBindListResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.realname.QueryRealNameResp;
import com.pellato.base.fragment.SelectDialog;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import java.util.List;

public class CardLossViewModel extends CardViewModel2 {

    /**
     * Holds the subscription from the latest loadBoundCards call; the same subscriber is also
     * handed to the activity through addSubscriber.
     */
    private BaseSubscriber<YctbCardBindListResp> bindCardSubscriber;
    private final BaseActivity contextActivity;
    private final BusinessResultCallback resultCallback;
    /**
     * This is the same ObservableInt instance as refreshCount, not a copy, so bindings on
     * cardStatus see every status change made through refreshCount.
     */
    public ObservableInt cardStatus = refreshCount; //卡片状态

    public CardLossViewModel(BaseActivity mContext, ViewDataBinding binding, BusinessResultCallback resultCallback3) {
        super(mContext, binding, resultCallback3);
        contextActivity = mContext;
        resultCallback = resultCallback3;
        // Exposes this view model to the layout under the viewModel binding id, so the layout's
        // expressions can reach this object's fields and handlers.
        binding.setVariable(BindingIds.viewModel, this);
    }

    // 校验当前卡是否为已解绑
    private void verifyCardUnbound(List<BindCardInfo> mBindCardInfoList, String strCardNumber, CardDataCallback cardDataCallback) {
        // A null or empty list counts as a failed query: the activity closes, a retry-later toast
        // appears, and the callback is never called.
        if(mBindCardInfoList == null || mBindCardInfoList.size() == 0) {
            contextActivity.finish();
            Toast.makeText(contextActivity.getApplicationContext(),"查询失败，请稍后重试", Toast.LENGTH_SHORT).show();
            return;
        }

        // Matches on the exact card number string. The first match calls the callback with null
        // and returns, so a match means the card is still in the bound list.
        for(BindCardInfo mBindCardInfo:mBindCardInfoList) {
            if(mBindCardInfo.getCard_info().getCard_num().equals(strCardNumber)) {
                cardDataCallback.onResult(null);
                return;
            }
        }

        // No record matched, so the card is treated as unbound: the screen closes with a toast
        // saying it is already unbound.
        contextActivity.finish();
        Toast.makeText(contextActivity.getApplicationContext(),"当前卡片已经解绑", Toast.LENGTH_SHORT).show();
    }

    public void onUnrealNameClick(View view) {
        new ConfirmDialog(contextActivity, null, new ConfirmDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // Sends the current card number to cardService; the outcome comes back through the
                // callback below.
                cardService.transformToPlain(cardNumber.get(), new BusinessResultCallback() {
                    @Override
                    public void onResult(BusinessResultCallback.ResultCode2 code2, int resultCodeServer, String aCase) {
                        // Server code 0 means success: the next screen receives the card number
                        // plus the holder-name, title and balance fields under the keys shown, and
                        // this screen closes. Any other code is passed unchanged to the callback
                        // given to the constructor.
                        if (resultCodeServer == 0) {
                            ARouter.getInstance().build("/card/unrealnameCardFaceActivity")
                                    .withString("cardNumber", cardNumber.get())
                                    .withString("cardBal", cardHolderName.get())
                                    .withString("cardTag", bindingTitle.get())
                                    .withString("acctBal", cardBalance.get())
                                    .navigation();
                            contextActivity.finish();
                        } else {
                            resultCallback.onResult(code2, resultCodeServer, aCase);
                        }
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        }).show();
    }

    public void loadBoundCards(String cardNumber, CardDataCallback callback) {
        YctbCardBindListReq req = new YctbCardBindListReq();
        // Requests card type 0, page 1, 20 per page. Only this first page of at most 20 records
        // reaches verifyCardUnbound.
        req.setCard_type(0);
        req.setPage(1);
        req.setPagesize(20);
        bindCardSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(BoundCardApi.class).listBoundCards(req), new BaseSubscriber<YctbCardBindListResp>(contextActivity, true) {
            @Override
            public void onSuccess(YctbCardBindListResp yctbCardBindListResp) {
                verifyCardUnbound(yctbCardBindListResp.getRecords(),cardNumber,callback);
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                // A failed query closes the screen with the same retry-later toast used for an
                // empty list.
                contextActivity.finish();
                Toast.makeText(contextActivity.getApplicationContext(),"查询失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancel() {

            }
        });
        contextActivity.addSubscriber(bindCardSubscriber);

    }

    public void navigateByRealNameFlag() {

        realNameRepository.getRealName(new RealNameCallback<QueryRealNameResp>() {
            @Override
            public void onSuccess(QueryRealNameResp queryRealNameResp) {

                // The switch unboxes this value, so a null flag throws NullPointerException.
                // Values other than 0, 1 and 2 match no case and leave the screen open.
                Integer intRealNameFlag = queryRealNameResp.getReal_name_flag();

                switch (intRealNameFlag) {
                    // Flags 0 and 1 take the same route with the same extra.
                    case 0:
                        ARouter.getInstance().build("/card/cardBalanceTransActivity2")
                                .withString("cardNumber",  cardNumber.get())
                                .navigation();
                        contextActivity.finish();
                        break;
                    case 1:
                        ARouter.getInstance().build("/card/cardBalanceTransActivity2")
                                .withString("cardNumber",  cardNumber.get())
                                .navigation();
                        contextActivity.finish();
                        break;
                    case 2:
                        ARouter.getInstance().build("/card/CardBalTransInNewProcActivity")
                                .withString("cardNumber", cardNumber.get())
                                .navigation();
                        contextActivity.finish();
                        break;
                }
            }

            // Failure is ignored, so the user stays on this screen with no feedback.
            @Override
            public void onFailure(int code, String msg, Bundle bundle) {
            }
        });

    }

    public void onLossClick(View view) {
        // Statuses 4 and 6 stop before any dialog and show the in-progress or the success toast
        // instead.
        if(refreshCount.get() == 4) {
            Toast.makeText(contextActivity.getApplicationContext(),"该卡挂失处理中",Toast.LENGTH_LONG).show();
            return;
        }
        if(refreshCount.get() == 6) {
            Toast.makeText(contextActivity.getApplicationContext(),"该卡挂失成功",Toast.LENGTH_LONG).show();
            return;
        }

        // Only the right-hand confirm button gets a listener here; the left button has none set.
        SelectDialog.SelectDialogBuilder.create()
                .setButtons("再想想", "确认挂失")
                .setContent("“自挂失成功时起，卡的实际余额，以72小时后卡内的实际余额为准。\n卡内余额将在挂失成功后的5-7个工作日退还至您登记的羊城通卡账户中，届时，我们将以消息通知的形式告知您挂失结果及卡内余额。\n您确认要挂失该卡吗？\n挂失申请提交后，将不可取消挂失。挂失成功后，此卡将自动解除绑定且卡片彻底作废")
                .setTitle("您确认要挂失该卡吗？")
                .buildAndShow(contextActivity.getSupportFragmentManager())
                .setRightClickListener(new SelectDialog.SelectDialogClickListener() {
                    @Override
                    public void onClick7() {
                        // The status is read again when confirm is pressed, so a change made while
                        // the dialog was open takes effect. Status 3 goes to
                        // navigateByRealNameFlag, 4 and 6 repeat their toasts, and any other value
                        // calls checkRealName(true).
                        switch (refreshCount.get()) {
                            case 3:
                                navigateByRealNameFlag();
                                break;
                            case 4:
                                Toast.makeText(contextActivity.getApplicationContext(),"该卡挂失处理中",Toast.LENGTH_LONG).show();
                                break;
                            case 6:
                                Toast.makeText(contextActivity.getApplicationContext(),"该卡挂失成功",Toast.LENGTH_LONG).show();
                                break;
                            default:
                                checkRealName(true);
                                break;
                        }
                    }
                });
    }
}
