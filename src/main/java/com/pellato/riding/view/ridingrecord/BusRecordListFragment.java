/*
 * One page of bus ride records with three pull-to-refresh lists, one each for the Guangzhou, city
 * QR and Beijing sources, each with its own row layout and row view model.
 * BusQrCodeRecordViewModel is created in onActivityCreated. It does the loading and gets this
 * fragment as its view for the load callbacks. city and status can be set through updateQuery
 * before the view exists, and onActivityCreated starts the first load with them. Refresh or
 * load-more on any of the three lists calls loadRecords. onLoadFinish stops the animation on all
 * three.
 */
package com.pellato.riding.view.ridingrecord;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.common.res.http.bean.riding.RidingBeijingQrcodeQueryInfo;
import com.common.res.http.bean.riding.RidingRecordItemInfo;
import com.liaoinstan.springview.widget.SpringView;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.list.BindingRecyclerviewAdapter;
import com.pellato.riding.R;
import com.pellato.riding.databinding.FragmentRidingBusQrcodeRecordBinding;
import com.pellato.riding.databinding.ItemQrcodeRecordBeijingBinding;
import com.pellato.riding.databinding.ItemRidingBusQrcodeRecordBinding;
import com.pellato.riding.databinding.ItemRidingCityQrcodeRecordBinding;

import unnamed.BusQrCodeRecordViewModel;
import unnamed.BusRecordContract;
import unnamed.CityQrcodeRecordItem;
import unnamed.DefaultFooter;
import unnamed.QrcodeRecordItem;
import unnamed.RidingRecordItemViewModel;
import unnamed.SpringHeaderView;

/**
 * 公交乘车记录的一页（广州公交、一城一码或北京公交，由 updateQuery 的城市决定），
 * 顶部按状态（未支付 / 已支付 / 欠费）切换，可下拉刷新、上拉加载更多。
 */
public class BusRecordListFragment extends BaseFragment implements BusRecordContract.BusRecordView {

    private static final String TAG = "BusRecordListFragment";

    private FragmentRidingBusQrcodeRecordBinding binding;
    private BusQrCodeRecordViewModel viewModel;

    /** 在页面创建之前就可能被设置（BusRecordFragmentAdapter.getItem），页面建好后据此加载 */
    private String city = "广州";
    /**
     * Default status 2 is used until updateQuery sets another value.
     */
    private int status = 2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_riding_bus_qrcode_record, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewModel = new BusQrCodeRecordViewModel(this, this);
        binding.setItem(viewModel);
        // The lists and their refresh listeners are set up before the first changeCityAndStatus
        // call starts a load.
        initLists();
        viewModel.changeCityAndStatus(city, status);
    }

    /**
     * 切换城市与订单状态。reload 为 false 只记下参数（页面还没建好时），为 true 且页面已建好时立即重新加载。
     */
    public void updateQuery(boolean reload, String city, int status) {
        // The values are stored even when no reload follows, so a later onActivityCreated loads
        // the latest city and status.
        this.city = city;
        this.status = status;
        // viewModel is null until onActivityCreated. Before then a reload request is only stored
        // and is applied when the page is built.
        if (reload && viewModel != null) {
            viewModel.changeCityAndStatus(city, status);
        }
    }

    private void initLists() {
        setupSpring(binding.spGuangzhou);
        setupSpring(binding.spCityQrSv);
        setupSpring(binding.spBeijing);

        // Every row view model gets the same page viewModel, so taps in any of the three lists go
        // back to one place.
        setupList(binding.rvGuangzhouList, new BindingRecyclerviewAdapter<ItemRidingBusQrcodeRecordBinding, RidingRecordItemInfo>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_riding_bus_qrcode_record;
            }

            @Override
            public void bindItem(ItemRidingBusQrcodeRecordBinding itemBinding, RidingRecordItemInfo item, int position) {
                itemBinding.setItem(new RidingRecordItemViewModel(item, viewModel));
            }
        });
        setupList(binding.rvCityQrList, new BindingRecyclerviewAdapter<ItemRidingCityQrcodeRecordBinding, RidingRecordItemInfo>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_riding_city_qrcode_record;
            }

            @Override
            public void bindItem(ItemRidingCityQrcodeRecordBinding itemBinding, RidingRecordItemInfo item, int position) {
                itemBinding.setItem(new CityQrcodeRecordItem(item, viewModel));
            }
        });
        setupList(binding.rvBeijingList, new BindingRecyclerviewAdapter<ItemQrcodeRecordBeijingBinding, RidingBeijingQrcodeQueryInfo>() {
            @Override
            public int getLayoutId() {
                return R.layout.item_qrcode_record_beijing;
            }

            @Override
            public void bindItem(ItemQrcodeRecordBeijingBinding itemBinding, RidingBeijingQrcodeQueryInfo item, int position) {
                itemBinding.setItem(new QrcodeRecordItem(item, viewModel));
            }
        });
    }

    private void setupList(RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    private void setupSpring(SpringView springView) {
        springView.setHeader(new SpringHeaderView(getContext()));
        springView.setFooter(new DefaultFooter(getContext()));
        springView.setType(SpringView.Type.FOLLOW);
        // The callbacks read the viewModel field when they fire. This works because initLists is
        // called only after viewModel is assigned.
        springView.setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                viewModel.loadRecords(false, BusQrCodeRecordViewModel.LOAD_REFRESH);
            }

            @Override
            public void onLoadmore() {
                viewModel.loadRecords(false, BusQrCodeRecordViewModel.LOAD_MORE);
            }
        });
    }

    @Override
    public void onLoadStart(String city) {
    }

    @Override
    public void onLoadFinish(String city) {
        // binding is null until onCreateView has run, so an early callback is ignored.
        if (binding == null) {
            return;
        }
        // All three views are stopped whatever the city argument is, because the method does not
        // work out which list was loading.
        binding.spGuangzhou.onFinishFreshAndLoad();
        binding.spCityQrSv.onFinishFreshAndLoad();
        binding.spBeijing.onFinishFreshAndLoad();
    }

    @Override
    public String getPageName() {
        return TAG;
    }
}
