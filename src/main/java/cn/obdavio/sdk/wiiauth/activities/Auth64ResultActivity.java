/*
 * Shows the outcome of an Auth64 check taken from the launch extras and reports it when the user
 * leaves. parseExtras fills the token, result string, code and message; onStart builds an
 * AuthResultPage from them. The result button, the back arrow and the system back key all lead to
 * reportAndFinish. That method sends code 10000 when retCode is 0, or otherwise the failure code
 * and message, and then closes the activity.
 */
package cn.obdavio.sdk.wiiauth.activities;

import android.os.Bundle;
import android.view.View;

import cn.obdavio.sdk.wiiauth.base.BasePage;
import cn.obdavio.sdk.wiiauth.base.BasePageActivity;
import cn.obdavio.sdk.wiiauth.page.AuthResultPage;

import unnamed.AuthUtils;

public class Auth64ResultActivity extends BasePageActivity {
    private String resultStr;
    private int retCode;
    private String retMessage;
    private String certToken;

    public void onStart() {
        super.onStart();
        AuthResultPage authResPage = new AuthResultPage(this);
        authResPage.setAuth64Result(resultStr);
        // A failure reason is shown only for a nonzero code, so a successful result shows only the
        // result string.
        if (retCode != 0) {
            authResPage.setAuthFailReason(retMessage);
        }
        authResPage.setBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportAndFinish();
            }
        });
        showPage(authResPage, false);
    }

    /**
     * Going back counts as accepting the result, so the outcome is reported exactly as if the page
     * button were pressed.
     */
    public void onBackPressed() {
        reportAndFinish();
    }

    /**
     * 标题栏已隐藏，无需更新步骤状态。
     */
    @Override
    public final void onPageChanged(BasePage basePage) {

    }

    @Override
    public final void initViews() {
        super.initViews();
        //隐藏标题栏
        titleBar.setVisibility(View.GONE);

        setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reportAndFinish();
            }
        });
    }

    @Override
    public final void parseExtras(Bundle savedInstanceState) {
        // Each key is read only if present, so a missing key leaves its field at the Java default;
        // with no code key, retCode stays 0 and reportAndFinish takes the success path.
        if (savedInstanceState.containsKey("auth64ResultCertToken")) {
            certToken = savedInstanceState.getString("auth64ResultCertToken");
        }
        if (savedInstanceState.containsKey("auth64ResultResStr")) {
            resultStr = savedInstanceState.getString("auth64ResultResStr");
        }
        if (savedInstanceState.containsKey("auth64ResultRetCode")) {
            retCode = savedInstanceState.getInt("auth64ResultRetCode", 10003);
        }
        if (savedInstanceState.containsKey("auth64ResultRetMsg")) {
            retMessage = savedInstanceState.getString("auth64ResultRetMsg");
        }
    }

    private void reportAndFinish() {
        // Each outcome is passed to both the notify and send calls with the same token, and only
        // then does the activity close.
        if (retCode == 0) {
            AuthUtils.notifyResult(certToken, 10000);
            AuthUtils.sendResult(certToken, 10000);
        } else {
            AuthUtils.notifyFailure(certToken, retCode, retMessage);
            AuthUtils.sendFailure(certToken, retCode, retMessage);
        }
        finish();
    }
}
