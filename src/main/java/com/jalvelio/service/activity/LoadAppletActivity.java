/*
 * Drives the screen where a user enables an applet on the SIM's secure element and then tops it
 * up. initView builds the views and dialogs, picks a SeSession implementation by API level and
 * binds it. The bind callback reads the SE id and either shows the stored card at once or creates
 * a TsmClient and asks the server for the open-card status. Once the agreement box is checked, the
 * activate button queries the order, and TsmClient reports the applet load through
 * AppletLoadCallback; the card is then read and the result sent back to the server. The seid, card
 * info, TsmClient and the shared dialogs are fields that all these callbacks read and change.
 */
package com.jalvelio.service.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.jalvelio.service.R;
import com.jalvelio.service.tsm.bean.BaseHeadRespInfo;
import com.jalvelio.service.tsm.bean.se.OpenCardStatusResp;
import com.jalvelio.service.tsm.bean.ykt.OrderQueryResp;
import com.jalvelio.service.tsm.bean.ykt.ResultNotifyResp;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.AppletLoadCallback;
import unnamed.SimCardInfo;
import unnamed.LoadingDialog;
import unnamed.Logger;
import unnamed.AppletMessageDialog;
import unnamed.ProtocolDialog;
import unnamed.PromptDialog;
import unnamed.SecureElementManager;
import unnamed.AndroidOmapiSecureElementManager;
import unnamed.SeSession;
import unnamed.SeidCacheManager;
import unnamed.TsmClient;

/**
 * 加载应用，数据请求
 */
public class LoadAppletActivity extends ServiceActivity implements AppletLoadCallback, LoadingDialog.LoadingCancelListener {
    /**
     * Set from the SE id read in onSeIdResult and null until then; the activate click and the
     * notify callback both read it.
     */
    private String seid;
    /**
     * Last card info read from the secure element; null until a read succeeds, and reset to null
     * by a failed readCardInfo, which notifyYktCardOpened checks.
     */
    private SimCardInfo cardInfo;

    /**
     * Channel to the secure element, chosen by API level in initView and released in onDestroy.
     */
    private SeSession seSession;
    public TextView balanceView;
    public Button activateButton;
    /**
     * Created only in initApplet, so it stays null when the SE id is empty or found in the cache;
     * onDestroy and onLoadingCancelled check it for null.
     */
    private TsmClient appletManager;
    /**
     * SE ids read once from SeidCacheManager in initView; an id in this list skips the server
     * status check in onSeIdResult.
     */
    private List<String> cachedSeids;
    public CheckBox agreeCheckBox;
    public TextView cardNumberView;
    public TextView noticeView;
    public LoadingDialog loadingDialog;
    public AppletMessageDialog messageDialog;
    public PromptDialog promptDialog;
    public TextView protocolView;
    public ProtocolDialog protocolDialog;
    private static final String TAG = "LoadAppletActivity";

    public Button rechargeButton;
    /**
     * Views shown while activation is pending; every place that shows the recharge button hides
     * this group, so the two never show together.
     */
    public Group cardGroup;

    @Override
    public int getLayoutId() {
        return R.layout.activity_load_applet;
    }

    @Override
    public void onRightTextAction() {
        Intent intent = new Intent(this, QuestionActivity.class);
        startActivity(intent);
    }

    /**
     * Hides the balance, the activation group and the recharge button, so nothing about a card
     * shows until the SE has been read.
     */
    private void bindViews() {
        setStatusBarTransparent();
        // 初始化视图
        activateButton = findViewById(R.id.button);
        cardNumberView = findViewById(R.id.textView);
        balanceView = findViewById(R.id.textView20);
        balanceView.setVisibility(View.GONE);
        cardGroup = findViewById(R.id.group2);
        cardGroup.setVisibility(View.GONE);
        agreeCheckBox = findViewById(R.id.checkBox);
        protocolView = findViewById(R.id.textView9);
        rechargeButton = findViewById(R.id.recharge_btn);
        rechargeButton.setVisibility(View.GONE);
    }

    private void bindListeners() {
        rechargeButton.setOnClickListener(this::onRechargeClick);
        protocolView.setOnClickListener(this::onProtocolClick);
        activateButton.setOnClickListener(this::onActivateClick);
    }

    /**
     * Builds the TsmClient for this SE id and wires it to this activity as listener and to
     * seSession as its channel; an empty id shows the unsupported prompt and leaves appletManager
     * unset.
     */
    private void initApplet(String seId) {
        if (TextUtils.isEmpty(seId)) {
            showSimNotSupported();
            return;
        }
        appletManager = TsmClient.createClient(this, "0123456789876543210", seId,
                "00061000FF",  "A0000006320101050220581058000000");
        appletManager.setListener(this);
        appletManager.setChannel(seSession);
    }

    private void onRechargeClick(View view) {
        openRechargePage();
    }

    private void onProtocolClick(View view) {
        protocolDialog.show();
    }

    /**
     * Makes the button unclickable so a second tap can't start another order query; onError makes
     * it clickable again. With the box unchecked, only a toast and a log line are shown.
     */
    private void onActivateClick(View view) {
        if (agreeCheckBox.isChecked()) {
            queryOrderStatus(seid);
            activateButton.setClickable(false);
        } else {
            showToast("\u8bf7\u9605\u8bfb\u300a\u7528\u6237\u5f00\u901a\u534f\u8bae\u300b\u5e76\u52fe\u9009");
            Logger.i(TAG, "\u8bf7\u52fe\u9009\u7528\u6237\u5f00\u901a\u534f\u8bae");
        }
    }

    /**
     * Dialogs are built before seSession.bind so they exist when the bind callback shows a prompt.
     * The prompt's confirm listener set here opens recharge, but showSimNotSupported and
     * showActivationSuccess replace it, so the last caller decides what confirm does.
     */
    @Override
    public void initView() {
        bindViews();
        bindListeners();
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setCancelListener(this);
        messageDialog = new AppletMessageDialog(this);
        promptDialog = new PromptDialog(this);
        protocolDialog = new ProtocolDialog(this);
        promptDialog.setOnConfirmListener(this::onRechargeRequested);
        cardNumberView.setText("\u5361\u53f7");
        cardNumberView.setVisibility(View.GONE);

        noticeView = findViewById(R.id.textView2);
        noticeView.setText("\u8bf4\u660e\uff1a\n1.\u624b\u673a\u5177\u6709NFC\u529f\u80fd\u4e14\u53ef\u9009\u62e9SIM\u5361\u901a\u9053\n2.\u9700\u8981\u4f7f\u7528\u79fb\u52a8\u7684\u8d85\u7ea7SIM\u5361\uff08NFC-SIM\u5361\uff09\u548c\u653eSIM 1\u5361\u69fd\n3.\u5237\u5361\u65f6\uff0c\u7cfb\u7edf\u7684NFC\u9ed8\u8ba4\u4ed8\u6b3e\u8bbe\u7f6e\u4e3aSIM\u5361");

        // API 28 and above use AndroidOmapiSecureElementManager. Older releases use SecureElementManager.
        // Both are used only through SeSession.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            seSession = new AndroidOmapiSecureElementManager(this);
        } else {
            seSession = new SecureElementManager(this);
        }

        // The cache is initialized with the application before its list is read.
        SeidCacheManager.init(getApplication());
        cachedSeids = SeidCacheManager.getCachedSeids();
        // 绑定SE服务
        seSession.bind(this::onSeIdResult);
    }

    private void onRechargeRequested() {
        openRechargePage();
    }

    /**
     * Bind callback from the SE service. On success it reads the SE id and takes one of four
     * paths. An access-denied reply shows the unsupported prompt, and an empty id reads the card
     * at once. An id in the cache also reads the card at once. Any other id checks whether the
     * applet is selected, builds the TsmClient and reports that flag; the server's reply then
     * decides between showing the card and showing the activation group. A bind failure shows the
     * unsupported prompt.
     */
    private void onSeIdResult(boolean isSuccess, String result) {
        Logger.i(TAG, isSuccess + "   " + result);
        if (isSuccess) {
            String sId = seSession.readSeId();
            Logger.i(TAG, "seIdResult:" + sId);
            // readSeId can return this access-control text instead of an id, so it is matched
            // exactly before the value is stored as seid.
            if (TextUtils.equals("SecureElement-AccessControlEnforcerno APDU access allowed", sId)) {
                showSimNotSupported();
                Logger.i(TAG, "\u6743\u9650\u88ab\u62d2\u7edd:" + sId);
                return;
            }
            seid = sId;
            if (TextUtils.isEmpty(sId)) {
                Logger.i(TAG, "\u9884\u5236\u5361-->>seid:" + seid);
                loadCardAndShow();
            } else {
                Logger.i(TAG, "\u7a7a\u5f00\u5361:" + seid);
                if (cachedSeids.contains(seid)) {
                    Logger.i(TAG, "\u5b58\u5728\u7f13\u5b58\u5217\u8868\u4e2d:" + seid);
                    loadCardAndShow();
                } else {
                    // Read before initApplet; this flag is what reportOpenCardStatus sends.
                    boolean isAppletSelected = seSession.isAppletSelected();
                    Logger.i(TAG, "105\u5e94\u7528\u72b6\u6001\uff1a" + isAppletSelected);
                    initApplet(seid);
                    queryOpenCardStatus(isAppletSelected);
                }
            }
        } else {
            showSimNotSupported();
            Logger.i(TAG, "\u521d\u59cb\u5316\u5931\u8d25 " + result);
        }
    }

    /**
     * For a card that needs no activation: shows number and balance and switches to the recharge
     * button. A null read only logs, leaving the card views hidden.
     */
    private void loadCardAndShow() {
        Logger.i(LoadAppletActivity.TAG, "\u5361\u7247seid:" + seid);
        cardInfo = seSession.readCardInfo();
        if (cardInfo == null) {
            Logger.i(LoadAppletActivity.TAG, "openedCard==>> cardInfo is null ");
            return;
        }
        Logger.i(LoadAppletActivity.TAG, "==>>openedCard-->> cardInfo: " + cardInfo.toString());
        showCardInfo(cardInfo);
        cardGroup.setVisibility(View.GONE);
        rechargeButton.setVisibility(View.VISIBLE);
    }

    /**
     * Confirm on this prompt opens the FAQ screen, replacing whichever listener was set before.
     */
    private void showSimNotSupported() {
        promptDialog.setContent("\u60a8\u7684SIM\u5361\u6216\u8bbe\u5907\u6682\u4e0d\u652f\u6301\u5f00\u901a\n\u53ef\u5230\u5f53\u5730\u79fb\u52a8\u8425\u4e1a\u5385\u66f4\u6362SIM\u5361", "\u67e5\u770b\u5e38\u89c1\u95ee\u9898");
        promptDialog.show();
        promptDialog.setOnConfirmListener(this::onFaqRequested);
    }

    private void onFaqRequested() {
        onRightTextAction();
    }

    /**
     * Each back press closes at most one open dialog, checking loading, message, prompt and
     * protocol in that order; the activity closes only when none of them is showing.
     */
    @Override
    public void onBackPressed() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            return;
        }
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
            return;
        }
        if (promptDialog != null && promptDialog.isShowing()) {
            promptDialog.dismiss();
            return;
        }
        if (protocolDialog != null && protocolDialog.isShowing()) {
            protocolDialog.dismiss();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Both SE and TSM resources are released here. appletManager is null-checked because it
        // exists only after initApplet.
        if (seSession != null) {
            seSession.release();
        }
        if (appletManager != null) {
            appletManager.release();
        }
        super.onDestroy();
    }

    /**
     * Asks the server whether the service is ordered for this SE id, with the loading dialog
     * shown. Result code 0000 with order status 1 starts the applet load through the TsmClient,
     * whose outcome arrives in onSuccess or onError. Every other case, including an HTTP error or
     * a network failure, shows the same message, and showMessage also ends the loading dialog.
     */
    @SuppressLint("NewApi")
    private void queryOrderStatus(String seid) {
        if (TextUtils.isEmpty(seid)) {
            showSimNotSupported();
            return;
        }
        loadingDialog.show();
        appletManager.queryOrder(seid, new Callback<OrderQueryResp>() {
            @Override
            public void onResponse(Call<OrderQueryResp> call, Response<OrderQueryResp> response) {
                if (response.isSuccessful()) {
                    OrderQueryResp resp = response.body();
                    if (resp.getResultCode().equals("0000")) {
                        if (resp.getOrderStatus().equals("1")) {
                            // 继续应用加载流程
                            getAppletManager(LoadAppletActivity.this).startAppletOperation("10", "", 1);
                        } else {
                            // 提示用户未订购
                            showMessageFor(LoadAppletActivity.this, "\u62b1\u6b49\uff0c\u60a8\u672a\u8ba2\u8d2d\u4e1a\u52a1,\n\u8bf7\u524d\u5f80\u8425\u4e1a\u5385\u6216\u81f4\u753510086\u8be6\u8be2");
                        }
                    } else {
                        Logger.i(TAG, "\u8ba2\u8d2d\u4fe1\u606f\u67e5\u8be2\u63a5\u53e3\u5931\u8d25" + resp.getResultMsg());
                        showMessageFor(LoadAppletActivity.this, "\u62b1\u6b49\uff0c\u60a8\u672a\u8ba2\u8d2d\u4e1a\u52a1,\n\u8bf7\u524d\u5f80\u8425\u4e1a\u5385\u6216\u81f4\u753510086\u8be6\u8be2");
                    }
                } else {
                    Logger.i(TAG, "\u8ba2\u8d2d\u4fe1\u606f\u67e5\u8be2\u63a5\u53e3\u5931\u8d25" + response.message());
                    showMessageFor(LoadAppletActivity.this, "\u62b1\u6b49\uff0c\u60a8\u672a\u8ba2\u8d2d\u4e1a\u52a1,\n\u8bf7\u524d\u5f80\u8425\u4e1a\u5385\u6216\u81f4\u753510086\u8be6\u8be2");
                }
            }

            @Override
            public void onFailure(Call<OrderQueryResp> call, Throwable t) {
                showMessageFor(LoadAppletActivity.this, "\u62b1\u6b49\uff0c\u60a8\u672a\u8ba2\u8d2d\u4e1a\u52a1,\n\u8bf7\u524d\u5f80\u8425\u4e1a\u5385\u6216\u81f4\u753510086\u8be6\u8be2");
                Logger.i(TAG, "\u8ba2\u8d2d\u4fe1\u606f\u67e5\u8be2\u63a5\u53e3\u5931\u8d25 onFailure " + t.getMessage());
            }
        });
    }

    /**
     * Applet load failed: hides the loading dialog, re-enables the activate button disabled in
     * onActivateClick and shows a generic error.
     */
    @Override
    public void onError(int code, String message) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        activateButton.setClickable(true);
        showMessage("\u7cfb\u7edf\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");

        Logger.i(TAG, "Failure:code:" + code + "  message:" + message);
    }


    /**
     * Applet load finished. The card is re-read first so cardInfo is current before
     * notifyYktCardOpened sends its number and uid with the success prompt requested.
     */
    @Override
    public void onSuccess(BaseHeadRespInfo resp) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        readCardInfo();
        notifyYktCardOpened(true);
        Logger.i(TAG, "Success:" + resp.getStatus() + " message:" + resp.getMessage());
    }

    /**
     * Stores the read result in the field even when it is null, so a failed read clears the old
     * card and a later notify stops with the card-error message.
     */
    private void readCardInfo() {
        SimCardInfo cardInfo = seSession.readCardInfo();
        this.cardInfo = cardInfo;
        if (cardInfo == null) {
            Logger.i(LoadAppletActivity.TAG, "\u8bfb\u53d6\u5361\u4fe1\u606f\u5931\u8d25");
            showMessage("\u5361\u7247\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u6216\u8054\u7cfb\u5ba2\u670d");
            return;
        }
        showCardInfo(cardInfo);
    }

    /**
     * The balance comes as an integer in hundredths and is divided by 100.0: 1234 shows as 12.34,
     * and 500 as 5.0, followed by the unit text.
     */
    private void showCardInfo(SimCardInfo info) {
        Logger.i(TAG, "\u5361\u53f7\uff1a" + info.getCardNum());
        cardNumberView.setText("\u5361\u53f7\uff1a" + info.getCardNum());
        cardNumberView.setVisibility(View.VISIBLE);
        int cardBalance = info.getCardBalance();
        balanceView.setText("\u4f59\u989d\uff1a" + (cardBalance / 100.0) + "\u5143");
        balanceView.setVisibility(View.VISIBLE);
    }


    /**
     * Runs when the loading dialog is cancelled: shows an error and cancels the TsmClient's
     * pending request, if a client was created.
     */
    @Override
    public void onLoadingCancelled() {
        showMessage("\u7cfb\u7edf\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5");
        if (appletManager != null) {
            appletManager.cancelRequest();
        }
    }


    /**
     * Static accessors like this one give the anonymous Retrofit callbacks access to private
     * members through an explicit instance.
     */
    public static void showMessageFor(LoadAppletActivity loadAppletActivity, String message) {
        loadAppletActivity.showMessage(message);
    }

    /**
     * Dismisses the loading dialog before anything else, so callbacks also use it to end the
     * loading state; an empty message only dismisses.
     */
    private void showMessage(String message) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (TextUtils.isEmpty(message)) return;
        messageDialog.setMessage(message);
        messageDialog.show();
    }

    /**
     * Shows the same text that queryOrderStatus uses when the service is not ordered, without
     * touching the loading dialog.
     */
    private void showNotSubscribedMessage() {
        messageDialog.setMessage("\u62b1\u6b49\uff0c\u60a8\u672a\u8ba2\u8d2d\u4e1a\u52a1,\n\u8bf7\u524d\u5f80\u8425\u4e1a\u5385\u6216\u81f4\u753510086\u8be6\u8be2");
        messageDialog.show();
    }


    public static TsmClient getAppletManager(LoadAppletActivity loadAppletActivity) {
        return loadAppletActivity.appletManager;
    }

    public static void refreshCardInfo(LoadAppletActivity loadAppletActivity) {
        loadAppletActivity.readCardInfo();
    }

    public static SimCardInfo getCardInfo(LoadAppletActivity loadAppletActivity) {
        return loadAppletActivity.cardInfo;
    }

    /**
     * Sends the card number and uid to the server. Any response counts, since Retrofit calls
     * onResponse for non-2xx codes too. The SE id is then cached so the next launch reads the card
     * directly, and the recharge button replaces the activation group. The success prompt is shown
     * only when showSuccess is true. A network failure only logs, and without cardInfo nothing is
     * sent.
     */
    public void notifyYktCardOpened(boolean showSuccess) {
        if (cardInfo == null) {
            Logger.i(LoadAppletActivity.TAG, "notifyYKT()-->> mCardInfo is null");
            showMessage("\u5361\u7247\u5f02\u5e38\uff0c\u8bf7\u7a0d\u540e\u91cd\u8bd5\u6216\u8054\u7cfb\u5ba2\u670d");
            return;
        }
        Logger.i(LoadAppletActivity.TAG, "notifyYKT()-->> \u901a\u77e5\u79fb\u52a8\u4e00\u5361\u901a\u5f00\u5361\u7ed3\u679c");
        // 通知移动一卡通开卡结果
        appletManager.notifyResult(cardInfo.getCardNum(), cardInfo.getUid(), new Callback<ResultNotifyResp>() {
            @Override
            public void onResponse(Call<ResultNotifyResp> call, Response<ResultNotifyResp> response) {
                Logger.log("====>>notifyYKT()-->>onResponse()-->>response:" + response.body());
                if (showSuccess) {
                    showSuccessFor(LoadAppletActivity.this);
                }
                SeidCacheManager.addSeid(getSeid(LoadAppletActivity.this));
                cardGroup.setVisibility(View.GONE);
                rechargeButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Call<ResultNotifyResp> call, Throwable t) {
                Logger.log("====>notifyYKT()-->>onFailure()-->>Throwable:" + t.getMessage());
            }
        });
    }

    /**
     * Reports the applet-selected flag and reads the server's open-card status. An HTTP error or a
     * non-zero header status shows a system-error message. Card status 0 re-reads the card and, if
     * one is read, sends the notify without the success prompt. Any other status shows the
     * activation group and hides recharge, leaving activation to the button.
     */
    private void queryOpenCardStatus(Boolean result) {
        appletManager.reportOpenCardStatus(result, new Callback<BaseHeadRespInfo<OpenCardStatusResp>>() {
            @Override
            public void onResponse(Call<BaseHeadRespInfo<OpenCardStatusResp>> call, Response<BaseHeadRespInfo<OpenCardStatusResp>> response) {
                if (!response.isSuccessful()) {
                    Logger.i(TAG, "\u67e5\u8be2\u5f00\u5361\u72b6\u6001\u5931\u8d25 " + response.message());
                    showMessageFor(LoadAppletActivity.this, "\u7cfb\u7edf\u5f02\u5e38");
                    return;
                }

                BaseHeadRespInfo body = response.body();
                if (body.getStatus() != 0) {
                    Logger.i(TAG, "\u67e5\u8be2\u5f00\u5361\u72b6\u6001\u5931\u8d25 " + body.getMessage());
                    showMessageFor(LoadAppletActivity.this, "\u7cfb\u7edf\u5f02\u5e38");
                    return;
                }

                if (((OpenCardStatusResp) body.getData()).getCardStatus() == 0) {
                    Logger.i(TAG, "\u67e5\u8be2\u5f00\u5361\u72b6\u6001\u6210\u529f "+(((OpenCardStatusResp) body.getData()).getCardStatus() == 1?"\u672a\u5b8c\u6210\u5f00\u5361":"\u5df2\u5b8c\u6210\u5f00\u5361"));
                    // readCardInfo shows its own error when the read fails, so the null check
                    // below only stops the notify.
                    refreshCardInfo(LoadAppletActivity.this);
                    if (getCardInfo(LoadAppletActivity.this)==null) {
                        Logger.i(TAG, "mCardInfo is null");
                        return;
                    }
                    notifyYktCardOpened(false);
                    return;
                }

                Logger.i(TAG, "\u67e5\u8be2\u5f00\u5361\u72b6\u6001\u6210\u529f "+(((OpenCardStatusResp) body.getData()).getCardStatus() == 1?"\u672a\u5b8c\u6210\u5f00\u5361":"\u5df2\u5b8c\u6210\u5f00\u5361"));

                cardGroup.setVisibility(View.VISIBLE);
                rechargeButton.setVisibility(View.GONE);
            }

            @Override
            public void onFailure(Call<BaseHeadRespInfo<OpenCardStatusResp>> call, Throwable t) {
                Logger.i(TAG, "\u67e5\u8be2\u5f00\u5361\u72b6\u6001\u5931\u8d25 " + t.getMessage());
                showMessageFor(LoadAppletActivity.this, "\u7cfb\u7edf\u5f02\u5e38");
            }
        });
    }


    public static void showSuccessFor(LoadAppletActivity loadAppletActivity) {
        loadAppletActivity.showActivationSuccess();
    }

    /**
     * Ends loading, switches to the recharge button and shows the success prompt, whose confirm
     * now opens recharge.
     */
    private void showActivationSuccess() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        cardGroup.setVisibility(View.GONE);
        rechargeButton.setVisibility(View.VISIBLE);
        promptDialog.setContent("\u606d\u559c\u60a8\uff0c\u5df2\u7ecf\u6fc0\u6d3b\u6210\u529f\n\u8bf7\u91cd\u542f\u624b\u673a\u751f\u6548", "\u53bb\u5145\u503c");
        promptDialog.setOnConfirmListener(this::onRechargeAfterActivation);
        promptDialog.show();
    }

    private void onRechargeAfterActivation() {
        openRechargePage();
    }

    /**
     * Opens the recharge screen through a custom-scheme VIEW intent; when no app handles it,
     * ActivityNotFoundException is caught and a message is shown instead.
     */
    private void openRechargePage() {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("pellato://recharge/simCard"));
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showMessage("\u672a\u627e\u5230\u5145\u503c\u9875\u9762");
        }
    }

    public static String getSeid(LoadAppletActivity loadAppletActivity) {
        return loadAppletActivity.seid;
    }
}
