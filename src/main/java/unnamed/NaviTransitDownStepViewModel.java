/*
 * Turns one transit-route step bean into observable text, icon and visibility values for
 * data-bound list rows, and fills them all once in the constructor. The bean's type picks the row.
 * Type 2 fills the subway-style fields. Type 1 fills the bus fields plus realtime arrival
 * forecasts and alternative bus names. Type 3 is a walking segment with an optional start or end
 * marker. Only the first transit step decides the row's content, and later steps feed only the
 * alternative-bus list. Layouts bind to a second block of fields that alias the same observable
 * objects, and clickForecast passes a forecast click back to the owning fragment view model.
 */
package unnamed;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.baidu.mapapi.search.core.BusInfo;
import com.baidu.mapapi.search.route.MassTransitRouteLine;
import com.common.res.http.bean.navigation.RoutePlanForecastInfo;
import com.common.res.http.bean.navigation.RoutePlanRealtimeInfo;
import com.pellato.base.R;
import com.pellato.navigation.bean.NaviTransitDownStepBean;

import java.util.List;

public class NaviTransitDownStepViewModel {
    private static final String tag = "NaviTransitDownStepViewModel";
    /**
     * isStart and isEnd are set only for type-3 walking rows and stay false in every other row.
     */
    public final ObservableBoolean isStart = new ObservableBoolean(false);
    public final ObservableBoolean isEnd = new ObservableBoolean(false);
    public final ObservableField<String> nodeTitle = new ObservableField<>();
    public final ObservableField<String> stepText = new ObservableField<>();
    /**
     * Holds the resource id returned by BusIconUtil for type-2 rows; layouts read it through
     * subwayBackgroundColor.
     */
    public final ObservableInt busIconRes = new ObservableInt(0);
    public final ObservableInt unusedIconMargin = new ObservableInt(0);
    /**
     * Set to the result of ScreenUtil.dp2px with 2f for type-2 rows; layouts read it through
     * subwayBackgroundRadius.
     */
    public final ObservableInt iconSizeDp = new ObservableInt(0);
    public final ObservableField<String> departureStation = new ObservableField<>();
    public final ObservableField<String> walkText = new ObservableField<>();
    public final ObservableField<String> arriveStation = new ObservableField<>();
    public final ObservableField<String> stopInfoText = new ObservableField<>();
    public final ObservableBoolean stopInfoVisible = new ObservableBoolean();

    public final ObservableField<String> busName = new ObservableField<>();
    /**
     * Only type-1 rows set this, to the orange2 color resource; layouts read it through
     * busBackgroundColor.
     */
    public final ObservableInt colorRes = new ObservableInt(0);

    /**
     * These realtime fields are filled only by the type-1 bus branch, and a non-empty
     * realtimeDepartureStation is what later enables the alternative-bus list.
     */
    public final ObservableInt realtimeIconMargin = new ObservableInt(0);
    public final ObservableInt realtimeIconSizeDp = new ObservableInt(0);
    public final ObservableField<String> realtimeDepartureStation = new ObservableField<>();
    public final ObservableField<String> realtimeArriveStation = new ObservableField<>();
    public final ObservableField<String> realtimeStopInfoText = new ObservableField<>();
    public final ObservableBoolean realtimeStopInfoVisible = new ObservableBoolean();
    public final ObservableField<String> realtimeBusName = new ObservableField<>();
    public final ObservableField<String> realtimeWalkText = new ObservableField<>();
    /**
     * Starts with 或 and is followed by comma-separated bus names taken from the second step on,
     * for example 或34,56.
     */
    public final ObservableField<String> viaBusNames = new ObservableField<>();

    /**
     * hasNextBus shows the forecast block when at least one forecast text is non-empty;
     * isNextBusFirst is true only when the second forecast text is non-empty.
     */
    public final ObservableBoolean hasNextBus = new ObservableBoolean(false);
    public final ObservableBoolean isNextBusFirst = new ObservableBoolean(false);
    public final ObservableField<String> nextBusTitle = new ObservableField<>();
    public final ObservableField<String> forecastFirstText = new ObservableField<>();
    public final ObservableField<String> forecastSecondText = new ObservableField<>();

    // Names the layouts bind to (ItemNaviTransitDownWalk/Subway/BusBinding).
    public final ObservableBoolean startIsVisible = isStart;
    /**
     * Each alias refers to the same object as its source field, so a set through either name
     * updates both. These declarations must stay below their sources, because instance field
     * initializers run in declaration order and Java rejects forward references.
     */
    public final ObservableBoolean endIsVisible = isEnd;
    public final ObservableField<String> nodeName = nodeTitle;
    public final ObservableField<String> walkInstruction = stepText;
    public final ObservableField<String> subwayName = busName;
    public final ObservableField<String> subwayInstruction = walkText;
    public final ObservableBoolean subwayInstructionVisible = stopInfoVisible;
    public final ObservableField<String> subwayDirection = stopInfoText;
    public final ObservableField<String> subwayStartName = departureStation;
    public final ObservableField<String> subwayEndName = arriveStation;
    /**
     * The subway background color binding is backed by busIconRes, so it receives whatever
     * BusIconUtil.getIconRes returned; the two radius bindings read iconSizeDp and
     * unusedIconMargin.
     */
    public final ObservableInt subwayBackgroundColor = busIconRes;
    public final ObservableInt subwayBackgroundRadius = iconSizeDp;
    public final ObservableInt subwayBackgroundRadius2 = unusedIconMargin;
    public final ObservableField<String> firstBusName = realtimeBusName;
    public final ObservableField<String> busInstruction = realtimeWalkText;
    public final ObservableBoolean busInstructionVisible = realtimeStopInfoVisible;
    public final ObservableField<String> firstBusDirection = realtimeStopInfoText;
    public final ObservableField<String> busStartName = realtimeDepartureStation;
    public final ObservableField<String> busEndName = realtimeArriveStation;
    public final ObservableField<String> otherBusName = viaBusNames;
    public final ObservableInt busBackgroundColor = colorRes;
    public final ObservableInt busBackgroundRadius = realtimeIconSizeDp;
    public final ObservableInt busBackgroundRadius2 = realtimeIconMargin;
    /**
     * The forecasr names are kept exactly as the layouts bind them, and the two visibility flags
     * follow hasNextBus and isNextBusFirst.
     */
    public final ObservableField<String> forecasrBusName = nextBusTitle;
    public final ObservableField<String> forecasrBusTip1 = forecastFirstText;
    public final ObservableField<String> forecasrBusTip2 = forecastSecondText;
    public final ObservableBoolean forecasrIsVisible = hasNextBus;
    public final ObservableBoolean forecasr2IsVisible = isNextBusFirst;

    // 持有列表数据源
    private NaviTransitDownStepBean stepBean;

    // 回调ViewModel
    private NaviTransitFragmentViewModel viewModelCallback;

    /**
     * Every observable value is computed here, once, and nothing in this class recomputes it, so a
     * changed step needs a new view model. A null bean, a null step list or an empty step list
     * leaves every field at its default.
     */
    public NaviTransitDownStepViewModel(NaviTransitDownStepBean stepBean, NaviTransitFragmentViewModel viewModel) {
        this.viewModelCallback = viewModel;
        Logger.e(tag,"NaviTransitDownStepViewModel: " + viewModelCallback);
        this.stepBean = stepBean;
        if (stepBean != null) {
            List<MassTransitRouteLine.TransitStep> steps = stepBean.getTransitSteps();
            if (steps != null && !steps.isEmpty()) {
                // Only the first step chooses the row's content; the remaining steps are read
                // solely for the alternative-bus list further down.
                MassTransitRouteLine.TransitStep step = steps.get(0);
                if (step != null) {
                    // A bus step is handled only when the type is 2 or 1, and any other vehicle
                    // type only when the type is 3. A bus step with type 3, or a non-bus step with
                    // type 1 or 2, fills nothing.
                    if (MassTransitRouteLine.TransitStep.StepVehicleInfoType.ESTEP_BUS.equals(step.getVehileType())) {
                        BusInfo busInfo = step.getBusInfo();
                        if (busInfo != null) {
                            if (stepBean.getType() == 2) {
                                busName.set(busInfo.getName());
                                walkText.set(TextValidator.formatInstruction(step.getInstructions(), busInfo.getName()));
                                // Reads busName back right after setting it, so the icon lookup
                                // uses the name just stored.
                                busIconRes.set(BusIconUtil.getIconRes(busName.get()));
                                iconSizeDp.set(ScreenUtil.dp2px(AppContext.get(), 2f));
                                departureStation.set(busInfo.getDepartureStation());
                                arriveStation.set(busInfo.getArriveStation());
                                // Worked example: a stop count of 5 gives 5站(, then formatDuration
                                // of the step duration, then a closing parenthesis.
                                stopInfoText.set( busInfo.getStopNum() + "站(" + TextValidator.formatDuration(step.getDuration()) +")");
                                // The text always contains 站(, so this flag is always true once
                                // this branch runs.
                                stopInfoVisible.set(!TextUtils.isEmpty(stopInfoText.get()));
                            }
                            else if (stepBean.getType() == 1) {
                                // Type 1 is the bus row with realtime data; it fills the realtime
                                // fields and then the forecast block.
                                colorRes.set(R.color.orange2);
                                realtimeIconSizeDp.set(ScreenUtil.dp2px(AppContext.get(), 2f));
                                realtimeDepartureStation.set(busInfo.getDepartureStation());
                                realtimeArriveStation.set(busInfo.getArriveStation());
                                realtimeStopInfoText.set( busInfo.getStopNum() + "站(" + TextValidator.formatDuration(step.getDuration()) +")");
                                realtimeStopInfoVisible.set(!TextUtils.isEmpty(realtimeStopInfoText.get()));
                                realtimeBusName.set(busInfo.getName());
                                realtimeWalkText.set(TextValidator.formatInstruction(step.getInstructions(), busInfo.getName()));
                                // Forecasts come from the bean's realtime info, and only the first
                                // two entries are used. Each is formatted by formatForecast, which
                                // may return an empty string that counts as no forecast.
                                RoutePlanRealtimeInfo info = stepBean.getRoutePlanRealtimeInfo();
                                if (info != null) {
                                    if (!info.getTimeForecastInfos().isEmpty()) {
                                        if (info.getTimeForecastInfos().size() > 0) {
                                            forecastFirstText.set(formatForecast(info.getTimeForecastInfos().get(0)));
                                        }
                                        if (info.getTimeForecastInfos().size() > 1) {
                                            forecastSecondText.set(formatForecast(info.getTimeForecastInfos().get(1)));
                                        }
                                    }
                                }

                                // The second text alone decides the two-bus case: for bus 12 it
                                // gives 12最近2辆车 with both flags true. A non-empty first text alone
                                // gives 12最近1辆车 with isNextBusFirst false. With neither text, the
                                // block is hidden and nextBusTitle stays unset.
                                if (!TextUtils.isEmpty(forecastSecondText.get())) {
                                    nextBusTitle.set(busInfo.getName() + "最近2辆车");
                                    hasNextBus.set(true);
                                    isNextBusFirst.set(true);
                                }
                                else if (!TextUtils.isEmpty(forecastFirstText.get())) {
                                    nextBusTitle.set(busInfo.getName() + "最近1辆车");
                                    hasNextBus.set(true);
                                    isNextBusFirst.set(false);
                                }
                                else {
                                    hasNextBus.set(false);
                                    isNextBusFirst.set(false);
                                }
                            }
                        }
                    }
                    else {
                        // Type 3 with a non-bus step is a walking row: indexDescription 1 marks
                        // the start node, 2 the end node, and any other value neither.
                        if (stepBean.getType() == 3) {
                            switch (stepBean.getIndexDescription()) {
                                case 1:
                                    isStart.set(true);
                                    isEnd.set(false);
                                    break;
                                case 2:
                                    isStart.set(false);
                                    isEnd.set(true);
                                    break;
                                default:
                                    isStart.set(false);
                                    isEnd.set(false);
                                    break;
                            }
                            // nodeTitle is set only for start or end nodes, with the node name in
                            // parentheses when it is present, for example 起点 (name). Middle
                            // walking rows leave it null.
                            if (isStart.get()) {
                                if (!TextUtils.isEmpty(stepBean.getNodeName())) {
                                    nodeTitle.set("起点 (" + stepBean.getNodeName() + ")");
                                }
                                else {
                                    nodeTitle.set("起点");
                                }
                            }
                            else if (isEnd.get()) {
                                if (!TextUtils.isEmpty(stepBean.getNodeName())) {
                                    nodeTitle.set("终点 (" + stepBean.getNodeName() + ")");
                                }
                                else {
                                    nodeTitle.set("终点");
                                }
                            }

                            // A non-zero duration with instructions gives the instructions
                            // followed by the formatted duration in parentheses. A non-zero
                            // duration without instructions falls back to the raw number, so 120
                            // becomes 120. A zero duration uses the instructions unchanged, which
                            // may be null.
                            if (step.getDuration() != 0) {
                                if (!TextUtils.isEmpty(step.getInstructions())) {
                                    stepText.set(step.getInstructions() + "(" + TextValidator.formatDuration(step.getDuration())+ ")");
                                }
                                else {
                                    stepText.set(step.getDuration() + "");
                                }
                            }
                            else {
                                stepText.set(step.getInstructions());
                            }
                        }
                    }
                }

                // Alternative buses are listed only when the type-1 branch stored a non-empty
                // departure station and there is more than one step.
                if (!TextUtils.isEmpty(realtimeDepartureStation.get()) && steps.size() > 1) {
                    StringBuilder viaBusSb = new StringBuilder();
                    viaBusSb.append("或");
                    for (MassTransitRouteLine.TransitStep transitStep : steps) {
                        if (transitStep != null && transitStep.getBusInfo() != null) {
                            // Skips the first step, which is already shown as the main bus;
                            // indexOf returns the position of the first element equal to this one.
                            if (steps.indexOf(transitStep) > 0) {
                                // A length of 1 means only 或 is present, so no comma goes before
                                // the first name. Steps with buses 12, 34 and 56 give 或34,56, and
                                // if no later step has bus info the result is just 或.
                                if (viaBusSb.length() > 1) {
                                    viaBusSb.append(",");
                                }
                                viaBusSb.append(transitStep.getBusInfo().getName());
                            }
                        }
                    }
                    viaBusNames.set(viaBusSb.toString());
                }
            }
        }
    }

    private String formatForecast(RoutePlanForecastInfo forecastInfo) {
        // An empty result, returned for a null entry or a negative time or count, is read by the
        // constructor as no forecast.
        if (forecastInfo == null || forecastInfo.getTime() < 0 || forecastInfo.getCount() < 0) {
            return "";
        }
        // Time above 1 with a non-zero count gives the count, 站, and formatDuration of the time
        // scaled by 60. For example, time 5 and count 3 give 3站 followed by formatDuration(300).
        if (forecastInfo.getTime() > 1 && forecastInfo.getCount() != 0) {
            return forecastInfo.getCount() + "站 " + TextValidator.formatDuration(forecastInfo.getTime() * 60);
        }
        // Reached for time 0 or 1, or for a count of 0, so the text reads 即将到达.
        return "即将到达";
    }

    /**
     * Forwards the realtime line id, the route station id and a direction flag to openLineTopic;
     * the flag is true only when the direction string equals 0. It does nothing without realtime
     * info or a line id. The view model passed to the constructor must be non-null here, because
     * it is called without a check.
     */
    public void clickForecast() {
        Logger.e(tag,"clickForecast: " + viewModelCallback);
        if (stepBean != null) {
            if (stepBean.getRoutePlanRealtimeInfo() != null) {
                if (stepBean.getRoutePlanRealtimeInfo().getLineId() != null) {
                    viewModelCallback.openLineTopic(stepBean.getRoutePlanRealtimeInfo().getLineId(),
                            "0".equals(stepBean.getRoutePlanRealtimeInfo().getDirection()), stepBean.getRoutePlanRealtimeInfo().getRouteStationId());
                }
            }
        }
    }
}
