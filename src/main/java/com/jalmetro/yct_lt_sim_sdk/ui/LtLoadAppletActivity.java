/*
 * Drives a screen that checks the phone's NFC, reads the SIM's ICCID, asks the server whether it
 * is an opened card, and then shows either a balance-and-recharge panel or an activation panel.
 * Each step is asynchronous and starts the next from its callback: NFC check, ICCID read,
 * card-type query, on-card balance read, then card-status query. Activation runs the agreement
 * dialog, an identification activity, an authorization request, and then a loop. In that loop,
 * server install requests alternate with local APDU runs until the server's finish flag ends it
 * and the install status is read from the card. The iccid field, set once the ICCID read succeeds,
 * is sent with every server call, and installInfo holds the latest install response.
 */
package com.jalmetro.yct_lt_sim_sdk.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.jalmetro.yct_lt_sim_sdk.R;
import com.jalmetro.yct_lt_sim_sdk.core.Result;
import com.jalmetro.yct_lt_sim_sdk.core.oma.CardResult;
import com.jalmetro.yct_lt_sim_sdk.core.oma.SmartCard;
import com.jalmetro.yct_lt_sim_sdk.http.bean.AppInstallApduResqInfo;
import com.jalmetro.yct_lt_sim_sdk.http.bean.CardStatusResqInfo;
import com.jalmetro.yct_lt_sim_sdk.http.bean.CardTypeRespInfo;
import com.jalmetro.yct_lt_sim_sdk.http.bean.IndentifyResqInfo;
import com.jalmetro.yct_lt_sim_sdk.http.bean.QuestionEntity;
import com.jalmetro.yct_lt_sim_sdk.http.bean.Rapdu;
import com.jalmetro.yct_lt_sim_sdk.ui.activity.BaseActivity;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.LtAppletInstaller;
import unnamed.LtIccidReader;
import unnamed.LtBalanceReader;
import unnamed.LtSdkLog;
import unnamed.LtNfcSupport;
import unnamed.LtExitDialog;
import unnamed.LtAgreementDialog;
import unnamed.LtNfcDisabledDialog;
import unnamed.LtNoNfcDialog;
import unnamed.LtInstallProgressDialog;
import unnamed.LtLoadingDialog;
import unnamed.LtOpenCardDialog;
import unnamed.LtNetworkErrorDialog;
import unnamed.LtSimCardRepository;

/**
 * 联通智能卡植入-激活页面
 */
public class LtLoadAppletActivity extends BaseActivity {


    /**
     * Log tag for every debug line here; also returned by getTag.
     */
    private static final String TAG = LtLoadAppletActivity.class.getSimpleName();

    /**
     * 初始化提示
     */
    private RelativeLayout initLayout;
    private TextView initSimcardText;

    /**
     * 主页
     */
    private LinearLayout mainLayout;

    /**
     * 充值界面
     */
    private RelativeLayout chargeLayout;
    /**
     * 余额
     */
    private TextView surplusMoneyText;

    /**
     * 立即激活页面
     */
    private LinearLayout activateLayout;

    /**
     * loading
     */
    private LtLoadingDialog loadingDialog;
    /**
     * 进度
     */
    private LtInstallProgressDialog progressDialog;
    /**
     * 开卡普通用户弹窗
     */
    private LtOpenCardDialog openCardDialog;
    /**
     * 协议
     */
    private LtAgreementDialog agreementDialog;
    /**
     * 退出
     */
    private LtExitDialog exitDialog;
    /**
     * 网络异常
     */
    private LtNetworkErrorDialog networkErrorDialog;
    /**
     * 无NFC
     */
    private LtNoNfcDialog noNfcDialog;
    /**
     * NFC未开启
     */
    private LtNfcDisabledDialog nfcDisabledDialog;

    /**
     * Set only by handleIccidResult on a successful read, and null before that; every repository
     * call in this class passes it.
     */
    private String iccid;
    /**
     * Shared instance assigned in initView right after checkNfcStatus has started the ICCID read;
     * the card-type query is the first code that uses it.
     */
    private LtSimCardRepository repository;
    /**
     * Latest successful install response, written by appInstallCallback and read back at once to
     * choose the next install step.
     */
    private AppInstallApduResqInfo installInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lt_load_applet;
    }

    /**
     * 弹退出对话框
     */
    public void showExitDialog() {
        // Reached when the authorization request fails or is refused; the exit action finishes the
        // activity, while cancel only dismisses the dialog and leaves the screen as it was.
        exitDialog.show();
        exitDialog.setExitAction(() -> finishActivity());
        exitDialog.setCancelAction(() -> dismissExitDialog());
    }


    /**
     * Views and dialogs must exist before checkNfcStatus runs, because its branches toggle layouts
     * and show dialogs immediately.
     */
    @Override
    public void initView() {
        //初始化
        initViews();
        initDialogs();
        checkNfcStatus();
        repository = LtSimCardRepository.getInstance();
        // Debug logging is switched off only after the NFC check has already written its first log
        // lines.
        LtSdkLog.setDebug(false);
    }


    /**
     * 查询是否为开卡用户
     */
    private void queryCardType() {
        // Only a successful response with code "0000" and type "1" counts as an opened card and
        // leads to the balance read. A failed call, any other code or type, or an HTTP error shows
        // the open-card dialog instead.
        LtSdkLog.logDebug(TAG, "-------------------------start-查询卡类型 --------------------------");
        repository.getCardType(iccid, new Callback<CardTypeRespInfo>() {
            @Override
            public void onFailure(Call<CardTypeRespInfo> call, Throwable t) {
                /**
                 * 弹出开卡提示
                 */
                notifyOpenCardDialogShown(LtLoadAppletActivity.this);
            }

            @Override
            public void onResponse(Call<CardTypeRespInfo> call, Response<CardTypeRespInfo> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0000")) {
                        if (response.body().getType().equals("1")) {
                            LtSdkLog.logDebug(TAG, "---------------------end-查询卡类型 --------------------------");
                            //是开卡用户，查询余额
                            queryBalance();
                        } else {
                            /**
                             * 弹出开卡提示
                             */
                            notifyOpenCardDialogShown(LtLoadAppletActivity.this);
                        }
                    } else {
                        //非开卡用户
                        /**
                         * 弹出开卡提示
                         */
                        notifyOpenCardDialogShown(LtLoadAppletActivity.this);
                    }
                } else {
                    /**
                     * 弹出开卡提示
                     */
                    notifyOpenCardDialogShown(LtLoadAppletActivity.this);
                    // Only the HTTP-error branch adds this toast on top of the open-card dialog.
                    Toast.makeText(getApplication(), "网络异常", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 开卡提示
     */
    private void showOpenCardDialog() {
        // Swaps the init panel for the main panel before the dialog appears; the dialog's close
        // action ends the activity.
        LtSdkLog.logDebug(TAG, "-----------------------end-查询卡类型 --------------------------");
        //初始化不显示.主页显示
        initLayout.setVisibility(View.GONE);
        mainLayout.setVisibility(View.VISIBLE);
        openCardDialog.show();
    }


    public void queryBalance() {
        // Reads the balance from the card itself; called after a confirmed opened card and again
        // each time the recharge page returns (request 22222).
        LtSdkLog.logDebug(TAG, "-----------------------start-查询余额开始 --------------------------");

        LtBalanceReader.readBalance(this::onBalanceResult);
    }

    /**
     * 处理查询余额结果（CardResult）
     *
     * @param cardResult 查询结果
     */
    private void onBalanceResult(CardResult cardResult) {
        // Status 0 means the card answered; its reply string is carried to queryCardStatus and
        // parsed only if the server then confirms the card. Any other status still reveals the
        // main panel with the activation area.
        if (cardResult.getStatus() == 0) {
            LtSdkLog.logDebug(TAG, "-----------------------end-查询余额成功" + cardResult.getRapdu());

            queryCardStatus(cardResult.getRapdu());
            return;
        } else {
            LtSdkLog.logDebug(TAG, "-----------------------end-查询余额失败 --------------------------");
            LtSdkLog.logDebug(TAG, "-----------------------end-查询余额失败" + cardResult.getStatus());
            //查询失败也显示
            postShowMainLayout();
        }

    }

    public void queryCardStatus(String rapdu) {
        LtSdkLog.logDebug(TAG, "-----------------------start-查询开卡状态 --------------------------");
        // Only code "0000" with status "3" shows the balance. Code "0000" with another status,
        // code "0001" or "9999", a failed call or an HTTP error all fall back to the activation
        // panel. A successful response with any other code changes nothing on screen, so the init
        // panel stays up.
        repository.getCardStatus(iccid, new Callback<CardStatusResqInfo>() {
            @Override
            public void onFailure(Call<CardStatusResqInfo> call, Throwable t) {

                postShowMainLayout();
            }

            @Override
            public void onResponse(Call<CardStatusResqInfo> call, Response<CardStatusResqInfo> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0000")) {
                        if (response.body().getStatus().equals("3")) {
                            LtSdkLog.log("Plug查询卡状态--成功", response.body().toString());
                            LtSdkLog.logDebug(TAG, "-----------------------end-查询开卡状态 成功--------------------------");
                            // The whole response is passed on so updateBalance can log the card
                            // number.
                            runOnUiThread(() -> updateBalance(rapdu, response));
                        } else {
                            //非开卡状态，显示无卡提示
                            LtSdkLog.logDebug(TAG, "-----------------------end-查询开卡状态 失败 --------------------------");
                            LtSdkLog.log("Plug查询卡状态--失败", response.body().toString());

                            postShowMainLayout();
                        }
                    } else if (response.body().getCode().equals("0001")) {
                        LtSdkLog.logDebug(TAG, "-----------------------end-查询开卡状态 失败--------------------------");
                        LtSdkLog.log("Plug查询卡状态--失败", response.body().toString());
                        postShowMainLayout();
                    } else if (response.body().getCode().equals("9999")) {
                        LtSdkLog.logDebug(TAG, "-----------------------end-查询开卡状态 失败--------------------------");
                        LtSdkLog.log("Plug查询卡状态--异常", response.body().toString());
                        postShowMainLayout();
                    }
                } else {
                    LtSdkLog.log("Plug查询卡状态--服务器异常", String.valueOf(response.body()));
                    LtSdkLog.logDebug(TAG, "-----------------------end-查询开卡状态 --------------------------");
                    postShowMainLayout();
                }
            }
        });
    }

    /**
     * 更新余额
     */
    private void updateBalance(String rapdu, Response<CardStatusResqInfo> response) {
        // The first eight hex characters of the card reply are the balance in hundredths, e.g.
        // "000004D2" gives 1234 and shows "12.34". The reply must hold at least eight characters,
        // and values from 80000000 up do not fit an int, so parseInt throws NumberFormatException.
        int hex = Integer.parseInt(rapdu.substring(0, 8), 16);
        // Float division keeps the decimal part: 1000 shows as "10.0", not "10".
        surplusMoneyText.setText(String.valueOf(hex / 100.0f));
        LtSdkLog.log("Plu卡余额", String.valueOf(hex / 100.0f));
        LtSdkLog.log("Plu卡号", response.body().getCardNo());
        // Recharge panel shown and activation panel hidden, the reverse of showMainLayout.
        initLayout.setVisibility(View.GONE);
        mainLayout.setVisibility(View.VISIBLE);
        chargeLayout.setVisibility(View.VISIBLE);
        activateLayout.setVisibility(View.GONE);
    }


    /**
     * 点击充值，跳转到充值界面
     *
     * @param view
     */
    private void onChargeClick(View view) {
        openRechargePage();
    }

    /**
     * 处理  激活界面点击 立即激活按钮
     *
     * @param userAgreementCheckbox 用户协议复选框
     * @param view
     */
    private void onActivateClick(CheckBox userAgreementCheckbox, View view) {
        // Only a ticked agreement checkbox opens the agreement dialog; its agree action then leads
        // to onAgreementAccepted, otherwise a toast asks the user to tick it.
        if (userAgreementCheckbox.isChecked()) {
            agreementDialog.show();
            agreementDialog.setAgreeAction(this::onAgreementAccepted);
        } else {
            Toast.makeText(this, "请先确认已阅读《用户开通协议》", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 用户确认协议后的处理
     */
    private void onAgreementAccepted() {
        //关闭对话框
        agreementDialog.close();
        // The dialog is closed before leaving; the identification activity's result comes back in
        // onActivityResult under request code 11111.
        goToIdentificationCenter();
    }

    private void openUserAgreement(View view) {
        startActivity(new Intent(LtLoadAppletActivity.this, AgreementActivity.class));
    }

    private void openSuperSimQuestion(View view) {
        // Builds the fixed first question entry and hands it to the answer screen under the extra
        // key "data"; its body text comes from the lt_q_1 string resource.
        QuestionEntity entity = new QuestionEntity();
        entity.setQuestionNumber("01");
        entity.setTitle("如何获取联通5G智能卡");
        entity.setContent1(getResources().getString(R.string.lt_q_1));
        Intent intent = new Intent(LtLoadAppletActivity.this, LtAnswerActivity.class);
        intent.putExtra("data", entity);
        startActivity(intent);
    }

    private void openFrequentQuestion(View view) {
        startActivity(new Intent(LtLoadAppletActivity.this, LtQuestionActivity.class));
    }

    private void openRechargePage() {

        // Opens an external recharge page through a custom-scheme URI. If no installed app handles
        // it, startActivityForResult throws ActivityNotFoundException and a long toast is shown
        // instead. Request code 22222 makes onActivityResult reread the balance on return.
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            Uri content_url = Uri.parse("pellato://recharge/simCard?source=unicom");
            intent.setData(content_url);
            startActivityForResult(intent, 22222);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(LtLoadAppletActivity.this, "异常！没有找到相应的充值页面。", Toast.LENGTH_LONG).show();
        }
    }

    private void finishActivity() {
        finish();
    }

    private void dismissExitDialog() {
        exitDialog.dismiss();
    }

    private void openWebView() {
        startActivity(new Intent(getApplicationContext(), LtWebViewActivity.class));
    }

    private void showOpenCardIntro() {
        // Shows a short toast, then opens the card introduction screen; the open-card dialog stays
        // as it was.
        Toast.makeText(getBaseContext(), "开卡", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(getBaseContext(), SuperSimCardIntroduceActivity.class));
    }

    private void dismissOpenCardAndFinish() {
        // Close action of the open-card dialog: dismisses it and ends the activity.
        openCardDialog.dismiss();
        finish();
    }

    private void dismissNetworkErrorAndFinish() {
        // Confirm action of the network-error dialog, the dead end after a failed ICCID read;
        // finish is requested before the dialog is dismissed.
        finish();
        networkErrorDialog.dismiss();
    }

    private void openWebViewForNoNfc() {
        startActivity(new Intent(getApplicationContext(), LtWebViewActivity.class));
    }

    private void dismissNoNfcAndFinish() {
        // Close action of the no-NFC dialog; like the other dead ends, it ends the activity.
        finish();
        noNfcDialog.dismiss();
    }

    private void dismissNfcDisabledAndFinish() {
        // Confirm action of the NFC-disabled dialog; the screen ends rather than waiting for NFC
        // to be switched on.
        finish();
        nfcDisabledDialog.dismiss();
    }

    private void showProgressFailure() {
        // Replaces any loading spinner with the progress dialog in state 3, the state every
        // install failure here uses; it touches views, so it must run on the UI thread, which
        // showInstallFailed arranges.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        progressDialog.setState(3);
        progressDialog.show();
    }

    private void initViews() {
        //初始化提示
        initLayout = findViewById(R.id.init_layout);
        initSimcardText = findViewById(R.id.init_simcard_text);
        //主页
        mainLayout = findViewById(R.id.main_layout);
        TextView frequentQuestion = findViewById(R.id.frequently_question_text);
        frequentQuestion.setOnClickListener(this::openFrequentQuestion);
        TextView superSimcard = findViewById(R.id.super_simcard_text);
        superSimcard.setOnClickListener(this::openSuperSimQuestion);

        //充值界面
        chargeLayout = findViewById(R.id.charge_layout);

        //余额
        surplusMoneyText = findViewById(R.id.surplus_money_text);

        //充值按钮
        TextView chargeBtn = findViewById(R.id.charge_btn);
        chargeBtn.setOnClickListener(this::onChargeClick);

        TextView text2 = findViewById(R.id.text2);
        // Colours characters at indices 2 to 5 of lt_text7, as the end index 6 is exclusive; the
        // string must be at least six characters long or setSpan throws.
        SpannableString ss = new SpannableString(getString(R.string.lt_text7));
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#E65414")), 2, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        text2.setText(ss);

        TextView text3 = findViewById(R.id.text3);
        SpannableString ss2 = new SpannableString(getString(R.string.lt_text8));
        // Colours indices 13 and 14 of lt_text8; that string needs at least fifteen characters.
        ss2.setSpan(new ForegroundColorSpan(Color.parseColor("#E65414")), 13, 15, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        text3.setText(ss2);

        //立即激活页面
        activateLayout = findViewById(R.id.activate_layout);

        //用户协议复选框
        CheckBox userAgreementCheckbox = findViewById(R.id.user_agreement_checkbox);
        //立即激活按钮
        TextView activateBtn = findViewById(R.id.activate_btn);
        // The lambda captures the checkbox so the click handler reads its checked state at click
        // time.
        activateBtn.setOnClickListener((view) -> onActivateClick(userAgreementCheckbox, view));
        //用户协议

        TextView userAgreementText = findViewById(R.id.user_agreement_text);
        userAgreementText.setOnClickListener(this::openUserAgreement);
    }

    private void initDialogs() {
        //loadingDialog
        loadingDialog = new LtLoadingDialog(this);
        //progressDialog
        progressDialog = new LtInstallProgressDialog(this);
        //openCardDialog
        openCardDialog = new LtOpenCardDialog(this);
        // The open-card dialog offers an intro screen, a web FAQ and a close that ends the
        // activity.
        openCardDialog.setLearnMoreAction(this::showOpenCardIntro);
        openCardDialog.setFaqAction(this::openWebView);
        openCardDialog.setCloseAction(this::dismissOpenCardAndFinish);
        //agreementDialog
        agreementDialog = new LtAgreementDialog(this);
        //exitDialog
        exitDialog = new LtExitDialog(this);
        //networkErrorDialog
        networkErrorDialog = new LtNetworkErrorDialog(this);
        // Network-error, no-NFC and NFC-disabled dialogs each end the activity from their button.
        networkErrorDialog.setConfirmAction(this::dismissNetworkErrorAndFinish);

        //noNfcDialog
        noNfcDialog = new LtNoNfcDialog(this);
        noNfcDialog.setSupportedModelsAction(this::openWebViewForNoNfc);
        noNfcDialog.setCloseAction(this::dismissNoNfcAndFinish);

        //nfcDisabledDialog
        nfcDisabledDialog = new LtNfcDisabledDialog(this);
        nfcDisabledDialog.setConfirmAction(this::dismissNfcDisabledAndFinish);
    }

    private void checkNfcStatus() {
        LtSdkLog.logDebug(TAG, "-----------------start--检查NFC状态-----------------------------");
        // Only a device that has NFC with NFC switched on goes on to read the ICCID. Otherwise the
        // main panel is revealed under a dialog whose button ends the activity.
        if (LtNfcSupport.hasNfc(LtLoadAppletActivity.this)) {
            if (LtNfcSupport.isNfcEnabled(LtLoadAppletActivity.this)) {
                LtSdkLog.logDebug(TAG, "--------------------end--检查NFC状态-----------------------------");
                fetchIccid();
            } else {
                // NFC未开启
                initLayout.setVisibility(View.GONE);
                mainLayout.setVisibility(View.VISIBLE);
                nfcDisabledDialog.show();
                LtSdkLog.logDebug(TAG, "----------------------end--检查NFC状态   NFC不可用-----------------------------");
            }
        } else {
            // 手机没有NFC
            initLayout.setVisibility(View.GONE);
            mainLayout.setVisibility(View.VISIBLE);
            noNfcDialog.show();
            LtSdkLog.logDebug(TAG, "----------------------end--检查NFC状态   手机没有NFC-----------------------------");
        }
    }


    /**
     * 获取iccid
     */
    private void fetchIccid() {
        LtSdkLog.logDebug(TAG, "------------------------start--获取iccid-----------------------------");
        // The result arrives in handleIccidResult; nothing else starts the card-type query.
        LtIccidReader.readIccid(this::handleIccidResult);
    }

    /**
     * 处理获取iccid的结果(Result)
     *
     * @param result Result
     */
    private void handleIccidResult(Result result) {
        // Status 0 stores the ICCID for all later server calls and starts the card-type query. Any
        // other status shows the network-error dialog, posted to the UI thread.
        if (result.getStatus() == 0) {
            iccid = result.getIccid();
            LtSdkLog.logDebug(TAG, "---------------------end--获取iccid成功-iccid:" + iccid + "------------");
            //获取iccid成功
            //查询是否是我们的卡
            queryCardType();

        } else {
            LtSdkLog.logDebug(TAG, "-----------------------end--获取iccid失败" + result.getResultDesc() + "------------");
            //iccid获取失败
            runOnUiThread(this::showNetworkError);
        }
    }

    /**
     * 显示安装中的loading，并调取安装配置信息
     */
    private void showLoadingAndInstall() {
        // The first install request carries no msisdn, task id or card replies; later rounds fill
        // these from the server's previous answer in handleInstallCards.
        loadingDialog.show();
        installApplet(null, null, null);
    }

    /**
     * 请求安装数据
     *
     * @param msisdn
     * @param taskid
     * @param cardInfos
     */
    private void installApplet(String msisdn, String taskid, List<Rapdu> cardInfos) {
        // Every round goes through the same appInstallCallback and sends the stored iccid and the
        // constant "01".
        repository.installApp(appInstallCallback, msisdn, taskid, iccid, "01", cardInfos);
    }

    /**
     * 安装数据结果回调
     */
    public Callback<AppInstallApduResqInfo> appInstallCallback = new Callback<AppInstallApduResqInfo>() {
        // Shared by every install round: a failed call, an HTTP error or a code other than "0000"
        // shows the failure dialog. Success stores the body in installInfo and hands it to
        // handleInstallResult.
        @Override
        public void onFailure(Call<AppInstallApduResqInfo> call, Throwable t) {
            notifyInstallFailed(LtLoadAppletActivity.this);
        }

        @Override
        public void onResponse(Call<AppInstallApduResqInfo> call, Response<AppInstallApduResqInfo> response) {

            if (response.isSuccessful()) {
                if (response.body().getCode().equals("0000")) {
                    //安装数据处理
                    setInstallInfo(LtLoadAppletActivity.this, response.body());
                    // The response just stored is read back through getInstallInfo, so
                    // handleInstallResult sees the latest round's data.
                    dispatchInstallResult(LtLoadAppletActivity.this, getInstallInfo(LtLoadAppletActivity.this));
                } else {
                    notifyInstallFailed(LtLoadAppletActivity.this);
                }
            } else {
                notifyInstallFailed(LtLoadAppletActivity.this);
            }
        }
    };

    /**
     * 显示安装失败
     */
    private void showInstallFailed() {
        // Posts the failure display to the UI thread, since it is reached from network and card
        // callbacks.
        runOnUiThread(LtLoadAppletActivity.this::showProgressFailure);
    }


    /**
     * 处理安装信息回调的下发数据
     *
     * @param appletInstallApduRespInfo 安装
     */
    private void handleInstallResult(AppInstallApduResqInfo appletInstallApduRespInfo) {
        //FinishFlag为01就调用本地方法获取结果 00结束
        if (appletInstallApduRespInfo.getFinishFlag().equals("01")) {
            //调用本地方法获取结果
            LtAppletInstaller.executeInstallApdus(appletInstallApduRespInfo, list -> handleInstallCards(appletInstallApduRespInfo, list));
        } else if (appletInstallApduRespInfo.getFinishFlag().equals("00")) {
            // Finish flag "00" ends the round loop: the card channel is closed and the install
            // status is read from the card. Flag "01", the branch above, instead runs the server's
            // APDUs on the card and passes the replies to handleInstallCards for the next request.
            // Any other flag does nothing, leaving the loading spinner up.
            SmartCard.getInstance().closeChannel();
            LtAppletInstaller.checkInstallStatus(result -> handleInstallStatus(result));
        }

    }

    /**
     * 安装状态处理
     *
     * @param cardResult 安装
     */
    private void handleInstallStatus(CardResult cardResult) {
        // Status 0 shows the recharge panel and -1 the failure dialog; both close the channel
        // again. Any other status takes no further step and leaves the spinner showing.
        switch (cardResult.getStatus()) {
            case 0:
                //升级成功
                //结束安装
                SmartCard.getInstance().closeChannel();
                //显示升级成功
                runOnUiThread(LtLoadAppletActivity.this::showChargeLayout);
                break;
            case -1:
                //升级失败
                //结束安装
                SmartCard.getInstance().closeChannel();
                //显示升级失败
                showInstallFailed();
                break;
            default:
                break;
        }
    }

    /**
     * 升级成功后显示充值页面
     */
    private void showChargeLayout() {
        // Ends a successful install: closes the spinner opened in showLoadingAndInstall and swaps
        // the activation panel for the recharge panel.
        loadingDialog.close();
        activateLayout.setVisibility(View.GONE);
        chargeLayout.setVisibility(View.VISIBLE);
    }


    /**
     * 显示网络异常弹框
     */
    private void showNetworkError() {
        //主页
        initLayout.setVisibility(View.GONE);
        // Used only after a failed ICCID read; the main panel is revealed so the dialog does not
        // sit over the init prompt.
        mainLayout.setVisibility(View.VISIBLE);
        //显示网络异常
        networkErrorDialog.show();
    }

    /**
     * 跳转到权益中心的认证页面 这里开始领券
     */
    private void goToIdentificationCenter() {
        LtSdkLog.logDebug(TAG, "-----------------start--跳转到权益中心认证页面 领券-----------------------------");
        // Request code 11111 sends this activity's result to the authorization branch of
        // onActivityResult.
        startActivityForResult(new Intent(LtLoadAppletActivity.this, LtWebIdentificationCenterActivity.class), 11111);
    }

    /**
     * 请求订购权益
     */
    private void requestAuthorization() {
        LtSdkLog.logDebug(TAG, "-----------------start-请求订购权益接口-----------------------------");
        // Code "0000" starts the install loop; a failed call, an HTTP error or any other code
        // shows the exit dialog instead.
        repository.verifyApp(iccid, new Callback<IndentifyResqInfo>() {
            @Override
            public void onFailure(Call<IndentifyResqInfo> call, Throwable t) {
                showExitDialog();
            }

            @Override
            public void onResponse(Call<IndentifyResqInfo> call, Response<IndentifyResqInfo> response) {
                if (response.isSuccessful()) {
                    if (response.body().getCode().equals("0000")) {
                        runShowLoadingAndInstall(LtLoadAppletActivity.this);
                    } else {
                        showExitDialog();
                    }
                } else {
                    showExitDialog();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request 22222 returns from the recharge page and rereads the balance, whatever the
        // result code. Request 11111 returns from the identification activity: 10001 requests
        // authorization, 10002 and 10003 finish the activity, and any other result code does
        // nothing.
        switch (requestCode) {
            case 22222:
                //充值结果，查余额
                queryBalance();
                break;
            case 11111:
                //权益中心认证页面返回数据
                LtSdkLog.logDebug(TAG, "-----------------end--跳转到权益中心认证页面-----------------------------");
                switch (resultCode) {

                    case 10001:
                        requestAuthorization();
                        break;
                    case 10002:
                        finish();
                        break;
                    case 10003:
                        finish();
                        break;
                }
                break;
        }

        // The superclass still receives every result after this handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    public static void notifyOpenCardDialogShown(LtLoadAppletActivity instance) {
        // Forwards to the private method on the given instance; the card-type callback uses it for
        // each of its open-card branches.
        instance.showOpenCardDialog();
    }

    public static void dispatchInstallResult(LtLoadAppletActivity instance, AppInstallApduResqInfo
            installInfo) {
        // Forwards one install response to handleInstallResult on the given instance.
        instance.handleInstallResult(installInfo);
    }

    public static void notifyInstallFailed(LtLoadAppletActivity instance) {
        // Forwards to showInstallFailed, which posts the failure display to the UI thread.
        instance.showInstallFailed();
    }

    public static void notifyMainLayoutShown(LtLoadAppletActivity instance) {
        // Posts the activation-panel state through the same UI-thread path as the callbacks.
        instance.postShowMainLayout();
    }

    private void postShowMainLayout() {
        // runOnUiThread runs the change at once when called on the UI thread and queues it
        // otherwise, so any callback thread may call this.
        runOnUiThread(this::showMainLayout);
    }

    private void showMainLayout() {
        // The no-balance state: hides the recharge panel and shows the activation panel.
        initLayout.setVisibility(View.GONE);
        mainLayout.setVisibility(View.VISIBLE);
        chargeLayout.setVisibility(View.GONE);
        activateLayout.setVisibility(View.VISIBLE);
    }

    public static String getTag() {
        return TAG;
    }

    public static TextView getSurplusMoneyText(LtLoadAppletActivity instance) {
        // These static getters return the panel fields of the given instance; they are null until
        // initViews has run.
        return instance.surplusMoneyText;
    }

    public static RelativeLayout getInitLayout(LtLoadAppletActivity instance) {
        return instance.initLayout;
    }

    public static LinearLayout getMainLayout(LtLoadAppletActivity instance) {
        return instance.mainLayout;
    }

    public static RelativeLayout getChargeLayout(LtLoadAppletActivity instance) {
        return instance.chargeLayout;
    }

    public static LinearLayout getActivateLayout(LtLoadAppletActivity instance) {
        return instance.activateLayout;
    }

    public static void runShowLoadingAndInstall(LtLoadAppletActivity instance) {
        // Entry used by the authorization callback to start the install loop.
        instance.showLoadingAndInstall();
    }

    public static AppInstallApduResqInfo getInstallInfo(LtLoadAppletActivity instance) {
        return instance.installInfo;
    }

    public static AppInstallApduResqInfo setInstallInfo(LtLoadAppletActivity instance, AppInstallApduResqInfo
            installInfo) {
        // Stores and returns the same object, so the assignment can be used inline.
        return instance.installInfo = installInfo;
    }

    private void handleInstallCards(AppInstallApduResqInfo appletInstallApduRespInfo, List<Rapdu> cardInfos) {
        // An empty reply list from the card ends the install as failed. Otherwise the replies,
        // with the msisdn and task id from the server's last answer, go into the next install
        // request, continuing the loop.
        if (cardInfos.isEmpty()) {
            showInstallFailed();
        } else {
            installApplet(appletInstallApduRespInfo.getMsisdn(), appletInstallApduRespInfo.getTaskId(), cardInfos);

        }
    }

    @Override
    public void onDestroy() {
        // After the superclass teardown, the card service is closed; during install, channels are
        // closed separately.
        super.onDestroy();
        SmartCard.getInstance().closeService();
    }
}
