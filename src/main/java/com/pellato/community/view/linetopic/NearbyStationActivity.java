/*
 * Shows a pull-to-refresh list of nearby stations, each with its own nested list of lines. On
 * creation the activity builds a NearbyStationViewModel, copies any location extras into it, binds
 * the layout, wires the refresh view and station adapter, then asks the view model to load. The
 * view model reports back through the contract callbacks, which end the refresh animation and
 * scroll the list. The view model is shared down through every station row and line row, so all of
 * them act on the same instance.
 */
package com.pellato.community.view.linetopic;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.community.R;
import com.pellato.community.databinding.ActivityNearbyStationBinding;
import com.pellato.community.view.linetopic.adapter.NearbyStationAdapter;

import unnamed.NearbyStationContract;
import unnamed.NearbyStationViewModel;
import unnamed.SpringHeaderView;

public class NearbyStationActivity extends BaseActivity implements SpringView.OnFreshListener, NearbyStationContract.NearbyStationView{

    private static final String TAG = "NearbyStationActivity";
    private static final String LAT_KEY = "EXTRA_LAT";
    private static final String LNG_KEY = "EXTRA_LNG";
    private static final String INDEX_KEY = "EXTRA_INDEX";
    private ActivityNearbyStationBinding binding;

    private NearbyStationViewModel viewModel;

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    /**
     * Must run after the view model exists, because the layout is bound to it here.
     */
    private void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nearby_station);
        binding.setItem(viewModel);
    }

    /**
     * An absent extra becomes -1, so both start overloads, which send no extras, leave lat, lng
     * and index at -1.
     */
    private void readIntentExtras() {
        if (getIntent() != null) {
            viewModel.setLat(getIntent().getDoubleExtra(LAT_KEY,-1));
            viewModel.setLng(getIntent().getDoubleExtra(LNG_KEY,-1));
            viewModel.setIndex(getIntent().getIntExtra(INDEX_KEY,-1));
        }

    }

    /**
     * The refresh view is re-enabled before its animation is finished, so the user can pull again
     * once a load ends.
     */
    private void finishRefresh() {
        binding.springView.setEnable(true);
        binding.springView.onFinishFreshAndLoad();
    }

    public static void start(BaseActivity context) {
        Intent intent = new Intent(context, NearbyStationActivity.class);
        context.startActivity(intent);
    }

    public static void start(BaseFragment fragment) {
        Intent intent = new Intent(fragment.getActivity(), NearbyStationActivity.class);
        fragment.getActivity().startActivity(intent);
    }

    /**
     * The three values are read back by readIntentExtras under the same keys.
     */
    public static void startWithLocation(BaseFragment fragment,double lat,double lng,int index) {
        Intent intent = new Intent(fragment.getActivity(), NearbyStationActivity.class);
        intent.putExtra(LAT_KEY,lat);
        intent.putExtra(LNG_KEY,lng);
        intent.putExtra(INDEX_KEY,index);
        fragment.getActivity().startActivity(intent);
    }

    private void initView() {
        binding.springView.setHeader(new SpringHeaderView(this));
        binding.springView.setType(SpringView.Type.FOLLOW);
        binding.springView.setListener(this);

        binding.listView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        binding.listView.setItemAnimator(new DefaultItemAnimator());
        // The adapter set here is the one getAdapter later casts back, so it must stay a
        // NearbyStationAdapter.
        binding.listView.setAdapter(new NearbyStationAdapter(viewModel));
    }

    @Override
    public NearbyStationAdapter getAdapter() {
        return (NearbyStationAdapter) binding.listView.getAdapter();
    }

    @Override
    public void onCancel() {
        // onSuccess and onFailed do the same thing, so the spinner stops whatever the outcome.
        finishRefresh();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//状态栏白底黑字日间模式
        super.onCreate(savedInstanceState);

        // Created before readIntentExtras and initBinding, since both write into or bind to it.
        viewModel = new NearbyStationViewModel(this,this);
        readIntentExtras();
        initBinding();
        initView();

        // Loading starts only after the adapter is attached, so results have a list to land in.
        viewModel.loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after the framework teardown.
        viewModel.release();
    }

    @Override
    public void onEmptyData() {

    }

    @Override
    public void onFailed() {
        finishRefresh();
    }

    @Override
    public void onRefresh() {
        // Guards against a refresh callback arriving before onCreate has assigned the view model.
        if(viewModel!=null){
            viewModel.refresh();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSuccess() {
        finishRefresh();
    }

    @Override
    public void scrollToPosition(int pos) {
        binding.listView.scrollToPosition(pos);
    }

}
