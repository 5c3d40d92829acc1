/*
 * Receives a name and ID number through router extras and uses them to build a
 * ModifyReservedPhoneViewModel in onCreate. onCreate then binds that view model to the
 * data-binding layout and watches the card-number field. After typing pauses, the view model's
 * canSubmit flag is set true only when the trimmed text is non-empty and the tbSignCheck toggle is
 * checked. Login is not required to open the screen.
 */
package com.pellato.base.account.modifyreservedphone;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellato.base.R;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.databinding.ActivityModifyReservedPhoneBinding;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import unnamed.Logger;
import unnamed.ModifyReservedPhoneViewModel;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.ValueCallback2;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewTextChangeEvent;

/**
 * 修改预留手机号页面
 */
@Route(path = "/setting/ModifyReservedPhoneActivity")
public class ModifyReservedPhoneActivity extends BaseActivity {
    private static final String TAG = "ModifyReservedPhoneActi";
    private ActivityModifyReservedPhoneBinding binding;
    private ModifyReservedPhoneViewModel presenter;

    /**
     * Read in onCreate when the view model is built, so the extra must already be in this field by
     * then.
     */
    @Autowired
    public String name;

    @Autowired
    public String idNumber;


    /**
     * Navigates by route path with the same extra keys that the generated injector reads back into
     * name and idNumber.
     */
    public static void open(String name, String idNumber) {
        ARouter.getInstance().build("/setting/ModifyReservedPhoneActivity")
                .withString("name", name)
                .withString("idNumber", idNumber)
                .navigation();
    }


    private void initView() {
        // Only text changes re-run this check; checking or unchecking tbSignCheck alone does not
        // update canSubmit until the text changes again.
        RxTextView.textChangeEvents(binding.etCardNumber)
                .debounce(400, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.immediate())
                .subscribe(new ValueCallback2<TextViewTextChangeEvent>() {
                    @Override
                    public void call(TextViewTextChangeEvent textViewTextChangeEvent) {
                        // Whitespace-only input trims to empty and therefore disables submit.
                        String content = textViewTextChangeEvent.text().toString().trim();
                        Logger.e(TAG, "call: etCardNumber " + content);
                        if (TextUtils.isEmpty(content) || !binding.tbSignCheck.isChecked()) {
                            presenter.canSubmit.set(false);
                        } else {
                            presenter.canSubmit.set(true);
                        }
                    }
                });
    }

    private void bindView() {
        // Needs presenter to exist already, because setViewModel hands it to the layout's
        // bindings.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_reserved_phone);
        binding.setViewModel(presenter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The light status bar flag asks for dark status-bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        // Order matters: bindView needs presenter, and initView needs the binding created by
        // bindView.
        presenter = new ModifyReservedPhoneViewModel(this, name, idNumber);
        bindView();
        initView();
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        return false;
    }
}
