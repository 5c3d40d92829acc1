/*
 * Keeps one answer row in step with a RidingAnswerItemViewModel. A new item or a change in one of
 * its four observables sets a bit in mDirtyFlags under this instance's lock and asks for a rebind.
 * executeBindings takes and clears the bits, re-reads only the matching observables, sets the
 * question and answer texts and the right-hand image, and shows or hides the answer text. A tap on
 * the container goes through a shared listener to the item's onClick().
 */
package com.pellato.riding.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellato.riding.R;

import unnamed.BR;
import unnamed.ClickCallbackBinder;
import unnamed.RidingAnswerItemViewModel;
import unnamed.ViewBindings;

/**
 * Implements ClickCallback so that the listener built in the constructor can pass taps on the
 * container back to this instance.
 */
public class ItemRidingAnswerBindingImpl extends ItemRidingAnswerBinding implements ClickCallbackBinder.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. The divider view v_1 is found by its id and stored at
        // slot 4.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_1, 4);
    }
    /**
     * Created once and attached to clContainer only when the full-refresh bit 0x20 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mOnClickListener;
    /* flag mapping
        flag 0 (0x1L): item.question
        flag 1 (0x2L): item.isAnswerVisible
        flag 2 (0x4L): item.answer
        flag 3 (0x8L): item.rightImage
        flag 4 (0x10L): item
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ItemRidingAnswerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indices 0 to 4: the container, image, two texts and the divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemRidingAnswerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable local fields, ids 0 to 3, are matched in onFieldChange. The divider is
        // reached by its id rather than by a binding tag, so no tag is cleared for it below.
        super(bindingComponent, root, 4
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[4]
        );
        this.clContainer.setTag(null);
        this.ivRight.setTag(null);
        this.tvAnswer.setTag(null);
        this.tvQuestion.setTag(null);
        setRootTag(root);
        // listeners
        mOnClickListener = new ClickCallbackBinder(this, 1);
        // Called last, so the first pass refreshes everything and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 is part of every mask in executeBindings, so setting it alone forces a full
            // refresh.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other variable id returns false and changes nothing.
        if (BR.item == variableId) {
            setItem((RidingAnswerItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable RidingAnswerItemViewModel Item) {
        this.item = Item;
        synchronized (this) {
            // Bit 0x10 is inside every per-field mask, so a new or null item makes all four
            // observables be re-read and re-registered.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the updateRegistration numbers in executeBindings. Unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuestion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsAnswerVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAnswer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelRightImage((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuestion(androidx.databinding.ObservableField<java.lang.String> ViewModelQuestion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAnswerVisible(androidx.databinding.ObservableBoolean ViewModelIsAnswerVisible, int fieldId) {
        // Only a whole-value change (BR._all) marks visibility dirty. Other ids return false, and
        // no rebind follows.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAnswer(androidx.databinding.ObservableField<java.lang.String> ViewModelAnswer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRightImage(androidx.databinding.ObservableInt ViewModelRightImage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits under the lock, so changes arriving during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelQuestion = null;
        int viewModelIsAnswerVisibleViewVISIBLEViewGONE = 0;
        String viewModelAnswer = null;
        int viewModelRightImage = 0;
        RidingAnswerItemViewModel item = this.item;
        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x31 is the question bit 0x1 plus the item bit 0x10 and the full-refresh bit
            // 0x20. For a lone answer change, dirtyFlags is 0x4: only 0x34 and 0x3f match it, so
            // only the answer text is rewritten.
            if ((dirtyFlags & 0x31L) != 0) {
                // read item.question
                ObservableField<String> itemQuestion = (item != null) ? item.question : null;
                updateRegistration(0, itemQuestion);
                if (itemQuestion != null) {
                    // read item.question.get()
                    viewModelQuestion = itemQuestion.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                // read item.isAnswerVisible
                ObservableBoolean itemIsAnswerVisible = (item != null) ? item.isAnswerVisible : null;
                updateRegistration(1, itemIsAnswerVisible);
                // Defaults to false, so a null item or a null observable hides the answer.
                boolean viewModelIsAnswerVisibleGet = false;
                if (itemIsAnswerVisible != null) {
                    // read item.isAnswerVisible.get()
                    viewModelIsAnswerVisibleGet = itemIsAnswerVisible.get();
                }
                if ((dirtyFlags & 0x32L) != 0) {
                    dirtyFlags |= viewModelIsAnswerVisibleGet ? 0x80L : 0x40L;
                }
                // read item.isAnswerVisible.get() ? View.VISIBLE : View.GONE
                viewModelIsAnswerVisibleViewVISIBLEViewGONE = viewModelIsAnswerVisibleGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                // read item.answer
                ObservableField<String> itemAnswer = (item != null) ? item.answer : null;
                updateRegistration(2, itemAnswer);
                if (itemAnswer != null) {
                    // read item.answer.get()
                    viewModelAnswer = itemAnswer.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                // read item.rightImage
                ObservableInt itemRightImage = (item != null) ? item.rightImage : null;
                updateRegistration(3, itemRightImage);
                if (itemRightImage != null) {
                    // read item.rightImage.get()
                    viewModelRightImage = itemRightImage.get();
                }
            }
        }
        // The listener is attached only on a full refresh. It reads the current item at tap time,
        // so a later setItem needs no re-attach.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBindings.bindOnClick(this.clContainer, mOnClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ViewBindings.setSrcRes(this.ivRight, viewModelRightImage);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.tvAnswer, viewModelAnswer);
        }
        // Visibility is set separately from the text, so an answer hidden while its text changes
        // stays hidden.
        if ((dirtyFlags & 0x32L) != 0) {
            this.tvAnswer.setVisibility(viewModelIsAnswerVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvQuestion, viewModelQuestion);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the item when the tap happens. With no item bound, the tap is ignored.
        RidingAnswerItemViewModel item = this.item;
        // item != null
        boolean javaLangObjectNull = false;



        javaLangObjectNull = (item) != (null);
        if (javaLangObjectNull) {


            item.onClick();
        }
    }
}
