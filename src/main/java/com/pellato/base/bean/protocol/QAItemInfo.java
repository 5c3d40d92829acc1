/*
 * Data holder for one question-and-answer entry: question and answer text, rich text, an image
 * URL, status, creator, content version and create and update times, all strings except the int
 * type. It holds no logic; getters return fields as set, so unset strings are null and type
 * defaults to 0.
 */
package com.pellato.base.bean.protocol;

public class QAItemInfo {
    private String answer;
    private String contentVersion;
    /**
     * create_time and update_time are kept as strings; nothing here parses or compares them.
     */
    private String create_time;
    private String creator;
    private String imgUrl;
    private String question;
    private String richText;
    private String status;
    /**
     * type is an int, so an entry never given a type reads as 0, not null; QAListReq also sends
     * type as an int.
     */
    private int type;
    private String update_time;

    public String getAnswer() {
        return answer;
    }

    public String getContentVersion() {
        return contentVersion;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCreator() {
        return creator;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getQuestion() {
        return question;
    }

    public String getRichText() {
        return richText;
    }

    public String getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setContentVersion(String contentVersion) {
        this.contentVersion = contentVersion;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setRichText(String richText) {
        this.richText = richText;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }
}
