/*
 * Shows the answer to one FAQ. initView reads a QuestionEntity from the "data" extra, builds the
 * heading from its number and title, and joins both content parts into the body.
 */
package com.jalmetro.yct_lt_sim_sdk.ui;

import android.widget.TextView;

import com.jalmetro.yct_lt_sim_sdk.R;
import com.jalmetro.yct_lt_sim_sdk.http.bean.QuestionEntity;
import com.jalmetro.yct_lt_sim_sdk.ui.activity.BaseActivity;

/**
 * 常见问题的回答页：问题从 "data" 读取
 */
public class LtAnswerActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.lt_activity_answer;
    }

    @Override
    public void initView() {
        setTitleBarStyle(false);
        setTitleText("常见问题");
        QuestionEntity entity = (QuestionEntity) getIntent().getSerializableExtra("data");
        // With no extra, the heading and body keep whatever the layout defines.
        if (entity == null) {
            return;
        }
        ((TextView) findViewById(R.id.lt_answer_title)).setText(entity.getQuestionNumber() + "、" + entity.getTitle());
        StringBuilder content = new StringBuilder();
        if (entity.getContent1() != null) {
            content.append(entity.getContent1());
        }
        // The newline is added only before content2, so a null content1 with content2 "B" gives
        // "\nB", a leading blank line.
        if (entity.getContent2() != null) {
            content.append('\n').append(entity.getContent2());
        }
        ((TextView) findViewById(R.id.lt_answer_content)).setText(content.toString());
    }
}
