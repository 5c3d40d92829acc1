/*
 * Lets the user create a new delivery address or edit an existing one, then save or delete it
 * through the remote AddressApi. onCreate reads an optional Address extra, queues a message that
 * loads the province/city/area lists on a worker thread, fills the form, and attaches the
 * listeners. The region picker opens only after the handler has recorded that loading finished.
 * Saving checks the fields in a fixed order and stops at the first missing one. A successful save
 * or delete returns RESULT_OK and closes the screen.
 */
package com.example.adress.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.common.res.http.bean.adress.AddrDeleteReq;
import com.common.res.http.bean.adress.Address;
import com.common.res.http.bean.adress.JsonBean;
import com.example.adress.R;
import com.google.gson.Gson;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.widget.PhoneEditView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

import unnamed.PickerDialogBuilder;
import unnamed.ToastUtil;
import unnamed.OnPickListener;
import unnamed.JsonFileReader;
import unnamed.KeyboardUtils;
import unnamed.PickerDialog;
import unnamed.AddressApi;
import unnamed.SafeClickListener;

/**
 * Registers the screen under this ARouter path, so it can be opened by path as well as through the
 * two launch helpers below.
 */
@Route(path = "/adress/AddressEditActivity")
public class AddressEditActivity extends BaseActivity {

    /**
     * Also used as the screen title, through getCustomTitle.
     */
    public static final String TAG = "AddressEditActivity";
    /**
     * Instance fields, so each screen tracks the parse of its own lists and starts from false.
     */
    private boolean parseRequested = false;
    /**
     * Set only by MSG_PARSE_DONE on the handler. Tapping the location row opens the picker only
     * while this is true.
     */
    private boolean addressParsed = false;
    /**
     * MSG_START_PARSE starts the worker thread if none exists yet. MSG_PARSE_DONE marks the region
     * lists as loaded. MSG_RETRY_PARSE records that parsing threw, so the next location tap posts
     * MSG_START_PARSE again.
     */
    private static final int MSG_START_PARSE = 1;
    private static final int MSG_PARSE_DONE = 2;
    private static final int MSG_RETRY_PARSE = 3;
    private FrameLayout backLayout;
    private TextView titleText;
    private EditText nameEdit;
    private PhoneEditView phoneEdit;
    private TextView saveBtn;
    private LinearLayout tagLayout;
    private TextView tagText;
    private EditText detailEdit;
    private FrameLayout locationLayout;
    private TextView locationText;
    private Switch defaultSwitch;
    private LinearLayout deleteLayout;
    private LayoutInflater inflater;
    /**
     * Null whenever no tag dialog is open; dismissTagDialog resets it after closing.
     */
    private Dialog tagDialog;
    /**
     * Tag chosen in the dialog but not yet applied. It reaches tagText only when the finish button
     * is pressed.
     */
    private String selectedTag;
    /**
     * -1 in new-address mode, otherwise the idx of the edited address. Sent as idx on save and as
     * index on delete.
     */
    private int addressIndex;
    /**
     * Mirrors the default switch and is sent to the server as first = 1 or 0.
     */
    private boolean isDefault;

    /**
     * Kept in fields so each new request first hands the previous subscription to
     * HttpHelper.unsubscriber before replacing it.
     */
    private BaseSubscriber<BaseResponseEntity> saveSubscriber;
    private BaseSubscriber<BaseResponseEntity> deleteSubscriber;


    /**
     * Puts the address under the "address" key that onCreate reads back, so the screen opens in
     * edit mode. Request code 3021 lets the caller recognise the result.
     */
    public static void launch(BaseActivity activity, Address address) {
        Intent intent = new Intent(activity, AddressEditActivity.class);
        intent.putExtra("address", address);
        activity.startActivityForResult(intent, 3021);
    }

    /**
     * Sends no extra, so onCreate gets a null address and the screen opens in new-address mode.
     * Uses the same request code 3021 as launch.
     */
    public static void launchForResult(BaseFragment fragment) {
        Intent intent = new Intent(fragment.getContext(), AddressEditActivity.class);
        fragment.startActivityForResult(intent, 3021);
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    /**
     * Validates name, phone, area and detail in that order, and each field must be non-null and
     * non-blank after trimming. The first failure shows its toast and returns without sending a
     * request. For example, a name of "  " fails before the phone is checked, while " Li " is
     * saved as "Li".
     */
    private void saveAddress() {
        HttpHelper.unsubscriber(saveSubscriber);
        Address address = new Address();
        if (nameEdit.getText() != null && !TextUtils.isEmpty(nameEdit.getText().toString()) && !TextUtils.isEmpty(nameEdit.getText().toString().trim())) {
            address.setName(nameEdit.getText().toString().trim());
        } else {
            ToastUtil.show(this, "请填写收货人姓名", null, 0,1);
            return;
        }
        // PhoneEditView decides validity, and getNumStr supplies the value that is stored.
        if (phoneEdit.isValidNumber()) {
            address.setPhone(phoneEdit.getNumStr());
        } else {
            ToastUtil.show(this, "请填写收货人手机号码", null, 0,1);
            return;
        }
        if (locationText.getText() != null && !TextUtils.isEmpty(locationText.getText().toString()) && !TextUtils.isEmpty(locationText.getText().toString().trim())) {
            address.setArea(locationText.getText().toString().trim());
        } else {
            ToastUtil.show(this, "请选择所在地区", null, 0,1);
            return;
        }
        if (detailEdit.getText() != null && !TextUtils.isEmpty(detailEdit.getText().toString()) && !TextUtils.isEmpty(detailEdit.getText().toString().trim())) {
            address.setDetail(detailEdit.getText().toString().trim());
        } else {
            ToastUtil.show(this, "请填写详细地址", null, 0,1);
            return;
        }
        // The tag is optional. A blank label, or one still showing "请选择", leaves the tag unset
        // instead of blocking the save.
        if (tagText.getText() != null && !TextUtils.isEmpty(tagText.getText().toString()) && !TextUtils.isEmpty(tagText.getText().toString().trim()) && !"请选择".equals(tagText.getText().toString().trim())) {
            address.setTag(tagText.getText().toString().trim());
        }
        address.setFirst(isDefault ? 1 : 0);
        // Stays -1 for a new address.
        address.setIdx(addressIndex);
        saveSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(AddressApi.class).saveAddress(address)
                , new BaseSubscriber<BaseResponseEntity>(this, true) {
                    @Override
                    public void onSuccess(BaseResponseEntity response) {
                        ToastUtil.show(AddressEditActivity.this, "保存成功", null, 0,1);
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {

                    }
                });
        addSubscriber(saveSubscriber);
    }

    /**
     * Sends only the index. The delete row is visible only in edit mode, where addressIndex holds
     * the edited address's idx.
     */
    private void deleteAddress(int index) {
        HttpHelper.unsubscriber(deleteSubscriber);
        AddrDeleteReq addrDeleteReq = new AddrDeleteReq();
        addrDeleteReq.setIndex(index);
        deleteSubscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(AddressApi.class).deleteAddress(addrDeleteReq)
                , new BaseSubscriber<BaseResponseEntity>(this, true) {
                    @Override
                    public void onSuccess(BaseResponseEntity response) {
                        ToastUtil.show(AddressEditActivity.this, "删除成功", null, 0,1);
                        setResult(Activity.RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {

                    }
                });
        addSubscriber(deleteSubscriber);
    }

    /**
     * Reached only when addressParsed is true, so the three region lists have been filled by
     * loadProvinceData.
     */
    private void showCityPicker() {
        PickerDialog pvOptions = new PickerDialogBuilder(this, new OnPickListener() {
            // The three indices pick a province, a city within it and an area within that city.
            // Each level falls back to "" when its list is empty. For example, (0, 1, 2) shows the
            // name of province 0, its city 1 and that city's area 2, separated by single spaces.
            @Override
            public void onPick(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx1 = "";
                if (provinceList.size() > 0) {
                    tx1 = provinceList.get(options1).getPickerViewText();
                }
                String tx2 = "";
                if (cityList.size() > 0 && cityList.get(options1).size() > 0) {
                    tx2 = cityList.get(options1).get(options2);
                }
                String tx3 = "";
                if (cityList.size() > 0 && areaList.get(options1).size() > 0 && areaList.get(options1).get(options2).size() > 0) {
                    tx3 = areaList.get(options1).get(options2).get(options3);
                }
                String tx = tx1 + tx2 + tx3;
                locationText.setText(tx1 + " " + tx2 + " " + tx3);
            }
        })
                .setTitleBackgroundColor(Color.parseColor("#FC8C06"))
                .setConfirmTextColor(Color.parseColor("#FC8C06"))
                .setConfirmText("完成")
                .build();

        // The lists are parallel: cityList.get(i) holds the city names of province i, and
        // areaList.get(i).get(j) holds the areas of city j in province i.
        pvOptions.setOptions(provinceList, cityList, areaList);//三级选择器
        pvOptions.show();
    }

    /**
     * Closes any dialog that is already open and seeds selectedTag with the current label text.
     * Pressing finish without choosing anything therefore writes the same text back and turns it
     * black.
     */
    private void showTagDialog() {
        dismissTagDialog();
        selectedTag = "";
        if (tagText.getText() != null && !TextUtils.isEmpty(tagText.getText().toString()) && !TextUtils.isEmpty(tagText.getText().toString().trim())) {
            selectedTag = tagText.getText().toString();
        }
        // The style and the window settings below make the dialog a full-width bottom sheet.
        tagDialog = new Dialog(this, R.style.select_refund_reason_dialog_style);
        View contentView = inflater.inflate(R.layout.dialog_select_tag, null);
        View closeBtn = contentView.findViewById(R.id.close_btn);
        closeBtn.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismissTagDialog();
            }
        });
        View editSelectView = contentView.findViewById(R.id.edit_select_view);
        View homeSelectView = contentView.findViewById(R.id.home_select_view);
        View officeSelectView = contentView.findViewById(R.id.office_select_view);
        View schoolSelectView = contentView.findViewById(R.id.school_select_view);
        EditText tagEdit = contentView.findViewById(R.id.edittext);
        // A typed custom tag wins over the presets only once it is non-blank. It then shows the
        // edit check mark, hides the three preset marks and stores the trimmed text. Clearing the
        // field keeps the previous selectedTag.
        tagEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && !TextUtils.isEmpty(s.toString()) && !TextUtils.isEmpty(s.toString().trim())) {
                    editSelectView.setVisibility(View.VISIBLE);
                    homeSelectView.setVisibility(View.INVISIBLE);
                    officeSelectView.setVisibility(View.INVISIBLE);
                    schoolSelectView.setVisibility(View.INVISIBLE);
                    selectedTag = s.toString().trim();
                }
            }
        });
        View homeLayout = contentView.findViewById(R.id.home_layout);
        // Each preset shows only its own check mark, clears the custom field and stores a fixed
        // tag string. Clearing the field triggers afterTextChanged with empty text, which the
        // blank check turns into a no-op, so the preset is not overwritten.
        homeLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                editSelectView.setVisibility(View.INVISIBLE);
                homeSelectView.setVisibility(View.VISIBLE);
                officeSelectView.setVisibility(View.INVISIBLE);
                schoolSelectView.setVisibility(View.INVISIBLE);
                tagEdit.setText("");
                selectedTag = "家";
            }
        });
        View officeLayout = contentView.findViewById(R.id.office_layout);
        officeLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                editSelectView.setVisibility(View.INVISIBLE);
                homeSelectView.setVisibility(View.INVISIBLE);
                officeSelectView.setVisibility(View.VISIBLE);
                schoolSelectView.setVisibility(View.INVISIBLE);
                tagEdit.setText("");
                selectedTag = "公司";
            }
        });
        View schoolLayout = contentView.findViewById(R.id.school_layout);
        schoolLayout.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                editSelectView.setVisibility(View.INVISIBLE);
                homeSelectView.setVisibility(View.INVISIBLE);
                officeSelectView.setVisibility(View.INVISIBLE);
                schoolSelectView.setVisibility(View.VISIBLE);
                tagEdit.setText("");
                selectedTag = "学校";
            }
        });
        View finishBtn = contentView.findViewById(R.id.finish_btn);
        // Closes the dialog first, then applies a non-empty selection to the label in black.
        // selectedTag is then reset for the next opening.
        finishBtn.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismissTagDialog();
                if (!TextUtils.isEmpty(selectedTag)) {
                    tagText.setText(selectedTag);
                    tagText.setTextColor(Color.BLACK);
                }
                selectedTag = "";
            }
        });
        tagDialog.setContentView(contentView);
        Window dialogWindow = tagDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // Tapping outside the sheet closes it without applying the pending tag.
        tagDialog.setCanceledOnTouchOutside(true);
        tagDialog.show();
    }

    /**
     * Does nothing when no dialog exists, which lets showTagDialog and onDestroy call it
     * unconditionally.
     */
    private void dismissTagDialog() {
        if (tagDialog != null) {
            tagDialog.cancel();
            tagDialog.dismiss();
            tagDialog = null;
        }
    }

    /**
     * Posts to the main-thread handler. Loading therefore starts only after onCreate returns, for
     * both new and edit mode.
     */
    private void sendParseMessage(Address address) {
        handler.sendEmptyMessage(MSG_START_PARSE);
    }

    /**
     * All five views share clickListener, which tells them apart by comparing references. That
     * means bindViews must have assigned the fields before any click arrives. Calling this after
     * bindViews also keeps the switch's initial setChecked from firing the listener.
     */
    private void bindListeners() {
        backLayout.setOnClickListener(clickListener);
        locationLayout.setOnClickListener(clickListener);
        tagLayout.setOnClickListener(clickListener);
        deleteLayout.setOnClickListener(clickListener);
        saveBtn.setOnClickListener(clickListener);
        defaultSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isDefault = isChecked;
            }
        });
    }

    /**
     * Written on the worker thread by loadProvinceData. The picker reads them on the main thread
     * only after MSG_PARSE_DONE has been handled.
     */
    private List<JsonBean> provinceList = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areaList = new ArrayList<>();

    /**
     * Runs on parseThread. It reads province.json, parses it into provinceList, then flattens each
     * province into cityList and areaList. For example, a province with cities A and B adds [A, B]
     * to cityList and [[areas of A], [areas of B]] to areaList.
     */
    private void loadProvinceData() {
        String JsonData = new JsonFileReader().read(this, "province.json");
        provinceList = parseProvinceJson(JsonData);
        for (int i = 0; i < provinceList.size(); i++) {//遍历省份
            ArrayList<String> provinceCityNames = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> provinceCityAreas = new ArrayList<>();//该省的所有地区列表（第三极）
            for (int j = 0; j < provinceList.get(i).getCityList().size(); j++) {//遍历该省份的所有城市
                String cityName = provinceList.get(i).getCityList().get(j).getName();
                provinceCityNames.add(cityName);//添加城市
                ArrayList<String> cityArea = new ArrayList<>();
                //该城市的所有地区列表
                cityArea.addAll(provinceList.get(i).getCityList().get(j).getArea());
                provinceCityAreas.add(cityArea);
            }
            cityList.add(provinceCityNames);//添加省份所有的城市

            areaList.add(provinceCityAreas);//添加省份所有的地区
        }
        // Sent after every run, including one where parseProvinceJson failed and returned a
        // partial or empty list.
        handler.sendEmptyMessage(MSG_PARSE_DONE);
    }

    /**
     * A null address means new-address mode: the delete row is hidden, the title reads "新建收货地址"
     * and addressIndex is -1. Otherwise every field is filled from the address and the delete row
     * is shown.
     */
    private void bindViews(Address address) {
        backLayout = (FrameLayout) this.findViewById(R.id.back_layout);
        titleText = (TextView) this.findViewById(R.id.title);
        saveBtn = (TextView) this.findViewById(R.id.save_btn);
        defaultSwitch = (Switch) this.findViewById(R.id.switch_btn);
        tagLayout = (LinearLayout) this.findViewById(R.id.tag_layout);
        tagText = (TextView) this.findViewById(R.id.tag_text);
        detailEdit = (EditText) this.findViewById(R.id.adrress_edittext);
        locationLayout = (FrameLayout) this.findViewById(R.id.location_layout);
        locationText = (TextView) this.findViewById(R.id.location_text);
        phoneEdit = (PhoneEditView) this.findViewById(R.id.phone_edittext);
        nameEdit = (EditText) this.findViewById(R.id.name_edittext);
        deleteLayout = (LinearLayout) this.findViewById(R.id.delete_layout);
        if (address == null) {
            deleteLayout.setVisibility(View.GONE);
            titleText.setText("新建收货地址");
            addressIndex = -1;
        } else {
            deleteLayout.setVisibility(View.VISIBLE);
            titleText.setText("编辑地址");
            // Null or empty values become "" instead of being passed on as the text "null".
            nameEdit.setText(TextUtils.isEmpty(address.getName()) ? "" : address.getName());
            phoneEdit.setText(TextUtils.isEmpty(address.getPhone()) ? "" : address.getPhone());
            locationText.setText(TextUtils.isEmpty(address.getArea()) ? "" : address.getArea());
            detailEdit.setText(TextUtils.isEmpty(address.getDetail()) ? "" : address.getDetail());
            // Only a present tag turns the label black; otherwise the label keeps its layout
            // defaults.
            if (!TextUtils.isEmpty(address.getTag())) {
                tagText.setText(address.getTag());
                tagText.setTextColor(Color.BLACK);
            }
            // The switch listener is not attached yet, so isDefault is set here directly.
            isDefault = address.getFirst() == 1;
            if (address.getFirst() == 1) {
                defaultSwitch.setChecked(true);
            } else {
                defaultSwitch.setChecked(false);
            }
            addressIndex = address.getIdx();
        }
    }

    /**
     * Every branch hides the soft keyboard before acting, so it does not cover the dialog, picker
     * or toast that follows.
     */
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == backLayout) {
                KeyboardUtils.hideKeyboard(AddressEditActivity.this);
                AddressEditActivity.this.finish();
            } else if (v == locationLayout) {
                KeyboardUtils.hideKeyboard(AddressEditActivity.this);
                // If the lists are not ready and an earlier parse failed (parseRequested),
                // MSG_START_PARSE is posted again and the flag is cleared. The "parsing" toast is
                // shown in both cases.
                if (addressParsed) {
                    showCityPicker();
                } else {
                    if (parseRequested) {
                        handler.sendEmptyMessage(MSG_START_PARSE);
                        parseRequested = false;
                    }
                    Toast.makeText(AddressEditActivity.this, "正在解析地址...", Toast.LENGTH_SHORT).show();
                }
            } else if (v == tagLayout) {
                KeyboardUtils.hideKeyboard(AddressEditActivity.this);
                showTagDialog();
            } else if (v == deleteLayout) {
                KeyboardUtils.hideKeyboard(AddressEditActivity.this);
                deleteAddress(addressIndex);
            } else if (v == saveBtn) {
                KeyboardUtils.hideKeyboard(AddressEditActivity.this);
                saveAddress();
            }
        }
    };
    /**
     * Created by the first MSG_START_PARSE. Because it stays non-null afterwards, later start
     * messages do not create another thread.
     */
    private Thread parseThread;
    // Loads the province data on a worker thread and tracks the parsing state
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START_PARSE:
                    if (parseThread == null) {
                        parseThread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                loadProvinceData();
                            }
                        });
                        parseThread.start();
                    }
                    break;
                // The picker is enabled from this point on.
                case MSG_PARSE_DONE:
                    addressParsed = true;
                    break;
                // Only records the failure. The next tap on the location row posts MSG_START_PARSE
                // again.
                case MSG_RETRY_PARSE:
                    parseRequested = true;
                    break;
            }
        }
    };


    /**
     * 将json数据转换为省份bean类
     *
     * @param result json数据
     * @return 省份bean类
     */
    public ArrayList<JsonBean> parseProvinceJson(String result) {//Gson 解析
        // Each array element is turned back into a string and mapped to JsonBean by Gson. Any
        // exception, including a null or malformed file string or a non-object element, posts
        // MSG_RETRY_PARSE and returns the beans parsed so far. For example, if the third element
        // is bad, two beans come back.
        ArrayList<JsonBean> jsonBean = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                jsonBean.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(MSG_RETRY_PARSE);
        }
        return jsonBean;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_edit);
        inflater = LayoutInflater.from(this);
        // Null when the screen is opened through launchForResult, which puts it in new-address
        // mode.
        Address oldAddress = getIntent().getParcelableExtra("address");
        sendParseMessage(oldAddress);
        bindViews(oldAddress);
        bindListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dismissTagDialog();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
