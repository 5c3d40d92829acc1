/*
 * Declares the binding for the activity_navi_search layout: public final references to its views,
 * the bindable NaviSearchViewModel in mItem, and static inflate and bind factories. A subclass
 * must implement setItem and pass the views to the constructor in a fixed order. Every factory
 * ends in ViewDataBinding.inflateInternal or bind with R.layout.activity_navi_search. The
 * factories use DataBindingUtil.getDefaultComponent() when the caller gives no component.
 */
package com.pellato.navigation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.widget.SpringView;
import com.pellato.navigation.R;

import unnamed.NaviSearchViewModel;

public abstract class ActivityNaviSearchBinding extends ViewDataBinding {

    @Bindable
    public NaviSearchViewModel mItem;

    @NonNull
    public final EditText searchWordInput;
    @NonNull
    public final LinearLayout historyLayout;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView clearButton;
    @NonNull
    public final RecyclerView historyRecycler;
    @NonNull
    public final RecyclerView resultRecycler;
    @NonNull
    public final RecyclerView suggestionRecycler;
    @NonNull
    public final SpringView resultSpringView;
    @NonNull
    public final TextView companyText;
    @NonNull
    public final TextView homeText;
    @NonNull
    public final TextView searchText;
    @NonNull
    public final View searchBgView;
    @NonNull
    public final View dividerView2;
    @NonNull
    public final View searchDivider;

    /**
     * Parameter names differ from the fields they fill, so position alone decides the target
     * field. For example, the fourth view argument (ivBack) becomes backButton and the first
     * (etSearchWord) becomes searchWordInput. Callers must keep this order.
     */
    public ActivityNaviSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            EditText etSearchWord, LinearLayout flHistory, Guideline guidelineH1, ImageView ivBack,
            ImageView ivClear, RecyclerView rvHistory, RecyclerView rvResultList,
            RecyclerView rvSuggestion, SpringView svResultList, TextView tvCompany,
            TextView tvHome, TextView tvSearch, View vBgSearch, View vDivider2,
            View vSearchDivider) {
        // _localFieldCount is the number of observable slots the subclass tracks;
        // ActivityNaviSearchBindingImpl passes 11.
        super(_bindingComponent, _root, _localFieldCount);
        this.searchWordInput = etSearchWord;
        this.historyLayout = flHistory;
        this.guideline = guidelineH1;
        this.backButton = ivBack;
        this.clearButton = ivClear;
        this.historyRecycler = rvHistory;
        this.resultRecycler = rvResultList;
        this.suggestionRecycler = rvSuggestion;
        this.resultSpringView = svResultList;
        this.companyText = tvCompany;
        this.homeText = tvHome;
        this.searchText = tvSearch;
        this.searchBgView = vBgSearch;
        this.dividerView2 = vDivider2;
        this.searchDivider = vSearchDivider;
    }

    public abstract void setItem(@Nullable NaviSearchViewModel item);

    @Nullable
    public NaviSearchViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ActivityNaviSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is null unless one was installed through
        // DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNaviSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
        // returned root view to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityNaviSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Both deprecated overloads reach the same inflateInternal call and differ only in the
        // parent and attach flag they forward.
        return (ActivityNaviSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_navi_search, null, false, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ActivityNaviSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityNaviSearchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_navi_search, root, attachToRoot, bindingComponent);
    }
    public static ActivityNaviSearchBinding bind(@NonNull View view) {
        // Binds an already inflated view tree using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNaviSearchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view tree was inflated from activity_navi_search.
        return (ActivityNaviSearchBinding)bind(bindingComponent, view, R.layout.activity_navi_search);
    }

}
