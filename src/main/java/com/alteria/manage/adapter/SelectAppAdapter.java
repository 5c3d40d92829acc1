/*
 * Holds the user's chosen apps as an ordered list of tiles that can be reordered by drag through
 * the ItemTouchHelperAdapter callbacks. Apps arrive through setApps or addApp and leave through
 * removeApp; removeApp and containsApp compare apps by getId. In edit mode each tile shows a gray
 * close badge, and a tap posts the app as JSON in a DelNewUserApp event on the RxBus; the tap
 * itself removes nothing. Otherwise a tap opens the app through the single RouteServiceImpl built
 * in the constructor.
 */
package com.alteria.manage.adapter;

import android.content.Context;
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
import java.util.Collections;
import java.util.List;

import unnamed.ItemTouchHelperAdapter;

public class SelectAppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements ItemTouchHelperAdapter {

    /**
     * Public and returned as-is by getApps, so changes made from outside bypass the adapter's
     * notify calls and need a refresh afterwards.
     */
    public ArrayList<UserApps> apps = new ArrayList<>();
    public boolean editable = false;
    public int iconResId = -1;
    /**
     * Built once from the constructor's context and shared by every holder's non-edit tap.
     */
    public RouteServiceImpl routeService;

    public SelectAppAdapter(Context context) {
        routeService = new RouteServiceImpl(context);
    }
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        //交换位置
        Collections.swap(apps, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public void onItemDismiss(int position) {
    }

    /**
     * Appends at the end with a full redraw, without checking containsApp, so callers that want no
     * duplicates must check first.
     */
    public void addApp(UserApps app) {
        if (apps == null) {
            apps = new ArrayList<>();
        }
        apps.add(app);
        this.notifyDataSetChanged();
    }

    public void removeApp(UserApps app) {
        if (apps == null) {
            return;
        }
        for (int i = 0; i < apps.size(); i++) {
            // Entries are matched through getId, not by the UserApps instance passed in.
            if (apps.get(i).getId() == app.getId()) {
                apps.remove(i);
                this.notifyDataSetChanged();
            }
        }
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public ArrayList<UserApps> getApps() {
        return apps;
    }

    public boolean containsApp(UserApps app) {
        for (UserApps app1 : apps) {
            if (app1.getId() == app.getId()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
    }

    public void setApps(List<UserApps> userAppsList) {
        apps.clear();
        apps.addAll(userAppsList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        SelectAppHolder holder = (SelectAppHolder) viewHolder;
        // Copied on every bind, so a recycled holder follows the adapter's current flag.
        holder.setEditable(editable);
        final UserApps userApps = apps.get(i);
        holder.bind(userApps);
    }



    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app, parent, false);
        return new SelectAppHolder(view);
    }

    public class SelectAppHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private TextView nameView;
        private ImageView iconView;
        private ImageView statusView;
        private boolean editable = false;

        public SelectAppHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            iconView = itemView.findViewById(R.id.imageView_Icon);
            nameView = itemView.findViewById(R.id.textView_name);
            statusView = itemView.findViewById(R.id.imageView_Status);
        }

        public void setEditable(boolean editable) {
            this.editable = editable;

        }

        public void bind(final UserApps userApps) {
            Glide.with(rootView.getContext())
                    .load(userApps.getLogoUrl())
                    .into(iconView);
            nameView.setText(userApps.getName());

            if (editable) {
                // The badge is set as a background resource rather than loaded through Glide.
                statusView.setBackgroundResource(R.mipmap.icon_close_bg_gray);
                statusView.setVisibility(View.VISIBLE);
            } else {
                statusView.setVisibility(View.GONE);

            }
            // The listener is replaced on every bind, so a recycled tile never keeps the other
            // mode's tap action.
            if (editable) {
                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rechecks the holder's flag at tap time; the flag is only refreshed on
                        // bind, so a tile stays in the mode of its last bind until it is rebound.
                        if (editable) {
                            String data = JSON.toJSONString(userApps);
                            RxBus.getInstance().post(new RxEvents.DelNewUserApp(data));
                        }
                    }
                });
            } else {
                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       routeService.gotoApp(userApps);
                    }
                });
            }
        }
    }
}
