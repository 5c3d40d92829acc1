/*
 * Lists twelve frequently asked questions in a vertical RecyclerView and sends each tap either to
 * an answer screen or to a web page. initView binds the list, loads the titles from a string
 * array, hands them to the adapter, then builds the parallel questions list from the same array.
 * Both must be ready before any tap. The click position indexes questions directly, and the second
 * entry opens LtWebViewActivity instead of LtAnswerActivity.
 */
package com.jalmetro.yct_lt_sim_sdk.ui;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmetro.yct_lt_sim_sdk.R;
import com.jalmetro.yct_lt_sim_sdk.http.bean.QuestionEntity;
import com.jalmetro.yct_lt_sim_sdk.ui.activity.BaseActivity;
import com.jalmetro.yct_lt_sim_sdk.ui.adapter.LtQuestionAdapter;

import java.util.ArrayList;
import java.util.List;

public class LtQuestionActivity extends BaseActivity {
    private RecyclerView questionRecycler;
    private LtQuestionAdapter adapter;
    /**
     * Filled from the lt_question_list array before buildQuestions runs. That method reads indexes
     * 0 to 11, so an array with fewer than twelve entries throws ArrayIndexOutOfBoundsException.
     */
    private String[] titles;
    /**
     * Kept in the same order as the adapter rows, so a row position is also an index into this
     * list.
     */
    private List<QuestionEntity> questions;

    /**
     * Pairs each title with its answer string and a two-digit number, giving twelve entries at
     * indexes 0 to 11.
     */
    private List<QuestionEntity> buildQuestions() {
        List<QuestionEntity> list = new ArrayList<>();
        QuestionEntity entity = new QuestionEntity();
        entity.setQuestionNumber("01");
        entity.setTitle(titles[0]);
        entity.setContent1(getResources().getString(R.string.lt_q_1));
        list.add(entity);
        // 第2项没有答案内容，点击后打开网页
        entity = new QuestionEntity();
        entity.setQuestionNumber("02");
        entity.setTitle(titles[1]);
        list.add(entity);
        entity = new QuestionEntity();
        entity.setQuestionNumber("03");
        entity.setTitle(titles[2]);
        entity.setContent1(getResources().getString(R.string.lt_q_3));
        list.add(entity);
        entity = new QuestionEntity();
        entity.setQuestionNumber("04");
        entity.setTitle(titles[3]);
        entity.setContent1(getResources().getString(R.string.lt_q_4));
        list.add(entity);
        entity = new QuestionEntity();
        entity.setQuestionNumber("05");
        entity.setTitle(titles[4]);
        entity.setContent1(getResources().getString(R.string.lt_q_5));
        list.add(entity);
        entity = new QuestionEntity();
        entity.setQuestionNumber("06");
        entity.setTitle(titles[5]);
        entity.setContent1(getResources().getString(R.string.lt_q_6));
        list.add(entity);
        entity = new QuestionEntity();
        entity.setQuestionNumber("07");
        entity.setTitle(titles[6]);
        entity.setContent1(getResources().getString(R.string.lt_q_7));
        list.add(entity);
        entity = new QuestionEntity();
        entity.setQuestionNumber("08");
        entity.setTitle(titles[7]);
        entity.setContent1(getResources().getString(R.string.lt_q_8));
        list.add(entity);
        entity = new QuestionEntity();
        entity.setQuestionNumber("09");
        entity.setTitle(titles[8]);
        entity.setContent1(getResources().getString(R.string.lt_q_9));
        list.add(entity);
        entity = new QuestionEntity();
        entity.setQuestionNumber("10");
        entity.setTitle(titles[9]);
        entity.setContent1(getResources().getString(R.string.lt_q_10));
        list.add(entity);
        entity = new QuestionEntity();
        entity.setQuestionNumber("11");
        entity.setTitle(titles[10]);
        entity.setContent1(getResources().getString(R.string.lt_q_11));
        list.add(entity);
        entity = new QuestionEntity();
        entity.setQuestionNumber("12");
        entity.setTitle(titles[11]);
        entity.setContent1(getResources().getString(R.string.lt_q_12));
        list.add(entity);
        return list;
    }

    /**
     * Position is zero-based. Tapping the second row gives 1 and opens the web page. Tapping the
     * fourth row gives 3, fetches entity 04 and passes it to the answer screen. A position past 11
     * throws from questions.get.
     */
    private void openQuestion(int position) {
        if (position == 1) {
            Intent intent = new Intent(this, LtWebViewActivity.class);
            startActivity(intent);
        } else {
            QuestionEntity entity = questions.get(position);
            Intent intent = new Intent(this, LtAnswerActivity.class);
            // putExtra accepts an object like this only as Serializable or Parcelable, and the
            // receiving screen must read it back under the key data.
            intent.putExtra("data", entity);
            startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lt_question;
    }

    @Override
    public void initView() {
        questionRecycler = (RecyclerView) findViewById(R.id.lt_rv_question);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        questionRecycler.setLayoutManager(layoutManager);

        adapter = new LtQuestionAdapter();
        // Loaded here because buildQuestions, called below, indexes into it.
        titles = getResources().getStringArray(R.array.lt_question_list);
        adapter.setQuestions(titles);
        questions = buildQuestions();
        // Attached before the adapter is set on the list, so every displayed row already has a
        // click handler.
        adapter.setOnItemClickListener(position -> openQuestion(position));
        questionRecycler.setAdapter(adapter);
    }
}
