/*
 * Routes taps on four views of the bind-card screen to a BindCardPresenter. The constructor
 * creates one ClickCallback per view, each carrying a source id from 1 to 4, and executeBindings
 * attaches them only when flag 0x2 is set, which happens through invalidateAll.
 * _internalCallbackOnClick reads mItem at tap time, so setItem only swaps the presenter and sets
 * flag 0x1, which no branch of executeBindings tests. No observable fields are registered, so
 * onFieldChange always returns false.
 */
package com.alteria.physicalcard.bindcard.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alteria.physicalcard.bindcard.R;

import unnamed.BindCardPresenter;
import unnamed.BindingIds;
import unnamed.ViewBindings;

public class ActivityBindCardBindingImpl extends ActivityBindCardBinding implements unnamed.ClickCallback.Listener {

    /**
     * No included layouts are used; nine views with ids but no bound expressions are placed in
     * slots 5 through 13.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 5);
        sViewsWithIds.put(R.id.guideline1, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.tv_ordinary_title, 8);
        sViewsWithIds.put(R.id.tv_ordinary_content, 9);
        sViewsWithIds.put(R.id.tv_global_title, 10);
        sViewsWithIds.put(R.id.tv_global_content, 11);
        sViewsWithIds.put(R.id.tv_realname_title, 12);
        sViewsWithIds.put(R.id.tv_realname_content, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The number in each field name does not match the source id: mCallback64 is 1 (back), 65 is 2
     * (ordinary), 66 is 3 (global) and 67 is 4 (realname).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback67;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback65;

    public ActivityBindCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A fourteen-slot array: slots 0 to 4 hold views with click bindings, and slots 5 to 13
        // come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBindCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches the absence of any updateRegistration call. Slot 3 goes
        // to bgGlobal and slot 2 to bgOrdinary, following the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Lookup tags are cleared only on the five views that carry bindings.
        this.backLayout.setTag(null);
        this.bgGlobal.setTag(null);
        this.bgOrdinary.setTag(null);
        this.bgRealname.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback66 = new unnamed.ClickCallback(this, 3);
        mCallback67 = new unnamed.ClickCallback(this, 4);
        mCallback64 = new unnamed.ClickCallback(this, 1);
        mCallback65 = new unnamed.ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                BindCardPresenter item = mItem;
                if (item != null) {
                    item.onBackClick();
                }
                break;
            }
            case 2: {
                BindCardPresenter item = mItem;
                if (item != null) {
                    item.onOrdinaryClick();
                }
                break;
            }
            case 3: {
                BindCardPresenter item = mItem;
                if (item != null) {
                    item.onGlobalClick();
                }
                break;
            }
            case 4: {
                BindCardPresenter item = mItem;
                if (item != null) {
                    item.onRealnameClick();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings acts on, so each full invalidate reattaches
                // the four listeners.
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
        // Only the item variable id is accepted; any other id returns false.
        if (BindingIds.item == variableId) {
            setItem((unnamed.BindCardPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable unnamed.BindCardPresenter Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 only makes hasPendingBindings true until the next pass. Listeners need no
            // rebind because they read mItem when tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Skipped when only 0x1 is set, so a pass that follows setItem alone changes no views.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings.bindOnClick(this.backLayout, mCallback64);
            ViewBindings.bindOnClick(this.bgGlobal, mCallback66);
            ViewBindings.bindOnClick(this.bgOrdinary, mCallback65);
            ViewBindings.bindOnClick(this.bgRealname, mCallback67);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
