/*
 * Serializable bean for one question page, holding a title, two content strings and four int image
 * fields. Strings start empty and ints start at 0, so a newly built instance returns no null from
 * any getter.
 */
package com.jalvelio.service.tsm.bean.se;

import java.io.Serializable;

public class QuestionEntity implements Serializable {
    /**
     * Every field is a String or an int, both serializable, so the whole object can be written
     * through Java serialization.
     */
    private String title = "";
    private String content1 = "";
    private String content2 = "";

    private int imageResource = 0;
    private int imageResource1 = 0;
    private int imageResource2 = 0;
    private int imageResource3 = 0;

    public String getContent1() {
        return content1;
    }

    public String getContent2() {
        return content2;
    }

    public int getImageResource() {
        return imageResource;
    }

    public int getImageResource1() {
        return imageResource1;
    }

    public int getImageResource2() {
        return imageResource2;
    }

    public int getImageResource3() {
        return imageResource3;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Setters store values unchecked, so a null passed here or to setTitle comes back as null from
     * the getter.
     */
    public void setContent1(String content1) {
        this.content1 = content1;
    }

    public void setContent2(String content2) {
        this.content2 = content2;
    }

    public void setImageResource(int imageResource) {
        this.imageResource = imageResource;
    }

    public void setImageResource1(int imageResource1) {
        this.imageResource1 = imageResource1;
    }

    public void setImageResource2(int imageResource2) {
        this.imageResource2 = imageResource2;
    }

    public void setImageResource3(int imageResource3) {
        this.imageResource3 = imageResource3;
    }


    public void setTitle(String title) {
        this.title = title;
    }
}
