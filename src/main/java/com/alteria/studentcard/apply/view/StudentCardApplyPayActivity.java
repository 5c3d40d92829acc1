/*
 * Shows the payment summary for a student card application and fills the view model that the pay
 * layout binds to. initAfterViews parses the "json" extra as an ApplyRecordsBean and uses its
 * apply type to pick which title to show. It also shortens the card name and formats the fees from
 * the other extras. onCreate sets the binding before calling initAfterViews because the view model
 * is built from it. Tapping the toolbar routes to the student card main screen and closes this
 * one.
 */
package com.alteria.studentcard.apply.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.alteria.studentcard.R;
import com.alteria.studentcard.apply.model.bean.ApplyRecordsBean;
import com.pellato.base.baseview.StatusActivity;

import unnamed.ApplyPayViewModel;
import unnamed.MoneyFormatter;
import com.alibaba.android.arouter.launcher.ARouter;

@Route(path = "/studentcard/StudentCardApplyPayctivity")
public class StudentCardApplyPayActivity extends StatusActivity {

    private int busiType;
    private int extraFlag;
    private ApplyPayViewModel viewModel;

    @Override
    public void initAfterViews() {
        viewModel = new ApplyPayViewModel(this, binding, this);
        String data = getIntent().getStringExtra("json");
        long idRef = getIntent().getLongExtra("cardFaceId", -1);
        busiType = getIntent().getIntExtra("busiType", -1);
        int serviceFee = getIntent().getIntExtra("serviceFee", 0);
        int productFee = getIntent().getIntExtra("productFee", 0);
        String imgUrl = getIntent().getStringExtra("imageUrl");
        String cardName = getIntent().getStringExtra("cardName");
        int cardType = getIntent().getIntExtra("cardType", -1);
        // The total is the sum of the two fees, and each fee is 0 when its extra is missing. For
        // example, serviceFee 200 plus productFee 1500 gives 1700, which is shown formatted in
        // feeSw and stored unformatted in totalFee and payFee.
        int payAmount = serviceFee + productFee;

        // The "json" extra must hold a record: its apply type picks the title below, and its id
        // fills itemId.
        ApplyRecordsBean record = JSON.parseObject(data, ApplyRecordsBean.class);
        String plat = record.getApplyType();
        // Apply type "1" shows the new title and stores "1" in address; any other or empty type
        // shows the old title and stores "-1".
        if (!TextUtils.isEmpty(plat) && plat.equals("1")) {
            findViewById(R.id.title1).setVisibility(View.GONE);
            findViewById(R.id.newTitle).setVisibility(View.VISIBLE);
            viewModel.address.set(plat);
        } else {
            findViewById(R.id.newTitle).setVisibility(View.GONE);
            findViewById(R.id.title1).setVisibility(View.VISIBLE);
            viewModel.address.set("-1");
        }

        // Card type 2 disables fetch; any other value, including the default of -1, enables it.
        if (cardType == 2) {
            viewModel.fetchEnabled.set(false);
        } else {
            viewModel.fetchEnabled.set(true);
        }

        // Names longer than 12 characters are cut to their first 12 plus "...", so a 15-character
        // name shows 12 characters and the ellipsis. With no card name extra, the record's name is
        // shortened the same way, and with neither name the field is left untouched.
        if (!TextUtils.isEmpty(cardName)) {
            if (cardName.length() > 12)
                cardName = cardName.substring(0, 12) + "...";
            viewModel.cardFaceUrl.set(cardName);

        } else {
            if (!TextUtils.isEmpty(record.getName())) {
                String shortName = record.getName();
                if (shortName.length() > 12)
                    shortName = shortName.substring(0, 12) + "...";
                viewModel.cardFaceUrl.set(shortName);
            }
        }

        viewModel.cardName.set(MoneyFormatter.getInstance().format(productFee));
        viewModel.cardFeeLabel.set(MoneyFormatter.getInstance().format(serviceFee));
        viewModel.feeSw.set(MoneyFormatter.getInstance().format(payAmount));
        viewModel.payFeeLabel.set(imgUrl);
        viewModel.postFee.set("x1");
        viewModel.busiType.set(busiType);
        viewModel.cardName.set(MoneyFormatter.getInstance().format(productFee));
        viewModel.totalFee.set(payAmount);
        viewModel.payFee.set(payAmount);
        viewModel.itemId.set(record.getId());
        viewModel.payChannel.set("YPAY");
        viewModel.cardProductId.set(idRef);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_studentcard_apply_pay);
        Toolbar toolbar = findViewById(R.id.studentcard_toolbar);
        toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/studentcard/StudentCardMainActivity").navigation();
                finish();
            }
        });

        initAfterViews();

    }
}
