/*
 * Declares the typed holder for the search fragment layout. It keeps final references to two
 * station EditTexts, a switch image, a start-search text, the history views (group, label, delete
 * icon, list), a results list and several image and divider views, plus the bound
 * RuyueSearchViewModel. Every static inflate and bind overload resolves through the data-binding
 * base class with fragment_ruyue_search. The returned object is a subclass that implements
 * setItem.
 */
package com.pellato.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellato.community.R;

import unnamed.RuyueSearchViewModel;

public abstract class FragmentRuyueSearchBinding extends ViewDataBinding {

    @NonNull
    public final EditText departureStation;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView historyDelete;
    @NonNull
    public final Group historyGroup;
    @NonNull
    public final TextView historyTextview;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final View listBg;
    @NonNull
    public final ImageView oval;
    @NonNull
    public final ImageView ovalYellow;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final RecyclerView rvListHistory;
    @NonNull
    public final TextView startSearch;
    @NonNull
    public final ImageView switchImageView;
    @NonNull
    public final EditText terminateStation;
    /**
     * The bound model, which is null until setItem runs. The subclass accepts it through
     * setVariable only under the ruyueSearch variable id.
     */
    @Bindable
    public RuyueSearchViewModel mItem;

    /**
     * The fourteen views arrive in declaration order. Only imageview1 changes case and is stored
     * as imageView1; every other parameter keeps its field name.
     */
    public FragmentRuyueSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText departureStation, View divider, ImageView historyDelete, Group historyGroup, TextView historyTextview, ImageView imageview1, View listBg, ImageView oval, ImageView ovalYellow, RecyclerView rvList, RecyclerView rvListHistory, TextView startSearch, ImageView switchImageView, EditText terminateStation) {
        super(_bindingComponent, _root, _localFieldCount);
        this.departureStation = departureStation;
        this.divider = divider;
        this.historyDelete = historyDelete;
        this.historyGroup = historyGroup;
        this.historyTextview = historyTextview;
        this.imageView1 = imageview1;
        this.listBg = listBg;
        this.oval = oval;
        this.ovalYellow = ovalYellow;
        this.rvList = rvList;
        this.rvListHistory = rvListHistory;
        this.startSearch = startSearch;
        this.switchImageView = switchImageView;
        this.terminateStation = terminateStation;
    }

    /**
     * The subclass stores the model, sets its dirty bit and requests a rebind.
     */
    public abstract void setItem(@Nullable RuyueSearchViewModel item);

    @Nullable
    public RuyueSearchViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static FragmentRuyueSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentRuyueSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRuyueSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The only overloads that take a parent are this one and the three-argument form that
        // calls it. root supplies layout parameters and becomes the parent when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentRuyueSearchBinding>inflateInternal(inflater, R.layout.fragment_ruyue_search, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentRuyueSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned tree is detached.
        return ViewDataBinding.<FragmentRuyueSearchBinding>inflateInternal(inflater, R.layout.fragment_ruyue_search, null, false, component);
    }

    public static FragmentRuyueSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentRuyueSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view tree from fragment_ruyue_search instead of inflating a new one.
        return (FragmentRuyueSearchBinding)bind(component, view, R.layout.fragment_ruyue_search);
    }
}
