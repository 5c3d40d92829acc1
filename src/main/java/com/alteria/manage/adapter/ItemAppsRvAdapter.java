/*
 * Binds a flat list of apps to tiles that show a Glide-loaded logo and a name, with the click
 * behaviour chosen by the editable flag. In edit mode each tile shows an orange plus badge, and a
 * tap posts the app, serialized to JSON with fastjson, as an AddNewUserApp event on the RxBus.
 * Otherwise the badge is hidden and a tap opens the app through RouteServiceImpl. Call setEditable
 * before setDatas, since only setDatas triggers a redraw.
 */
package com.alteria.manage.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.common.res.http.bean.app.UserApps;
import com.alteria.manage.R;
import com.alteria.manage.service.RouteServiceImpl;
import com.pellato.base.util.rxbus.RxBus;
import com.pellato.base.util.rxbus.RxEvents;

import java.util.ArrayList;
import java.util.List;

public class ItemAppsRvAdapter extends RecyclerView.Adapter {

    private List<UserApps> apps = new ArrayList<>();
    private boolean editable = false;


    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        AppItemHolder holder = (AppItemHolder) viewHolder;
        UserApps userApps = apps.get(i);

        holder.bind(userApps);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching it, so the tile layout's own layout params
        // are kept.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_app, viewGroup, false);
        return new AppItemHolder(v);
    }

    public void setDatas(List<UserApps> userAppsList) {
        apps.clear();
        apps.addAll(userAppsList);
        notifyDataSetChanged();

    }

    /**
     * An inner, non-static class, so bind reads the enclosing adapter's current editable flag.
     */
    public class AppItemHolder extends RecyclerView.ViewHolder {
        private TextView nameView;
        private ImageView iconView;
        private ImageView statusView;
        private View rootView;

        public AppItemHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            nameView = itemView.findViewById(R.id.textView_name);
            iconView = itemView.findViewById(R.id.imageView_Icon);
            statusView = itemView.findViewById(R.id.imageView_Status);
        }
        public void bind(final UserApps userApps) {
            Glide.with(rootView.getContext())
                    .load(userApps.getLogoUrl())
                    .into(this.iconView);
            nameView.setText(userApps.getName());
            // Both branches set the badge visibility and replace the click listener, because a
            // recycled tile may still carry the other mode's badge and listener.
            if (editable) {
                Glide.with(rootView.getContext())
                        .load(R.mipmap.icon_plus_bg_orange)
                        .into(statusView);
                statusView.setVisibility(View.VISIBLE);
                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The app travels as a JSON string, so subscribers must parse it back into
                        // UserApps.
                        String data = JSON.toJSONString(userApps);
                        RxBus.getInstance().post(new RxEvents.AddNewUserApp(data));
                    }
                });
            } else {
                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A new route service is built on each tap, from the application context
                        // rather than the tile's context.
                        new RouteServiceImpl(itemView.getContext().getApplicationContext())
                                .gotoApp(userApps);
                    }
                });
                statusView.setVisibility(View.GONE);

            }
        }
    }
}
