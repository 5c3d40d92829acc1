/*
 * Holds one transit plan row and sets up its inner vehicle list once, at creation: a flexbox
 * layout places vehicle items in a row and wraps them onto new lines, and the holder keeps the
 * same RoutePlanVehicleAdapter across rebinds.
 */
package com.pellato.navigation.view.routeplan;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.pellato.base.list.BindingViewHolder;
import com.pellato.navigation.databinding.ItemNaviRoutePlanTransitBinding;

public class RoutePlanTransitViewHolder extends BindingViewHolder<ItemNaviRoutePlanTransitBinding> {

    public RoutePlanTransitViewHolder(ItemNaviRoutePlanTransitBinding mBinding) {
        super(mBinding);

        FlexboxLayoutManager lm = new FlexboxLayoutManager(mBinding.getRoot().getContext());
        lm.setFlexDirection(FlexDirection.ROW);
        lm.setFlexWrap(FlexWrap.WRAP);
        this.getBinding().rvList.setLayoutManager(lm);
        this.getBinding().rvList.setAdapter(new RoutePlanVehicleAdapter());
    }
}
