/*
 * Profile screen that shows avatar, nickname, gender, birthday and a fixed location placeholder,
 * all read from UserManager by refreshProfileView. The avatar and nickname rows open child
 * activities under request codes 3018 and 3020. The gender dialog, the birthday picker and a
 * returned nickname all go through sendPropertyUpdate. That method posts a one-property update,
 * writes the server's returned value back into UserManager and redraws the rows. Any successful
 * change sets profileChanged, and finish turns it into RESULT_OK for whoever launched the screen
 * with 3017.
 */
package com.pellato.usercenter.userinfo;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pellato.base.baseview.BaseActivity;
import com.pellato.base.baseview.BaseFragment;
import com.pellato.base.bean.login.UserInfoTable;
import com.pellato.base.util.http.retrofit.BaseSubscriber;
import com.pellato.base.util.http.retrofit.HttpHelper;
import com.pellato.base.widget.round.RoundedImageView;
import com.pellato.usercenter.R;
import com.pellato.usercenter.bean.PropsBean;
import com.pellato.usercenter.bean.UserInfoChangeReq;

import java.util.ArrayList;
import java.util.Date;

import unnamed.UserCenterApiService;
import unnamed.DateFormatter;
import unnamed.ImageLoader;
import unnamed.OnTimeSelectListener;
import unnamed.PhotoUploader;
import unnamed.SafeClickListener;
import unnamed.TimePickerBuilder;
import unnamed.UserManager;

/**
 * 个人资料界面
 *
 */

@Route(path = "/usercenter/UserInfoActivity")
public class UserInfoActivity extends BaseActivity {
    public static final String TAG = "UserInfoMainActivity";

    private FrameLayout backLayout;
    private LinearLayout userImageLayout;//更换头像
    private RoundedImageView userImage;//头像
    private LinearLayout nickNameLayout;//昵称
    private TextView nickNameText;//昵称
    private LinearLayout sexLayout;//性别
    private TextView sexText;
    private LinearLayout ageLayout;//生日
    private TextView ageText;
    private LinearLayout locationLayout;//所在地区
    private TextView locationText;
    /**
     * Set by a confirmed property update or a RESULT_OK from the avatar screen; finish reads it.
     */
    private boolean profileChanged = false;
    private Dialog genderDialog;
    private LayoutInflater inflater;
    /**
     * Holds the pending profile update; each new update unsubscribes the previous one first.
     */
    private BaseSubscriber<UserInfoTable> subscriber;
    /**
     * Used here only to turn the stored avatar key into a displayable URL.
     */
    private PhotoUploader urlHelper;

    //点击监听
    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == backLayout) {
                finish();
            } else if (v == userImageLayout) {
                ChangeAvartorActivity.launch(UserInfoActivity.this);
            } else if (v == nickNameLayout) {
                ChangeNickNameActivity.launch(UserInfoActivity.this);
            } else if (v == sexLayout) {
                showGenderDialog();
            } else if (v == ageLayout) {
                showBirthdayPicker();
            } else if (v == locationLayout) {

            }
        }
    };

    @Override
    public boolean needsLogin() {
        return false;
    }

    @Override
    public String getCustomTitle() {
        return TAG;
    }

    /**
     * 入口
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, UserInfoActivity.class);
        // Both launch paths use 3017; launchFromFragment starts from the fragment so the result
        // returns to that fragment.
        activity.startActivityForResult(intent, 3017);
    }

    /**
     * 入口
     */
    public static void launchFromFragment(BaseFragment fragment) {
        Intent intent = new Intent(fragment.getContext(), UserInfoActivity.class);
        fragment.startActivityForResult(intent, 3017);
    }

    /**
     * Reads every row from UserManager, so it must run again after any local value changes.
     */
    private void refreshProfileView() {
        final UserManager userManager = UserManager.AppCore.get(this);
        loadAvatar();

        if (!TextUtils.isEmpty(userManager.getNickname())) {
            nickNameText.setText(userManager.getNickname());
            nickNameText.setTextColor(Color.parseColor("#000000"));
        } else {
            nickNameText.setText("未设置");
            nickNameText.setTextColor(Color.parseColor("#9B9B9B"));
        }

        // Gender "1" shows 男 and any other non-empty value except "0" shows 女, e.g. "2" gives 女.
        // Empty or "0" shows 未设置.
        if (!TextUtils.isEmpty(userManager.getGender()) && !"0".equals(userManager.getGender())) {
            sexText.setText("1".equals(userManager.getGender()) ? "男" : "女");
            sexText.setTextColor(Color.parseColor("#000000"));
        } else {
            sexText.setText("未设置");
            sexText.setTextColor(Color.parseColor("#9B9B9B"));
        }

        String birthday = userManager.getBirthday();
        // Expects the yyyyMMdd form the birthday picker sends, e.g. "19900521" shows
        // "1990年05月21日". substring(6) keeps everything after the month, and strings shorter than 8
        // characters show 未设置.
        if (!TextUtils.isEmpty(birthday) && birthday.length() >= 8) {
            ageText.setText(birthday.substring(0, 4) + "年" + birthday.substring(4, 6) + "月" + birthday.substring(6) + "日");
            ageText.setTextColor(Color.parseColor("#000000"));
        } else {
            ageText.setText("未设置");
            ageText.setTextColor(Color.parseColor("#9B9B9B"));
        }
        // The location row always shows the placeholder regardless of stored data.
        locationText.setText("未设置");
        locationText.setTextColor(Color.parseColor("#9B9B9B"));
    }

    private void initView() {
        backLayout = (FrameLayout) findViewById(R.id.back_layout);
        userImageLayout = (LinearLayout) findViewById(R.id.user_image_layout);
        userImage = (RoundedImageView) findViewById(R.id.user_image);

        nickNameLayout = (LinearLayout) findViewById(R.id.nick_name_layout);
        nickNameText = (TextView) findViewById(R.id.nick_name_text);

        sexLayout = (LinearLayout) findViewById(R.id.sex_layout);
        sexText = (TextView) findViewById(R.id.sex_text);

        ageLayout = (LinearLayout) findViewById(R.id.age_layout);
        ageText = (TextView) findViewById(R.id.age_text);

        locationLayout = (LinearLayout) findViewById(R.id.location_layout);
        locationText = (TextView) findViewById(R.id.location_text);
        // refreshProfileView loads the avatar through urlHelper, so onCreate must create urlHelper
        // before calling initView.
        refreshProfileView();
    }

    private void bindClickListeners() {
        backLayout.setOnClickListener(clickListener);
        userImageLayout.setOnClickListener(clickListener);
        nickNameLayout.setOnClickListener(clickListener);
        sexLayout.setOnClickListener(clickListener);
        ageLayout.setOnClickListener(clickListener);
        locationLayout.setOnClickListener(clickListener);
    }

    /**
     * 返回
     */
    @Override
    public void finish() {
        // Without a change no result is set, so the caller gets Android's default RESULT_CANCELED.
        if (profileChanged) {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
        }
        super.finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // The avatar screen has already saved the new avatar to the server and UserManager, so
            // only the flag and the image view are updated here.
            if (requestCode == 3018) {
                profileChanged = true;
                loadAvatar();
            } else if (requestCode == 3020) {
                // The nickname is sent under the "username" property; a missing or empty extra
                // sends nothing.
                if (data != null && !TextUtils.isEmpty(data.getStringExtra("nickname"))) {
                    sendPropertyUpdate(PROP_USERNAME, data.getStringExtra("nickname"));
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
        urlHelper = new PhotoUploader(this);
        inflater = LayoutInflater.from(this);
        initView();
        bindClickListeners();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes a gender dialog left open so it does not outlive the activity.
        dismissGenderDialog();
    }

    private void showGenderDialog() {
        // Closes any previous dialog first, so at most one gender dialog exists at a time.
        dismissGenderDialog();
        genderDialog = new Dialog(this, R.style.select_refund_reason_dialog_style);
        View dialogContentView = inflater.inflate(R.layout.dialog_select_gender, null);
        dialogContentView.findViewById(R.id.man).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismissGenderDialog();
                // "1" and "2" are the values refreshProfileView maps to 男 and 女.
                sendPropertyUpdate(PROP_GENDER, "1");
            }
        });
        dialogContentView.findViewById(R.id.women).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismissGenderDialog();
                sendPropertyUpdate(PROP_GENDER, "2");
            }
        });
        dialogContentView.findViewById(R.id.cancel_tv).setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                dismissGenderDialog();
            }
        });
        genderDialog.setContentView(dialogContentView);
        Window dialogWindow = genderDialog.getWindow();
        // Shows the dialog as a full-width sheet at the bottom of the screen.
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        genderDialog.setCanceledOnTouchOutside(true);
        genderDialog.show();
    }

    /**
     * 取消
     */
    private void dismissGenderDialog() {
        if (genderDialog != null) {
            // Clearing the field makes repeated calls harmless and lets showGenderDialog build a
            // fresh dialog.
            genderDialog.cancel();
            genderDialog.dismiss();
            genderDialog = null;
        }
    }

    private static final String PROP_USERNAME = "username";//用户名
    private static final String PROP_AVATAR = "avatar";//用户头像
    private static final String PROP_GENDER = "gender";//用户性别
    private static final String PROP_BIRTHDAY = "birthday";//用户生日
    private static final String PROP_LOCATION = "location";//地址

    /**
     * 设置属性
     */
    private void sendPropertyUpdate(final String propName, final String propValue) {
        UserInfoChangeReq req = new UserInfoChangeReq();
        ArrayList<PropsBean> props = new ArrayList<>();
        PropsBean bean = new PropsBean();
        bean.setProp_name(propName);
        bean.setProp_value(propValue);
        props.add(bean);
        req.setProps(props);
        HttpHelper.unsubscriber(subscriber);
        subscriber = HttpHelper.subscriber(HttpHelper.getInstance().getApi(UserCenterApiService.class).updateUserInfo(req),
                new BaseSubscriber<UserInfoTable>(this, true) {
            @Override
            public void onSuccess(UserInfoTable response) {
                // UserManager is updated from the server's response rather than the value sent, so
                // the stored value is whatever the server returns. Location and other names only
                // mark the profile changed and redraw.
                switch (propName) {
                    case PROP_USERNAME://用户名
                        UserManager.AppCore.get(UserInfoActivity.this).setNickname(response.getUserInfo().getUsername());
                        break;
                    case PROP_GENDER://性别
                        // The numeric gender is turned into a string, e.g. 1 becomes "1", matching
                        // the checks in refreshProfileView.
                        UserManager.AppCore.get(UserInfoActivity.this).setGender("" + response.getUserInfo().getGender());
                        break;
                    case PROP_BIRTHDAY://生日
                        UserManager.AppCore.get(UserInfoActivity.this).setBirthday(response.getUserInfo().getBirthday());
                        break;
                    case PROP_LOCATION://地址
                        break;
                    default:
                        break;
                }
                profileChanged = true;
                refreshProfileView();
            }

            // A failed update leaves UserManager, profileChanged and the displayed rows as they
            // were.
            @Override
            public void onFailed(int errCode, String message, boolean hasShown) {

            }

            @Override
            public void onCancel() {

            }
        });
        addSubscriber(subscriber);
    }

    private void loadAvatar() {
        // Same URL building as in ChangeAvartorActivity: the stored key becomes a URL with its
        // query string removed, or stays empty when no key is stored.
        String avatarUrl = "";
        String avatarKey = UserManager.AppCore.get(this).getAvatar();
        if (!TextUtils.isEmpty(avatarKey)) {
            avatarUrl = urlHelper.getObjectUrl("pellato", avatarKey);
            if (!TextUtils.isEmpty(avatarUrl) && avatarUrl.contains("?")) {
                avatarUrl = avatarUrl.split("\\?")[0];
            }
        }
        ImageLoader.with(userImage).load(avatarUrl, userImage, ImageLoader.DEFAULT_OPTIONS);
    }

    private void showBirthdayPicker() {
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Formats the picked date as yyyyMMdd, e.g. 21 May 1990 becomes "19900521", the
                // form refreshProfileView splits into year, month and day.
                String value = DateFormatter.format(date, "yyyyMMdd");
                sendPropertyUpdate(PROP_BIRTHDAY, value);
            }
        }).setSubmitColor(Color.parseColor("#FC8C06"))
                .setCancelColor(Color.parseColor("#FC8C06"))
                .setSubmitText("完成").build().show();
    }
}
