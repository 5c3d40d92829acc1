/*
 * Screen for setting a card's nickname. onCreate binds activity_set_nickname, builds a
 * NicknameViewModel with a result callback and makes the toolbar's back arrow finish the screen.
 * init then copies the intent's cardNumber into the view model. The callback decides the outcome:
 * a positive errcode shows the message as a toast and leaves the screen open. Any other errcode
 * returns the new nickname to the caller under the "tag" extra with RESULT_OK and closes the
 * screen.
 */
package com.alteria.physicalcard.bindcard.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteria.physicalcard.bindcard.R;
import com.pellato.base.baseview.StatusActivity;

import unnamed.NicknameViewModel;
import unnamed.BusinessResultCallback;
import unnamed.ToastUtil;

@Route(path = "/card/nickNameActivity")
public class CardNickNameActivity extends StatusActivity {

    private NicknameViewModel viewModel;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewDataBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_set_nickname);
        viewModel = new NicknameViewModel(this, binding, new BusinessResultCallback() {
            @Override
            public void onResult(BusinessResultCallback.ResultCode2 resultCode, int errcode, String message) {
                // Only errcode above zero counts as failure. For example, errcode 3 just shows the
                // message, while errcode 0 returns the nickname and finishes. The resultCode
                // argument is not consulted.
                if (errcode > 0) {
                    ToastUtil.show(CardNickNameActivity.this, message, 1, true);
                } else {
                    Intent intent = new Intent();
                    // The nickname is read from the view model when the result arrives, so the
                    // caller gets the value current at that moment.
                    intent.putExtra("tag", viewModel.nickname.get());
                    // The result is set before finish so the starting activity receives it in
                    // onActivityResult.
                    setResult(RESULT_OK, intent);
                    ToastUtil.show(CardNickNameActivity.this, message, 0, true);
                    finish();
                }
            }
        });
        Toolbar toolbar = (Toolbar)findViewById(R.id.nickname_toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // init runs after viewModel is assigned, because it writes into the view model.
        init();
    }

    private void init() {
        Bundle extras = getIntent().getExtras();
        String cardNumber = extras.getString("cardNumber");
        viewModel.cardNumber.set(cardNumber);
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    @Override
    public String getCustomTitle() {
        return null;
    }
}
