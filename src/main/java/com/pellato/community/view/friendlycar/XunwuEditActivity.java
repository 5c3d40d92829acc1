/*
 * Runs a form screen for publishing a lost-item notice with a title, item category, bus line,
 * station, lost time, description, contact name, contact details and an agreement tick. onCreate
 * reads the card type passed in the intent, loads item categories from shared preferences, shows a
 * tips dialog, then looks up the views and binds listeners. One click listener sends taps to
 * pickers or to child screens, and their results come back through onActivityResult. startPublish
 * checks every field in a fixed order before it submits. The resultCode field decides whether
 * finish() really closes the screen or asks the user to confirm leaving first.
 */
package com.pellato.community.view.friendlycar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.common.res.http.bean.community.LineListItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.protocol.ProtocolDetailActivity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.util.rxbus.RxBus;
import com.pellato.base.util.rxbus.RxEvents;
import com.pellato.community.R;
import com.pellato.community.bean.FriedlyCarMainDataItemType;
import com.pellato.community.bean.LineStation;
import com.pellato.community.bean.LovecarInfoSubmitReq;
import com.pellato.community.bean.ThingsType;

import java.util.ArrayList;
import java.util.Date;

import unnamed.LikeApi;
import unnamed.DateFormatter;
import unnamed.ToastUtil;
import unnamed.KeyboardUtils;
import unnamed.SafeClickListener;

public class XunwuEditActivity extends BaseActivity {

    /**
     * Also returned by getCustomTitle as this screen's title.
     */
    public static final String TAG = "XunwuEditActivity";

    //返回
    private FrameLayout backLayout;
    //发布按钮
    private TextView publishButton;
    //标题
    private EditText titleEdit;
    //标题数字
    private TextView titleNum;
    //失物时间
    private LinearLayout timeLayout;
    /**
     * Shows only the day part of the chosen time, while lostTime keeps the full timestamp that is
     * sent to the server.
     */
    private TextView timeText;
    //失物线路
    private LinearLayout lineLayout;
    private TextView lineText;
    //失物标签
    private LinearLayout tagLayout;
    private TextView tagText;
    //失物站点
    private LinearLayout busstopLayout;
    private TextView busstopText;
    //其它具体信息
    private EditText otherInfoEdit;
    private TextView otherTextCount;
    //联系信息
    private EditText nameEdit, contactEdit;
    //协议
    private LinearLayout agreeLayout;
    private View agreeIcon;
    private TextView agreementText;


    //滚动相关
    private LinearLayout contentLayout;

    private ScrollView scrollView;
    //弹出确认退出对话框
    private Dialog quitDialog;
    private Dialog tipsDialog;
    /**
     * Read from the "dataItemType" intent extra in onCreate; its id is sent as the lovecar type id
     * and its publish tip fills the tips dialog.
     */
    private FriedlyCarMainDataItemType dataItem;

    /**
     * Values for the resultCode field; 0 means the user has neither published nor confirmed
     * quitting, so finish() shows the quit dialog instead of closing.
     */
    public static final int RESULT_PUBLISHED = 1;
    public static final int RESULT_QUIT = 2;
    private int resultCode = 0;






    /**
     * Hides the soft keyboard on every tap, then branches on which view was tapped by comparing
     * references, so each view bound in bindListeners needs its own branch here.
     */
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            //隐藏键盘
            KeyboardUtils.hideSoftInput(XunwuEditActivity.this);
            if (v == backLayout) {
                finish();
            } else if (v == publishButton) {
                //start publish
                startPublish();
            } else if (v == timeLayout) {
                //open the time picker
                showTimePicker();
            } else if (v == lineLayout) {
                //open the line picker
                XunwuSearchLineActivity.start(XunwuEditActivity.this);
            } else if (v == busstopLayout) {
                //open bus stop picker
                if (selectedLine == null) {
                    // The station screen is opened with the selected line, so no station can be
                    // chosen until a line result has arrived.
                    ToastUtil.showToast(XunwuEditActivity.this, "请先选择遗失线路", null, 0);
                } else {
                    XunwuBusStopActivity.start(XunwuEditActivity.this, selectedLine);
                }
            } else if (v == tagLayout) {
                //show the tag layout
                if (thingsTypes.size() == 0) {
                    // Reloads categories lazily when the list is empty; if storage is still empty,
                    // readThingsTypes posts an update event and the check below keeps the picker
                    // closed, so this tap shows nothing.
                    readThingsTypes();
                }
                if (thingsTypes.size() != 0) {
                    showThingsTypeOptions();
                }
            } else if (v == agreeLayout) {
                //同意协议
                boolean selected = agreeIcon.isSelected();
                // The selected state of the icon is the only record of agreement, and startPublish
                // reads it before submitting.
                agreeIcon.setSelected(!selected);
            } else if(v == agreementText){
                //点击协议
                ProtocolDetailActivity.start(XunwuEditActivity.this, 30, "寻人/寻物协议");
            }
        }
    };

    /**
     * Clearing the reference after dismissing makes repeated calls harmless and lets
     * showQuitDialog build a fresh dialog each time.
     */
    private void dismissQuitDialog() {
        if (quitDialog != null) {
            quitDialog.dismiss();
            quitDialog = null;
        }
    }

    /**
     * Same pattern as dismissQuitDialog, applied to the tips dialog.
     */
    private void dismissTipsDialog(){
        if(tipsDialog != null){
            tipsDialog.dismiss();
            tipsDialog = null;
        }
    }

    /**
     * Must run after initView, because every view field used here is still null until it has been
     * looked up.
     */
    private void bindListeners() {
        backLayout.setOnClickListener(clickListener);
        publishButton.setOnClickListener(clickListener);
        timeLayout.setOnClickListener(clickListener);
        lineLayout.setOnClickListener(clickListener);
        busstopLayout.setOnClickListener(clickListener);
        tagLayout.setOnClickListener(clickListener);
        agreeLayout.setOnClickListener(clickListener);
        agreementText.setOnClickListener(clickListener);
        titleEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes a hardware Enter key event so it does nothing further;
                // editor actions with no key event (event is null) return false and keep their
                // default handling.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
        otherInfoEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
        titleEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over a fixed total; for example, five typed characters
                // display "5/18".
                titleNum.setText((s == null ? 0 : s.length()) + "/18");
            }
        });
        otherInfoEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same live counter for the description; twelve characters display "12/100".
                otherTextCount.setText((s == null ? 0 : s.length()) + "/100");
            }
        });
    }

    private SharedPreferences preferences;
    /**
     * 本地存储的物品类别
     */
    private ArrayList<ThingsType> thingsTypes = new ArrayList<>();
    private ArrayList<String> thingsTypeNames = new ArrayList<>();
    /**
     * 下面有一个提交接口,每个列表项需要向服务器提交自己的id,这个id在ThingsType中有
     */
    private void readThingsTypes() {
        //读取本地存储的物品类别
        thingsTypes.clear();
        thingsTypeNames.clear();
        preferences = getSharedPreferences("yct_sp", MODE_PRIVATE);
        if (preferences != null) {
            String thingsString = preferences
                    .getString("community_thingstype", "");
            if (!TextUtils.isEmpty(thingsString)) {
                Gson gson = new Gson();
                // Replaces the list object itself, so the fresh list from Gson becomes the field
                // that later lookups use.
                thingsTypes = gson.fromJson(thingsString, new TypeToken<ArrayList<ThingsType>>() {
                }.getType());
                // Gson can return null here, so an empty list is swapped in to keep the later
                // size() and get() calls working.
                if (thingsTypes == null) {
                    //初始化
                    thingsTypes = new ArrayList<>();
                }

            }
        }
        // Names are added in the same order as the categories, which keeps the two lists aligned
        // by index.
        for (int i = 0, len = thingsTypes.size(); i < len; i++) {
            thingsTypeNames.add(thingsTypes.get(i).getName());
        }
        // Requests an update only when no categories are available; a non-empty stored list is
        // used as it is.
        if (thingsTypes.size() == 0) {
            //如果没有遗失物品类型则更新, 有则不更新
            RxBus.getInstance().post(new RxEvents.UpdateThingsTypeEvent());
        }


    }

    /**
     * Selections made through pickers and child screens; startPublish requires all four, and
     * choosing a new line clears selectedStation.
     */
    private LineListItem selectedLine;
    private LineStation selectedStation;
    private ThingsType selectedThingsType;
    /**
     * Holds the chosen time as digits in yyyyMMddHHmmss order; validation only checks that it is
     * not empty.
     */
    private String lostTime;

    /**
     * Looks up every view the other methods use, so it must run before bindListeners or any click
     * handling.
     */
    private void initView() {
        backLayout = (FrameLayout) findViewById(R.id.back_layout);
        publishButton = (TextView) findViewById(R.id.publish_btn);
        titleEdit = (EditText) findViewById(R.id.title_edittext);
        titleNum = (TextView) findViewById(R.id.title_num);
        timeLayout = (LinearLayout) findViewById(R.id.time_layout);
        timeText = (TextView) findViewById(R.id.time_tv);
        lineLayout = (LinearLayout) findViewById(R.id.line_layout);
        lineText = (TextView) findViewById(R.id.line_text);
        tagLayout = (LinearLayout) findViewById(R.id.tag_layout);
        tagText = (TextView) findViewById(R.id.tag_text);
        busstopLayout = (LinearLayout) findViewById(R.id.busstop_layout);
        busstopText = (TextView) findViewById(R.id.busstop_text);
        otherInfoEdit = (EditText) findViewById(R.id.other_info_edit);
        otherTextCount = (TextView) findViewById(R.id.other_text_num);
        nameEdit = (EditText) findViewById(R.id.name_edit);
        contactEdit = (EditText) findViewById(R.id.contact_edit);
        agreeLayout = (LinearLayout) findViewById(R.id.agree_layout);
        agreeIcon = findViewById(R.id.agree_icon);
        agreementText = (TextView) findViewById(R.id.agreement_text);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        contentLayout = (LinearLayout) findViewById(R.id.content_layout);
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if(source.equals(" ") || source.toString().contentEquals("\n")){
                    return "";
                }
                return null;
            }
        };

    }

    /**
     * The submit request in progress; it is unsubscribed before each new submit so that at most
     * one publish runs at a time.
     */
    private BaseSubscriber<BaseResponseEntity> subscriber;

    /**
     * Checks fields in this order: title, category, line, station, time, description, name,
     * contact, agreement. It stops at the first failure with a toast; failing text fields also get
     * focus and the keyboard, and the agreement check scrolls the form down.
     */
    private void startPublish() {
        //提交数据
        //提交之前判断数据是否完全
        KeyboardUtils.hideSoftInput(this);
        if (titleEdit.getText() == null || TextUtils.isEmpty(titleEdit.getText().toString())) {
            ToastUtil.showToast(XunwuEditActivity.this, "请填写标题", null, 0);
            titleEdit.setFocusable(true);
            titleEdit.setFocusableInTouchMode(true);
            titleEdit.requestFocus();
            KeyboardUtils.showSoftInput(this, titleEdit);
            return;
        }
        // Checks both the label and the stored object, so the request never reads the id of a null
        // category.
        if (TextUtils.isEmpty(tagText.getText()) || selectedThingsType == null) {
            ToastUtil.showToast(XunwuEditActivity.this, "请选择失物类型", null, 0);
            return;
        }
        if (selectedLine == null || TextUtils.isEmpty(lineText.getText())) {
            ToastUtil.showToast(XunwuEditActivity.this, "请选择遗失线路", null, 0);
            return;
        }
        if (selectedStation == null || TextUtils.isEmpty(busstopText.getText())) {
            ToastUtil.showToast(XunwuEditActivity.this, "请选择遗失站点", null, 0);
            return;
        }
        if (TextUtils.isEmpty(lostTime)) {
            ToastUtil.showToast(XunwuEditActivity.this, "请选择遗失时间", null, 0);
            return;
        }
        if (otherInfoEdit.getText() == null || TextUtils.isEmpty(otherInfoEdit.getText().toString())) {
            ToastUtil.showToast(XunwuEditActivity.this, "请填写详情描述", null, 0);
            otherInfoEdit.setFocusable(true);
            otherInfoEdit.setFocusableInTouchMode(true);
            otherInfoEdit.requestFocus();
            KeyboardUtils.showSoftInput(this, otherInfoEdit);
            return;
        }
        if (nameEdit.getText() == null || TextUtils.isEmpty(nameEdit.getText().toString())) {
            ToastUtil.showToast(XunwuEditActivity.this, "请填写联系人", null, 0);
            nameEdit.setFocusable(true);
            nameEdit.setFocusableInTouchMode(true);
            nameEdit.requestFocus();
            KeyboardUtils.showSoftInput(this, nameEdit);
            return;
        }
        if (contactEdit.getText() == null || TextUtils.isEmpty(contactEdit.getText().toString())) {
            ToastUtil.showToast(XunwuEditActivity.this, "请填写联系方式", null, 0);
            contactEdit.setFocusable(true);
            contactEdit.setFocusableInTouchMode(true);
            contactEdit.requestFocus();
            KeyboardUtils.showSoftInput(this, contactEdit);
            return;
        }
        // Checked last, so all other fields are already complete when the user is sent to the
        // agreement.
        if (!agreeIcon.isSelected()) {
            ToastUtil.showToast(XunwuEditActivity.this, "请先阅读并同意《示例出行APP免责声明》", null, 0);
            scrollView.fullScroll(View.FOCUS_DOWN);
            return;
        }

        // Cancels any earlier submit still running before the new request is built.
        HttpHelper.unsubscriber(subscriber);
        LovecarInfoSubmitReq req = new LovecarInfoSubmitReq();
        req.setLovecarTypeId(dataItem.getId());
        req.setLostThingTitle(titleEdit.getText().toString());
        req.setThingTypeId(selectedThingsType.getId());
        // The line number and station name are turned into strings by concatenation because the
        // request stores them as text.
        req.setLostLine("" + selectedLine.getLineNo());
        req.setLostLineStation("" + selectedStation.getStationName());
        req.setLostTime(lostTime);
        req.setLostThingDesc(otherInfoEdit.getText().toString());
        req.setContact(nameEdit.getText().toString());
        req.setContactInformation(contactEdit.getText().toString());
        // The HTTP call is registered with addSubscriber and kept in the subscriber field so the
        // next publish can cancel it.
        addSubscriber(subscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class)
                .submitInfo(req), new BaseSubscriber<BaseResponseEntity>(this, true) {
            @Override
            public void onSuccess(BaseResponseEntity response) {
                ToastUtil.showToast(XunwuEditActivity.this, "发布成功", R.mipmap.icon_toast_ok, 0);
                // Must be set before finish(), otherwise the finish() override would show the quit
                // dialog instead of returning the result.
                resultCode = RESULT_PUBLISHED;
                XunwuEditActivity.this.finish();
            }

            @Override
            public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                // On failure the screen stays open with every entry intact, so the user can tap
                // publish again.
                ToastUtil.showToast(XunwuEditActivity.this, "发布失败:" + errMsg, R.mipmap.icon_toast_exclamation, 0);
            }

            @Override
            public void onCancel() {
            }
        }));

    }

    /**
     * Builds the picker from the names list; the chosen index maps to both lists because they are
     * kept in parallel.
     */
    private void showThingsTypeOptions() {
        OptionsPickerView thingsOptions = new OptionsPickerBuilder(this
                , new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                selectedThingsType = thingsTypes.get(options1);
                tagText.setText(thingsTypeNames.get(options1));
            }
        }).build();
        thingsOptions.setPicker(thingsTypeNames);
        thingsOptions.show();
    }

    /**
     * Stores the full time down to seconds for submission and shows only the year, month and day
     * pattern on screen.
     */
    private void showTimePicker() {
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                lostTime = DateFormatter.format(date, "yyyyMMddHHmmss");
                timeText.setText(DateFormatter.format(date, "yyyy-MM-dd"));
            }
        })
                .setSubmitColor(Color.parseColor("#FC8C06"))
                .setCancelColor(Color.parseColor("#FC8C06"))
                .setSubmitText("完成")
                .build()
                .show();
    }

    /**
     * Any earlier quit dialog is dismissed first, so at most one is ever showing.
     */
    private void showQuitDialog() {
        dismissQuitDialog();
        quitDialog = new Dialog(this,R.style.LoadingDialog);
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_quit_layout, null);
        v.findViewById(R.id.cancle_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissQuitDialog();
            }
        });
        v.findViewById(R.id.sure_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The result code is set before finish() so the override lets the close go through
                // instead of opening this dialog again.
                resultCode = RESULT_QUIT;
                dismissQuitDialog();
                finish();
            }
        });
        quitDialog.setContentView(v);
        quitDialog.getWindow().setGravity(Gravity.CENTER);
        quitDialog.show();
    }

    /**
     * Dismisses any earlier tips dialog, then shows the card type's publish tip if it is
     * non-empty; otherwise the text from the layout remains.
     */
    private void showTipsDialog(){
        dismissTipsDialog();
        tipsDialog = new Dialog(this,R.style.LoadingDialog);
        View v = LayoutInflater.from(this).inflate(R.layout.dialog_xunwu_tips_layout, null);
        TextView tipsText = (TextView) v.findViewById(R.id.tips_text);
        if(dataItem != null && !TextUtils.isEmpty(dataItem.getPublishTip())){

            tipsText.setText(dataItem.getPublishTip());
        }
        v.findViewById(R.id.sure_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissTipsDialog();
            }
        });
        tipsDialog.setContentView(v);
        tipsDialog.getWindow().setGravity(Gravity.CENTER);
        tipsDialog.show();
    }

    /**
     * Starts this screen with request code 3047; after a successful publish the caller receives
     * RESULT_OK with the chosen category in the "thingsType" extra.
     */
    public static void start(Activity context, FriedlyCarMainDataItemType dataItem) {
        Intent intent = new Intent(context, XunwuEditActivity.class);
        intent.putExtra("dataItemType", dataItem);
        context.startActivityForResult(intent, 3047);
    }

    /**
     * Fragment version: the result is delivered to the fragment, since the fragment makes the
     * startActivityForResult call.
     */
    public static void start(BaseFragment context, FriedlyCarMainDataItemType dataItem) {
        Intent intent = new Intent(context.getContext(), XunwuEditActivity.class);
        intent.putExtra("dataItemType", dataItem);
        context.startActivityForResult(intent, 3047);
    }

    /**
     * Controls every exit, including the back button in the layout. A published result returns
     * RESULT_OK with data, a confirmed quit closes without a result, and otherwise the
     * confirmation dialog is shown and the screen stays open.
     */
    @Override
    public void finish() {
        if (resultCode == RESULT_PUBLISHED) {
            Intent intent = new Intent();
            // Passes the category that was just published back to the caller.
            intent.putExtra("thingsType", selectedThingsType);
            setResult(RESULT_OK, intent);
            super.finish();
        } else if (resultCode == RESULT_QUIT) {
            super.finish();
        } else {
            showQuitDialog();
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 3045 && data != null && data.getParcelableExtra("lineInfo") != null) {
                //处理线路选择结果信息
                selectedLine = data.getParcelableExtra("lineInfo");
                lineText.setText("" + selectedLine.getLineNo());
                //置空之前选择的线路站点
                selectedStation = null;
                busstopText.setText("");
            } else if (requestCode == 3046 && data != null && data.getParcelableExtra("lineStation") != null) {
                //处理线路站点结果信息
                selectedStation = data.getParcelableExtra("lineStation");
                busstopText.setText("" + selectedStation.getStationName());
            }
        }
    }

    /**
     * The order matters: dataItem is read before showTipsDialog uses its tip, and initView runs
     * before bindListeners attaches listeners to the views it finds.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Sets dark status bar icons on the window's decor view before the base class is created.
        View decorView = getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_xunwu);
        dataItem = getIntent().getParcelableExtra("dataItemType");
        // Loads categories early so the first tap on the category row can usually open the picker
        // straight away.
        readThingsTypes();
        initExtras(savedInstanceState);
        showTipsDialog();
        initView();
        bindListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        return false;
    }

    private void initExtras(Bundle savedInstanceState) {
    }


}
