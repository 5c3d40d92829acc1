/*
 * Builds the data-binding state for one transit route page from a MassTransitRouteLine: the total
 * duration, a summary of stop count, walking distance and fare, the raw step lists, one
 * NaviTransitDownStepBean per step, and page-indicator flags. The constructor does all of this
 * once and also records in the buslines array which bus steps can get realtime data.
 * refreshRealtimeInfo later sends that array to the realtime request and rebuilds the step beans
 * from the answers. openLineTopic looks up a line and opens its topic screen through ARouter, and
 * showSteps hands the current beans to the view listener.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import android.widget.Toast;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.baidu.mapapi.search.core.BusInfo;
import com.baidu.mapapi.search.route.MassTransitRouteLine;
import com.common.res.http.bean.community.LineListItem;
import com.common.res.http.bean.community.LineListResp;
import com.common.res.http.bean.navigation.RoutePlanBuslineInfo;
import com.common.res.http.bean.navigation.RoutePlanRealtimeResp;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.navigation.bean.NaviTransitDownStepBean;
import com.pellato.navigation.bean.RoutePlanTransitInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NaviTransitFragmentViewModel {
    private static final String LOG_TAG = "NaviTransitFragmentView";
    public final ObservableField<String> durationText = new ObservableField<>();
    public final ObservableList<List<MassTransitRouteLine.TransitStep>> stepLists = new ObservableArrayList<>();
    public final ObservableList<NaviTransitDownStepBean> stepBeans = new ObservableArrayList<>();
    public final ObservableField<String> summaryText = new ObservableField<>();
    public final ObservableList<Boolean> selectedFlags = new ObservableArrayList<>();
    // Names the layout binds to (FragmentNaviRouteTransitBinding).
    public final ObservableField<String> duration = durationText;
    public final ObservableField<String> instruction = summaryText;
    public final ObservableList<List<MassTransitRouteLine.TransitStep>> transitStepsUp = stepLists;
    public final ObservableList<NaviTransitDownStepBean> transitStepsDown = stepBeans;
    public final ObservableList<Boolean> markers = selectedFlags;
    /**
     * One slot per step, filled in the constructor. Bus steps with a queryable line hold that
     * step, and every other slot holds a placeholder built from "0". It stays null when the route
     * has no steps.
     */
    private RoutePlanBuslineInfo[] buslines;
    /**
     * Set to true once any step has a real busline. prepareRealtime and refreshRealtimeInfo do
     * nothing while it is false, which also keeps them from using a null buslines.
     */
    public boolean hasBuslines = false;

    private BaseActivity activity;
    private int totalSize;
    private BaseFragment fragment;
    private NaviTransitContract.DownStepsListener view;
    private RoutePlanTransitInfo transitInfo;
    private HomeItemRepository realtimeRequester;
    private LineDataPresenter lineRequester;
    private String startAddress;

    private String endAddress;

    public NaviTransitFragmentViewModel(BaseFragment fragment,
                                        BaseActivity activity,
                                        NaviTransitContract.DownStepsListener view,
                                        RoutePlanTransitInfo routePlanTransitInfo,
                                        int totalSize,
                                        int index, String startAddress, String endAddress) {
        this.fragment = fragment;
        this.activity = activity;
        this.view = view;
        transitInfo = routePlanTransitInfo;
        this.totalSize = totalSize;
        this.startAddress = startAddress;
        this.endAddress = endAddress;
        realtimeRequester = new HomeItemRepository(activity, fragment);
        lineRequester = new LineDataPresenter(activity, fragment);

        MassTransitRouteLine transitRouteLine = routePlanTransitInfo.getTransitRouteLine();
        if (transitRouteLine != null) {
            durationText.set("全程" + TextValidator.formatDuration(transitRouteLine.getDuration()));
            stepLists.clear();
            if (transitRouteLine.getNewSteps() != null) {
                stepLists.addAll(transitRouteLine.getNewSteps());
            }

            int busStationNum = 0;
            List<List<MassTransitRouteLine.TransitStep>> steps = transitRouteLine.getNewSteps();
            int walkDistance = 0;
            // Counting and bean-building run only for a non-empty step list. With no steps,
            // stepBeans keeps whatever it held and buslines stays null.
            if (steps != null && !steps.isEmpty()) {
                int busStepSize = steps.size();
                buslines = new RoutePlanBuslineInfo[busStepSize];
                stepBeans.clear();

                for (int stepSize = steps.size(), i = 0; i < stepSize; i++) {
                    List<MassTransitRouteLine.TransitStep> stepList = steps.get(i);

                    // 1: realtime info can be queried, 2: line name only, 3: other steps
                    int stepKind = 3;
                    if (stepList != null && !stepList.isEmpty()) {
                        // Only the first sub-step of each step decides its kind. A walk adds that
                        // sub-step's distance to the route's walking total.
                        if (stepList.get(0) != null && MassTransitRouteLine.TransitStep.StepVehicleInfoType.ESTEP_WALK.equals(stepList.get(0).getVehileType())) {
                            walkDistance += stepList.get(0).getDistance();
                        }
                        if (stepList.get(0) != null && MassTransitRouteLine.TransitStep.StepVehicleInfoType.ESTEP_BUS.equals(stepList.get(0).getVehileType())) {
                            BusInfo busInfo = stepList.get(0).getBusInfo();
                            if (busInfo != null) {
                                busStationNum += busInfo.getStopNum();
                                String lineName = busInfo.getName();
                                // Lines that TextValidator marks as name-only get no busline slot,
                                // so no realtime query is made for them.
                                if (!TextValidator.isNameOnlyLine(lineName)) {
                                    buslines[steps.indexOf(stepList)] = new RoutePlanBuslineInfo(stepList.get(0));
                                    stepKind = 1;
                                } else {
                                    stepKind = 2;
                                }
                            }
                        }
                    }
                    String nodeStr = "";
                    int type = 3;
                    // Position decides the node: the first step is labelled with the start address
                    // (type 1), the last with the end address (type 2), and the rest stay
                    // unlabelled (type 3). With a single step, index 0 is both first and last, and
                    // the first branch wins, giving type 1.
                    if (0 == steps.indexOf(stepList)) {
                        nodeStr = startAddress;
                        type = 1;
                    } else if (steps.indexOf(stepList) == steps.size() - 1) {
                        nodeStr = endAddress;
                        type = 2;
                    } else {
                        type = 3;
                        nodeStr = "";
                    }
                    NaviTransitDownStepBean beans = new NaviTransitDownStepBean(stepList, type, stepKind, nodeStr, index, steps.indexOf(stepList));
                    Logger.e(LOG_TAG, "NaviTransitFragmentViewModel: " + beans);
                    stepBeans.add(beans);
                }
                // Fills each empty slot with a placeholder, so the array sent for realtime lookup
                // has one entry per step. For steps walk, bus, walk, the result is placeholder,
                // busline, placeholder, and hasBuslines becomes true.
                for (int j = 0; j < steps.size(); j++) {
                    if (buslines[j] == null) {
                        buslines[j] = new RoutePlanBuslineInfo("0");
                    } else {
                        hasBuslines = true;
                    }
                }
            }


            StringBuilder sb = new StringBuilder();
            // With 8 stops and a price of 3.6, this yields 8站 · 步行 and the formatted walk
            // distance, then · 4元, because the price is rounded. A price of 0 or less leaves the
            // fare out.
            sb.append(busStationNum).append("站 · 步行").append(DeviceLocator.formatDistance(walkDistance));
            if (transitRouteLine.getPrice() > 0) {
                sb.append(" · ").append((Math.round(transitRouteLine.getPrice()))).append("元");
            }
            summaryText.set(sb.toString());
        }


        // One flag per route page, true only at this route's index. A totalSize of 3 with index 1
        // gives false, true, false.
        selectedFlags.clear();
        for (int i = 0; i < totalSize; i++) {
            selectedFlags.add(i == routePlanTransitInfo.getIndex());
        }
    }

    public void openLineTopic(Long lineNo, boolean isDown, String targetrouteStationId) {
        // A non-positive line number skips the query and shows a toast instead.
        if (lineNo > 0) {
            lineRequester.queryLines(lineNo, -1, -1, -1, null, null, null, null, new ResponseCallback<LineListResp>() {
                @Override
                public void onSuccess(LineListResp response) {
                    // Only the first returned line is opened, with the isDown argument passed
                    // under the key isUpLine. An empty result does nothing.
                    ArrayList<LineListItem> lines = response.getLines();
                    if (!lines.isEmpty()) {
                        ARouter.getInstance().build("/community/LineTopicDetailActivity")
                                .withParcelable("LineListItem", lines.get(0))
                                .withBoolean("isUpLine", isDown)
                                .withString("targetrouteStationId", targetrouteStationId)
                                .navigation();

                    }

                }

                @Override
                public void onFailure(int errorCode, String errorMsg, boolean toast) {
                    Toast.makeText(activity, errorMsg, Toast.LENGTH_SHORT).show();
                }
            });
        } else {
            Toast.makeText(activity, "抱歉，暂无对应线路说说", Toast.LENGTH_SHORT).show();
        }
    }

    public void prepareRealtime() {
        if (hasBuslines) {
            realtimeRequester.prepareRealtime();
        }
    }

    public void refreshRealtimeInfo() {
        if (hasBuslines) {
            realtimeRequester.queryRealtime(Arrays.asList(buslines), new ResponseCallback<RoutePlanRealtimeResp>() {
                @Override
                public void onSuccess(RoutePlanRealtimeResp data) {
                    // Realtime answers are matched to steps by position, so the response is used
                    // only when its count equals the number of step beans. Otherwise, and on
                    // failure, the beans stay as they were.
                    if (data != null && data.getRoutePlanRealTimeInfos().size() == stepBeans.size()) {
                        List<NaviTransitDownStepBean> tempNaviTransitDownStepBeans = new ObservableArrayList<>();
                        for (int i = 0; i < stepBeans.size(); i++) {
                            // Each rebuilt bean keeps the old bean's steps, type, node name and
                            // indexes, and adds the realtime entry found at the same position.
                            tempNaviTransitDownStepBeans.add(new NaviTransitDownStepBean(stepBeans.get(i).getTransitSteps(), data.getRoutePlanRealTimeInfos().get(i),
                                    stepBeans.get(i).getIndexDescription(), stepBeans.get(i).getType(), stepBeans.get(i).getNodeName(), stepBeans.get(i).getPageIndex(), stepBeans.get(i).getStepIndex()));
                        }

                        stepBeans.clear();
                        stepBeans.addAll(tempNaviTransitDownStepBeans);
                    }
                }

                @Override
                public void onFailure(int errorCode, String errorMsg, boolean toast) {

                }
            });
        }
    }

    public void showSteps() {
        view.onDownStepsReceived(stepBeans);
    }
}
