/*
 * Builds the binding fields for one ride segment label in a transit plan from a
 * RoutePlanVehicleInfo. The label text is the first usable line name among the segment's transit
 * steps; names accepted by TextValidator.isNameOnlyLine switch the label to white text on blue,
 * and all others keep the white-background default.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.baidu.mapapi.search.route.MassTransitRouteLine;
import com.pellato.navigation.R;
import com.pellato.navigation.bean.RoutePlanVehicleInfo;

import java.util.List;

/**
 * 换乘方案里的一段乘车（线路名标签）。地铁蓝底白字，公交白底橙字；第一段前面不画箭头。
 */
public class NaviRoutePlanVehicleItem {

    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableBoolean isHead = new ObservableBoolean(false);
    public final ObservableBoolean textIsWhite = new ObservableBoolean(false);
    public final ObservableInt background = new ObservableInt(0);
    /**
     * Holds a color resource id, not a color value.
     */
    public final ObservableInt backgroundColor = new ObservableInt(R.color.white);
    public final ObservableInt backgroundRadius = new ObservableInt(DensityUtils.dp2px(2f));

    public NaviRoutePlanVehicleItem(RoutePlanVehicleInfo info) {
        // A null info leaves every field at its default.
        if (info == null) {
            return;
        }
        isHead.set(info.isHead());
        String lineName = lineName(info.getTransitSteps());
        name.set(lineName);
        if (TextValidator.isNameOnlyLine(lineName)) {
            textIsWhite.set(true);
            backgroundColor.set(R.color.blue);
        }
    }

    /**
     * 同一段可乘坐的几条线路只显示第一条
     */
    static String lineName(List<MassTransitRouteLine.TransitStep> steps) {
        if (steps == null) {
            return "";
        }
        // Skips null steps and steps without a bus name; if none has one, the label is empty.
        for (MassTransitRouteLine.TransitStep step : steps) {
            if (step != null && step.getBusInfo() != null && step.getBusInfo().getName() != null) {
                return step.getBusInfo().getName();
            }
        }
        return "";
    }
}
