/*
 * View-model for a taxi entry screen that exposes bindable order state, button text and two status
 * lines. The constructor loads a per-user consent flag from the "yct_sp" preferences and ties
 * buttonText to orderInProgress. requestLocationPermission asks for location access. Once access
 * is granted, it queries right away if consent is stored; otherwise it shows a consent dialog
 * whose confirm button saves the flag and then queries. queryTaxi runs with showToast true from
 * that path, or with false from refreshTaxiStatus. It updates the order state from the response,
 * and only when showToast is true does it also open the returned page in a web view through
 * ARouter.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.Manifest;
import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Toast;

import androidx.databinding.Observable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.bean.riding.RidingJuheTaxiResp;
import com.pellato.base.fragment.SelectDialog;
import com.pellato.riding.R;

import java.util.Arrays;
import java.util.List;

public class JuheTaxiViewModel {
    private static final String TAG = "JuheTaxiViewModel";
    public final ObservableBoolean orderInProgress = new ObservableBoolean(false);
    public final ObservableField<String> buttonText = new ObservableField<>("去打车");
    public final ObservableField<String> firstStatus = new ObservableField<>();
    public final ObservableField<String> secondStatus = new ObservableField<>();

    private boolean authorized;
    private String userId;
    private BaseActivity activity;
    private ApiClient apiClient;
    private SharedPreferences preferences;

    public JuheTaxiViewModel(final BaseActivity activity) {
        this.activity = activity;
        this.apiClient = new ApiClient(activity);
        this.preferences = activity.getSharedPreferences("yct_sp", Activity.MODE_PRIVATE);
        userId = UserManager.Companion.getInstance(activity).getUserId();
        // The key carries the user id, so consent is remembered per user, and a user with no
        // stored value starts unauthorized.
        authorized = preferences.getBoolean("SP_JUHE_AUTHOR" + userId, false);
        Logger.error(TAG, "JuheTaxiViewModel: " + authorized + " " + userId);
        // ObservableBoolean only notifies on an actual change, so buttonText keeps its initial
        // value until orderInProgress first becomes true.
        orderInProgress.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                boolean inPro = ((ObservableBoolean) sender).get();
                buttonText.set(inPro ? "查看行程" : "去打车");
            }
        });
    }

    public void requestLocationPermission() {
        activity.requestPermissions(activity.getString(R.string.permission_title_prefix) + activity.getString(R.string.permission_title_location), "用于获取当前位置进行打车，否则无法使用", activity.getString(R.string.permission_name_location), true, new BaseFragment.PermissionCallback() {
            @Override
            public void onPermissionsGranted(List<String> grantedPermissions) {
                if (authorized) {
                    queryTaxi(true);
                } else {
                    SelectDialog.SelectDialogBuilder.create()
                            .setTitle("是否授权当前位置给第三方")
                            .setContent("需要获取您的地理位置，否则打车功能无法使用")
                            .setButtons("取消", "确认授权")
                            .buildAndShow(activity.getSupportFragmentManager())
                            .setRightClickListener(new SelectDialog.SelectDialogClickListener() {
                                @Override
                                public void onClick7() {
                                    authorized = true;
                                    // commit writes the flag synchronously, so it is stored before
                                    // the query and navigation start.
                                    preferences.edit().putBoolean("SP_JUHE_AUTHOR" + userId, authorized).commit();
                                    queryTaxi(true);
                                }
                            });
                }
            }

            // Denial is ignored, so no query runs and no message is shown.
            @Override
            public void onPermissionsDenied(List<String> grantedPermissions, List<String> deniedPermissions) {

            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public void refreshTaxiStatus() {
        queryTaxi(false);
    }

    /**
     * showToast controls both error toasts and the success navigation, so refreshTaxiStatus only
     * updates the bound fields.
     */
    private void queryTaxi(final boolean showToast) {
        apiClient.getJuheTaxi(new ResponseCallback<RidingJuheTaxiResp>() {
            @Override
            public void onError(int errCode, String errMsg, boolean hasShowToast) {
                if (showToast) {
                    Toast.makeText(activity, errMsg, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSuccess(RidingJuheTaxiResp ridingJuheTaxiResp) {
                orderInProgress.set(ridingJuheTaxiResp.isOrderInPro());
                if (orderInProgress.get()) {
                    if (ridingJuheTaxiResp.getUserCarOrder() != null && ridingJuheTaxiResp.getUserCarOrder().getStatusDesc() != null) {
                        // The pipe is escaped because split takes a regex. For "A|B|C",
                        // firstStatus gets A and secondStatus gets B, and the rest is dropped. If
                        // a part is missing, the previous status value stays unchanged.
                        String[] desc = ridingJuheTaxiResp.getUserCarOrder().getStatusDesc().split("\\|");
                        Logger.error(TAG, "onSuccess: " + Arrays.toString(desc));
                        if (desc.length > 0) {
                            firstStatus.set(desc[0]);
                        }
                        if (desc.length > 1) {
                            secondStatus.set(desc[1]);
                        }
                    }
                }
                if (showToast) {
                    String url = ridingJuheTaxiResp.getUrl();
                    if (orderInProgress.get() && ridingJuheTaxiResp.getUserCarOrder() != null) {
                        // The order id is appended as an extra parameter starting with '&', so
                        // "x?a=1" with order id 42 becomes "x?a=1&orderId=42".
                        url += ("&orderId=" + ridingJuheTaxiResp.getUserCarOrder().getOrderId());
                    }
                    Logger.error(TAG, "onSuccess: " + url);
                    Bundle bundle = new Bundle();
                    bundle.putString("URL", url);
                    bundle.putString("TITILE", "极速打车");
                    // The same URL is passed under both the URL and Reference keys, with the title
                    // under the key spelled TITILE.
                    bundle.putString("Reference", url);
                    ARouter.getInstance().build("/webview/BrowserActivity").with(bundle).navigation();
                }
            }
        });
    }
}
