/*
 * Builds the header chip for one segment of a transit plan, using only the first step to choose
 * between walking and a vehicle. For a vehicle segment, the line name comes from
 * NaviRoutePlanVehicleItem.lineName. Names that pass TextValidator.isNameOnlyLine switch to white
 * text on blue; other names keep the white background and default text colour.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.baidu.mapapi.search.route.MassTransitRouteLine;
import com.pellato.navigation.R;

import java.util.List;

/**
 * 换乘方案详情顶部的一段：步行显示步行图标，乘车显示线路名标签（地铁蓝底白字，公交白底橙字）
 */
public class RouteStepsViewModel {

    public final ObservableBoolean walkIsVisible = new ObservableBoolean(false);
    public final ObservableField<String> name = new ObservableField<>();
    public final ObservableBoolean textIsWhite = new ObservableBoolean(false);
    public final ObservableInt background = new ObservableInt(0);
    public final ObservableInt backgroundColor = new ObservableInt(R.color.white);
    /**
     * The corner radius is converted from 2 dp to pixels once, when the view model is built.
     */
    public final ObservableInt backgroundRadius = new ObservableInt(DensityUtils.dp2px(2f));

    public RouteStepsViewModel(List<MassTransitRouteLine.TransitStep> steps) {
        // Null, empty or null-first input leaves every field at its default, so the chip shows
        // neither the walk icon nor a name.
        if (steps == null || steps.isEmpty() || steps.get(0) == null) {
            return;
        }
        MassTransitRouteLine.TransitStep step = steps.get(0);
        if (MassTransitRouteLine.TransitStep.StepVehicleInfoType.ESTEP_WALK.equals(step.getVehileType())) {
            walkIsVisible.set(true);
            return;
        }
        String lineName = NaviRoutePlanVehicleItem.lineName(steps);
        name.set(lineName);
        if (TextValidator.isNameOnlyLine(lineName)) {
            textIsWhite.set(true);
            backgroundColor.set(R.color.blue);
        }
    }
}
