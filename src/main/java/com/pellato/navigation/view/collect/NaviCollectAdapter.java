/*
 * Binds a list of NaviCollectInfo entries to item rows, wrapping each entry in a
 * CollectItemViewModel that shares the screen's CollectViewModel. Each row's right icon does one
 * of two things. An entry without a POI uid asks the view model to add a collection, while an
 * entry with one opens a popup whose edit and delete actions call back into the same view model.
 * Data arrives through setItems, which replaces the list and redraws the rows.
 */
package com.pellato.navigation.view.collect;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.common.res.http.bean.navigation.NaviCollectInfo;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.list.BindingViewHolder;
import com.pellato.navigation.R;
import com.pellato.navigation.databinding.ItemNaviCollectBinding;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectItemViewModel;
import unnamed.CollectViewModel;
import unnamed.DensityUtils;
import unnamed.PopupUtils;
import unnamed.SafeClickListener;

public class NaviCollectAdapter extends RecyclerView.Adapter<BindingViewHolder<ItemNaviCollectBinding>> {

    /**
     * Starts empty so getItemCount works before setItems is called; a null list passed later
     * counts as zero rows.
     */
    private List<NaviCollectInfo> items = new ArrayList<>();
    private CollectViewModel viewModel;
    private BaseActivity activity;

    public NaviCollectAdapter(BaseActivity activity,CollectViewModel viewModel){
        this.activity = activity;
        this.viewModel = viewModel;
    }

    @Override
    public void onBindViewHolder(@NonNull BindingViewHolder<ItemNaviCollectBinding> holder, int position) {
        // A fresh item view model and click listener are set on every bind, so a recycled row
        // never keeps the previous entry's data or action.
        NaviCollectInfo item = items.get(position);
        holder.getBinding().setItem(new CollectItemViewModel(item,viewModel));
        // 弹窗处理
        holder.getBinding().ivRight.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // A null item or one with an empty POI uid goes to addCollect, with null passed
                // through as is. An entry that has a uid gets the edit/delete menu instead.
                if (item == null || TextUtils.isEmpty(item.getPoiUid())) {
                    viewModel.addCollect(item);
                } else {
                    openPopupMenu(holder.getBinding().ivRight,item);
                }
            }
        });

        // Applies the pending bindings now rather than on the next frame, so a recycled row shows
        // its new item at once.
        holder.getBinding().executePendingBindings();
    }

    /**
     * Builds a new popup on each tap. Each menu action dismisses the popup before calling the view
     * model with info.
     */
    private void openPopupMenu(ImageView rightIcon,NaviCollectInfo info) {
        // 加载自定义布局
        View popupView = LayoutInflater.from(activity).inflate(R.layout.popupwindow_collect, null);
        // 创建 PopupWindow
        PopupWindow popupWindow = new PopupWindow(popupView);
        popupWindow.setOutsideTouchable(true); // 点击外部关闭

        // 设置菜单项点击事件
        popupView.findViewById(R.id.tv_edit).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                popupWindow.dismiss();
                viewModel.editCollect(info);
            }
        });
        popupView.findViewById(R.id.tv_delete).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                popupWindow.dismiss();
                viewModel.deleteCollect(info);
            }
        });

        // 设置 PopupWindow 尺寸和样式
        popupWindow.setHeight(DensityUtils.dp2px(105.0f));
        popupWindow.setWidth(DensityUtils.dp2px(149.0f));
        popupWindow.setFocusable(true);

        PopupUtils.setup(popupWindow, this.activity, null);

        // 在 Anchor View 下方显示（可调整偏移量）
        popupWindow.showAsDropDown(rightIcon,
                DensityUtils.dp2px(-8.0f), DensityUtils.dp2px(-11.0f), Gravity.RIGHT);
    }

    @NonNull
    @Override
    public BindingViewHolder<ItemNaviCollectBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemNaviCollectBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_navi_collect,parent,false);
        return new BindingViewHolder<>(binding);
    }

    /**
     * Keeps the given list itself rather than a copy, so later edits to it show only after another
     * setItems or notify call.
     */
    public void setItems(List<NaviCollectInfo> items){
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items != null ? this.items.size() : 0;
    }
}
