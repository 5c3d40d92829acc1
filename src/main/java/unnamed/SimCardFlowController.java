/*
 * Drives a SIM card flow by wrapping a CardReader and reacting to the three states it reports
 * through its callback. State 1 and state 2 each show a message dialog whose button finishes the
 * activity. State 0 schedules an empty Observable whose completion on the main thread calls
 * dispatchState, which for state 0 starts the reader. The last reported state is kept in the state
 * field, so dispatchState can replay the matching reaction later. The start, restart, stop and
 * finish methods forward directly to the reader.
 */
package unnamed;

import rx.Observable;
import rx.Observer;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

import android.content.Intent;

import androidx.databinding.ViewDataBinding;

import com.alteria.simcard.view.SimCardContainerActivity;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.fragment.MessageDialog;

import rx.schedulers.Schedulers;

public class SimCardFlowController extends BaseViewModel {

    /**
     * Last state reported by the presenter callback, 0, 1 or 2; it starts at 0, so calling
     * dispatchState before any callback starts the reader.
     */
    public int state;
    public CardReader presenter;

    public SimCardFlowController(BaseActivity activity, ViewDataBinding binding,
        BusinessResultCallback iPost, SimCardApp.AcctRechargeCallback iAcctRecharge, String source) {
        super(activity);
        this.presenter = new CardReader(activity, iPost, iAcctRecharge, new SimCardPresenterCallback() {
            @Override
            public void onStateOne() {
                SimCardFlowController.this.state = 1;
                SimCardFlowController.this.showFetchError(activity);
            }

            @Override
            public void onStateTwo() {
                SimCardFlowController.this.state = 2;
                SimCardFlowController.this.showUnsupportedSim(activity);
            }

            @Override
            public void onStateZero() {
                SimCardFlowController.this.state = 0;
                SimCardFlowController.this.checkSimSupport();
            }
        }, source);
        // The cast requires the hosting activity to be a SimCardContainerActivity; any other
        // BaseActivity throws ClassCastException here.
        this.presenter.attachActivity((SimCardContainerActivity) activity);
    }

    private void checkSimSupport() {
        // Emits no items and only completes. Subscribing on io and observing on the main thread
        // makes dispatchState run later on the main thread, not synchronously inside the presenter
        // callback.
        Observable.create(new Observable.OnSubscribe<String>() {

            @Override
            public void call(Subscriber<? super String> subscriber) {
                subscriber.onCompleted();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
            new Observer<String>() {
                @Override
                public void onCompleted() {
                    SimCardFlowController.this.dispatchState(null);
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(String s) {

                }
            });
    }

    /**
     * The activity is passed in rather than read from the field because the constructor's callback
     * calls this before the object is fully set up.
     */
    private void showUnsupportedSim(BaseActivity activity) {
        MessageDialog dialog = MessageDialog.MessageDialogBuilder.create().setContent(
            "\u5f53\u524dSIM\u5361\u4e0d\u652f\u6301\u7f8a\u57ce\u901a\u4e1a\u52a1").setTitle("\u63d0\u793a").setLeftText("\u77e5\u9053\u4e86").buildAndShow(activity.getSupportFragmentManager());
        dialog.setClickListener(new MessageDialog.MessageDialogClickListener() {
            // The dialog's only button finishes the activity, ending the flow.
            @Override
            public void onClick6() {
                activity.finish();
            }
        });
    }

    private void showFetchError(BaseActivity activity) {
        MessageDialog dialog = MessageDialog.MessageDialogBuilder.create().setContent("\u83b7\u53d6\u5361\u4fe1\u606f\u5931\u8d25\uff0c\u8bf7\u8054\u7cfb\u5ba2\u670d").setTitle(
            "\u63d0\u793a").setLeftText("\u77e5\u9053\u4e86").buildAndShow(activity.getSupportFragmentManager());
        dialog.setClickListener(new MessageDialog.MessageDialogClickListener() {
            @Override
            public void onClick6() {
                activity.finish();
            }
        });
    }

    public void startCardFlow() {
        this.presenter.start();
    }

    public void restartCardFlow() {
        this.presenter.restart();
    }

    public void stopCardFlow() {
        this.presenter.stop();
    }

    /**
     * The intent argument is not read, and any state outside 0 to 2 does nothing.
     */
    public void dispatchState(Intent intent) {
        switch (this.state) {
            case 0: {
                this.presenter.start();
                break;
            }
            case 1: {
                showFetchError(this.activity);
                break;
            }
            case 2: {
                showUnsupportedSim(this.activity);
                break;
            }
        }
    }

    public void finishCardFlow() {
        this.presenter.finish();
    }

}
