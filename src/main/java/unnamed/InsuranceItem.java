/*
 * Holds one row of the policy list as observable fields for a data-bound layout. The constructor
 * fills everything once: a rounded colour background and corner icon chosen by expired, then, when
 * an order is given, the product name, the first insured person's name and a coverage period from
 * the effective and failure times. The order and flag are kept only to pass to the detail page on
 * click.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.pellato.base.baseview.BaseActivity;
import com.pellato.usercenter.R;
import com.pellato.usercenter.bean.insurance.InsuranceOrder;
import com.pellato.usercenter.bean.insurance.InsurancePerson;
import com.pellato.usercenter.insurance.detail.InsuranceDetailActivity;

/**
 * 保单列表的一行：产品名、被保险人、保障期间，保障中与已完结两种底色和角标。点击打开保单详情。
 */
public class InsuranceItem {

    private static final int COLOR_ACTIVE = Color.parseColor("#3D7EFF");
    private static final int COLOR_EXPIRED = Color.parseColor("#B5B9C2");

    public final ObservableField<Drawable> leftIcon = new ObservableField<>();
    public final ObservableInt rightIcon = new ObservableInt();
    public final ObservableField<String> insuranceName = new ObservableField<>();
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableField<String> time = new ObservableField<>();

    private final InsuranceOrder order;
    private final boolean expired;

    public InsuranceItem(InsuranceOrder order, boolean expired, BaseActivity activity) {
        this.order = order;
        this.expired = expired;
        GradientDrawable bg = new GradientDrawable();
        // An 8dp radius turned into pixels; at density 3 that is 24px.
        bg.setCornerRadius(8 * activity.getResources().getDisplayMetrics().density);
        bg.setColor(expired ? COLOR_EXPIRED : COLOR_ACTIVE);
        leftIcon.set(bg);
        rightIcon.set(expired ? R.mipmap.ic_usercenter_insurance_detail_expired : R.mipmap.ic_usercenter_insurance_detail);
        // With a null order only the colour and icon are set, the text fields stay null, and
        // onClick still passes null on to the detail page.
        if (order == null) {
            return;
        }
        insuranceName.set(order.getProductName());
        // Each step of the chain is checked, so a missing policy info, an empty insured list or a
        // null first entry leaves the name field unset.
        if (order.getInsurancePolicyInfo() != null && order.getInsurancePolicyInfo().getInsured() != null
                && !order.getInsurancePolicyInfo().getInsured().isEmpty()
                && order.getInsurancePolicyInfo().getInsured().get(0) != null) {
            InsurancePerson insured = order.getInsurancePolicyInfo().getInsured().get(0);
            name.set("被保险人：" + (insured.getName() == null ? "" : insured.getName()));
        }
        // 与详情页一样只取日期部分，连字符换成点
        if (!TextUtils.isEmpty(order.getEffectiveTime()) && !TextUtils.isEmpty(order.getFailureTime())) {
            time.set("保障期间：" + day(order.getEffectiveTime()) + "—" + day(order.getFailureTime()));
        }
    }

    private static String day(String dateTime) {
        String s = dateTime.replaceAll("-", ".");
        // A value shaped like yyyy-MM-dd HH:mm:ss becomes yyyy.MM.dd; a string shorter than ten
        // characters is kept whole.
        return s.length() >= 10 ? s.substring(0, 10) : s;
    }

    public void onClick() {
        InsuranceDetailActivity.start(order, expired);
    }
}
