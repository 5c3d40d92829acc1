/*
 * Pairs a styled suggestion text with a plain string, so the styled form can be displayed while
 * the plain string is kept for other uses.
 */
package com.pellato.navigation.bean;

import android.text.SpannableString;

public class SearchSugItem {
    private SpannableString spannableString;
    private String original;

    /**
     * Stores both references as given. Nothing here checks that the two texts match.
     */
    public SearchSugItem(SpannableString spannableString, String original) {
        this.spannableString = spannableString;
        this.original = original;
    }

    public String getOriginal() {
        return original;
    }

    public SpannableString getSpannableString() {
        return spannableString;
    }

    public void setOriginal(String original) {
        this.original = original;
    }

    public void setSpannableString(SpannableString spannableString) {
        this.spannableString = spannableString;
    }
}
