/*
 * Builds bindable display data for one transit route option from a map search result. The
 * constructor fills all fields once: duration, a list of bus segments, the total walking distance,
 * a one-line summary and an optional real-time arrival tip. Bus stops, walking distance and the
 * boarding station come from one pass over the route's segments. clickItem sends this option's
 * index back to the parent plan view model.
 */
package unnamed;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.baidu.mapapi.search.core.BusInfo;
import com.baidu.mapapi.search.route.MassTransitRouteLine;
import com.common.res.http.bean.navigation.RoutePlanForecastInfo;
import com.common.res.http.bean.navigation.RoutePlanRealtimeInfo;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.navigation.R;
import com.pellato.navigation.bean.RoutePlanTransitInfo;
import com.pellato.navigation.bean.RoutePlanVehicleInfo;

import java.util.List;

public class RoutePlanTransitViewModel {
    private static final String TAG = "RoutePlanTransitViewModel";
    private RoutePlanTransitInfo transitInfo;
    private RoutePlanViewModel parentViewModel;
    // 预计花费的时间
    public final ObservableField<String> duration = new ObservableField<>();
    // 需要步行
    public final ObservableField<String> walkDistance = new ObservableField<>();
    // 各乘车方式
    public final ObservableList<RoutePlanVehicleInfo> vehicleInfos = new ObservableArrayList<>();
    // 站数 票价 上车站
    public final ObservableField<String> summary = new ObservableField<>();
    // 实时到站提示（即将到达，或剩余站数与时间）
    public final ObservableField<SpannableString> routeTip = new ObservableField<>();
    public final ObservableBoolean hasRouteTip = new ObservableBoolean(false);

    /**
     * A null info leaves every field empty and hasRouteTip false. The activity is used only to
     * look up the tip colour.
     */
    public RoutePlanTransitViewModel(RoutePlanTransitInfo info, BaseActivity activity, RoutePlanViewModel plan) {
        this.transitInfo = info;
        this.parentViewModel = plan;
        if (info != null) {
            MassTransitRouteLine routeLine = info.getTransitRouteLine();
            if (routeLine != null) {
                duration.set(TextValidator.formatDuration(routeLine.getDuration()));
                List<List<MassTransitRouteLine.TransitStep>> stepsList = routeLine.getNewSteps();
                int busStationCount = 0;
                int walkDis = 0;
                BusInfo busInfo = null;
                vehicleInfos.clear();
                if (stepsList != null && !stepsList.isEmpty()) {
                    // 遍历各段，累计乘车站数与步行距离
                    for (List<MassTransitRouteLine.TransitStep> newSteps : stepsList) {
                        // Empty or null segments are skipped. Only a segment's first step decides
                        // its type and supplies its bus or walk data.
                        if (newSteps == null || newSteps.isEmpty()) continue;
                        if (newSteps.get(0) != null && MassTransitRouteLine.TransitStep.StepVehicleInfoType.ESTEP_BUS.equals(newSteps.get(0).getVehileType())) {
                            // The flag is true only for the first bus segment added, because the
                            // list is cleared just above and starts empty.
                            vehicleInfos.add(new RoutePlanVehicleInfo(newSteps, vehicleInfos.isEmpty()));
                            BusInfo tempBusInfo = newSteps.get(0).getBusInfo();
                            if (tempBusInfo != null){
                                busStationCount += tempBusInfo.getStopNum();
                            }
                            // The boarding station comes from the first bus segment that has bus
                            // info.
                            if (busInfo == null) {
                                busInfo = tempBusInfo;
                            }
                        }
                        if (newSteps.get(0) != null && MassTransitRouteLine.TransitStep.StepVehicleInfoType.ESTEP_WALK.equals(newSteps.get(0).getVehileType())) {
                            walkDis += newSteps.get(0).getDistance();
                        }
                    }
                }

                // Builds the summary, for example 5 stops, price 3.6 and station X give "5站 · 4元 ·
                // X上车".
                StringBuilder summaryStr = new StringBuilder();
                summaryStr.append(busStationCount).append("站 ·");
                if (routeLine.getPrice() > 0) {
                    summaryStr.append(" ").append(Math.round(routeLine.getPrice())).append("元 ·");
                }
                if (busInfo != null) {
                    summaryStr.append(" ").append(busInfo.getDepartureStation()).append("上车");
                } else {
                    // With no bus info, the trailing " ·" is cut. So "0站 ·" becomes "0站", and "5站
                    // · 4元 ·" becomes "5站 · 4元".
                    summaryStr.delete(summaryStr.length() - 2, summaryStr.length());
                }
                summary.set(summaryStr.toString());
                walkDistance.set(DeviceLocator.formatDistance(walkDis));
            }

            // 实时公交信息
            RoutePlanRealtimeInfo routePlanRealtimeInfo = info.getRoutePlanRealtimeInfo();
            // Only the first forecast is used. getTimeForecastInfos() is called without a null
            // check, so it must return a list.
            if (routePlanRealtimeInfo != null && routePlanRealtimeInfo.getRouteName() !=null && !routePlanRealtimeInfo.getTimeForecastInfos().isEmpty() && routePlanRealtimeInfo.getTimeForecastInfos().get(0) != null) {
                RoutePlanForecastInfo forecastInfo = routePlanRealtimeInfo.getTimeForecastInfos().get(0);
                // A negative time or count means no tip is shown.
                if (forecastInfo.getTime() >= 0 && forecastInfo.getCount() >= 0) {
                    String tipStr;
                    // A time of 1 or less, or 0 stops left, counts as arriving now.
                    if (forecastInfo.getTime() <= 1 || forecastInfo.getCount() == 0) {
                        tipStr = routePlanRealtimeInfo.getRouteName() + " " + "即将到达";
                    } else {
                        // The forecast time is multiplied by 60 before formatting, the way the
                        // route duration is passed. For example, count 3 and time 5 give the name,
                        // then "3站", then formatDuration(300).
                        tipStr = routePlanRealtimeInfo.getRouteName() + " " + forecastInfo.getCount() +
                                "站 " + TextValidator.formatDuration(forecastInfo.getTime() * 60);
                    }
                    SpannableString spannableString = new SpannableString(tipStr);
                    int color = activity.getResources().getColor(R.color.orange2);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                    // Colours everything after the route name and its space. For a name of length
                    // 2, the span runs from index 3 to the end.
                    spannableString.setSpan(colorSpan, routePlanRealtimeInfo.getRouteName().length() + 1, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    routeTip.set(spannableString);
                }
            }
            // The flag is true only when a tip was built above.
            hasRouteTip.set(!TextUtils.isEmpty(routeTip.get()));
        }
    }


    /**
     * Requires a non-null info and a non-null parent, since both are dereferenced here.
     */
    public void clickItem() {
        Logger.e(TAG, "clickItem: " );
        parentViewModel.clickTransitItem(transitInfo.getIndex());
    }

}
