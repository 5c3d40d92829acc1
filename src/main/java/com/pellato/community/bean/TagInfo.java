/*
 * Plain holder for one tag's text, icon link, score, id and title, plus a selected flag. The tag
 * list responses in this package return items of this type.
 */
package com.pellato.community.bean;

public class TagInfo {

    private String content;

    private String icon_url;

    private int score;

    private long tag_id;

    private String title;

    /**
     * Defaults to false and changes only through setSelected.
     */
    private boolean selected;

    public String getContent() {
        return content;
    }

    public String getIcon_url() {
        return icon_url;
    }

    public int getScore() {
        return score;
    }

    public long getTag_id() {
        return tag_id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setIcon_url(String icon_utl) {
        this.icon_url = icon_utl;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTag_id(long tag_id) {
        this.tag_id = tag_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
