/*
 * Shows a vertical list of frequently asked questions and opens a detail screen for the tapped
 * one. initView fills the adapter with display titles from the question_list string array.
 * createQuestions builds a parallel list of QuestionEntity objects whose title, text and images
 * come from hardcoded strings and resources. A tap reports its row position, and onItemClick uses
 * that position to index the parallel list. The array and the built list must therefore keep the
 * same order, and the list must be at least as long as the array.
 */
package com.jalvelio.service.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvelio.service.R;
import com.jalvelio.service.adapter.QuestionAdapter;
import com.jalvelio.service.tsm.bean.se.QuestionEntity;

import java.util.ArrayList;
import java.util.List;

public class QuestionActivity extends ServiceActivity {
    private RecyclerView recyclerView;
    private QuestionAdapter adapter;
    /**
     * Built once in initView and read only by onItemClick; index i matches row i of the adapter.
     */
    private List<QuestionEntity> questions;

    /**
     * Builds seventeen entries, index 0 to 16, in on-screen order. Entry 0 carries only a title
     * because its row opens a web page instead of an answer. The other entries fill content and
     * image fields as their answers need; for example, entry 10 uses two text blocks and four
     * images.
     */
    private List<QuestionEntity> createQuestions() {
        List<QuestionEntity> list = new ArrayList<>();
        QuestionEntity question0 = new QuestionEntity();
        question0.setTitle("支持开通公交卡的手机型号");
        list.add(question0);
        QuestionEntity question1 = new QuestionEntity();
        question1.setTitle("什么是畅行卡？");
        question1.setContent1(this.getResources().getString(R.string.q_1));
        list.add(question1);

        QuestionEntity question2 = new QuestionEntity();
        question2.setTitle("畅行卡能做什么？");
        question2.setContent1(this.getResources().getString(R.string.q_2));
        list.add(question2);

        QuestionEntity question3 = new QuestionEntity();
        question3.setTitle("畅行卡乘坐地铁公交有优惠吗？（跟全国版的羊城通实体卡一样）");
        question3.setContent1(this.getResources().getString(R.string.q_3));
        list.add(question3);

        QuestionEntity question4 = new QuestionEntity();
        question4.setTitle("畅行卡什么情况下可使用？");
        question4.setContent1(this.getResources().getString(R.string.q_4));
        list.add(question4);

        QuestionEntity question5 = new QuestionEntity();
        question5.setTitle("畅行卡乘坐地铁公交有优惠吗？（每张畅行卡能绑定多少个手机号码 ？");
        question5.setContent1(this.getResources().getString(R.string.q_5));
        list.add(question5);

        QuestionEntity question6 = new QuestionEntity();
        question6.setTitle("用户办理畅行卡业务时可以不提供身份证吗？");
        question6.setContent1(this.getResources().getString(R.string.q_6));
        list.add(question6);

        QuestionEntity question7 = new QuestionEntity();
        question7.setTitle("每个身份证能办理几个号码？");
        question7.setContent1(this.getResources().getString(R.string.q_7));
        list.add(question7);

        QuestionEntity question8 = new QuestionEntity();
        question8.setTitle("畅行卡如何激活？");
        question8.setContent1(this.getResources().getString(R.string.q_8));
        question8.setImageResource(R.mipmap.open_card);
        list.add(question8);

        QuestionEntity question9 = new QuestionEntity();
        question9.setTitle("畅行卡激活失败常见问题");
        question9.setContent1(this.getResources().getString(R.string.q_9));
        list.add(question9);

        QuestionEntity question10 = new QuestionEntity();
        question10.setTitle("不能成功刷卡问题排查");
        question10.setContent1(this.getResources().getString(R.string.q_10_1));
        question10.setContent2(this.getResources().getString(R.string.q_10_2));
        question10.setImageResource(R.mipmap.q_10_1);
        question10.setImageResource1(R.mipmap.q_10_2);
        question10.setImageResource2(R.mipmap.q_10_3);
        question10.setImageResource3(R.mipmap.q_10_4);
        list.add(question10);

        QuestionEntity question11 = new QuestionEntity();
        question11.setTitle("畅行卡如何充值？");
        question11.setContent1(this.getResources().getString(R.string.q_11));
        question11.setImageResource(R.mipmap.q_11);
        list.add(question11);

        QuestionEntity question12 = new QuestionEntity();
        question12.setTitle("畅行卡中，通讯费和羊城通功能费有联系吗？");
        question12.setContent1(this.getResources().getString(R.string.q_12));
        list.add(question12);

        QuestionEntity question13 = new QuestionEntity();
        question13.setTitle("更换手机了，如何继续使用畅行卡？");
        question13.setContent1(this.getResources().getString(R.string.q_13));
        list.add(question13);

        QuestionEntity question14 = new QuestionEntity();
        question14.setTitle("由于故障或其他原因换卡，原卡羊城通余额如何处理？");
        question14.setContent1(this.getResources().getString(R.string.q_14_1));
        question14.setContent2(this.getResources().getString(R.string.q_14_2));
        question14.setImageResource(R.mipmap.q_14);
        list.add(question14);

        QuestionEntity question15 = new QuestionEntity();
        question15.setTitle("用户通信卡销号情况下，羊城通卡是否可以继续使用？");
        question15.setContent1(this.getResources().getString(R.string.q_15));
        list.add(question15);

        QuestionEntity question16 = new QuestionEntity();
        question16.setTitle("用户丢失卡片，如何处理？补办卡原羊城通卡是否可转移入新SIM卡？");
        question16.setContent1(this.getResources().getString(R.string.q_16));
        question16.setImageResource(R.mipmap.q_16);
        list.add(question16);
        return list;
    }

    /**
     * For example, position 2 sends the entry built as question2 to AnswerActivity, while position
     * 0 never reads the list. A position at or past the list size would throw
     * IndexOutOfBoundsException from get.
     */
    private void onItemClick(int position) {
        // The first entry opens the supported-phone page instead of an answer
        if (position == 0) {
            Intent intent = new Intent(this, WebViewActivity.class);
            startActivity(intent);
        } else {
            QuestionEntity entity = questions.get(position);
            Intent intent = new Intent(this, AnswerActivity.class);
            // AnswerActivity has to read the entity back under this same "data" key.
            intent.putExtra("data", entity);
            startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_layout;
    }

    @Override
    public void initView() {
        // false picks the light title bar with a black back arrow and the right text hidden.
        this.setTitleBarStyle(false);
        this.setTitle("常见问题");
        recyclerView = findViewById(R.id.rv_question);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        adapter = new QuestionAdapter();
        // Rows show these titles, not the titles set in createQuestions, so the two must be kept
        // in step by hand.
        String[] questionList = getResources().getStringArray(R.array.question_list);
        adapter.setQuestions(questionList);
        // Built before the click listener is attached, so onItemClick always finds the list set.
        questions = createQuestions();
        adapter.setItemClickListener(position -> {
            onItemClick(position);
        });
        recyclerView.setAdapter(adapter);
    }
}
