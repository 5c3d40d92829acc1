/*
 * Screen where the user agrees to the ride-code service protocol and opens the service. A tick
 * image toggles protocolChecked, and the open button is refused with a toast until it is set.
 * Opening first calls queryService; on success it records service state 1, then queries
 * withholding pay channels for source "ycym". If no channel is both open and default, the user is
 * sent to the no-password pay list; otherwise a QrcodeRegister event is posted on RxBus and the
 * screen closes.
 */
package com.pellato.cityqrcode.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.res.http.bean.cityqrcode.YctbServiceQueryResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.bean.paymanage.PayWithHoldChannel;
import com.pellato.base.bean.paymanage.PayWithHoldChannelResp;
import com.pellato.base.protocol.ProtocolDetailActivity;
import com.pellato.base.util.rxbus.RxBus;
import com.pellato.base.util.rxbus.RxEvents;
import com.pellato.riding.R;

import java.util.Iterator;

import unnamed.QrcodeService;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ResponseCallback;
import unnamed.UserHelper;
import unnamed.SafeClickListener;
import unnamed.PayChannelQuerier;

/**
 * 广州公共交通乘车码服务使用协议 开通服务界面
 */
@Route(path = "/riding/CityQrcodeRegisterActivity")
public class CityQrcodeRegisterActivity extends BaseActivity {
    private UserHelper userHelper;
    private QrcodeService qrcodeService;
    private PayChannelQuerier payChannelQuerier;
    /**
     * Starts false on each creation; only the tick image's click handler changes it.
     */
    private boolean protocolChecked;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so that the inflated layout uses this theme.
        setTheme(R.style.WhiteBlackTheme);
        // Lets the layout draw under the status bar, with dark status icons for a light
        // background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setContentView(R.layout.activity_city_qrcode_register);
        init();
    }

    private void init() {
        userHelper = UserHelper.getInstance();
        qrcodeService = new QrcodeService(this);
        payChannelQuerier = new PayChannelQuerier(this);
        findViewById(R.id.iv_back).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSingleClick(View v) {
                finish();
            }
        });
        findViewById(R.id.protocol).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click flips the flag and swaps the background between the checked and
                // unchecked icons, keeping the image in step with the flag.
                if (!protocolChecked) {
                    protocolChecked = true;
                    ((ImageView) findViewById(R.id.protocol)).setBackground(getResources().getDrawable(R.mipmap.icon_checked));
                } else {
                    protocolChecked = false;
                    ((ImageView) findViewById(R.id.protocol)).setBackground(getResources().getDrawable(R.mipmap.icon_unchecked));
                }
            }
        });
        findViewById(R.id.protocol2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击广州公共交通乘车码服务使用协议，显示协议
                ProtocolDetailActivity.start(CityQrcodeRegisterActivity.this, 44, "广州公共交通乘车码服务使用协议");
            }
        });
        findViewById(R.id.cityqrcode_register_textview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the tick no request is sent; the toast asks the user to agree first.
                if (!protocolChecked) {
                    Toast.makeText(CityQrcodeRegisterActivity.this, "请先阅读并同意授权协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                //点击开启服务
                qrcodeService.queryService(1, new ResponseCallback<YctbServiceQueryResp>() {
                    @Override
                    public void onSuccess(YctbServiceQueryResp resp) {
                        // The state is recorded as 1 before the channel query runs, so it stays
                        // set even if that query fails.
                        userHelper.setServiceState(1);
                        payChannelQuerier.queryChannels(false, "ycym", new ResponseCallback<PayWithHoldChannelResp>() {
                            @Override
                            public void onSuccess(PayWithHoldChannelResp response) {
                                // Example: channels [open but not default, default but not open]
                                // leave this false and lead to the pay list, while one open
                                // default channel sets it and stops the loop. A null response also
                                // leaves it false, and null entries are skipped.
                                boolean hadOpenDefault = false;
                                if (response != null) {
                                    for (PayWithHoldChannel channel : response.getChannels()) {
                                        if (channel != null) {
                                            if (channel.hasOpen() && channel.isDefault()) {
                                                hadOpenDefault = true;
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (!hadOpenDefault) {
                                    //没有已开通的默认支付渠道，跳转到免密支付列表页
                                    ARouter.getInstance().build("/base/NoPayPswListActivity").withString("mSource", "ycym").navigation();
                                } else {
                                    //已有默认支付渠道，通知注册完成并退出
                                    RxBus.getInstance().post(new RxEvents.QrcodeRegister());
                                    // The screen closes only on this branch; after navigating to
                                    // the pay list it stays in the back stack.
                                    finish();
                                }
                            }

                            @Override
                            public void onFailure(int errCode, String errMsg, boolean hasShowToast) {
                            }
                        });
                    }

                    @Override
                    public void onFailure(int errCode, String errMsg, boolean hasShowToast) {
                    }
                });

            }
        });
    }
}
