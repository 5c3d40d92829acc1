/*
 * Drives the real-name check and card upgrade for an activity. verifyRealName submits the card
 * number, copies the result into a UserInfo2, then either calls dispatchUpgrade or posts the
 * shared CardEvent on the default EventBus. dispatchUpgrade records whether the device has NFC,
 * fills the event and then posts it at once or starts an upgrade whose completion callback posts
 * it. setDataSource and setEventSource must both be called before either flow runs, because
 * dataHolder and eventHolder are used without null checks.
 */
package unnamed;

import android.nfc.NfcAdapter;
import android.widget.Toast;

import com.pellato.base.baseview.BaseActivity;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;

public class RealNameUpgradePresenter extends BasePresenter {
    /**
     * Source of verifyStatus, cardNumber and realNameState; set through setDataSource.
     */
    private CardBindViewModel dataHolder;

    private LazyHolder<UserInfo2> userInfoProvider = new LazyHolder<UserInfo2>() {
        public UserInfo2 create() {
            return new UserInfo2();
        }
    };
    private LazyHolder<AcctListHolder> realNameProvider = new LazyHolder<AcctListHolder>() {
        public AcctListHolder create() {
            return new AcctListHolder(baseActivity, null);
        }
    };

    /**
     * The completion callback posts eventHolder as it stands when the upgrade ends, which is why
     * dispatchUpgrade fills type and data before calling startUpgrade.
     */
    private LazyHolder<UpgradeHelper> upgradeProvider = new LazyHolder<UpgradeHelper>() {
        public UpgradeHelper create() {
            return new UpgradeHelper(baseActivity, null, new UpgradeHelper.Callback() {
                @Override
                public void onUpgradeDone() {
                    EventBus.getDefault().post(eventHolder);
                }
            });
        }
    };

    public static final int TYPE_NONE = 0;
    public static final int TYPE_UPGRADE = 1;

    public static final int TYPE_PENDING = 1;
    public static final int TYPE_DONE = 2;

    public RealNameUpgradePresenter(BaseActivity activity) {
        super(activity);
    }

    /**
     * Statuses 0, 3, 4 and 6 need the upgrade flow; any other value, such as 1 or 2, makes
     * dispatchUpgrade post the event immediately.
     */
    private boolean needsRealNameAuth(UserInfo2 userInfo) {
        int status = userInfo.mUserRealnameStatus;

        return status == 0 || status == 3 || status == 4 || status == 6;
    }

    public void verifyRealName() {
        // A verifyStatus of 1 means the review already passed, so only a toast is shown and no
        // request is sent.
        if (dataHolder.verifyStatus.get() == 1) {
            Toast.makeText(baseActivity, "已经通过实名审核，请勿重复操作", Toast.LENGTH_SHORT).show();
            return;
        }

        realNameProvider.get().submitRealName(dataHolder.cardNumber.get(), new AcctListHolder.VerifyCallback() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                Toast.makeText(baseActivity, errorMsg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(String cardVerifyFlag, int verify) {
                // parseInt throws NumberFormatException if the returned flag is not a decimal
                // integer, and in that case nothing is posted.
                userInfoProvider.get().mCardVerifyFlag = Integer.parseInt(cardVerifyFlag);
                userInfoProvider.get().mEnableRealName = verify == 1;
                // Copied from the view model so that needsRealNameAuth in dispatchUpgrade checks
                // the current status.
                userInfoProvider.get().mUserRealnameStatus = dataHolder.realNameState.get();

                // Flag 0 goes through dispatchUpgrade, which may start the upgrade; any other flag
                // posts the UPGRADE event directly, leaving isNFCEnable unchanged.
                if (userInfoProvider.get().mCardVerifyFlag == 0) {
                    dispatchUpgrade();
                } else {
                    eventHolder.type = "UPGRADE";
                    eventHolder.data = userInfoProvider.get();
                    EventBus.getDefault().post(eventHolder);
                }
            }
        });
    }

    /**
     * Shared event object that both flows change and then post; set through setEventSource.
     */
    private CardEvent eventHolder;

    public void setDataSource(CardBindViewModel data) {
        dataHolder = data;
    }

    public void setEventSource(CardEvent event) {
        eventHolder = event;
    }

    public class UserInfo2 implements Serializable {
        public int mUserRealnameStatus;
        public Integer mCardVerifyFlag;
        public boolean mEnableRealName;
        public boolean isNFCEnable;
    }

    public UserInfo2 getUserInfo() {
        return userInfoProvider.get();
    }

    public void dispatchUpgrade() {
        // getDefaultAdapter returns null on a device without NFC, and isNFCEnable records that.
        NfcAdapter mNfcAdapter = NfcAdapter.getDefaultAdapter(baseActivity);
        if (mNfcAdapter != null) { //是否支持NFC功能
            userInfoProvider.get().isNFCEnable = true;
        } else {
            userInfoProvider.get().isNFCEnable = false;
        }

        eventHolder.type = "UPGRADE";
        eventHolder.data = userInfoProvider.get();

        if (needsRealNameAuth(userInfoProvider.get())) {
            upgradeProvider.get().startUpgrade();
        } else {
            EventBus.getDefault().post(eventHolder);
        }
    }
}
