/*
 * Thin presenter that builds one NfcReader from the constructor's callbacks and forwards each
 * lifecycle call and intent to it. The constructor casts the context to NFCMainActivity to bind
 * the reader, so passing any other BaseActivity throws ClassCastException. readCardNumber returns
 * whatever the reader extracts from the intent.
 */
package unnamed;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.alteria.nfc.view.NFCMainActivity;
import com.pellato.base.baseview.BaseActivity;

public class NfcCardPresenter extends BaseViewModel {

    public NfcReader nfcHelper;

    public NfcCardPresenter(BaseActivity mContext, ViewDataBinding binding, BusinessResultCallback resultCallback3, NfcReader.AcctRechargeListener acctRechargeListener) {
        super(mContext, binding);
        nfcHelper = new NfcReader(mContext, resultCallback3, acctRechargeListener);
        nfcHelper.bindActivity(((NFCMainActivity) mContext));
    }

    public void onResume() {
        nfcHelper.onResume();
    }

    public void onPause() {
        nfcHelper.onPause();
    }

    public String readCardNumber(Intent intent) {
        return nfcHelper.readCardNumber(intent);
    }

    public void onNewIntent(Intent intent) {
        nfcHelper.onNewIntent(intent);
    }

    public void onDestroy() {
        nfcHelper.onDestroy();
    }
}
