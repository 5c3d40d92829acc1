/*
 * Data-binding view model for a card detail screen: the layout reads its observable fields and can
 * bind its View-taking methods as click handlers. Actions either navigate through ARouter with the
 * current cardNumber, or call the account and card services and HttpHelper and then write results
 * into the observables or show toasts. Several public fields are second names for the same
 * observable object, so a write through either name updates both. cardNumber needs to be set
 * before the actions run, because the requests and routes read it at call time.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.common.res.http.bean.card.YctJmkVerifyQueryResp;
import com.common.res.service.realname.IRealNameService;
import com.alteria.physicalcard.bindcard.view.CardInfoDialog;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.nfc.YctbCardFaceListReq;
import com.pellato.base.bean.nfc.YctbCardFaceListResp;
import com.pellato.base.bean.realname.QueryRealNameResp;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

public class CardViewModel2 extends BaseViewModel {

    public CardBinding cardBinding;
    private BaseSubscriber<YctbCardFaceListResp> cardFaceSubscriber;

    public ObservableField<String> cardNumber = new ObservableField<>();
    public ObservableField<String> cardHolderName = new ObservableField<>();
    public ObservableField<String> cardBalance = new ObservableField<>();
    public ObservableField<String> cardValidity = new ObservableField<>();
    public ObservableField<String> cardType = new ObservableField<>();

    public ObservableBoolean showSubmitButton = new ObservableBoolean();
    public ObservableBoolean showLossButton = new ObservableBoolean();
    /**
     * After queryVerifyStatus this holds "0" to "4"; "4" is not the returned card status but marks
     * an account whose real-name review is pending.
     */
    public ObservableField<String> statusCode = new ObservableField<>();
    public ObservableField<String> statusMessage = new ObservableField<>(); //状态消息
    public ObservableField<String> bindingTitle = new ObservableField<>();
    public ObservableInt refreshCount = new ObservableInt();
    public ObservableBoolean hasNickname = new ObservableBoolean(); //是否有昵称
    public ObservableField<String> statusText = new ObservableField<>();

    // 卡面页按自己的叫法读写的字段：与上面同一项的是同一个字段
    public ObservableField<String> nickname = bindingTitle; //昵称
    /**
     * Starts true while hasNickname starts false; the two are only brought in line by the
     * constructor's listener, on the first change of this value.
     */
    public ObservableBoolean nicknameEmpty = new ObservableBoolean(true);
    public ObservableInt status = refreshCount; //卡片状态
    public ObservableField<String> accountBalance = new ObservableField<>();
    public ObservableField<String> cardBalanceDisplay = new ObservableField<>(), cardBalanceLabel = cardBalanceDisplay;
    public ObservableField<String> accountBalanceDisplay = new ObservableField<>(), accountBalanceLabel = accountBalanceDisplay;

    /**
     * Its onAuthResult is empty, so whatever result the face-check branch of checkRealName
     * produces is dropped.
     */
    private FaceDetectService authCallback = new FaceDetectService() {
        @Override
        public void onAuthResult(boolean isSuccess) {
        }
    };

    /**
     * Looked up once per instance through ServiceRouter by interface and route path; checkRealName
     * starts the real-name flow through it.
     */
    private IRealNameService realNameService = ServiceRouter.getService(IRealNameService.class, "/RealNameService/MegLiveService");

    public CardApi cardService;
    public AcctListHolder realNameRepository;

    /**
     * Creates cardService and realNameRepository only when they are still null, then registers a
     * listener that sets hasNickname to the negation of nicknameEmpty. ObservableBoolean notifies
     * only when its value actually changes, so nothing is copied at registration.
     */
    public CardViewModel2(BaseActivity activity, ViewDataBinding dataBinding, BusinessResultCallback callback) {
        super(activity, dataBinding, callback);
        showSubmitButton.set(true);
        if (cardService == null) {
            cardService = new CardApi(activity, callback);
        }

        if (realNameRepository == null) {
            realNameRepository = new AcctListHolder(this.activity, null);
        }
        nicknameEmpty.addOnPropertyChangedCallback(new androidx.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(androidx.databinding.Observable sender, int propertyId) {
                hasNickname.set(!nicknameEmpty.get());
            }
        });
    }

    /** 卡片状态文字，同 setStatusText */
    public void updateStatus(int status) {
        setStatusText(status);
    }

    /** 同 updateBalance */
    public void queryBalance(CardApi.BalanceCallback callback) {
        updateBalance(callback);
    }

    /**
     * Opens a confirmation dialog, and the unbind request for the current cardNumber is sent only
     * on confirm. Result code 0 shows a toast and closes the activity; any other code is forwarded
     * unchanged to postCallback and the screen stays open. Cancelling does nothing.
     */
    public void unbindCard(View view) {
        new UnbindConfirmDialog(activity, null, new UnbindConfirmDialog.Listener() {
            @Override
            public void onConfirm() {
                cardService.unbindCard(cardNumber.get(), new BusinessResultCallback() {
                    @Override
                    public void onResult(BusinessResultCallback.ResultCode2 status, int code, String msg) {
                        if (code == 0) {
                            ToastUtil.show(activity.getApplicationContext(), "解绑成功", Toast.LENGTH_SHORT, true);
                            activity.finish();
                        } else {
                            postCallback.onResult(status, code, msg);
                        }
                    }
                });
            }

            @Override
            public void onCancel() {

            }
        }).show();
    }

    /**
     * Fetches the account's real-name flag and chooses the next step from it together with isLoss.
     * With isLoss set, flags 0 and 1 open the loss-report screen, and flag 2 starts the real-name
     * flow in mode 1; each of these then closes this activity. Without isLoss, flag 0 starts face
     * authentication, flag 1 starts the real-name flow in mode 2, and flag 2 opens the card-photo
     * upload screen with cardBusiTag 2. Other flags and a failed query do nothing.
     */
    public void checkRealName(boolean isLoss) {
        realNameRepository.getRealName(new RealNameCallback<QueryRealNameResp>() {
            @Override
            public void onSuccess(QueryRealNameResp queryRealNameResp) {
                int realNameFlag = queryRealNameResp.getReal_name_flag();
                switch (realNameFlag) {
                    case 0:
                        if (!isLoss) {
                            authCallback.startAuth(null);
                        } else {
                            ARouter.getInstance().build("/card/onLossActivity")
                                    .withString("cardNumber", cardNumber.get())
                                    .navigation();
                            activity.finish();
                        }
                        break;
                    case 1:
                        if (!isLoss) {
                            realNameService.startRealName(activity, 2, cardNumber.get());
                        } else {
                            ARouter.getInstance().build("/card/onLossActivity")
                                    .withString("cardNumber", cardNumber.get())
                                    .navigation();
                            activity.finish();
                        }
                        break;
                    case 2:
                        if (!isLoss) {
                            ARouter.getInstance().build("/usercenter/uploadCardPicActivity")
                                    .withInt("cardBusiTag", 2)
                                    .withString("cardNumber", cardNumber.get())
                                    .navigation();
                        } else {
                            realNameService.startRealName(activity, 1, cardNumber.get());
                            activity.finish();
                        }
                        break;
                }

            }

            @Override
            public void onFailure(int resultCode, String message, Bundle data) {

            }
        });
    }

    /**
     * Maps card status codes 1 to 7 to display text in statusText; any other value, including 0 or
     * a negative number, shows "--". updateStatus delegates here.
     */
    public void setStatusText(int type) {
        switch (type) {
            case 1:
                statusText.set("正常");
                break;
            case 2:
                statusText.set("普通卡转实名卡处理中");
                break;
            case 3:
                statusText.set("挂失处理中");
                break;
            case 4:
                statusText.set("挂失余额待转移");
                break;
            case 5:
                statusText.set("解除绑定");
                break;
            case 6:
                statusText.set("挂失成功");
                break;
            case 7:
                statusText.set("绑定失败");
                break;
            default:
                statusText.set("--");
                break;
        }

    }


    public void queryVerifyStatus() {

        // Resets VerifyStateStore before querying; on success the store receives the returned user
        // real-name state and card status, while onResult only shows its message as a long toast.
        VerifyStateStore.reset();


        realNameRepository.queryVerifyState(cardNumber.get(), new RequestCallback() {
            @Override
            public void onSuccess(BusinessResultCallback.ResultCode2 resultStatus, int resultCode, String message, Object data) {

                YctJmkVerifyQueryResp resp = (YctJmkVerifyQueryResp) data;

                //当前实名用户信息
                String user_real_state = resp.getUser_real_state();
                String status = resp.getStatus();

                VerifyStateStore.setUserRealState(user_real_state);
                VerifyStateStore.setStatus(status);

                // Card status drives the two buttons: "0" (under review) shows submit only, "1"
                // (success) shows neither, and "2" (failure) shows both. For other statuses the
                // account state decides: user_real_state "2" reports code "4" with submit only.
                // Otherwise status "3" hides submit, shows loss and clears the message, and any
                // other status leaves every field as it was.
                if (status.equals("0")) {
                    statusCode.set("0");
                    statusMessage.set("卡信息审核中");
                    showSubmitButton.set(true);
                    showLossButton.set(false);
                } else if (status.equals("1")) {
                    statusCode.set("1");
                    statusMessage.set("审核成功");
                    showSubmitButton.set(false);
                    showLossButton.set(false);
                } else if (status.equals("2")) {
                    statusCode.set("2");
                    statusMessage.set("卡信息审核失败");
                    showSubmitButton.set(true);
                    showLossButton.set(true);
                } else {

                    if (user_real_state.equals("2")) {

                        statusCode.set("4");
                        statusMessage.set("账户实名审核中");
                        showSubmitButton.set(true);
                        showLossButton.set(false);

                    } else {
                        if (status.equals("3")) {
                            statusCode.set("3");
                            statusMessage.set("");

                            showSubmitButton.set(false);
                            showLossButton.set(true);

                        }

                    }
                }

            }

            @Override
            public void onResult(BusinessResultCallback.ResultCode2 status, int code, String msg) {
                Toast.makeText(activity.getApplicationContext(), msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Requests one record (page 1, page size 1) of the card's face list. If the first flow's trade
     * time formats to non-empty text, a CardInfoDialog titled with it is shown; an empty list or
     * null response shows nothing. Failures show a retry toast, and the subscriber is handed to
     * the activity through addSubscriber.
     */
    public void queryCardFace(View view) {
        final YctbCardFaceListReq req = new YctbCardFaceListReq();
        req.setCard_num(cardNumber.get());
        req.setPage(1);
        req.setPagesize(1);
        cardFaceSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(CardRechargeApi.class).getCardFaceList(req),
                new BaseSubscriber<YctbCardFaceListResp>(activity, true) {
                    @Override
                    public void onSuccess(YctbCardFaceListResp yctbCardFaceListResp) {
                        String time = "";
                        if (yctbCardFaceListResp != null && !yctbCardFaceListResp.getFlows().isEmpty()
                                && yctbCardFaceListResp.getFlows().get(0) != null) {
                            time = DateFormatter.formatDate(yctbCardFaceListResp.getFlows().get(0).getTrade_time());
                        }
                        if (!TextUtils.isEmpty(time)) {
                            CardInfoDialog.Builder.create()
                                    .setTitle(time)
                                    .show2(CardViewModel2.this.activity.getSupportFragmentManager());
                        }
                    }

                    @Override
                    public void onFailed(int i, String s, boolean b) {
                        ToastUtil.show(CardViewModel2.this.activity.getApplicationContext(), "查询失败，请重试", Toast.LENGTH_LONG, false);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        activity.addSubscriber(cardFaceSubscriber);
    }

    public void recharge(View view) {
        ARouter.getInstance().build("/service/RechargeCenterActivity")
                .withString("cardNumber", cardNumber.get())
                .navigation();
    }

    /**
     * Queries the balance of the current cardNumber; the result goes only to the given callback
     * and no balance field is set here.
     */
    public void updateBalance(CardApi.BalanceCallback callback) {
        cardService.queryBalance(cardNumber.get(), callback);
    }

    /**
     * Income and expense records share one screen route; queryType 1 selects income here, and
     * openExpenseRecords passes 2.
     */
    public void openIncomeRecords(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("cardNumber", cardNumber.get());
        bundle.putInt("queryType", 1);
        ARouter.getInstance().build("/card/CardRecordsActivity").with(bundle).navigation();
    }

    public void openExpenseRecords(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("cardNumber", cardNumber.get());
        bundle.putInt("queryType", 2);
        ARouter.getInstance().build("/card/CardRecordsActivity").with(bundle).navigation();
    }

    /**
     * Opens the nickname editor only while hasNickname is false, whereas openNicknameEdit opens it
     * unconditionally. Both use request code 100, so the activity's result handling cannot tell
     * which one started it.
     */
    public void onNicknameClick(View view) {
        if (!hasNickname.get()) {
            ARouter.getInstance().build("/card/nickNameActivity")
                    .withString("cardNumber", cardNumber.get())
                    .navigation(activity, 100);
        }
    }

    public void openNicknameEdit(View view) {
        ARouter.getInstance().build("/card/nickNameActivity")
                .withString("cardNumber", cardNumber.get())
                .navigation(activity, 100);
    }
}
