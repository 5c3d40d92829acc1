/*
 * Collects a missing-person notice from a form of ten text fields and submits it as a
 * LovecarInfoSubmitReq. The launching screen passes a data item. Its id becomes the notice's type
 * id, and its publish tip, when not empty, replaces the tip text from the layout. Tapping publish
 * first checks six required fields in a fixed order and only then sends the request. A success
 * toasts, sets RESULT_OK and closes the screen; a failure toasts and leaves the form filled for
 * another try.
 */
package com.pellato.community.view.friendlycar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.bean.base.BaseResponseEntity;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.community.R;
import com.pellato.community.bean.FriedlyCarMainDataItemType;
import com.pellato.community.bean.LovecarInfoSubmitReq;

import unnamed.LikeApi;
import unnamed.SafeClickListener;
import unnamed.ToastUtil;

/**
 * 发布寻人：走失者信息、走失时间地点、描述与联系方式。发布成功后返回 RESULT_OK。
 * 从友爱车厢首页打开用请求码 3047，从寻人列表打开用 3049（两处各自据此刷新）。
 */
public class XunrenEditActivity extends BaseActivity {

    public static final String TAG = "XunrenEditActivity";
    private static final String EXTRA_TYPE = "dataItemType";

    /**
     * Item passed by either start method. It is null when the extra is absent; the tip then keeps
     * its layout text and the request goes out without a type id.
     */
    private FriedlyCarMainDataItemType dataItem;
    private View backLayout, publishBtn;
    private EditText titleEdit, nameEdit, genderEdit, ageEdit, highEdit, timeEdit, placeEdit, descEdit;
    private EditText contactNameEdit, contactEdit;
    /**
     * Latest submit subscription. publish hands the previous one to HttpHelper.unsubscriber before
     * storing the new one.
     */
    private BaseSubscriber<BaseResponseEntity> subscriber;

    /**
     * Fragment callers use request code 3047, and the result comes back to that fragment's own
     * onActivityResult.
     */
    public static void start(BaseFragment fragment, FriedlyCarMainDataItemType dataItem) {
        Intent intent = new Intent(fragment.getContext(), XunrenEditActivity.class);
        intent.putExtra(EXTRA_TYPE, dataItem);
        fragment.startActivityForResult(intent, 3047);
    }

    /**
     * Activity callers use request code 3049, so the opener can tell this result apart from its
     * other requests.
     */
    public static void start(Activity activity, FriedlyCarMainDataItemType dataItem) {
        Intent intent = new Intent(activity, XunrenEditActivity.class);
        intent.putExtra(EXTRA_TYPE, dataItem);
        activity.startActivityForResult(intent, 3049);
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    @Override
    public boolean needsLogin() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_xunren);
        dataItem = getIntent().getParcelableExtra(EXTRA_TYPE);
        backLayout = findViewById(R.id.back_layout);
        publishBtn = findViewById(R.id.publish_btn);
        titleEdit = findViewById(R.id.title_edittext);
        nameEdit = findViewById(R.id.miss_name_edit);
        genderEdit = findViewById(R.id.miss_gender_edit);
        ageEdit = findViewById(R.id.miss_age_edit);
        highEdit = findViewById(R.id.miss_high_edit);
        timeEdit = findViewById(R.id.miss_time_edit);
        placeEdit = findViewById(R.id.miss_place_edit);
        descEdit = findViewById(R.id.miss_desc_edit);
        contactNameEdit = findViewById(R.id.name_edit);
        contactEdit = findViewById(R.id.contact_edit);
        TextView tip = findViewById(R.id.publish_tip);
        // The tip is only overwritten when the item carries a non-empty text, so an empty tip
        // never blanks the layout's default.
        if (dataItem != null && !TextUtils.isEmpty(dataItem.getPublishTip())) {
            tip.setText(dataItem.getPublishTip());
        }
        backLayout.setOnClickListener(clickListener);
        publishBtn.setOnClickListener(clickListener);
    }

    private final SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == backLayout) {
                finish();
            } else if (v == publishBtn) {
                publish();
            }
        }
    };

    /**
     * Trims surrounding whitespace and maps a null Editable to "". A field holding only spaces
     * therefore counts as empty in firstMissing and is sent as "".
     */
    private static String text(EditText edit) {
        return edit.getText() == null ? "" : edit.getText().toString().trim();
    }

    /**
     * 必填：标题、姓名、走失地点、描述、联系人、联系方式
     */
    private String firstMissing() {
        // Checks run in form order and stop at the first empty field. With both title and contact
        // blank, the user sees only the title message. Gender, age, height and time are never
        // checked and may be sent empty.
        if (TextUtils.isEmpty(text(titleEdit))) return "请填写标题";
        if (TextUtils.isEmpty(text(nameEdit))) return "请填写走失者姓名";
        if (TextUtils.isEmpty(text(placeEdit))) return "请填写走失地点";
        if (TextUtils.isEmpty(text(descEdit))) return "请填写详细描述";
        if (TextUtils.isEmpty(text(contactNameEdit))) return "请填写联系人";
        if (TextUtils.isEmpty(text(contactEdit))) return "请填写联系方式";
        return null;
    }

    private void publish() {
        String missing = firstMissing();
        // A non-null message names the first empty required field; the toast shows it and nothing
        // is sent.
        if (missing != null) {
            ToastUtil.showToast(this, missing, null, 0);
            return;
        }
        LovecarInfoSubmitReq req = new LovecarInfoSubmitReq();
        if (dataItem != null) {
            // The type id comes from the launching item and is left unset when dataItem is null.
            req.setLovecarTypeId(dataItem.getId());
        }
        // Every field is sent trimmed through text(), optional ones included.
        req.setMissTitle(text(titleEdit));
        req.setMissName(text(nameEdit));
        req.setMissGender(text(genderEdit));
        req.setMissAge(text(ageEdit));
        req.setMissHigh(text(highEdit));
        req.setMissTime(text(timeEdit));
        req.setMissPlace(text(placeEdit));
        req.setMissDescription(text(descEdit));
        req.setContact(text(contactNameEdit));
        req.setContactInformation(text(contactEdit));
        HttpHelper.unsubscriber(subscriber);
        subscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(LikeApi.class).submitInfo(req),
                new BaseSubscriber<BaseResponseEntity>(this, true) {
                    @Override
                    public void onSuccess(BaseResponseEntity response) {
                        ToastUtil.showToast(XunrenEditActivity.this, "发布成功", R.mipmap.icon_toast_ok, 0);
                        // RESULT_OK is set before finish, so the opener refreshes through
                        // whichever request code launched this screen.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onFailed(int errCode, String errMsg, boolean hasShowToast) {
                        // Shows the server message after a fixed prefix. The screen stays open
                        // with all fields unchanged, so publish can be tapped again.
                        ToastUtil.showToast(XunrenEditActivity.this, "发布失败:" + errMsg, R.mipmap.icon_toast_exclamation, 0);
                    }
                });
        addSubscriber(subscriber);
    }
}
