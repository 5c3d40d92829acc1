/*
 * Lists phone brands in one list and the models of the selected brand in a second list.
 * createBrands pairs each brand label with a model string array from resources. initView hands the
 * brand list to one adapter and the first brand's models to the other. A brand tap calls
 * onBrandSelected, which swaps the model adapter's array for that brand's. The brands field is
 * shared by both paths and indexed by the tapped position.
 */
package com.jalvelio.service.activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelio.service.R;
import com.jalvelio.service.adapter.DeviceAdapter;
import com.jalvelio.service.adapter.DeviceModelAdapter;
import com.jalvelio.service.adapter.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class SupportDeviceActivity extends ServiceActivity {
    private RecyclerView brandView;
    private RecyclerView modelView;
    private DeviceAdapter brandAdapter;
    private DeviceModelAdapter modelAdapter;
    private List<DeviceBean> brands;

    /**
     * Insertion order sets the row order in the brand list and the index that onBrandSelected
     * reads.
     */
    private List<DeviceBean> createBrands() {
        List<DeviceBean> list = new ArrayList<>();
        DeviceBean device0 = new DeviceBean("三星", this.getResources().getStringArray(R.array.samsung_list));
        DeviceBean device1 = new DeviceBean("华为", this.getResources().getStringArray(R.array.onePlus_list));
        DeviceBean device2 = new DeviceBean("一加", this.getResources().getStringArray(R.array.onePlus_list));
        DeviceBean device3 = new DeviceBean("OPPO", this.getResources().getStringArray(R.array.onePlus_list));
        DeviceBean device4 = new DeviceBean("VIVO", this.getResources().getStringArray(R.array.onePlus_list));
        DeviceBean device5 = new DeviceBean("小米", this.getResources().getStringArray(R.array.onePlus_list));
        list.add(device0);
        list.add(device1);
        list.add(device2);
        list.add(device3);
        list.add(device4);
        list.add(device5);
        return list;
    }


    /**
     * For example, tapping row 2 loads the array of the third brand added in createBrands; the
     * model list is replaced, not appended to.
     */
    private void onBrandSelected(int position) {
        DeviceBean deviceBean = brands.get(position);
        String[] deviceModels = deviceBean.getDevices();
        modelAdapter.setModels(deviceModels);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_support_device_layout;
    }

    @Override
    public void initView() {
        this.setTitleBarStyle(false);
        this.setTitle("支持开通手机型号");

        brandView = findViewById(R.id.rv_device);
        modelView = findViewById(R.id.rv_device_list);
        LinearLayoutManager brandLayoutManager = new LinearLayoutManager(this);
        LinearLayoutManager modelLayoutManager = new LinearLayoutManager(this);
        brandView.setLayoutManager(brandLayoutManager);
        modelView.setLayoutManager(modelLayoutManager);
        brandAdapter = new DeviceAdapter();
        modelAdapter = new DeviceModelAdapter();
        brands = createBrands();
        brandAdapter.setDeviceBeanList(brands);
        brandView.setAdapter(brandAdapter);
        modelView.setAdapter(modelAdapter);
        // Shows the first brand's models before any tap; brands must not be empty here, or get(0)
        // throws.
        modelAdapter.setModels(brands.get(0).getDevices());
        brandAdapter.setItemClickListener(position -> onBrandSelected(position));

    }

}
