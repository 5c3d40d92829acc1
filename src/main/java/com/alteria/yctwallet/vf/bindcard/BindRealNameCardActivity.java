/*
 * Runs the real-name card binding form: a RealnameViewModel built from the injected fields is
 * bound to the layout, and this activity serves as its BindRealnameView.Callback by opening the
 * card and relation pickers. Three debounced text fields, the agree toggle and the chosen relation
 * together decide submitEnabled. A flag distinguishes card numbers filled in from the card picker
 * from typed ones, so only typed edits set cardChanged. Both picker dialogs are created on first
 * use, reused, and cancelled on destroy.
 */
package com.alteria.yctwallet.vf.bindcard;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.res.http.bean.server.CardInfo;
import com.common.res.service.card.IJalveLioRouterService;
import com.alteria.physicalcard.bindcard.R;
import com.alteria.physicalcard.bindcard.databinding.ActivityBindRealnameBinding;
import com.pellato.base.baseview.BaseActivity;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func3;
import rx.schedulers.Schedulers;

import unnamed.BindRealnameView;
import unnamed.TextValidator;
import rx.Observable;
import unnamed.RealnameViewModel;
import unnamed.RelationPickerDialog;
import unnamed.CardPickerDialog;
import unnamed.ValueCallback2;
import unnamed.StringUtils;
import com.alibaba.android.arouter.launcher.ARouter;
import unnamed.Logger;
import com.jakewharton.rxbinding.widget.RxTextView;

@Route(path = "/card/BindRealNameCardActivity")
public class BindRealNameCardActivity extends BaseActivity implements BindRealnameView.Callback {
    private static final String TAG = "BindRealNameCardActivity";
    @Autowired (name = "/JalveLioService/JalveLioActivityArouter") public IJalveLioRouterService cardService;
    @Autowired public String idName;
    @Autowired public String idNum;
    @Autowired public ArrayList<CardInfo> cardInfos;
    private RealnameViewModel presenter;
    private ActivityBindRealnameBinding binding;
    private RelationPickerDialog relationDialog;
    private CardPickerDialog cardDialog;
    // Set when the card number text is changed by picking a card, so that change is not treated as user input.
    private boolean cardSelected;

    /**
     * Cancels each picker that exists and drops the reference; called from onDestroy so no dialog
     * stays attached to the finishing activity.
     */
    private void dismissDialogs() {
        if (relationDialog != null) {
            relationDialog.cancel();
            relationDialog = null;
        }
        if (cardDialog != null) {
            cardDialog.cancel();
            cardDialog = null;
        }
    }

    private void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bind_realname);
        binding.setItem(presenter);
    }


    public static void launch(String idName, String idNum, ArrayList<CardInfo> cardInfos) {
        ARouter.getInstance().build("/card/BindRealNameCardActivity")
                .withString("idName", idName)
                .withString("idNum", idNum)
                .withParcelableArrayList("cardInfos", cardInfos)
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

        // The injected fields must be set before this line, and the view model must exist before
        // initBinding binds it and initView reads its fields.
        presenter = new RealnameViewModel(this, this, cardService, idName, idNum, cardInfos);
        initBinding();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissDialogs();
        presenter.release();
    }

    private void initView() {

        // combineLatest waits until each of the three debounced streams has emitted once, then
        // recomputes on any later emission; textChanges emits the current text on subscribe, so a
        // first result arrives about 400 ms after the screen opens.
        Observable.combineLatest(
                RxTextView.textChanges(binding.etCardNumber).
                        debounce(400, TimeUnit.MILLISECONDS),  // 400 ms after user stops typing
                RxTextView.textChanges(binding.etName).
                        debounce(400, TimeUnit.MILLISECONDS),  // 400 ms after user stops typing
                RxTextView.textChanges(binding.etIdNumber).
                        debounce(400, TimeUnit.MILLISECONDS),  // 400 ms after user stops typing
                new Func3<CharSequence, CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean call(CharSequence cs1, CharSequence cs2, CharSequence cs3) {
                        // Example: a card number that passes the validator, name "  " and any ID
                        // number gives false, since the name trims to empty.
                        return TextValidator.isValidCardNumber(cs1.toString()) &&
                                !StringUtils.isTrimmedEmpty(cs2.toString()) && !StringUtils.isTrimmedEmpty(cs3.toString());
                    }
                })
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.immediate())
        .subscribe(new ValueCallback2<Boolean>() {
            @Override
            public void call(Boolean res) {
                // The agree toggle and the relation are sampled only when a text result arrives;
                // both must hold, with relation non-empty, for submit to be enabled.
                if (res && binding.tbAgree.isChecked() && !TextUtils.isEmpty(presenter.relation.get())) {
                    presenter.submitEnabled.set(true);
                } else {
                    presenter.submitEnabled.set(false);
                }

            }
        });

        binding.etCardNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                Logger.log(TAG, "afterTextChanged: " + editable + " " + cardSelected);
                // The flag set by the card picker is consumed by exactly one text change and
                // reset, so every later edit counts as user input and sets cardChanged.
                if (cardSelected) {
                    cardSelected = false;
                } else {
                    presenter.cardChanged.set(true);
                }
            }
        });
    }

    @Override
    public void showCardPicker() {
       // Built once with the cardInfos list injected at launch and reused on later calls.
       if (cardDialog == null) {
                cardDialog = new CardPickerDialog(this, R.style.dialog, cardInfos, new CardPickerDialog.Listener() {
                            @Override
                            public void onCardSelected(String cardNumber) {
                                // The flag must be set before cardNumber changes so the text
                                // change that follows is not taken as typing; the name and ID
                                // fields are then reset to the injected values and cardChanged
                                // cleared.
                                cardSelected = true;
                                presenter.cardNumber.set(cardNumber);
                                presenter.idName.set(idName);
                                presenter.idNum.set(idNum);
                                presenter.cardChanged.set(false);
                            }
                        }
                );
        }
        cardDialog.show();
    }

    @Override
    public void showRelationPicker() {
        // Created once and reused; the chosen relation goes to presenter.relation, which the
        // submit check at each text result requires to be non-empty.
        if (relationDialog == null) {
                relationDialog = new RelationPickerDialog(this, R.style.dialog, new RelationPickerDialog.Listener() {
            @Override
            public void onRelationSelected(String relation) {
                presenter.relation.set(relation);
            }
        });
        }
        relationDialog.show();
    }
}
