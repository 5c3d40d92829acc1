/*
 * Shows one planned transit route as a page inside the activity's pager. newInstance stores the
 * route, route count and start and end names in the arguments, and onCreate reads them back.
 * onActivityCreated builds a NaviTransitFragmentViewModel from them, binds it and sets up the
 * lists. The lower step list arrives through onDownStepsReceived, and becoming hidden or visible
 * calls prepareRealtime or refreshRealtimeInfo on the view model. The activity uses
 * getHeaderHeight to size its bottom sheet.
 */
package com.pellato.navigation.view.transit;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.navigation.R;
import com.pellato.navigation.bean.NaviTransitDownStepBean;
import com.pellato.navigation.bean.RoutePlanTransitInfo;
import com.pellato.navigation.databinding.FragmentNaviRouteTransitBinding;

import java.util.List;

import unnamed.Logger;
import unnamed.NaviTransitCallbacks;
import unnamed.NaviTransitFragmentViewModel;

public class NaviTransitFragment extends BaseFragment implements NaviTransitCallbacks.DownStepsListener {
    private static final String TAG = "NaviTransitFragment";


    /**
     * Null until onCreateView runs; getHeaderHeight and the list setup rely on it.
     */
    private FragmentNaviRouteTransitBinding binding;
    private RoutePlanTransitInfo            routePlanInfo;
    private int                             totalSize;
    /**
     * Built in onActivityCreated. The visibility callbacks and onDownStepsReceived use it, so they
     * assume it is already set.
     */
    private NaviTransitFragmentViewModel    viewModel;
    private String                          start;
    private String                          end;

    private void bindViewModel() {
        binding.setItem(viewModel);
    }

    /**
     * Upper steps wrap across rows with a flexbox manager, and markers run in one horizontal line.
     * showSteps is called last, after both adapters are attached.
     */
    private void setupRecyclerViews() {
        binding.upStepsList.setAdapter(new NaviTransitUpStepAdapter());
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        binding.upStepsList.setLayoutManager(flexboxLayoutManager);
        binding.markerList.setAdapter(new NaviTransitMarkerAdapter());
        binding.markerList.setLayoutManager(new LinearLayoutManager(getContext(),
                                                                    RecyclerView.HORIZONTAL,
                                                                    false));
        viewModel.showSteps();
    }

    /**
     * These argument keys must match the ones onCreate reads.
     */
    public static NaviTransitFragment newInstance(RoutePlanTransitInfo routePlanInfo,
                                                  int totalSize,
                                                  String start,
                                                  String end) {

        NaviTransitFragment fragment = new NaviTransitFragment();
        Bundle args = new Bundle();
        args.putParcelable("routePlanTransitInfo", routePlanInfo);
        args.putInt("totalSize", totalSize);
        args.putString("start", start);
        args.putString("end", end);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getPageName() {
        return TAG;
    }

    @Override
    public void onHintHidden() {
        super.onHintHidden();
        Logger.e(TAG, "onHide: " + routePlanInfo.getIndex());
        viewModel.prepareRealtime();
    }

    @Override
    public void onHintVisible() {
        super.onHintVisible();
        Logger.e(TAG, "onShow: " + routePlanInfo.getIndex());
        viewModel.refreshRealtimeInfo();
    }

    /**
     * Each call installs a new adapter for the given steps, replacing any earlier list.
     */
    @Override
    public void onDownStepsReceived(List<NaviTransitDownStepBean> downSteps) {

        // Nested scrolling is turned off for this list. Fixed size tells RecyclerView that its
        // bounds do not depend on the adapter's contents.
        binding.downStepsList.setNestedScrollingEnabled(false);
        binding.downStepsList.setHasFixedSize(true);
        binding.downStepsList.setAdapter(new NaviTransitDownStepAdapter(downSteps, viewModel));
        binding.downStepsList.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Logger.e(TAG, "onActivityCreated: " + routePlanInfo.getIndex());
        // This fragment is passed twice, and it is also the DownStepsListener that receives the
        // lower steps. The route's own index goes in next to totalSize.
        viewModel = new NaviTransitFragmentViewModel(this,
                                                     (BaseActivity) getActivity(),
                                                     this,
                                                     routePlanInfo,
                                                     totalSize,
                                                     routePlanInfo.getIndex(),
                                                     start,
                                                     end);
        // Binding comes before setupRecyclerViews, which ends by calling showSteps on the view
        // model.
        bindViewModel();
        setupRecyclerViews();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // Reads back what newInstance stored, with totalSize defaulting to 0. The log line calls
        // getIndex, so the stored route must be non-null.
        if (bundle != null) {
            routePlanInfo = bundle.getParcelable("routePlanTransitInfo");
            totalSize = bundle.getInt("totalSize", 0);
            start = bundle.getString("start");
            end = bundle.getString("end");
            Logger.e(TAG,
                      "onCreate: " + totalSize + " " + routePlanInfo + " " + routePlanInfo.getIndex());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        Logger.e(TAG, "onCreateView: " + routePlanInfo.getIndex());
        binding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_navi_route_transit, container, false);
        return binding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.e(TAG, "onPause: " + routePlanInfo.getIndex());
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.e(TAG, "onResume: " + routePlanInfo.getIndex());
    }

    /**
     * Returns the measured height of the top view, which is 0 before the first measure. It reads
     * binding, which exists only after onCreateView; the activity catches any exception and falls
     * back to 140 dp.
     */
    public int getHeaderHeight() {
        return binding.topView.getMeasuredHeight();
    }
}
