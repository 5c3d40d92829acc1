/*
 * Binds the student-card main screen to a StudentCardViewModel and attaches click handlers to
 * three of the four containers; the first container gets none. The constructor maps the inflated
 * view tree into a ten-slot array with mapBindings. It hands the banner, tab, pager and test views
 * to the superclass and marks everything dirty. setViewModel, or setVariable, stores the model,
 * sets bit 0 and requests a rebind. executeBindings then snapshots and clears the flags under the
 * object lock, points three cached listeners at the current model and attaches them. No observable
 * fields are watched, so only a new model or invalidateAll leads to a rebind.
 */
package com.alteria.studentcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alteria.studentcard.R;

import unnamed.BR;
import unnamed.ViewBindings;

public class ActivityStudentcardMainBindingImpl extends ActivityStudentcardMainBinding  {

    /**
     * Null here means mapBindings gets no include table; the toolbar's root lands in slot 4 and
     * the constructor binds it itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Slots 5 to 9 are found through this id map, while slots 0 to 4 (the four containers and
        // the toolbar root) are not keyed here.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.test, 5);
        viewIdMap.put(R.id.banner_container, 6);
        viewIdMap.put(R.id.banner, 7);
        viewIdMap.put(R.id.tabLayout, 8);
        viewIdMap.put(R.id.viewPager, 9);
    }
    @NonNull
    private final LinearLayout firstContainer;
    @NonNull
    private final LinearLayout secondContainer;
    @NonNull
    private final LinearLayout thirdContainer;
    @NonNull
    private final LinearLayout fourthContainer;
    /**
     * The three listener fields start null, are created on the first pass of executeBindings with
     * a model, and are then reused; later passes only change the model they point at.
     */
    private ActivityStudentcardMainBindingImpl.ContainerClickListener containerClickListener;
    private ActivityStudentcardMainBindingImpl.TabClickListener tabClickListener;
    private ActivityStudentcardMainBindingImpl.BannerClickListener bannerClickListener;

    // bit 0: view model changed, bit 1: full rebind requested
    private long dirtyFlags = -1;
    /**
     * Holds the toolbar's binding, or null when slot 4 of the array is empty; nothing in this
     * class reads it.
     */
    @SuppressWarnings("unused")
    @Nullable
    private final IncludeStudentcardToolbarBinding toolbarBinding;

    public ActivityStudentcardMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, slots 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }
    private ActivityStudentcardMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange returning false. The casts depend on the
        // slot order 7, 6, 8, 5, 9 lining up with the superclass parameters, so changing a slot
        // number in viewIdMap means changing the index here too.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[7]
            , (com.pellato.base.widget.ScaleHeightFramLayout) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        this.toolbarBinding = bindings[4] != null ? IncludeStudentcardToolbarBinding.bind((View) bindings[4]) : null;
        this.firstContainer = (android.widget.LinearLayout) bindings[0];
        // Each container's tag is cleared once the view is held in its field.
        this.firstContainer.setTag(null);
        this.secondContainer = (android.widget.LinearLayout) bindings[1];
        this.secondContainer.setTag(null);
        this.thirdContainer = (android.widget.LinearLayout) bindings[2];
        this.thirdContainer.setTag(null);
        this.fourthContainer = (android.widget.LinearLayout) bindings[3];
        this.fourthContainer.setTag(null);
        // Marks the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first executeBindings finds all views
        // in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: bit 1 alone (0x2) is enough to pass the 0x3 masks in
                // executeBindings.
                dirtyFlags = 0x2L;
            }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the -1 the field starts with.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is taken; any other id returns false. A value that is not a
        // StudentCardViewModel makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((unnamed.StudentCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable unnamed.StudentCardViewModel ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags inside the lock means a change made during this pass sets
        // new bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        unnamed.StudentCardViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelOnPreActivationClickAndroidViewViewOnClickListenerNull = null;
        android.view.View.OnClickListener viewModelOnVerifyClickAndroidViewViewOnClickListenerNull = null;
        android.view.View.OnClickListener viewModelOnReportLossClickAndroidViewViewOnClickListenerNull = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the listeners are
        // rebuilt even though the model bit is clear.
        if ((dirtyFlags & 0x3L) != 0) {
        

            // With a null model, all three listener locals stay null and are passed as null to
            // bindOnClick below.
            if (viewModel != null) {
                // read viewModel::onPreActivationClick
                ActivityStudentcardMainBindingImpl.ContainerClickListener viewModelOnPreActivationClickAndroidViewViewOnClickListenerNull1 = containerClickListener;
                if (viewModelOnPreActivationClickAndroidViewViewOnClickListenerNull1 == null) {
                    viewModelOnPreActivationClickAndroidViewViewOnClickListenerNull1 = new ActivityStudentcardMainBindingImpl.ContainerClickListener();
                    containerClickListener = viewModelOnPreActivationClickAndroidViewViewOnClickListenerNull1;
                }
                // setValue returns the listener itself for a non-null model and null for a null
                // one; the null branch is not reached here because the model was checked.
                viewModelOnPreActivationClickAndroidViewViewOnClickListenerNull = viewModelOnPreActivationClickAndroidViewViewOnClickListenerNull1.setValue(viewModel);
            
                // read viewModel::onVerifyClick
                ActivityStudentcardMainBindingImpl.TabClickListener viewModelOnVerifyClickAndroidViewViewOnClickListenerNull1 = tabClickListener;
                if (viewModelOnVerifyClickAndroidViewViewOnClickListenerNull1 == null) {
                    viewModelOnVerifyClickAndroidViewViewOnClickListenerNull1 = new ActivityStudentcardMainBindingImpl.TabClickListener();
                    tabClickListener = viewModelOnVerifyClickAndroidViewViewOnClickListenerNull1;
                }
                viewModelOnVerifyClickAndroidViewViewOnClickListenerNull = viewModelOnVerifyClickAndroidViewViewOnClickListenerNull1.setValue(viewModel);
            
                // read viewModel::onReportLossClick
                ActivityStudentcardMainBindingImpl.BannerClickListener viewModelOnReportLossClickAndroidViewViewOnClickListenerNull1 = bannerClickListener;
                if (viewModelOnReportLossClickAndroidViewViewOnClickListenerNull1 == null) {
                    viewModelOnReportLossClickAndroidViewViewOnClickListenerNull1 = new ActivityStudentcardMainBindingImpl.BannerClickListener();
                    bannerClickListener = viewModelOnReportLossClickAndroidViewViewOnClickListenerNull1;
                }
                viewModelOnReportLossClickAndroidViewViewOnClickListenerNull = viewModelOnReportLossClickAndroidViewViewOnClickListenerNull1.setValue(viewModel);
            }
        }
        // Uses the same mask as the block above, so listeners are applied in exactly the passes
        // that computed them. Second container gets onVerifyClick, third onReportLossClick, fourth
        // onPreActivationClick.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.bindOnClick(this.secondContainer, viewModelOnVerifyClickAndroidViewViewOnClickListenerNull);
            ViewBindings.bindOnClick(this.thirdContainer, viewModelOnReportLossClickAndroidViewViewOnClickListenerNull);
            ViewBindings.bindOnClick(this.fourthContainer, viewModelOnPreActivationClickAndroidViewViewOnClickListenerNull);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false every time, since this binding registered no observable fields.
        return false;
    }

    /**
     * Forwards each click, with the clicked view, to onPreActivationClick on the model it holds;
     * because setValue swaps the model on each rebind, clicks after a model change reach the new
     * model.
     */
    public static class ContainerClickListener implements android.view.View.OnClickListener {
        private unnamed.StudentCardViewModel value;
        public ContainerClickListener setValue(unnamed.StudentCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onPreActivationClick(arg0); 
        }
    }
    /**
     * Forwards each click, with the clicked view, to onVerifyClick on the held model.
     */
    public static class TabClickListener implements android.view.View.OnClickListener {
        private unnamed.StudentCardViewModel value;
        public TabClickListener setValue(unnamed.StudentCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onVerifyClick(arg0); 
        }
    }
    /**
     * Forwards each click, with the clicked view, to onReportLossClick on the held model.
     */
    public static class BannerClickListener implements android.view.View.OnClickListener {
        private unnamed.StudentCardViewModel value;
        public BannerClickListener setValue(unnamed.StudentCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onReportLossClick(arg0); 
        }
    }
}
