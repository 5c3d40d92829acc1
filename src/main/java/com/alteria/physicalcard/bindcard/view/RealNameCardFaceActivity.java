/*
 * Shows a bound card's number, nickname, status and balances, together with a tips view whose
 * visibility follows the user's real-name status. On each onResume, loadCardInfo rebuilds the view
 * model from the intent extras and loads bound cards, then balances in a chained callback; the
 * real-name status is also queried. Tapping the tips view queries again with refresh on, which
 * starts authCallback when the user is not verified. onActivityResult writes a returned nickname
 * into both the intent and the view model, so the reload on the following onResume keeps it.
 */
package com.alteria.physicalcard.bindcard.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alteria.physicalcard.bindcard.R;
import com.pellato.base.baseview.StatusActivity;
import com.pellato.base.bean.base.BasePostEntity;
import com.pellato.base.bean.realname.QueryRealNameResp;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;

import unnamed.ActivitySupport;
import unnamed.CardApi;
import unnamed.CardDataCallback;
import unnamed.CardLossViewModel;
import unnamed.FaceDetectService;
import unnamed.MoneyFormatter;
import unnamed.RealNameApi;
import unnamed.SafeClickListener;

@Route(path = "/card/realnameCardActivity")
@ActivitySupport(support=true)
public class RealNameCardFaceActivity extends StatusActivity {

    private CardLossViewModel cardViewModel;
    private BaseSubscriber<QueryRealNameResp> queryRealNameSubscriber;
    /**
     * onAuthResult is empty, so an auth outcome changes nothing here by itself. The tips view
     * changes only when a later real-name query returns.
     */
    private FaceDetectService authCallback = new FaceDetectService() {
        @Override
        public void onAuthResult(boolean result) {
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_realnamecard;
    }

    @Override
    public void initPresenter() {
        ((Toolbar) this.findViewById(R.id.bindcard_toolbar)).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // A tap re-runs the real-name query with refresh on, which may start auth.
        this.findViewById(R.id.chengji_tips).setOnClickListener(new SafeClickListener(){
            @Override
            public void onSafeClick(View v) {
                refreshRealName(RealNameCardFaceActivity.this, true);
            }
        });
    }

    public void loadCardInfo() {
        //card info
        Bundle bundle = getIntent().getExtras();

        // The launch intent must carry extras, because the bundle is read without a null check.
        String cardNumber = bundle.getString("cardNumber");
        String tag = bundle.getString("tag");
        int status = bundle.getInt("status");
        // A new view model is built on every call, replacing the one from the previous resume.
        cardViewModel = new CardLossViewModel(this, binding, this);
        cardViewModel.cardNumber.set(cardNumber);
        cardViewModel.nickname.set(TextUtils.isEmpty(tag) ? "设置昵称" : tag);
        // The placeholder "设置昵称" is shown and nicknameEmpty is true only when no tag was passed.
        cardViewModel.nicknameEmpty.set(TextUtils.isEmpty(tag) == true ? true : false);
        cardViewModel.cardStatus.set(status);
        cardViewModel.updateStatus(status);
        // The balance query starts only after the bound-card load calls back; that callback's
        // result is not read.
        cardViewModel.loadBoundCards(cardNumber, new CardDataCallback() {
            @Override
            public void onResult(Object result) {
                cardViewModel.queryBalance(new CardApi.BalanceCallback() {
                    @Override
                    public void onResult(int cardbalance, int accountbalance) {
                        // Both balances at -1 mark a failed query, and both displays are masked as
                        // "**". If only one is -1, both are formatted as usual. For example, card
                        // 2000 and account 500 give "¥" plus formatAmount(2000) and "¥" plus
                        // formatAmount(500).
                        if (cardbalance == -1 && accountbalance == -1) {
                            Toast.makeText(getApplicationContext(), "卡余额信息查询失败", Toast.LENGTH_LONG).show();
                            cardViewModel.accountBalanceDisplay.set("**");
                            cardViewModel.cardBalanceDisplay.set("**");
                        } else {
                            cardViewModel.cardBalance.set(MoneyFormatter.getInstance().formatAmount(cardbalance) + "元");
                            cardViewModel.accountBalance.set(MoneyFormatter.getInstance().formatAmount(accountbalance) + "元");
                            cardViewModel.accountBalanceDisplay.set("¥" + MoneyFormatter.getInstance().formatAmount(accountbalance));
                            cardViewModel.cardBalanceDisplay.set("¥" + MoneyFormatter.getInstance().formatAmount(cardbalance));
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A child screen closed without a result intent leaves the nickname as it is.
        if (data == null) {
            return;
        }
        if (data.getExtras() != null) {
            String tag = data.getExtras().getString("tag");
            if (!TextUtils.isEmpty(tag)) {
                // Android calls onActivityResult before onResume, so storing the tag in the intent
                // lets the next loadCardInfo read the new nickname instead of the old extra.
                getIntent().putExtra("tag", tag);
                cardViewModel.nickname.set(tag);
            }
        }
    }

    private void queryRealName2(final boolean refreshBank) {
        // Cancels any query still in flight, so repeated taps or resumes leave only the newest one
        // running.
        HttpHelper.unsubscriber(queryRealNameSubscriber);

        queryRealNameSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(RealNameApi.class).queryRealName(new BasePostEntity()),
                new BaseSubscriber<QueryRealNameResp>() {
                    @Override
                    public void onSuccess(QueryRealNameResp queryRealNameResp) {

                        // Any flag other than 1 counts as not verified and shows the tips view.
                        if (queryRealNameResp.getReal_name_flag().intValue() != 1) {
                            if (refreshBank) {
                                // Auth starts only when refreshBank is true. onResume passes
                                // false, so returning to the screen never starts auth by itself.
                                authCallback.startAuth(null);
                            }
                            findViewById(R.id.chengji_tips).setVisibility(View.VISIBLE);
                        }else{
                            findViewById(R.id.chengji_tips).setVisibility(View.GONE);
                        }
                    }

                    // Failures are ignored, and the tips view keeps its previous visibility.
                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                    }

                    @Override
                    public void onCancel() {
                    }
                });
        addSubscriber(queryRealNameSubscriber);
    }

    /**
     * Static entry point that runs the private query on the given activity.
     */
    public static void refreshRealName(RealNameCardFaceActivity realNameCardFaceActivity, boolean refresh) {
        realNameCardFaceActivity.queryRealName2(refresh);
    }
    public static FaceDetectService getAuthCallback(RealNameCardFaceActivity realNameCardFaceActivity) {
        return realNameCardFaceActivity.authCallback;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadCardInfo();
        // The real-name query runs without starting auth, so resuming only updates the tips view.
        queryRealName2(false);
    }

    public static CardLossViewModel getCardViewModel(RealNameCardFaceActivity realNameCardFaceActivity) {
        return realNameCardFaceActivity.cardViewModel;

    }
}
