/*
 * Carries one FAQ entry. It is Serializable because LtAnswerActivity receives it as the "data"
 * intent extra through getSerializableExtra.
 */
package com.jalmetro.yct_lt_sim_sdk.http.bean;

import java.io.Serializable;

/**
 * 常见问题：编号、标题、回答
 */
public class QuestionEntity implements Serializable {
    /**
     * The answer page puts this before the title, joined by "、"; for example, "3" and "Top up"
     * give "3、Top up".
     */
    private String questionNumber;
    private String title;
    /**
     * The answer page prints content1, then a newline and content2 when content2 is set; either
     * part may be null.
     */
    private String content1;
    private String content2;

    public String getQuestionNumber() {
        return questionNumber;
    }

    public void setQuestionNumber(String questionNumber) {
        this.questionNumber = questionNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent1() {
        return content1;
    }

    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public String getContent2() {
        return content2;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    @Override
    public String toString() {
        return "QuestionEntity{" + "questionNumber=" + questionNumber + ", " + "title=" + title + ", " + "content1=" + content1 + ", " + "content2=" + content2 + "}";
    }
}
