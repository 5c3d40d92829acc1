/*
 * Lets the user pick a station for a ride log entry. initData copies intent extras into
 * SubWayBean's static fields and picks the toolbar title from actionFlag and orderType.
 * initPresenter shows a Pages2Fragment list and starts loadStations, which queries the server and,
 * on a failure with a nonzero code, falls back to a bundled stations.json asset. onStationsLoaded
 * turns a line-to-stations map into group names and child name lists. A selection stores the
 * station and its id, then navigates to LogFragment.
 */
package com.pellato.subway.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.common.res.http.bean.subway.Station;
import com.common.res.http.bean.subway.YctbMrtStationQryResp;
import com.pellato.base.baseview.StatusActivity;
import com.pellato.base.list.Pages2Fragment;
import com.pellato.riding.R;
import com.pellato.subway.bean.SubWayBean;
import com.pellato.subway.view.fragment.LogFragment;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AssetUtils;
import unnamed.FragmentNavigator;
import unnamed.QrQueryClient;
import unnamed.RequestCallback;
import unnamed.BusinessResultCallback;

@Route(path = "/ride/log")
public class SubwayLogActivity extends StatusActivity {
    /**
     * Shows fragments inside the main layout container set up in initData.
     */
    public FragmentNavigator fragmentHelper;
    public Pages2Fragment listFragment;
    public String toolbarTitle;
    /**
     * Set when the user picks a station in the list; null until then.
     */
    public Station selectedStation;

    @Override
    public int getLayoutId() {
        return R.layout.activity_subway_log;
    }

    @Override
    public void initData() {
        fragmentHelper = new FragmentNavigator(this).container(R.id.layout_subway_main_layout);
        // SubWayBean holds static state shared with other screens; reset runs before this screen's
        // extras are copied in.
        SubWayBean.reset();
        SubWayBean.actionFlag = getIntent().getStringExtra("actionFlag");
        // busiType defaults to 2 when the extra is absent.
        SubWayBean.mBusiType = getIntent().getIntExtra("busiType", 2);
        // equals is called on actionFlag, so the extra must be present. With "04", orderType "01"
        // gives the entry title and "02" the exit title; any other value leaves toolbarTitle null.
        if (SubWayBean.actionFlag.equals("04")) {
            SubWayBean.customerId = getIntent().getStringExtra("customerId");
            SubWayBean.orderId = getIntent().getStringExtra("orderId");
            SubWayBean.waterNo = getIntent().getStringExtra("waterNo");
            SubWayBean.orderType = getIntent().getStringExtra("orderType");
            if (SubWayBean.orderType.equals("01")) {
                toolbarTitle = "选择上次进站站点";
            } else if (SubWayBean.orderType.equals("02")) {
                toolbarTitle = "选择上次出站站点";
            }
        } else if (SubWayBean.actionFlag.equals("02")) {
            toolbarTitle = "选择上次进站站点";
            SubWayBean.orderType = getIntent().getStringExtra("orderType");
        }
    }

    @Override
    public void initPresenter() {
        // The fragment must be shown first so that getFragment returns an instance to set the
        // title on.
        fragmentHelper.show(Pages2Fragment.class);
        listFragment = (Pages2Fragment) fragmentHelper.getFragment(Pages2Fragment.class);
        listFragment.setTitle(toolbarTitle);
        loadStations();
    }

    @Override
    public void setToolBarClick(StatusActivity.ToolBarClickListener iToolBarClick) {
        super.setToolBarClick(iToolBarClick);
    }

    public Station getSelectedStation() {
        return selectedStation;
    }

    public void loadStations() {
       QrQueryClient client = new QrQueryClient(this);
       client.query(new RequestCallback() {
           @Override
           public void onSuccess(BusinessResultCallback.ResultCode2 p, int code, String msg, Object data) {
                onStationsLoaded(data);
           }

           @Override
           public void onFailure(BusinessResultCallback.ResultCode2 p, int code, String message) {
              // The asset fallback runs only for a nonzero code; a failure reported with code 0
              // leaves the list empty.
              if (code != 0) {
                  // fall back to the locally stored station list
                  String json = AssetUtils.readText(getApplicationContext(), "stations.json");
                  // An empty or missing asset returns silently and leaves the list unfilled.
                  if (TextUtils.isEmpty(json)) {
                      return;
                  }
                  try {
                      YctbMrtStationQryResp yctbMrtStationQryResp = JSON.parseObject(json, YctbMrtStationQryResp.class);
                      Object stationsObj = yctbMrtStationQryResp.getStations();
                      onStationsLoaded(stationsObj);
                  } catch (Exception e) {
                      Toast.makeText(getApplicationContext(), "无法获取站点信息，请退出重试", Toast.LENGTH_SHORT).show();
                  }
              }
           }
       });
    }

    public void onStationsLoaded(Object stationsObj) {
        // Data that is not a LinkedHashMap is ignored, so the list stays empty.
        if (stationsObj instanceof LinkedHashMap) {
            LinkedHashMap map = (LinkedHashMap)stationsObj;
            List<String> items =  new ArrayList<String>();
            Map<String, List<String>> children = new LinkedHashMap<String, List<String>>();
            // The unchecked cast assumes each value is a List of Station; group order follows the
            // map's insertion order.
            for (Map.Entry<String, List<Station>> entry:(Set<Map.Entry<String, List<Station>>>)map.entrySet()) {
                String key = entry.getKey();
                // The APM line is dropped only when actionFlag is "04"; with "02" it stays.
                if (SubWayBean.actionFlag.equals("04") && key.equals("APM线"))
                    continue;
                items.add(key);
                List<String> itemList = new ArrayList<String>();
                for (Station station: entry.getValue()) {
                    itemList.add(station.getStationName());
                }
                children.put(key,itemList);
            }
            if (listFragment != null) {
                // The raw map is passed as well, so the selection callback receives a Station
                // object rather than just a name.
                listFragment.setData(items,children, (Map) stationsObj, new Pages2Fragment.DataCallback() {
                    @Override
                    public void onDataSelected(Object data) {
                        selectedStation = (Station)data;
                        // The station id goes into the shared bean before LogFragment is shown.
                        SubWayBean.stationId = selectedStation.getStationId();
                        fragmentHelper.show(LogFragment.class);
                    }
                });
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_STABLE );
    }
}
