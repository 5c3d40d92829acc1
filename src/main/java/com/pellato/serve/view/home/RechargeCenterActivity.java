/*
 * Self-service recharge menu: each button opens a different recharge route and passes along the
 * card number read from the launching intent. onCreate sets the layout, wires the toolbar and
 * buttons, and then reads the card number. The NFC button first checks the device adapter. It then
 * shows an explanation when there is no adapter, opens the system NFC settings when NFC is off, or
 * opens the NFC recharge screen. Another button asks an activation loader for the bound cards and
 * routes to a recharge or scan screen. Static helpers reach the private NFC check and fields from
 * outside the class.
 */
package com.pellato.serve.view.home;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.res.http.bean.watch.VirtualStucardRchBindlistQueryResp;
import com.alteria.nfc.view.NFCMainActivity;
import com.pellato.base.baseview.StatusActivity;
import com.pellato.serve.R;
import com.pellato.serve.view.bluetooth.BluetoothScanActivity;

import unnamed.ActivationLoader;
import unnamed.AlertDialogHelper;
import unnamed.BaseDialog;
import unnamed.RealNameCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.UserManager;

//自助充值界面
@Route(path = "/service/RechargeCenterActivity")
public class RechargeCenterActivity extends StatusActivity {
    /**
     * Taken from the intent extra "cardNumber" in initData; it is null when the extra is absent
     * and is then forwarded as null.
     */
    private String cardNumber;
    private NfcAdapter nfcAdapter;
    /**
     * Created on the first tap of the bound-card button and reused afterwards; setPresenter can
     * also replace it.
     */
    private ActivationLoader presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge_center);
        initPresenter();
        initData();

    }

    /**
     * Returns true only when the NFC recharge screen was started. With no adapter the user sees a
     * dialog, and with NFC disabled the system NFC settings open. Both of these cases return
     * false, and the user must tap again after enabling NFC.
     */
    private boolean checkNfc() {
        nfcAdapter = NfcAdapter.getDefaultAdapter(this);
        if (nfcAdapter == null) {
            showNfcUnsupportedDialog();
            return false;

        } else if (!nfcAdapter.isEnabled()) {
            Intent setNfc = new Intent(Settings.ACTION_NFC_SETTINGS);
            startActivity(setNfc);
            return false;
        }
        Intent intent = new Intent(RechargeCenterActivity.this, NFCMainActivity.class);
        startActivity(intent);
        return true;
    }

    /**
     * A single-button dialog; the button only dismisses it, and the dialog listener does nothing.
     */
    private void showNfcUnsupportedDialog() {
        AlertDialogHelper dialog = new AlertDialogHelper(RechargeCenterActivity.this, new BaseDialog.DialogListener() {
            @Override
            public void onDialogEvent() {
            }
        });
        dialog.setContent("NFC充值", "当前机型不支持NFC充值功能", "确定", null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }, null);
        dialog.show();
    }

    @Override
    public void initData() {
        super.initData();
        // This runs after initPresenter has attached the listeners, which is fine because they
        // read the field at click time, not when they are attached.
        cardNumber = getIntent().getStringExtra("cardNumber");
    }

    @Override
    public void initPresenter() {
        // A click on the toolbar itself closes the screen.
        Toolbar toolbar = (Toolbar) findViewById(R.id.rchg_toolbar);
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RechargeCenterActivity.this.finish();
            }
        });
        findViewById(R.id.recharge80).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cardNumber is passed exactly as read from the intent, so it may be null here.
                ARouter.getInstance().build("/service/TransferAccountActivity")
                        .withString("cardNumber", cardNumber)
                        .navigation();
            }
        });

        findViewById(R.id.nfc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkNfc();
            }
        });

        findViewById(R.id.blue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RechargeCenterActivity.this, BluetoothScanActivity.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.yellow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login state is checked at click time, so a sign-in made meanwhile takes effect
                // on the next tap.
                if (UserManager.Companion.from(getApplicationContext()).isLoggedIn()){
                    ARouter.getInstance().build("/nfc/SimCardContainerActivity").navigation();
                } else {
                    ARouter.getInstance().build("/base/LoginActivity").navigation();
                }
            }
        });

        findViewById(R.id.xtc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (presenter == null) {
                    presenter = new ActivationLoader(RechargeCenterActivity.this);
                }
                // Requests the bound card list with the argument "1"; the answer arrives in one of
                // the two callbacks below.
                presenter.requestBindList("1", new RealNameCallback<VirtualStucardRchBindlistQueryResp>() {
                    @Override
                    public void onSuccess(VirtualStucardRchBindlistQueryResp value) {
                        String openId;
                        String manuFlag;
                        if (value.getFlows() != null && value.getFlows().size() > 0) {//绑定卡数量不为0
                            // Only the first bound card is used, even when several are returned.
                            openId = value.getFlows().get(0).getOpen_id();
                            // An empty or null manufacturer flag falls back to a fixed default
                            // string.
                            manuFlag = TextUtils.isEmpty(value.getFlows().get(0).getManu_flag()) ? "xtc" : value.getFlows().get(0).getManu_flag();
                            ARouter.getInstance().build("/studentcard/XtcRechargeActivity")
                                    .withString("openId", openId)
                                    .withString("manuFlag", manuFlag)
                                    .withString("cardNumber", value.getFlows().get(0).getCard_num())
                                    .withString("nickName", value.getFlows().get(0).getName())
                                    .navigation();
                        } else {
                            //没有绑定卡时跳转扫描页面
                            ARouter.getInstance().build("/studentcard/XtcScanActivity")
                                    .withInt("busiType", 2)
                                    .navigation();
                        }
                    }

                    // Failures are shown to the user as a short message.
                    @Override
                    public void onFailed(int errorCode, String msg, Bundle extra) {
                        // When the server gives no message, a generic retry message is shown
                        // instead.
                        Toast.makeText(RechargeCenterActivity.this,
                                TextUtils.isEmpty(msg) ? "请求失败，请稍后重试" : msg,
                                Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
    }

    /**
     * Static wrappers let outside code reach the private checkNfc and the private fields; each
     * needs a live instance, and startNfcRecharge has the same effects as tapping the NFC button.
     */
    public static boolean startNfcRecharge(RechargeCenterActivity instance) {
        return instance.checkNfc();
    }

    public static ActivationLoader getPresenter(RechargeCenterActivity instance) {
        return instance.presenter;
    }

    /**
     * Returns the presenter it just assigned.
     */
    public static ActivationLoader setPresenter(RechargeCenterActivity instance, ActivationLoader presenter) {
        return instance.presenter = presenter;
    }

    public static String getCardNumber(RechargeCenterActivity instance) {
        return instance.cardNumber;
    }
}
