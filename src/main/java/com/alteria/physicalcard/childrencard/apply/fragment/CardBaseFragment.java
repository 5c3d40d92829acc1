/*
 * Base for the children's card flow pages. It holds the callback through which a page hands data
 * back, plus a helper that asks the host activity to show another page.
 */
package com.alteria.physicalcard.childrencard.apply.fragment;

import android.annotation.SuppressLint;

import com.alteria.physicalcard.childrencard.apply.activity.ChildrenCardActivity;
import com.pellato.base.baseview.StatusFragment;

import unnamed.CardDataCallback;

@SuppressLint("ValidFragment")
public class CardBaseFragment<T> extends StatusFragment {
    public CardDataCallback<T> callback;

    @Override
    public int getLayoutId() {
        return 0;
    }


    /**
     * Casts the host to ChildrenCardActivity, so it throws ClassCastException when used in any
     * other activity.
     */
    public void navigateTo(Class v) {
        ((ChildrenCardActivity) getActivity()).showFragment(v);
    }

    @Override
    public void initData() {

    }


}
