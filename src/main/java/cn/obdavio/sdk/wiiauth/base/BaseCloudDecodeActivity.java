/*
 * Provides the screen base for reading an ID card through a Bluetooth reader with cloud decoding.
 * onPageSetup replaces any earlier BleCloudDecoder with a new one. Its callback turns decoder
 * events into loading text, alert dialogs or a call to onCloudDecodeResult. onPageSetup then shows
 * the reader page, whose button restarts the decoder, with an OTG check callback. On an OK result
 * for request 10013, the BLE service is rebound and the decoder starts 200 ms later. onResume
 * points the bound service's callbacks back at the decoder, and releaseResources releases the
 * decoder after the base cleanup.
 */
package cn.obdavio.sdk.wiiauth.base;

import android.content.Intent;
import android.view.View;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.page.ReadIdCardBlePage;
import cn.obdavio.sdk.wiiauth.util.dkble.BleNfcDeviceService;

import unnamed.BleCloudDecoder;
import unnamed.CardData;
import unnamed.ErrorReporter;

public abstract class BaseCloudDecodeActivity extends BasePageActivity {
    /**
     * Created on the first onPageSetup and reused on later calls, so its button listener is set
     * only once.
     */
    private ReadIdCardBlePage idCardPage;
    private BleCloudDecoder cloudDecoder;

    /**
     * Static accessor that returns the current decoder, which can be null; RetryClickListener and
     * the delayed start both read it through this method.
     */
    public static BleCloudDecoder getCloudDecoder(BaseCloudDecodeActivity baseCloudDecodeActivity) {
        return baseCloudDecodeActivity.cloudDecoder;
    }

    /**
     * Hook for subclasses: receives the decoded card data and the card photo as Base64 text.
     */
    public abstract void onCloudDecodeResult(CardData cardData, String photoBase64);

    @Override
    public void onPageSetup() {
        super.onPageSetup();
        // Releases the previous decoder before building a new one, so repeated onPageSetup calls
        // leave one active decoder.
        if (this.cloudDecoder != null) {
            this.cloudDecoder.release();
        }
        this.cloudDecoder = new BleCloudDecoder(this, new BleCloudDecoder.CardReaderCallback() {
            @Override
            public final void onDecoded(CardData cardData, String photoBase64) {
                BaseCloudDecodeActivity.this.onCloudDecodeResult(cardData, photoBase64);
            }

            @Override
            public final void onError(String errorMessage) {
                // Dismisses the loading dialog shown by onStatus, then shows the error with the
                // confirm button hidden and the dialog not cancelable.
                BaseActivity.dismissLoading();
                BaseCloudDecodeActivity.this.showAlertDialog(errorMessage, null, null, null, false, false);
            }

            @Override
            public final void onActivityGone() {
                BaseCloudDecodeActivity baseCloudDecodeActivity = BaseCloudDecodeActivity.this;
                // The dialog is not cancelable and its confirm button is hidden. When the confirm
                // listener fires, it reports code 10003 with the same text and finishes the
                // screen.
                baseCloudDecodeActivity.showAlertDialog(baseCloudDecodeActivity.getString(R.string.wa_cloud_decode_init_fail), null, null, new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        ErrorReporter.report(10003, BaseCloudDecodeActivity.this.getString(R.string.wa_cloud_decode_init_fail), null);
                        BaseCloudDecodeActivity.this.finish();
                    }
                }, false, false);
            }

            @Override
            public final void onStatus(String message) {
                BaseCloudDecodeActivity.this.showLoading(message);
            }

            @Override
            public final void onNeedLocation() {
                // Shows a cancelable dialog whose confirm button opens the location settings, with
                // request code 10012.
                BaseCloudDecodeActivity.this.showAlertDialog("请打开定位服务", null, null, new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
                        BaseCloudDecodeActivity.this.startActivityForResult(intent, 10012);
                    }
                }, true, true);
            }

            @Override
            public final void onBluetoothUnavailable() {
                BaseCloudDecodeActivity baseCloudDecodeActivity = BaseCloudDecodeActivity.this;
                // Same pattern as onActivityGone, but it reports code 10010 with the Bluetooth
                // hint text before finishing.
                baseCloudDecodeActivity.showAlertDialog(baseCloudDecodeActivity.getString(R.string.wa_hint_no_ble_yct), null, null, new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        ErrorReporter.report(10010, BaseCloudDecodeActivity.this.getString(R.string.wa_hint_no_ble_yct), null);
                        BaseCloudDecodeActivity.this.finish();
                    }
                }, false, false);
            }
        });
        if (this.idCardPage == null) {
            this.idCardPage = new ReadIdCardBlePage(this);
            this.idCardPage.setBtnListener(new RetryClickListener(this));
        }
        // The OTG callback is passed to showPage together with the page, so the OTG warning check
        // is tied to showing this page.
        super.showPage(this.idCardPage, new OtgWarningCallback(this));
    }

    @Override
    public void releaseResources() {
        super.releaseResources();
        // The decoder is released after the base cleanup has cancelled handler posts and dialogs.
        BleCloudDecoder bleCloudDecoder = this.cloudDecoder;
        if (bleCloudDecoder != null) {
            bleCloudDecoder.release();
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Acts only on request code 10013 with RESULT_OK.
        if (10013 != requestCode || RESULT_OK != resultCode) {
            return;
        }
        if (this.cloudDecoder != null) {
            this.cloudDecoder.bindBleService();
        }
        // The start runs on this screen's handler, so a release within the 200 ms drops it.
        this.handler.postDelayed(new Runnable() {
            @Override
            public final void run() {
                BaseCloudDecodeActivity.getCloudDecoder(BaseCloudDecodeActivity.this).start();
            }
        }, 200);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On each resume, the bound service's scan and GATT callbacks are set back to this
        // decoder's. This is skipped while no service is bound.
        if (this.cloudDecoder != null) {
            BleCloudDecoder bleCloudDecoder = this.cloudDecoder;
            BleNfcDeviceService bleService = bleCloudDecoder.bleService;
            if (bleService != null) {
                bleService.scanCallback = bleCloudDecoder.scanCallback;
                bleService.gattCallback = bleCloudDecoder.gattCallback;
            }
        }
    }

}
