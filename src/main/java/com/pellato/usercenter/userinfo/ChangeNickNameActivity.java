/*
 * Edits the nickname locally and hands it back to the caller without contacting the server. The
 * field is prefilled from UserManager. Save rejects blank input with a toast; otherwise it returns
 * the text as the "nickname" extra with RESULT_OK. UserInfoActivity picks the extra up under
 * request code 3020 and sends the update.
 */
package com.pellato.usercenter.userinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pellato.base.baseview.BaseActivity;
import com.pellato.usercenter.R;

import unnamed.SafeClickListener;
import unnamed.ToastUtil;
import unnamed.UserManager;

/**
 * 昵称修改
 *
 */
public class ChangeNickNameActivity extends BaseActivity {
    public static final String TAG = "ChangeNickNameActivity";
    private FrameLayout backLayout;//返回
    private EditText nickNameEdit;
    private FrameLayout clearButton;
    private TextView saveView;//保存

    private SafeClickListener clickListener = new SafeClickListener() {
        @Override
        public void onSafeClick(View v) {
            if (v == backLayout) {
                finish();
            } else if (v == clearButton) {
                // Clearing only empties the field; nothing is saved until Save is tapped.
                nickNameEdit.setText("");
            } else if (v == saveView) {
                // Rejects null, empty and whitespace-only text, e.g. "   " trims to "" and shows
                // the toast. Accepted text is returned untrimmed, so " Bob " is sent back with its
                // spaces.
                if (nickNameEdit.getText() == null || TextUtils.isEmpty(nickNameEdit.getText().toString()) || TextUtils.isEmpty(nickNameEdit.getText().toString().trim())) {
                    ToastUtil.show(ChangeNickNameActivity.this, "不能设置空昵称哦", null, 0, 1);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("nickname", nickNameEdit.getText().toString());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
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
     *
     * @param activity
     */
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, ChangeNickNameActivity.class);
        // UserInfoActivity matches 3020 in onActivityResult to read the "nickname" extra.
        activity.startActivityForResult(intent, 3020);
    }

    private void initView() {
        backLayout = (FrameLayout) findViewById(R.id.back_layout);
        nickNameEdit = (EditText) findViewById(R.id.edittext);
        clearButton = (FrameLayout) findViewById(R.id.clear_btn);
        saveView = (TextView) findViewById(R.id.save);
        String nickName = UserManager.AppCore.get(this).getNickname();
        // With no stored nickname the field keeps whatever the layout defines.
        if (!TextUtils.isEmpty(nickName)) {
            nickNameEdit.setText(nickName);
            // Puts the cursor after the last character so typing continues the existing name.
            nickNameEdit.setSelection(nickName.length());
            nickNameEdit.setEnabled(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//状态栏使用深色图标
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_nickname);
        initView();
        bindClickListeners();
    }

    /**
     * 监听
     */
    private void bindClickListeners() {
        backLayout.setOnClickListener(clickListener);
        clearButton.setOnClickListener(clickListener);
        saveView.setOnClickListener(clickListener);
    }
}
