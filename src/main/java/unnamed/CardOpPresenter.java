/*
 * Runs the operations shared by every card type on a card detail screen. CardPresenterBuilder
 * checks a card number and numeric type, then builds the matching CardModel and hands it to a new
 * presenter through setCard. An attach method then shows the card fragment and registers on the
 * EventBus. From then on onCardOp turns each event type into navigation, a toast or closing the
 * host activity. The card and cardFragment fields are shared by every handler. The card must be
 * set before attaching and before any event arrives, and unregisterBus undoes the registration.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.os.Bundle;
import android.widget.Toast;

import com.common.res.service.realname.IRealNameService;
import com.alteria.physicalcard.jalvelio.view.JalveLioFragment;
import com.pellato.base.baseview.BaseActivity;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 各卡通用操作的实现表示层
 */
public class CardOpPresenter extends FragmentSwitcher {

    /**
     * Stays null until an attach method runs, and is then set only once by ensureFragment.
     */
    private JalveLioFragment cardFragment;
    /**
     * api提供者,业务层给我们提供的api
     */
    private CardModel card;

    //认证结果回调
    private FaceDetectService authCallback = new FaceDetectService() {
        @Override
        public void onAuthResult(boolean isSuccess) {

        }
    };
    /**
     * Looked up by route path in the constructor and used only by handleReportLoss, when the
     * real-name flag is 2.
     */
    private IRealNameService realNameService;

    public CardOpPresenter(BaseActivity baseActivity) {
        super(baseActivity);
        realNameService = ServiceRouter.getService(IRealNameService.class,"/RealNameService/MegLiveService");
    }

    @Override
    public void initFragments() {

    }

    /**
     * 用户认证
     * @param data 业务层请求成功之后的数据
     */
    private boolean needsRealNameAuth(RealNameUpgradePresenter.UserInfo2 data){//    >>   用户认证
        // Any status below 2 needs authentication, while 2 is handled as already authenticated by
        // handleUpgradeCard. For example, status 1 returns true and status 2 returns false.
        return data.mUserRealnameStatus<2;
    }

    private CardModel getCard() {
        return card;
    }

    /**
     * Builder用来获取构建一个完整的Presenter实例
     *
     * <p>
     * 通过调用不同的实现类的返回实例对象
     */
    public final static class CardPresenterBuilder {

        private String cardNumber;
        private int cardType;
        /**
         * Held weakly so the builder does not keep the activity alive. createCard returns null and
         * build fails its check once the activity is cleared. setActivity must be called before
         * build, because activityRef is read without a null check.
         */
        private WeakReference<BaseActivity> activityRef;
        private JalveLioFragment fragment;
        private CardModel card;

        /**
         * Types 1 to 6 each pick one model and types 7 and 8 share one. Any other type leaves the
         * card field as it was, which is null on a fresh builder, and that value is returned.
         */
        private CardModel createCard() {
            BaseActivity activity = activityRef.get();
            if (activity == null) {
                return null;
            }
            switch (cardType) {
                case 1:
                    card = new TransitCardModel(activity, cardNumber);
                    break;
                case 2:
                    card = new UpgradeCardFlow(activity, cardNumber);
                    break;
                case 3:
                    card = new NfcCardModel(activity, cardNumber);
                    break;
                case 4:
                    card = new ChildCardBindPage(activity, cardNumber);
                    break;
                case 5:
                    card = new BankCardModel(activity, cardNumber);
                    break;
                case 6:
                    card = new SimCardModel(activity, cardNumber);
                    break;
                case 7:
                case 8:
                    card = new NationalCardViewModel(activity, cardNumber);
                    break;
                default:
                    break;
            }

            return card;
        }

        public CardPresenterBuilder setActivity(BaseActivity activity) {
            this.activityRef = new WeakReference<>(activity);
            return this;
        }

        public CardOpPresenter build() {
            // The type must be positive, the number must pass StringUtil and the activity must
            // still be reachable. A type such as 9 passes this check, but createCard then returns
            // null, so the presenter gets a null card.
            if (cardType > 0 && StringUtil.isValidCardNumber(cardNumber)
                    && activityRef.get() != null) {
                CardOpPresenter presenter = new CardOpPresenter(activityRef.get());
                presenter.setCard(createCard());

                return presenter;
            } else if (DebugConfig.enabled) {
                //调试模式下参数不合法时抛出异常
                throw new NullPointerException("cardNumber or cardType error / activity is null");
            }
            return null;
        }


        public CardPresenterBuilder setCardNumber(String cardNumber) {
            this.cardNumber = cardNumber;
            return this;
        }

        public CardPresenterBuilder setCardType(int cardType) {
            this.cardType = cardType;
            return this;
        }

    }

    public JalveLioFragment getFragment() {
        return cardFragment;
    }

    /**
     * 绑定一个新fragment
     */
    public void attachNewFragment() {
        // With null, ensureFragment builds the fragment from the host intent and the current card,
        // so setCard must already have run.
        ensureFragment(null);
        addFragment(cardFragment);
        showFragmentInstance(cardFragment);
        // This is what makes onCardOp receive events. It is undone only by unregisterBus.
        EventBus.getDefault().register(this);
    }

    /**
     * 绑定已经存在的fragment
     */
    public void attachFragment(JalveLioFragment fragment) {
        // If an earlier attach already set a fragment, the one passed here is ignored.
        ensureFragment(fragment);
        addFragment(cardFragment);
        showFragmentInstance(cardFragment);
        EventBus.getDefault().register(this);
    }

    public void unregisterBus() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * 进入各个业务执行界面
     */
    public void handleUpgradeCard(CardEvent CardEvent) {


        // Only UserInfo2 payloads are acted on; any other data leaves this method a no-op.
        if (CardEvent.data instanceof RealNameUpgradePresenter.UserInfo2) {
            RealNameUpgradePresenter.UserInfo2 data = (RealNameUpgradePresenter.UserInfo2) CardEvent.data;
            if (!data.mEnableRealName) {
                ARouter.getInstance().build("/card/CommonCardUpdateFalseActivity").navigation();
                return;
            }

            // A verify flag of 1 stops the upgrade before the real-name status is looked at.
            if (data.mCardVerifyFlag.intValue() == 1) {//当前是否支持升级
                Toast.makeText(baseActivity, "当前羊城通卡暂不支持普通卡升级记名卡", Toast.LENGTH_SHORT)
                        .show();
            } else if (needsRealNameAuth(data)) {//是否需要认证
                // A status above 2 matches none of these branches, so nothing happens.
                authCallback.startAuth(null);
            } else if (data.mUserRealnameStatus == 2) { //已经认证
                // At status 2, NFC-capable cards go to the NFC screen with source CardUpdate.
                // Other cards go to the picture upload screen with business tag 2.
                if (data.isNFCEnable) {//是否支持NFC
                    ARouter.getInstance().build("/nfc/NFCCardMainActivity")
                            .withString("cardNumber", card.info.cardNumber.get())
                            .withString("NFCSrc","CardUpdate")
                            .navigation();
                } else {//记名普通卡升级
                    ARouter.getInstance().build("/card/uploadCardPicActivity")
                            .withInt("cardBusiTag", 2)
                            .withString("cardNumber", card.info.cardNumber.get())
                            .navigation();
                }
            }
        }
    }

    /**
     * 通过外界注入,获得各个实现类的实例对象
     *
     * @param card 注入的实例对象
     */
    public void setCard(CardModel card) {
        this.card = card;
    }

    /**
     * The first assignment wins, and later calls keep the existing fragment.
     */
    private void ensureFragment(JalveLioFragment fragment) {
        if (cardFragment != null) {
            return;
        }
        if (fragment == null) {
            this.cardFragment = JalveLioFragment.newInstance(baseActivity.getIntent(), getCard());
        } else {
            this.cardFragment = fragment;
        }
    }

    private void openBalanceTransfer(int realNameFlag) {//卡余额转移
        // Flag 1 opens the new-procedure transfer screen. Any other value, including the -1
        // default, opens the older screen. Both paths finish the host activity.
        if (realNameFlag == 1) {
            ARouter.getInstance().build("/card/CardBalTransInNewProcActivity").withString("cardNumber", card.info.cardNumber.get())
                    .navigation();
            baseActivity.finish();
        } else {
            ARouter.getInstance().build("/card/cardBalanceTransActivity2")
                    .withString("cardNumber", card.info.cardNumber.get()).navigation();
            baseActivity.finish();
        }
    }

    private void handleReportLoss(int realNameFlag) {
        // Card type 4 goes to the student-card loss screen with name and ID number and ignores
        // realNameFlag.
        if (card.info.getCardType() == 4) {//学生卡
            ARouter.getInstance().build("/studentcard/studentcard_reportloss")
                    .withString("name", card.info.name.get())
                    .withString("idNumber", card.info.idNumber.get()).navigation();

        } else {
            // Flag 2 hands off to the real-name service with mode 1 and keeps the activity open.
            // Every other value opens the loss screen and finishes it.
            if (realNameFlag == 2) {
                realNameService.startRealName(baseActivity, 1,card.info.cardNumber.get());
            } else {
                ARouter.getInstance().build("/card/onLossActivity").withString("cardNumber", card.info.cardNumber.get()).navigation();
                baseActivity.finish();
            }
        }
    }

    private void handleCardStatus(CardEvent CardEvent) {
        // LOSS_REPORT events must carry a Bundle payload; any other payload type fails this cast.
        Bundle bundle = (Bundle) CardEvent.data;
        int cardStatus = bundle.getInt("cardStatus", -1);
        int realNameFlag = bundle.getInt("realNameFlag", -1);
        // Only cardStatus 3 leads to balance transfer. Every other value, including -1 when the
        // key is missing, goes to report loss.
        if (cardStatus != 3) {
            handleReportLoss(realNameFlag);
        } else {
            openBalanceTransfer(realNameFlag);
        }
    }

    /**
     * Handlers show toasts and start activities, so delivery is pinned to the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCardOp(CardEvent CardEvent) {//   >>  响应事件
        // Read before the switch for every event type, so the card must be set before any event
        // arrives.
        String cardNumber = card.getInfo().cardNumber.get();
        Bundle bundle = new Bundle();
        switch (CardEvent.type) {
            case "LOSS_REPORT"://挂失
                handleCardStatus(CardEvent);
                break;
            case "UNBIND"://解绑
                // UNBIND carries a Boolean payload. False leaves the screen open and shows no
                // message.
                if ((boolean) CardEvent.data) {
                    ToastUtil.show(baseActivity.getApplicationContext(), "解绑成功", 0, true);
                    baseActivity.finish();
                }
                break;
            case "DOWNGRADE"://降级
                ToastUtil.show(baseActivity.getApplicationContext(), "操作成功", 0, true);
                baseActivity.finish();
                break;
            case "RECHARGE"://充值中心
                ARouter.getInstance().build("/service/RechargeCenterActivity")
                        .withString("cardNumber", cardNumber).navigation();
                break;
            case "CARDNOTE"://昵称
                ARouter.getInstance().build("/card/nickNameActivity")
                        .withString("cardNumber", cardNumber).navigation(baseActivity, 100);
                break;
            case "QUERY_RECHARGE_RECORDS"://充值记录
                bundle.putString("cardNumber", cardNumber);
                // CardRecordsActivity serves both record kinds: queryType 1 here and 2 for
                // transactions.
                bundle.putInt("queryType", 1);//类型
                ARouter.getInstance().build("/card/CardRecordsActivity").with(bundle).navigation();
                break;
            case "QUERY_TRANS_RECORDS"://交易记录
                bundle.putString("cardNumber", card.getInfo().cardNumber.get());
                bundle.putInt("queryType", 2);//类型
                ARouter.getInstance().build("/card/CardRecordsActivity").with(bundle).navigation();
                break;
            case "UPGRADE"://升级
                handleUpgradeCard(CardEvent);
                break;
            default:
                break;
        }
    }

}
