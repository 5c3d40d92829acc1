/*
 * Turns connectivity-change broadcasts into a NetStatus event on the default EventBus. On each
 * broadcast it fills the NetStatus from netStatusHolder and posts it. Below API 21 it checks the
 * Wi-Fi and mobile networks separately and sets all three flags. On 21 and above it scans every
 * network and sets only mIsNetOpen, leaving the Wi-Fi and mobile flags as they were.
 */
package com.pellato.base.util.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Build;

import com.pellato.base.bean.network.NetStatus;

import unnamed.LazyHolder;
import org.greenrobot.eventbus.EventBus;

public class NetWorkStateReceiver extends BroadcastReceiver {
    private LazyHolder<NetStatus> netStatusHolder = new LazyHolder<NetStatus>() {
        @Override
        public NetStatus create() {
            return new NetStatus();
        }
    };

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (Build.VERSION.SDK_INT < 21) {
            NetworkInfo info = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo gprs = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // A missing mobile network (null info) counts as not connected.
            netStatusHolder.get().mIsNetWorkOpen = gprs != null && gprs.isConnected();
            netStatusHolder.get().mIsWIFIOpen = info.isConnected();
            // Online means either transport is connected, e.g. Wi-Fi off and mobile connected
            // gives true.
            netStatusHolder.get().mIsNetOpen = netStatusHolder.get().mIsNetWorkOpen || netStatusHolder.get().mIsWIFIOpen;
        } else {
            Network[] networks = cm.getAllNetworks();
            // Reset first so that a broadcast with no connected network reports offline; any one
            // connected network sets it back to true.
            netStatusHolder.get().mIsNetOpen = false;
            for (int i = 0; i < networks.length; i++) {
                NetworkInfo networkInfo = cm.getNetworkInfo(networks[i]);
                if (networkInfo != null && networkInfo.isConnected()) {
                    netStatusHolder.get().mIsNetOpen = true;
                }
            }
        }
        // Subscribers get the NetStatus held by netStatusHolder, with the flags as just written.
        EventBus.getDefault().post(netStatusHolder.get());
    }
}
