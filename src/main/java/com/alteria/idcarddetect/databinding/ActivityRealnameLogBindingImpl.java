/*
 * Binds the real-name layout to a RealNameViewModel. Two EditText fields mirror the name and
 * id-number observable fields in both directions, an image reflects the agree flag, and four views
 * forward clicks to the view model. setViewModel, invalidateAll and the change callbacks from
 * observed fields record what changed as bits in mDirtyFlags. executeBindings then takes and
 * clears those bits under the object lock and updates only the views whose inputs changed. User
 * typing flows back through the two InverseBindingListeners, which write into the view model's
 * fields and so trigger another pass.
 */
package com.alteria.idcarddetect.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alteria.facedetect.ui.RealNameViewModel;
import com.alteria.idcarddetect.R;

import unnamed.ImageBinding;
import unnamed.BindingIds;
import unnamed.ViewBindings;

public class ActivityRealnameLogBindingImpl extends ActivityRealnameLogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 15 of the bindings array are filled from these view ids. The lower slots hold
        // the views whose tags are cleared in the constructor, which is why mapBindings is asked
        // for 16 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.global_title, 7);
        sViewsWithIds.put(R.id.t1, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.t2, 10);
        sViewsWithIds.put(R.id.line2, 11);
        sViewsWithIds.put(R.id.t3, 12);
        sViewsWithIds.put(R.id.line3, 13);
        sViewsWithIds.put(R.id.readme, 14);
        sViewsWithIds.put(R.id.protocol_btn, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    @NonNull
    private final android.widget.EditText mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    private ProtocolClickListener mViewModelClickHandlerProtocolGotoProtocolAndroidViewViewOnClickListener;
    /**
     * Like the protocol adapter above, these click adapters are created lazily in executeBindings
     * and reused on every later pass; only their target view model changes.
     */
    private ToolbarClickListener mViewModelFinishActivityAndroidViewViewOnClickListener;
    private SelectClickListener mViewModelAgreeProtocolAndroidViewViewOnClickListener;
    private SubmitClickListener mViewModelAutoVerifyAndroidViewViewOnClickListener;
    // listeners
    private  androidx.databinding.InverseBindingListener firstInputandroidTextAttrChanged = new  androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModelName.get()
            //         is viewModelName.set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getName()
            androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
            // viewModel
            com.alteria.facedetect.ui.RealNameViewModel viewModel = ActivityRealnameLogBindingImpl.this.viewModel;
            // viewModel.getName() != null
            boolean viewModelNameJavaLangObjectNull = false;



            // Typing is dropped while no view model is set or while its name field is null.
            // Otherwise set() notifies the binding, which sets bit 0x2 and rebinds this EditText
            // with the same text.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private  androidx.databinding.InverseBindingListener secondInputandroidTextAttrChanged = new  androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModelIdNumber.get()
            //         is viewModelIdNumber.set((String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            com.alteria.facedetect.ui.RealNameViewModel viewModel = ActivityRealnameLogBindingImpl.this.viewModel;
            // viewModel.getIdNumber()
            androidx.databinding.ObservableField<java.lang.String> viewModelGetIdNumber = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Same pattern for the id number: the text is stored only when both the view model and
            // its field exist.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGetIdNumber = viewModel.getIdNumber();

                if (viewModelGetIdNumber != null) {
                    viewModelGetIdNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Listener Stub Implementations
    public static class ProtocolClickListener implements android.view.View.OnClickListener{
        private RealNameViewModel value;
        public ProtocolClickListener setValue(RealNameViewModel value) {
            this.value = value;
            // Returns null for a null view model, so executeBindings passes no listener rather
            // than one holding null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks on mboundView5, which is bound in executeBindings, to gotoProtocol.
            this.value.gotoProtocol(arg0); 
        }
    }
    public static class ToolbarClickListener implements android.view.View.OnClickListener{
        private RealNameViewModel value;
        public ToolbarClickListener setValue(RealNameViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to globalToolbar in executeBindings.
            this.value.finishActivity(arg0); 
        }
    }
    public static class SelectClickListener implements android.view.View.OnClickListener{
        private RealNameViewModel value;
        public SelectClickListener setValue(RealNameViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to selectBox in executeBindings.
            this.value.agreeProtocol(arg0); 
        }
    }
    public static class SubmitClickListener implements android.view.View.OnClickListener{
        private RealNameViewModel value;
        public SubmitClickListener setValue(RealNameViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Bound to submit in executeBindings.
            this.value.autoVerify(arg0); 
        }
    }


    public ActivityRealnameLogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns 16 view slots, which the private constructor then
        // unpacks into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRealnameLogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 3 is the number of observed fields, matching registration slots 0 to 2 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        // Once mapBindings has found these tagged views and they are captured in fields, their
        // tags are cleared.
        this.globalToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.EditText) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.EditText) bindings[3];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.selectBox.setTag(null);
        this.submit.setTag(null);
        // setRootTag stores this binding on the root view, and invalidateAll then queues the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidateAll bit 0x10. Every mask tested in executeBindings
                // includes that bit, so a full pass touches all views and also installs the text
                // watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the view model id is accepted, and other ids return false. An object of the wrong
        // type throws ClassCastException at the cast.
        if (BindingIds.VIEW_MODEL == variableId) {
            setViewModel((com.alteria.facedetect.ui.RealNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alteria.facedetect.ui.RealNameViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 matches masks 0x19, 0x18, 0x1a and 0x1c, so a new view model refreshes text,
            // click listeners and the agree image. It does not reinstall the text watchers, whose
            // callbacks read this.viewModel only when they fire.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.VIEW_MODEL);
        // notifyPropertyChanged informs listeners on this binding of the new view model before the
        // rebind is requested.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the id number, 1 the name and
        // 2 the agree flag. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIdNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelAgree((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIdNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelIdNumber, int fieldId) {
        // Only a whole-object change (BindingIds.ALL) sets the bit; any other field id returns
        // false and causes no rebind.
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // Same rule as for the id number, here for bit 0x2.
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgree(androidx.databinding.ObservableBoolean ViewModelAgree, int fieldId) {
        // Same rule again, here for bit 0x4.
        if (fieldId == BindingIds.ALL) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelIdNumberGet = null;
        boolean viewModelAgreeJavaLangObjectNullViewBoolean = false;
        java.lang.String viewModelNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        androidx.databinding.ObservableBoolean viewModelAgree = null;
        com.alteria.idcarddetect.databinding.ActivityRealnameLogBindingImpl.SubmitClickListener viewModelAutoVerifyAndroidViewViewOnClickListenerJavaLangObjectNullViewViewOnClickListenerViewModelAutoVerifyAndroidViewViewOnClickListene = null;
        com.alteria.idcarddetect.databinding.ActivityRealnameLogBindingImpl.ToolbarClickListener viewModelFinishActivityAndroidViewViewOnClickListenerJavaLangObjectNullViewViewOnClickListenerViewModelFinishActivityAndroidViewViewOnClickListener = null;
        // The view model is read once into a local, so the whole pass uses one view model even if
        // setViewModel runs meanwhile.
        com.alteria.facedetect.ui.RealNameViewModel viewModel = this.viewModel;
        com.alteria.idcarddetect.databinding.ActivityRealnameLogBindingImpl.ProtocolClickListener viewModelGotoProtocolAndroidViewViewOnClickListenerJavaLangObjectNullViewViewOnClickListenerViewModelGotoProtocolAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdNumber = null;
        com.alteria.idcarddetect.databinding.ActivityRealnameLogBindingImpl.SelectClickListener viewModelAgreeProtocolAndroidViewViewOnClickListenerJavaLangObjectNullViewViewOnClickListenerViewModelAgreeProtocolAndroidViewViewOnClickListene = null;
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // 0x1f is the union of all five flags. For example, after setViewModel alone dirtyFlags is
        // 0x8, which passes this check and every inner mask below.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        viewModelIdNumber = viewModel.getIdNumber();
                    }
                    // Called even with null, so the binding drops its observer on a previous view
                    // model's field and listens to the current one.
                    updateRegistration(0, viewModelIdNumber);


                    if (viewModelIdNumber != null) {
                        // read viewModel.getIdNumber()
                        viewModelIdNumberGet = viewModelIdNumber.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    // With a null view model the four listener locals stay null, and null is
                    // passed to bindOnClick below.
                    if (viewModelJavaLangObjectNull) {

                            if (mViewModelClickHandlerProtocolGotoProtocolAndroidViewViewOnClickListener == null) {
                                mViewModelClickHandlerProtocolGotoProtocolAndroidViewViewOnClickListener = new ProtocolClickListener();
                            }
                        // setValue retargets the cached adapter and returns it, so no new object
                        // is created on each pass.
                        viewModelGotoProtocolAndroidViewViewOnClickListenerJavaLangObjectNullViewViewOnClickListenerViewModelGotoProtocolAndroidViewViewOnClickListener = mViewModelClickHandlerProtocolGotoProtocolAndroidViewViewOnClickListener.setValue(viewModel)                                ;

                            if (mViewModelFinishActivityAndroidViewViewOnClickListener == null) {
                                mViewModelFinishActivityAndroidViewViewOnClickListener = new ToolbarClickListener();
                            }
                        viewModelFinishActivityAndroidViewViewOnClickListenerJavaLangObjectNullViewViewOnClickListenerViewModelFinishActivityAndroidViewViewOnClickListener = mViewModelFinishActivityAndroidViewViewOnClickListener.setValue(viewModel)                                ;

                            if (mViewModelAgreeProtocolAndroidViewViewOnClickListener == null) {
                                mViewModelAgreeProtocolAndroidViewViewOnClickListener = new SelectClickListener();
                            }
                        viewModelAgreeProtocolAndroidViewViewOnClickListenerJavaLangObjectNullViewViewOnClickListenerViewModelAgreeProtocolAndroidViewViewOnClickListene = mViewModelAgreeProtocolAndroidViewViewOnClickListener.setValue(viewModel)                                ;

                            if (mViewModelAutoVerifyAndroidViewViewOnClickListener == null) {
                                mViewModelAutoVerifyAndroidViewViewOnClickListener = new SubmitClickListener();
                            }
                        viewModelAutoVerifyAndroidViewViewOnClickListenerJavaLangObjectNullViewViewOnClickListenerViewModelAutoVerifyAndroidViewViewOnClickListene = mViewModelAutoVerifyAndroidViewViewOnClickListener.setValue(viewModel)                                ;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        viewModelName = viewModel.getName();
                    }
                    // Registration slot 1 pairs with case 1 in onFieldChange.
                    updateRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.getName()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            // A null view model or a null agree field leaves the boolean false for the image
            // below.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModelJavaLangObjectNull) {
                        viewModelAgree = viewModel.getAgree();
                    }
                    // Registration slot 2 pairs with onChangeViewModelAgree.
                    updateRegistration(2, viewModelAgree);


                    if (viewModelAgree != null) {
                        // read viewModel.getAgree()
                        viewModelAgreeJavaLangObjectNullViewBoolean = viewModelAgree.get();
                    }
            }
        }
        // Only a new view model or a full invalidation rebinds the click handlers; field-only
        // changes such as 0x2 skip this block.
        if ((dirtyFlags & 0x18L) != 0) {

                ViewBindings.bindOnClick(this.globalToolbar, viewModelFinishActivityAndroidViewViewOnClickListenerJavaLangObjectNullViewViewOnClickListenerViewModelFinishActivityAndroidViewViewOnClickListener);
                ViewBindings.bindOnClick(this.mboundView5, viewModelGotoProtocolAndroidViewViewOnClickListenerJavaLangObjectNullViewViewOnClickListenerViewModelGotoProtocolAndroidViewViewOnClickListener);
                ViewBindings.bindOnClick(this.selectBox, viewModelAgreeProtocolAndroidViewViewOnClickListenerJavaLangObjectNullViewViewOnClickListenerViewModelAgreeProtocolAndroidViewViewOnClickListene);
                ViewBindings.bindOnClick(this.submit, viewModelAutoVerifyAndroidViewViewOnClickListenerJavaLangObjectNullViewViewOnClickListenerViewModelAutoVerifyAndroidViewViewOnClickListene);
        }
        // Example: typing changes name and gives dirtyFlags 0x2. Mask 0x1a matches, so only this
        // EditText is refreshed, while the id-number and agree blocks are skipped.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGet);
        }
        // Watchers are attached only during a full pass, because the two inverse listeners read
        // the current view model when called and need no rewiring when it changes.
        if ((dirtyFlags & 0x10L) != 0) {

            // Only the inverse listener is attached; the before-, on- and after-change callbacks
            // are all null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondInputandroidTextAttrChanged);
        }
        // Mask 0x19 covers id-number changes, a new view model and full invalidation.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelIdNumberGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Driven by the agree value; mask 0x1c covers agree changes, a new view model and full
            // invalidation.
            ImageBinding.setImageBackground(this.selectBox, viewModelAgreeJavaLangObjectNullViewBoolean);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.idNumber
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.agree
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
