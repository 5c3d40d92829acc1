/*
 * Declares the typed holder for one search history row. It keeps final references to the row's
 * ConstraintLayout, the start and end text views, two image views and a bottom line view, plus the
 * bound SearchHistoryItem. Every inflate and bind overload resolves through the data-binding base
 * class using item_community_ruyue_search_history. The concrete subclass supplies setItem.
 */
package com.pellato.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellato.community.R;

import unnamed.SearchHistoryItem;

public abstract class ItemCommunityRuyueSearchHistoryBinding extends ViewDataBinding {

    @NonNull
    public final View bottomLine;
    @NonNull
    public final TextView endText;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final TextView startText;
    /**
     * The row model, which is null until setItem runs and is returned unchanged by getItem.
     */
    @Bindable
    public SearchHistoryItem mItem;

    /**
     * The parameters end and start are stored as endText and startText, and imageview1 and
     * imageview2 are stored as imageView1 and imageView2.
     */
    public ItemCommunityRuyueSearchHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomLine, TextView end, ImageView imageview1, ImageView imageview2, ConstraintLayout itemLayout, TextView start) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLine = bottomLine;
        this.endText = end;
        this.imageView1 = imageview1;
        this.imageView2 = imageview2;
        this.itemLayout = itemLayout;
        this.startText = start;
    }

    /**
     * Abstract, so the implementation can mark its bindings dirty when the row model changes.
     */
    public abstract void setItem(@Nullable SearchHistoryItem item);

    @Nullable
    public SearchHistoryItem getItem() {
        return mItem;
    }

    @NonNull
    public static ItemCommunityRuyueSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards the parent and the attach flag unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCommunityRuyueSearchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemCommunityRuyueSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters, and it becomes the parent only when attachToRoot is
        // true.
        return ViewDataBinding.<ItemCommunityRuyueSearchHistoryBinding>inflateInternal(inflater, R.layout.item_community_ruyue_search_history, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemCommunityRuyueSearchHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Detached inflation with an explicit component.
        return ViewDataBinding.<ItemCommunityRuyueSearchHistoryBinding>inflateInternal(inflater, R.layout.item_community_ruyue_search_history, null, false, component);
    }

    public static ItemCommunityRuyueSearchHistoryBinding bind(@NonNull View view) {
        // Wraps an existing row view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommunityRuyueSearchHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from item_community_ruyue_search_history instead
        // of inflating a new one.
        return (ItemCommunityRuyueSearchHistoryBinding)bind(component, view, R.layout.item_community_ruyue_search_history);
    }
}
