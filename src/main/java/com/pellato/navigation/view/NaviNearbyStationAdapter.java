/*
 * Lists nearby stations through the shared binding adapter base, which needs only the row layout
 * and a way to wrap each NearbyStationInfo for binding.
 */
package com.pellato.navigation.view;

import com.common.res.http.bean.community.NearbyStationInfo;
import com.pellato.base.list.BindingRecyclerviewAdapter;
import com.pellato.navigation.R;
import com.pellato.navigation.databinding.ItemNaviNearbyStationBinding;

import unnamed.NearbyStationItem;

public class NaviNearbyStationAdapter extends BindingRecyclerviewAdapter<ItemNaviNearbyStationBinding, NearbyStationInfo> {

    @Override
    public int getLayoutId() {
        return R.layout.item_navi_nearby_station;
    }

    @Override
    public void bindItem(ItemNaviNearbyStationBinding binding, NearbyStationInfo item, int position) {
        // Only the row at position 0 gets true, so the first station is marked apart from the
        // others.
        binding.setItem(new NearbyStationItem(item,position==0));
    }

}
