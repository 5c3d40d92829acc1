/*
 * Receives a cloud-decoded ID card and reports it to the caller through
 * AuthFlowHelper.notifyDecodeResult. initData reads an AuthRequestContent from the "data" bundle.
 * onCloudDecodeResult marks uploadStarted, starts the SafetyChecker and, on the handler's thread,
 * turns the card into an IdInfoEntity. If the checker starts, the entity goes to the readcard
 * endpoint with the business token before the report; if it fails, the entity is reported without
 * that request. Both paths report 10000 with the entity and finish; the exit dialog reports 10000
 * or 10005 with no data, depending on uploadStarted.
 */
package cn.obdavio.sdk.wiiauth.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.base.BaseCloudDecodeActivity;
import cn.obdavio.sdk.wiiauth.base.BasePage;
import cn.obdavio.sdk.wiiauth.entities.AuthRequestContent;
import cn.obdavio.sdk.wiiauth.net.bean.SdkVerifyInfoBean;
import cn.obdavio.sdk.wiiauth.net.bean.resp.IDInfoCheckResp;
import cn.obdavio.sdk.wiiauth.net.bean.resquest.IdInfoEntity;
import cn.obdavio.sdk.wiiauth.net.bean.resquest.UploadingIDInfoRequestBean;

import unnamed.AuthApi;
import unnamed.AuthFlowHelper;
import unnamed.CardData;
import unnamed.LoadCallback;
import unnamed.LoadingDialog;
import unnamed.SafetyChecker;
import unnamed.SdkBootstrap;

public class DecodeActivity extends BaseCloudDecodeActivity {

    private AuthRequestContent requestContent;
    private IdInfoEntity idInfo;// 二代证数据
    /**
     * Set as soon as a decode result arrives, before the safety check or upload completes;
     * exitListener uses it to choose 10000 over 10005.
     */
    public boolean uploadStarted = false; // 是否已收到解码结果，收到即认为功能完成

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        Bundle data = intent.getBundleExtra("data");
        // Throws if the intent has no "data" bundle; requestContent is used only for its business
        // token in the readcard request.
        requestContent = data.getParcelable("authRequestContent");
    }

    /**
     * Extras are read in initData from the "data" bundle instead, so nothing is done here.
     */
    @Override
    public void handleExtras(Bundle extras) {

    }

    /**
     * The step indicator is hidden in init, so page changes need no state update.
     */
    @Override
    public void onPageShown(BasePage page) {

    }

    @Override
    public void init() {
        super.init();
        // 事件监听
        setBackListener(v -> showExitDialog());
        // 设置工具栏右侧步骤指示器隐藏
        stepView.setVisibility(View.GONE);
    }

    /**
     * Neither branch passes card data, even when a decode result has already arrived.
     */
    public View.OnClickListener exitListener = view -> {
        // 返回认证结果，并结束界面
        if(uploadStarted){
            AuthFlowHelper.notifyDecodeResult(10000, null,null);  // 成功
        }else{
            AuthFlowHelper.notifyDecodeResult(10005, null,null); // 用户取消
        }
        finish();
    };

    private void showExitDialog() {
        String msg = getString(R.string.wa_tips_exit_decode);
        showAlertDialog(msg, null, null, exitListener, true, true);
    }

    @Override
    public void onCloudDecodeResult(CardData card, String bitmap) {
        uploadStarted = true;
        LoadingDialog.create(this, SdkBootstrap.getDialogTheme()).setMessage(getString(R.string.wa_safety_checking_init)).show();
        // The checker is a shared instance whose initListener is replaced on every call, so
        // callbacks go to the listener of the latest decode result.
        SafetyChecker checker = SafetyChecker.Holder.getInstance();
        checker.initListener = new SafetyChecker.InitListener() {
            @Override
            public void onInitFailure(final String message) {
                // 安全检查初始化失败：切到主线程结束流程
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The failure path still converts the card and reports 10000 with it, so
                        // the caller cannot tell that the safety check failed to start.
                        idInfo = AuthFlowHelper.toIdInfoEntity(card);
                        idInfo.setReadImg(bitmap);
                        LoadingDialog.dismissCurrent();
                        AuthFlowHelper.notifyDecodeResult(10000, null,idInfo);
                        finish();
                    }
                });
            }

            @Override
            public void onInitSuccess() {
                // 安全检查初始化成功
                // 这里先切换到主线程，然后再发起请求
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // 用云端解码后的身份证信息发起二代证核验请求
                        idInfo = AuthFlowHelper.toIdInfoEntity(card);
                        idInfo.setReadImg(bitmap);
                        UploadingIDInfoRequestBean reqbean = new UploadingIDInfoRequestBean();
                        reqbean.setBusinessToken(requestContent.getBusinessToken());
                        reqbean.setSdkVerifyInfo(new SdkVerifyInfoBean());
                        reqbean.setAuthData(idInfo);
                        // Both callbacks report the same way and ignore the response and retCode,
                        // so the report does not depend on the readcard outcome.
                        AuthApi.post(DecodeActivity.this, "https://api.example/enc/apiauth/readcard", reqbean, IDInfoCheckResp.class, new LoadCallback() {
                            @Override
                            public void onLoaded(Object idInfoCheckResp, String networkEncoded, int retCode) {
                                LoadingDialog.dismissCurrent();
                                AuthFlowHelper.notifyDecodeResult(10000, null,idInfo);
                                finish();
                            }
                            @Override
                            public void onError(Exception e) {
                                LoadingDialog.dismissCurrent();
                                AuthFlowHelper.notifyDecodeResult(10000, null,idInfo);
                                finish();
                            }
                        });
                    }
                });
            }
        };
        // init is called only after the listener is assigned, so the listener is already in place
        // for any callback init makes.
        checker.init();
    }

    @Override
    public void onBackPressed() {
        // Hardware back goes through the same exit dialog as the toolbar back button.
        showExitDialog();
    }
}
