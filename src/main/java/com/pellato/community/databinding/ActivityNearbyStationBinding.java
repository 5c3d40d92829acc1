/*
 * Declares the typed holder for the nearby-station screen layout. It keeps final references to a
 * back image, the station RecyclerView, a SpringView and two text views, plus the bound
 * NearbyStationViewModel. Every inflate and bind overload ends in the data-binding base class with
 * the activity_nearby_station layout. The object returned is a subclass whose setItem decides how
 * the model reaches the views.
 */
package com.pellato.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.liaoinstan.springview.widget.SpringView;
import com.pellato.community.R;

import unnamed.NearbyStationViewModel;

public abstract class ActivityNearbyStationBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backLayout;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final SpringView springView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView title;
    @Bindable
    public NearbyStationViewModel mItem;

    /**
     * Parameter names differ from the field names: rvList is stored as listView, springview as
     * springView, and textview1 as textView1.
     */
    public ActivityNearbyStationBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backLayout, RecyclerView rvList, SpringView springview, TextView textview1, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = backLayout;
        this.listView = rvList;
        this.springView = springview;
        this.textView1 = textview1;
        this.title = title;
    }

    /**
     * The subclass implements this: it stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setItem(@Nullable NearbyStationViewModel item);

    @Nullable
    public NearbyStationViewModel getItem() {
        return mItem;
    }

    @NonNull
    public static ActivityNearbyStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the default component makes this overload behave the same as the four-argument
        // form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNearbyStationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNearbyStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and it also becomes the parent when attachToRoot is
        // true.
        return ViewDataBinding.<ActivityNearbyStationBinding>inflateInternal(inflater, R.layout.activity_nearby_station, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityNearbyStationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned view tree is detached.
        return ViewDataBinding.<ActivityNearbyStationBinding>inflateInternal(inflater, R.layout.activity_nearby_station, null, false, component);
    }

    public static ActivityNearbyStationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNearbyStationBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that was already inflated from activity_nearby_station instead of
        // inflating a new one.
        return (ActivityNearbyStationBinding)bind(component, view, R.layout.activity_nearby_station);
    }
}
