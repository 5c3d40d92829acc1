/*
 * Binds a route-transit screen layout to a RouteTransitHandler. At construction, views are
 * collected into a six-slot array, and two click listeners are created and handed to
 * ViewBindings.bindOnClick on the first binding pass. Each listener carries a numeric id that
 * picks a case in _internalCallbackOnClick. That case reads the current mItem at click time and
 * calls onBackClick or onRidingClick. Because the callbacks read mItem lazily, setting an item
 * only marks a dirty bit and no view is rebound.
 */
package com.pellato.navigation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellato.navigation.R;

import unnamed.BindingIds;
import unnamed.ClickCallbackListener;
import unnamed.RouteTransitHandler;
import unnamed.ViewBindings;

public class ActivityNaviRouteTransitBindingImpl extends ActivityNaviRouteTransitBinding implements ClickCallbackListener.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by these ids land in slots 3 to 5 of the six-slot bindings array. Slots 0
        // and 1 are the root layout and backImage, as the constructor's casts show.
        sViewsWithIds.put(R.id.fl_map_container, 3);
        sViewsWithIds.put(R.id.nsl_container, 4);
        sViewsWithIds.put(R.id.fl_viewpager_container, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView backImage;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Dirty Flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityNaviRouteTransitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNaviRouteTransitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            , (jarvis.com.library.NestedTouchScrollingLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        this.ridingButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickCallbackListener(this, 2);
        mCallback3 = new ClickCallbackListener(this, 1);
        // Runs after the listeners exist, because the pass it requests hands them to bindOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.item == variableId) {
            setItem((RouteTransitHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable RouteTransitHandler Item) {
        this.mItem = Item;
        synchronized(this) {
            // Only records the change. executeBindings ignores bit 0x1, so a new item alone
            // rebinds nothing, and the callbacks see it through mItem.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so no observable is tracked and no field
        // change schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during the pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full invalidation. For example, after a later setItem,
        // dirtyFlags is 0x1 and 0x1 & 0x2 is 0, so they are not rebound.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings.bindOnClick(this.backImage, mCallback3);
            ViewBindings.bindOnClick(this.ridingButton, mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            RouteTransitHandler item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;

            // A click before any item is set, or after null is set, does nothing.
            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.onBackClick();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            RouteTransitHandler item = mItem;
            // item != null
            boolean itemJavaLangObjectNull = false;

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                item.onRidingClick();
            }
            break;
        }
        }
    }
}
