/*
 * Backs the ride-code switch page. initialize reads the saved city from SharedPreferences and
 * splits the fixed code list: the saved city goes into the header fields and the rest into beans.
 * Choosing a city, including the header one through onTextClick, writes it back under KEY_CITY and
 * returns it to the caller as a RESULT_OK extra. After release drops the activity, the click
 * handlers do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;

import com.pellato.base.baseview.BaseActivity;
import com.pellato.riding.R;
import com.pellato.riding.view.busqrcode.bean.QRCodeSwitchBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 乘车码交通方式选择页的视图模型：顶部显示当前选用的城市乘车码，列表显示其余可选的；选中后保存并返回。
 */
public class QRCodeSwitchListener {

    public static final String PREFS = "yct_qrcode_switch";
    public static final String KEY_CITY = "qrcode_city";
    public static final String EXTRA_CITY = "city";
    public static final String DEFAULT_CITY = "广州";

    public final ObservableList<QRCodeSwitchBean> beans = new ObservableArrayList<>();
    public final ObservableField<String> cityName = new ObservableField<>();
    public final ObservableInt leftImageView = new ObservableInt();
    public final ObservableInt iconImageView = new ObservableInt();
    public final ObservableField<String> qrcodeName = new ObservableField<>();
    public final ObservableField<String> qrcodedescription = new ObservableField<>();
    public final ObservableBoolean currentItemIsVisible = new ObservableBoolean(false);

    private BaseActivity activity;

    public QRCodeSwitchListener(BaseActivity activity) {
        this.activity = activity;
    }

    /** 全部可选的乘车码 */
    static List<QRCodeSwitchBean> allCodes() {
        // A new list is built on every call, so initialize can move its entries into beans without
        // touching any shared list.
        List<QRCodeSwitchBean> list = new ArrayList<>();
        list.add(new QRCodeSwitchBean("广州", R.mipmap.ycticon, R.mipmap.icon_zuijinbus,
                "广州公交乘车码", "支持广州市内公交、BRT扫码乘车"));
        list.add(new QRCodeSwitchBean("北京", R.mipmap.ycticon, R.mipmap.icon_zuijinbus,
                "北京公交乘车码", "支持北京市内公交扫码乘车（互联互通）"));
        return list;
    }

    public static String selectedCity(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // Falls back to 广州 when nothing has been saved yet.
        return prefs.getString(KEY_CITY, DEFAULT_CITY);
    }

    public void initialize() {
        String current = selectedCity(activity);
        beans.clear();
        // Reset first, so a saved city missing from allCodes leaves the header hidden and lists
        // every code. The header text fields keep whatever they held before.
        currentItemIsVisible.set(false);
        for (QRCodeSwitchBean bean : allCodes()) {
            if (bean.getCityName().equals(current)) {
                cityName.set(bean.getCityName());
                leftImageView.set(bean.getLeftImageView());
                iconImageView.set(bean.getIconImageView());
                qrcodeName.set(bean.getQrcodeName());
                qrcodedescription.set(bean.getQrcodedescription());
                currentItemIsVisible.set(true);
            } else {
                // Example: a saved 北京 fills the header with 北京 and leaves only 广州 in beans.
                beans.add(bean);
            }
        }
    }

    /**
     * 选中一种乘车码：保存后把城市带回上一页并关闭。
     */
    public void onCitySelected(String city) {
        // The activity is null after release, so late clicks are ignored; an empty city is never
        // saved.
        if (activity == null || TextUtils.isEmpty(city)) {
            return;
        }
        // apply writes the preference to disk asynchronously, but SharedPreferences updates its
        // in-memory copy at once, so selectedCity sees the new value right away.
        activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY_CITY, city).apply();
        Intent data = new Intent();
        data.putExtra(EXTRA_CITY, city);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    /** 点击顶部当前乘车码：仍选它 */
    public void onTextClick() {
        // cityName is null if initialize found no match; onCitySelected then returns without
        // effect.
        onCitySelected(cityName.get());
    }

    public void onBackClick() {
        if (activity != null) {
            activity.finish();
        }
    }

    public void release() {
        beans.clear();
        activity = null;
    }
}
