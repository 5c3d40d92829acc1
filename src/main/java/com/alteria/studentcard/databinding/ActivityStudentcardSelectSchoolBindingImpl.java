/*
 * Wraps the inflated select-school layout and fills the typed view fields of
 * ActivityStudentcardSelectSchoolBinding from an eight-slot array built by mapBindings. When slot
 * 1 is filled, it is also bound as an IncludeStudentcardSelectSchoolBinding. No variable or
 * observable field feeds any view, so a binding pass only clears the dirty flags that
 * invalidateAll set. hasPendingBindings reports whether that pass is still due.
 */
package com.alteria.studentcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alteria.studentcard.R;

/**
 * The type Activity studentcard select school binding impl.
 */
public class ActivityStudentcardSelectSchoolBindingImpl extends ActivityStudentcardSelectSchoolBinding {

    //region sViewsWithIds,sIncludes
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot number for each id: reminder 2, search_key 3, deleteKeyIv 4, search 5, area 6,
        // school_fragment 7. Slots 0 and 1 hold the root and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reminder, 2);
        sViewsWithIds.put(R.id.search_key, 3);
        sViewsWithIds.put(R.id.deleteKeyIv, 4);
        sViewsWithIds.put(R.id.search, 5);
        sViewsWithIds.put(R.id.area, 6);
        sViewsWithIds.put(R.id.school_fragment, 7);
    }
//endregion

    // values
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final IncludeStudentcardSelectSchoolBinding includeSchoolBinding;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    //region Constructors

    /**
     * Instantiates a new Activity studentcard select school binding impl.
     *
     * @param bindingComponent the binding component
     * @param root             the root
     */
    public ActivityStudentcardSelectSchoolBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                                      @NonNull View root) {
        // An array size of 8 gives indexes 0 to 7, which matches the largest slot in
        // sViewsWithIds. Adding an id with a higher slot requires raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityStudentcardSelectSchoolBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                                       Object[] bindings) {
        // The arguments follow the parent constructor's order (area, deleteKeyIv, reminder,
        // schoolFragment, search, searchKey), so the slots arrive as 6, 4, 2, 7, 5, 3. The 0 means
        // no observable fields are registered.
        super(bindingComponent, root, 0, (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.EditText) bindings[3]);
        this.includeSchoolBinding = (bindings[1] != null) ? IncludeStudentcardSelectSchoolBinding.bind((android.view.View) bindings[1]) : null;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets flag 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings first clears it.
        invalidateAll();
    }
//endregion

    //region Bindings
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
//endregion

    //region Run
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
//endregion

}
