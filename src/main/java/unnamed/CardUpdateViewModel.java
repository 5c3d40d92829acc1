/*
 * Backs the card upgrade screen: it aliases inherited observable fields under the names the
 * card-face layout reads, forwards click handlers to inherited actions, confirms that a card is
 * still in the user's bound-card list, and steers the upgrade flow. startCardUpdate asks
 * realNameRepository to verify cardNumber. It then picks a route from the returned flag, the
 * verify code and the state saved in VerifyStateStore. Several routes save the card number to
 * VerifyStateStore before leaving for the real-name checks or the picture upload page.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.common.res.http.bean.server.BindCardInfo;
import com.common.res.http.bean.server.YctbCardBindListReq;
import com.common.res.http.bean.server.YctbCardBindListResp;
import com.common.res.service.realname.IRealNameService;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import java.util.List;

public class CardUpdateViewModel extends CardViewModel2 {

    private UpdateTypeDialog updateDialog;

    // 卡面布局读的字段：与父类同一项的是同一个字段
    public ObservableField<String> cardStatus = statusText;
    /**
     * These aliases are set by field initializers, which run after the superclass constructor
     * returns. Each alias therefore takes the object the inherited field holds at that moment, and
     * a later reassignment of the inherited field would not reach the alias.
     */
    public ObservableField<String> cardTag = nickname;
    public ObservableField<String> cardBal = cardBalanceLabel;
    public ObservableField<String> acctBal = accountBalanceLabel;
    public ObservableField<String> realnameStatus = statusMessage;
    public ObservableBoolean updateVisible = showLossButton; // 未申请或审核失败时可升级
    public ObservableBoolean statusVisible = showSubmitButton; // 有审核消息时显示记名审核一行
    public ObservableBoolean modifyIconShow = hasNickname;

    /** 重新查询记名申请的审核状态 */
    public void refresh() {
        queryVerifyStatus();
    }

    public void onCardTagClick(View view) {
        openNicknameEdit(view);
    }

    public void onCardBalClick(View view) {
        queryCardFace(view);
    }

    public void onAcctBalClick(View view) {
        openIncomeRecords(view);
    }

    /**
     * Opens the same upgrade flow as onUpdateClick.
     */
    public void onRealnameViewClick(View view) {
        startCardUpdate();
    }

    public void onUnbindClick(View view) {
        unbindCard(view);
    }
    /**
     * Looked up once in the constructor by route path, and used only in the verify state 5 branch
     * of startCardUpdate.
     */
    private IRealNameService realNameService2;

    public CardUpdateViewModel(BaseActivity activity,  ViewDataBinding binding, BusinessResultCallback iPost) {
        super(activity, binding,iPost);
        // Registers this object under BR.cardViewModel in the binding after the superclass setup,
        // so layout expressions can reach the aliased fields and the click handlers.
        binding.setVariable(BR.cardViewModel, this);
        realNameService2 = ServiceRouter.getService(IRealNameService.class, "/RealNameService/MegLiveService");
    }

    public void copyCardNumber(String cardNumber) {
        ClipboardUtil.copy(cardNumber);
    }

    /**
     * Holds the subscriber of the latest queryBoundCards call; each call replaces it.
     */
    private BaseSubscriber<YctbCardBindListResp> subscriber;

    /**
     * Fetches page 1 of bound cards with page size 20 and card type 0, and checkCardAlreadyBound
     * judges only the records on that page. A failed request finishes the activity and shows a
     * failure toast, and cancel does nothing.
     */
    public void queryBoundCards(String cardNumber, final CardDataCallback data2) {
        final String cardNumber1 = cardNumber;
        YctbCardBindListReq bindListReq = new YctbCardBindListReq();
        bindListReq.setCard_type(0);
        bindListReq.setPage(1);
        bindListReq.setPagesize(20);
        subscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(BoundCardApi.class).listBoundCards(bindListReq),
                new BaseSubscriber<YctbCardBindListResp>(activity, true) {
                    @Override
                    public void onSuccess(YctbCardBindListResp data) {
                        checkCardAlreadyBound(data.getRecords(), cardNumber1, data2);
                    }

                    @Override
                    public void onFailed(int code, String message, boolean networkState) {
                        activity.finish();
                        Toast.makeText(activity.getApplicationContext(), "查询失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        activity.addSubscriber(subscriber);
    }

    /**
     * Compares each record's card number to cardNumber by exact string equality. Example: with
     * records for cards A and B, cardNumber B calls data2.onResult(null) and stops, while
     * cardNumber C shows the already-unbound toast and finishes the activity. A null or empty list
     * finishes the activity with the query-failed toast instead.
     */
    private void checkCardAlreadyBound(List<BindCardInfo> result, String cardNumber, final CardDataCallback data2) {
        if(result!=null&&result.size()!=0) {
            for (BindCardInfo bindCardInfo : result) {
                if (bindCardInfo.getCard_info().getCard_num().equals(cardNumber)) {
                    data2.onResult(null);
                    return;
                }
            }
            Toast.makeText(activity.getApplicationContext(), "当前卡片已经解绑", Toast.LENGTH_SHORT).show();
            activity.finish();
        }
        else {
            activity.finish();
            Toast.makeText(activity.getApplicationContext(), "查询失败，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    public void onRealNameClick(View view) {
        // Only status codes 0 and 4 navigate and any other code is ignored; statusCode must hold a
        // non-null string, since equals is called on it.
        if (statusCode.get().equals("0")) {
            ARouter.getInstance().build("/card/realNameReview").navigation();
        } else if (statusCode.get().equals("4")) {
            ARouter.getInstance().build("/usercenter/RealNameRenGongActivity").navigation();
        }
    }

    public void onUpdateClick(View view) {
        startCardUpdate();
    }

    private void showUpdateDialog() {
        // The dialog is built on first use and reused by later calls.
        if (updateDialog == null)
            updateDialog = new UpdateTypeDialog(activity);
        updateDialog.show(new UpdateTypeDialog.OnTypeSelectListener() {
            @Override
            public void onUploadPicture() {
                // Saves the card number before opening the upload page, which receives business
                // tag 2 and the same number.
                VerifyStateStore.saveCardNumber(cardNumber.get());
                ARouter.getInstance()
                        .build("/card/uploadCardPicActivity")
                        .withInt("cardBusiTag", 2)
                        .withString("cardNumber", cardNumber.get())
                        .navigation();
            }

            @Override
            public void support() {
                ARouter.getInstance()
                        .build("/nfc/NFCCardMainActivity")
                        .withString("cardNumber", cardNumber.get())
                        .withString("NFCSrc", "CardUpdate")
                        .navigation();

            }
        });
    }

    public void startCardUpdate() {
        UserManager.Companion.getInstance(activity.getApplicationContext()).loadUserInfo();
        realNameRepository.verifyCard(cardNumber.get(), new AcctListHolder.VerifyCallback() {

            @Override
            public void onError(int code, String msg) {
                Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onResult(String card_verify_flag, int verify) {
                // Order matters here: a flag of 2 binds the card to the current user id even when
                // verify is 2, because the binding runs before the verify check returns.
                if ("2".equals(card_verify_flag)) {
                    CardUserBindings.bindCardToUser(cardNumber.get(), UserManager.Companion.getInstance(activity.getApplicationContext()).getUserId());
                }
                final String verifyState = VerifyStateStore.getVerifyState();
                // A verify code of 2 routes to the failure page and skips every flag and state
                // check below.
                if(verify==2){
                    ARouter.getInstance()
                            .build("/card/CommonCardUpdateFalseActivity")
                            .navigation();
                    return;
                }
                // Flag 1 blocks the upgrade before the saved state is consulted. Both
                // card_verify_flag and verifyState must be non-null at this point, because equals
                // is called on them.
                if(card_verify_flag.equals("1")){
                    Toast.makeText(activity.getApplicationContext(), "暂不支持升级", Toast.LENGTH_LONG).show();
                }else if(verifyState.equals("0")||verifyState.equals("3")||verifyState.equals("4")||verifyState.equals("6")){
                    new RealNameTipDialog(activity, new BaseDialog.IPopUp() {
                        @Override
                        public void onCancel() {

                        }
                    }, new RealNameTipDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            VerifyStateStore.saveCardNumber(cardNumber.get());
                            checkRealName(false);
                        }
                    }).show();
                }else if(verifyState.equals("1")){
                    showUpdateDialog();
                    VerifyStateStore.saveCardNumber(cardNumber.get());
                }else if(verifyState.equals("5")){
                    realNameService2.startRealName(activity,2,cardNumber.get());
                }

            }
        });
    }
}
