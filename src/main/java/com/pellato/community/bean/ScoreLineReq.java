/*
 * Request for the community.sayline.score.submit service. On top of NoBase64BasePostEntity it
 * carries a score with content and otherWord, a line id and line number, and a plate number.
 */
package com.pellato.community.bean;

import com.pellato.base.bean.base.NoBase64BasePostEntity;

public class ScoreLineReq extends NoBase64BasePostEntity {

    private String content;
    /**
     * Both a numeric line_id and a string line_no are carried. They are independent fields, and
     * nothing here keeps them consistent.
     */
    private long line_id;
    /**
     * A plain int with no range check, so an unset score stays 0.
     */
    private int score;
    private String service = "community.sayline.score.submit";
    private String line_no;
    private String plate_no;
    private String otherWord;

    public String getContent() {
        return content;
    }

    public long getLine_id() {
        return line_id;
    }

    public String getLine_no() {
        return line_no;
    }

    public String getOtherWord() {
        return otherWord;
    }

    public String getPlate_no() {
        return plate_no;
    }

    public int getScore() {
        return score;
    }

    public String getService() {
        return service;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLine_id(long line_id) {
        this.line_id = line_id;
    }

    public void setLine_no(String line_no) {
        this.line_no = line_no;
    }

    public void setOtherWord(String otherWord) {
        this.otherWord = otherWord;
    }

    public void setPlate_no(String plate_no) {
        this.plate_no = plate_no;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setService(String service) {
        this.service = service;
    }
}
