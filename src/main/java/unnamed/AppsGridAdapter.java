/*
 * Adapter for a grid of apps that copies the given list and binds each cell's logo via Glide and
 * its name. An editable flag, set by setEditable, switches every cell between two click
 * behaviours: posting an AddNewUserApp event on RxBus with the app as JSON while a plus badge
 * shows, or opening the app through RouteServiceImpl with the badge hidden.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alteria.manage.R;
import com.alteria.manage.service.RouteServiceImpl;
import com.bumptech.glide.Glide;
import com.common.res.http.bean.app.UserApps;
import com.pellato.base.util.rxbus.RxBus;
import com.pellato.base.util.rxbus.RxEvents;

import java.util.ArrayList;
import java.util.List;

/**
 * 网格中的应用格子（图标、名称）。编辑模式下点击添加到我的应用，否则打开应用。
 */
public class AppsGridAdapter extends BaseAdapter {

    /**
     * Owned copy; setItems clears and refills it, so later changes to the caller's list do not
     * show here.
     */
    private final List<UserApps> apps = new ArrayList<>();
    private boolean editable = false;

    public void setEditable(boolean editable) {
        this.editable = editable;
        // Refreshes the visible cells so their badges and click handlers follow the new mode.
        notifyDataSetChanged();
    }

    /**
     * 复制一份列表；null 视为空
     */
    public void setItems(List<UserApps> items) {
        apps.clear();
        if (items != null) {
            apps.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return apps.size();
    }

    @Override
    public UserApps getItem(int position) {
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id does not stay with its app when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app, parent, false);
        }
        final UserApps userApps = apps.get(position);
        ImageView iconView = view.findViewById(R.id.imageView_Icon);
        TextView nameView = view.findViewById(R.id.textView_name);
        ImageView statusView = view.findViewById(R.id.imageView_Status);

        Glide.with(view.getContext()).load(userApps.getLogoUrl()).into(iconView);
        nameView.setText(userApps.getName());
        // Both branches set the badge and the listener, because a recycled view may still carry
        // the other mode's state.
        if (editable) {
            statusView.setVisibility(View.VISIBLE);
            statusView.setImageResource(R.mipmap.icon_plus_bg_orange);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RxBus.getInstance().post(new RxEvents.AddNewUserApp(JSON.toJSONString(userApps)));
                }
            });
        } else {
            statusView.setVisibility(View.GONE);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new RouteServiceImpl(v.getContext()).gotoApp(userApps);
                }
            });
        }
        return view;
    }
}
