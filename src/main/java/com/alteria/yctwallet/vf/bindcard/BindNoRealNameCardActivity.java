/*
 * Shows the screen for binding a card without real-name data: onCreate builds a BindNoRealnameItem
 * from the injected cardType and cardService, binds it to the layout, then watches the name field.
 * Each pause in typing re-checks the text and the sign toggle and writes the outcome to the item's
 * confirmEnabled flag.
 */
package com.alteria.yctwallet.vf.bindcard;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.res.service.card.IJalveLioRouterService;
import com.alteria.physicalcard.bindcard.R;
import com.alteria.physicalcard.bindcard.databinding.ActivityBindNoRealnameBinding;
import com.pellato.base.baseview.BaseActivity;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import unnamed.BindNoRealnameItem;
import unnamed.TextValidator;
import unnamed.ValueCallback2;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;
import unnamed.Logger;
import com.jakewharton.rxbinding.widget.RxTextView;

@Route(path = "/card/BindNoRealNameCardActivity")
public class BindNoRealNameCardActivity extends BaseActivity {
    private static final String TAG = "BindNoRealNameCardActivity";
    @Autowired public String cardType;
    @Autowired(name = "/JalveLioService/JalveLioActivityArouter") public IJalveLioRouterService cardService;
    private BindNoRealnameItem presenter;
    private ActivityBindNoRealnameBinding binding;

    private void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_no_realname);
        binding.setItem(presenter);
    }


    /**
     * Passes cardType under the same key the injector reads back.
     */
    public static void launch(String cardType) {
        ARouter.getInstance().build("/card/BindNoRealNameCardActivity")
                .withString("cardType", cardType)
                .navigation();
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //改变状态栏字体颜色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);

        // cardType and cardService must already be injected here; the item must exist before
        // initBinding and initView, which both use it.
        presenter = new BindNoRealnameItem(this, cardType, cardService);
        initBinding();
        initView();
    }

    private void initView() {
        // debounce waits until 400 ms pass with no new text, so typing "ab" quickly and then
        // pausing yields one event for "ab". Debounce emits on a background scheduler, hence
        // observeOn the main thread before touching views and the item; subscribeOn immediate
        // keeps the subscription on the calling main thread.
        RxTextView.textChangeEvents(binding.nameEditText)
                .debounce(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.immediate())
                .subscribe(new ValueCallback2<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        String etName = textViewTextChangeEvent.text().toString().trim();
                        Logger.log(TAG, "call: etName " + etName);
                        // For "普通卡" the trimmed text must pass the card-name check, for any other
                        // type the card-number check; either way the sign toggle is read only at
                        // the moment this event arrives.
                        if ((cardType.equals("普通卡") ? TextValidator.isValidCardName(etName)
                                : TextValidator.isValidCardNumber(etName))
                                && binding.signCheckToggle.isChecked()) {
                            presenter.confirmEnabled.set(true);
                        } else {
                            presenter.confirmEnabled.set(false);
                        }
                    }
                });
    }

}
