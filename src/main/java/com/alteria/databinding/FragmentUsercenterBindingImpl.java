/*
 * Connects a user-center screen to a UserCenterViewModel by copying six observable fields into the
 * text and visibility of its views. Each change is recorded as a bit in mDirtyFlags.
 * setUserCenterViewModel sets the view-model bit, onFieldChange sets the bit of the one field that
 * changed, and invalidateAll sets 0x80. Each of these paths ends in requestRebind. executeBindings
 * later takes and clears the bits under the object lock, rereads only the fields whose masks
 * match, renews the field listeners and writes the views. Sign-in state and real-name state each
 * choose which of two opposite views is shown.
 */
package com.alteria.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alteria.R;

import unnamed.BR;

public class FragmentUsercenterBindingImpl extends FragmentUsercenterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound value are mapped from their layout id to a fixed slot in
        // the bindings array, 8 through 22. Slots 0 to 7 hold the eight views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.setting_btn, 8);
        sViewsWithIds.put(R.id.user_image, 9);
        sViewsWithIds.put(R.id.home_userCenter_tv1, 10);
        sViewsWithIds.put(R.id.home_userCenter_yctb_layout, 11);
        sViewsWithIds.put(R.id.home_userCenter_yct_bg_Img, 12);
        sViewsWithIds.put(R.id.home_userCenter_yctb_tv, 13);
        sViewsWithIds.put(R.id.home_userCenter_yctb2_tv, 14);
        sViewsWithIds.put(R.id.my_message, 15);
        sViewsWithIds.put(R.id.my_address, 16);
        sViewsWithIds.put(R.id.mall_orders, 17);
        sViewsWithIds.put(R.id.my_application, 18);
        sViewsWithIds.put(R.id.my_card, 19);
        sViewsWithIds.put(R.id.my_insurance, 20);
        sViewsWithIds.put(R.id.my_juhe_orders, 21);
        sViewsWithIds.put(R.id.ll_kefu, 22);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings walks the inflated tree under root and fills an array of 23 slots, one for each
     * index 0–22, which the private constructor then unpacks. A view placed in a new slot above 22
     * needs this size raised to match.
     */
    public FragmentUsercenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentUsercenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 given to the superclass is the number of observable fields this binding can listen
        // to, matching local field ids 0–5 used by updateRegistration and onFieldChange. Each cast
        // must agree with the view type at that slot in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.renvovo.widget.item.SingleItem) bindings[22]
            , (com.renvovo.widget.item.SingleItem) bindings[17]
            , (com.renvovo.widget.item.SingleItem) bindings[16]
            , (com.renvovo.widget.item.SingleItem) bindings[18]
            , (com.renvovo.widget.item.SingleItem) bindings[19]
            , (com.renvovo.widget.item.SingleItem) bindings[20]
            , (com.renvovo.widget.item.SingleItem) bindings[21]
            , (com.renvovo.widget.item.SingleItem) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.pellato.base.widget.round.RoundedImageView) bindings[9]
            );
        // Slots 0–7 are the views this class writes to, and each tag is reset to null once the
        // view is held in a field.
        this.homeUserCenterAcctTv.setTag(null);
        this.homeUserCenterRealNameTv.setTag(null);
        this.homeUserCenterUnRealNameTv.setTag(null);
        this.homeUserCenterUserNameTv.setTag(null);
        this.homeUserCenterUserScoreTv.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.signInLayout.setTag(null);
        this.unSignInLayout.setTag(null);
        // setRootTag ties this binding to root. invalidateAll then schedules the first full pass,
        // so the views show the model's values, or the no-model defaults, without waiting for a
        // change.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x80 instead of OR-ing into them. This is enough because 0x80
     * is part of every mask tested in executeBindings (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so one
     * pass rereads all six fields.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings pass, because mDirtyFlags
     * starts with every bit set. After that it is true only while a recorded change has not yet
     * been applied.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.userCenterViewModel is accepted. Any other id leaves state untouched and returns
     * false, so the caller can tell the variable is not part of this layout; a value of the wrong
     * type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.userCenterViewModel == variableId) {
            setUserCenterViewModel((com.alteria.home.usercenter.UserCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x40 appears in every mask, so the next pass rereads all six fields from the new model and
     * moves each listener to the new model's fields. Passing null is allowed; the next pass then
     * binds null texts and treats both flags as false.
     */
    @Override
    public void setUserCenterViewModel(@Nullable com.alteria.home.usercenter.UserCenterViewModel UserCenterViewModel) {
        this.mUserCenterViewModel = UserCenterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.userCenterViewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, and the dirty bit
     * set is 1 shifted by that slot. For example, slot 3 (acctBalance) sets 0x8. Ids outside 0–5
     * return false and mark nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsRealName((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeIsSignIn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeAcctBalance((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeUserScore((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeRealNameStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only when fieldId is BR._all, meaning the whole observable reported a change. Any
     * other property id returns false and leaves the flags unchanged; the five handlers below
     * follow the same rule with bits 0x2 to 0x20.
     */
    private boolean onChangeIsRealName(androidx.databinding.ObservableField<java.lang.Boolean> isRealName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserName(androidx.databinding.ObservableField<java.lang.String> userName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIsSignIn(androidx.databinding.ObservableField<java.lang.Boolean> isSignIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAcctBalance(androidx.databinding.ObservableField<java.lang.String> acctBalance, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserScore(androidx.databinding.ObservableField<java.lang.String> userScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRealNameStatus(androidx.databinding.ObservableField<java.lang.String> realNameStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared in one locked step, so a field change that arrives
            // while the views are being written sets new bits for a later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every block below uses this one reference, even if the field is replaced while the pass
        // is running.
        com.alteria.home.usercenter.UserCenterViewModel userCenterViewModel = mUserCenterViewModel;

        java.lang.String userNameUserNameGet = null;
        java.lang.String acctBalanceAcctBalanceGet = null;
        java.lang.String userScoreUserScoreGet = null;
        boolean isSignInIsSignInGet = false;
        boolean isRealNameIsRealNameGet = false;
        int homeUserCenterRealNameTvAndroidVisibilityVISIBLEHomeUserCenterRealNameTvAndroidVisibilityGONE = 0;
        int homeUserCenterRealNameTvAndroidVisibilityVISIBLE = 0;
        java.lang.String realNameStatusRealNameStatusGet = null;
        int signInLayoutAndroidVisibilityVISIBLESignInLayoutAndroidVisibilityGONE = 0;
        int unSignInLayoutAndroidVisibilityGONEUnSignInLayoutAndroidVisibilityVISIBLE = 0;

        // Each block runs when its own field bit is set, or when 0x40 (model replaced) or 0x80
        // (full pass) is set. For example, if only isSignIn changed, dirtyFlags is 0x4. 0x4 & 0xc4
        // is non-zero, while 0xc1, 0xc2, 0xc8, 0xd0 and 0xe0 each give zero, so only the two
        // sign-in layouts are touched.
        if ((dirtyFlags & 0xc1L) != 0) {

                // read userCenterViewModel.isRealName
                androidx.databinding.ObservableField<java.lang.Boolean> isRealNameIsRealNameGetField = null;
                if (userCenterViewModel != null) {
                    // read userCenterViewModel.isRealName()
                    isRealNameIsRealNameGetField = userCenterViewModel.isRealName();
                }
                // Registering slot 0 with the current field makes that field's later changes
                // arrive through onFieldChange with localFieldId 0. Passing null, as happens when
                // there is no model, removes the listener.
                updateRegistration(0, isRealNameIsRealNameGetField);


                // read userCenterViewModel.isRealName.get(), a missing value counts as false
                isRealNameIsRealNameGet = androidx.databinding.ViewDataBinding.safeUnbox(isRealNameIsRealNameGetField != null ? isRealNameIsRealNameGetField.get() : null);
            if((dirtyFlags & 0xc1L) != 0) {
                if(isRealNameIsRealNameGet) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read (userCenterViewModel.isRealName.get()) ? (View.GONE) : (View.VISIBLE)
                homeUserCenterRealNameTvAndroidVisibilityVISIBLEHomeUserCenterRealNameTvAndroidVisibilityGONE = ((isRealNameIsRealNameGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read (userCenterViewModel.isRealName.get()) ? (View.VISIBLE) : (View.GONE)
                homeUserCenterRealNameTvAndroidVisibilityVISIBLE = ((isRealNameIsRealNameGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

                // read userCenterViewModel.userName
                androidx.databinding.ObservableField<java.lang.String> userNameUserName = null;

                if (userCenterViewModel != null) {
                    // read userCenterViewModel.getUserName()
                    userNameUserName = userCenterViewModel.getUserName();
                }
                updateRegistration(1, userNameUserName);


                if (userNameUserName != null) {
                    // read userCenterViewModel.userName.get()
                    userNameUserNameGet = userNameUserName.get();
                }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

                // read userCenterViewModel.isSignIn
                androidx.databinding.ObservableField<java.lang.Boolean> isSignInIsSignInGetField = null;
                if (userCenterViewModel != null) {
                    // read userCenterViewModel.isSignIn()
                    isSignInIsSignInGetField = userCenterViewModel.isSignIn();
                }
                updateRegistration(2, isSignInIsSignInGetField);


                // read userCenterViewModel.isSignIn.get(), a missing value counts as false
                isSignInIsSignInGet = androidx.databinding.ViewDataBinding.safeUnbox(isSignInIsSignInGetField != null ? isSignInIsSignInGetField.get() : null);
            if((dirtyFlags & 0xc4L) != 0) {
                if(isSignInIsSignInGet) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x4000L;
                }
            }


                // read (userCenterViewModel.isSignIn.get()) ? (View.VISIBLE) : (View.GONE)
                signInLayoutAndroidVisibilityVISIBLESignInLayoutAndroidVisibilityGONE = ((isSignInIsSignInGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (userCenterViewModel.isSignIn.get()) ? (View.GONE) : (View.VISIBLE)
                unSignInLayoutAndroidVisibilityGONEUnSignInLayoutAndroidVisibilityVISIBLE = ((isSignInIsSignInGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

                // read userCenterViewModel.acctBalance
                androidx.databinding.ObservableField<java.lang.String> acctBalanceAcctBalance = null;

                if (userCenterViewModel != null) {
                    // read userCenterViewModel.getAcctBalance()
                    acctBalanceAcctBalance = userCenterViewModel.getAcctBalance();
                }
                updateRegistration(3, acctBalanceAcctBalance);


                if (acctBalanceAcctBalance != null) {
                    // read userCenterViewModel.acctBalance.get()
                    acctBalanceAcctBalanceGet = acctBalanceAcctBalance.get();
                }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

                // read userCenterViewModel.userScore
                androidx.databinding.ObservableField<java.lang.String> userScoreUserScore = null;

                if (userCenterViewModel != null) {
                    // read userCenterViewModel.getUserScore()
                    userScoreUserScore = userCenterViewModel.getUserScore();
                }
                updateRegistration(4, userScoreUserScore);


                if (userScoreUserScore != null) {
                    // read userCenterViewModel.userScore.get()
                    userScoreUserScoreGet = userScoreUserScore.get();
                }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

                // read userCenterViewModel.realNameStatus
                androidx.databinding.ObservableField<java.lang.String> realNameStatusRealNameStatus = null;

                if (userCenterViewModel != null) {
                    // read userCenterViewModel.getRealNameStatus()
                    realNameStatusRealNameStatus = userCenterViewModel.getRealNameStatus();
                }
                updateRegistration(5, realNameStatusRealNameStatus);


                if (realNameStatusRealNameStatus != null) {
                    // read userCenterViewModel.realNameStatus.get()
                    realNameStatusRealNameStatusGet = realNameStatusRealNameStatus.get();
                }
        }
        // All writes follow all reads, and each write is guarded by the same mask as its read
        // block. A view is therefore written only when its value was just recomputed; without the
        // guard, the null or zero initial values would overwrite views whose field did not change.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeUserCenterAcctTv, acctBalanceAcctBalanceGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Both real-name TextViews receive the same realNameStatus text; the visibility step
            // below decides which of the two is on screen.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeUserCenterRealNameTv, realNameStatusRealNameStatusGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeUserCenterUnRealNameTv, realNameStatusRealNameStatusGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Exactly one of the pair is VISIBLE. If isRealName is true, homeUserCenterRealNameTv
            // shows and the other is GONE; if it is false, null or has no model,
            // homeUserCenterUnRealNameTv shows.
            this.homeUserCenterRealNameTv.setVisibility(homeUserCenterRealNameTvAndroidVisibilityVISIBLE);
            this.homeUserCenterUnRealNameTv.setVisibility(homeUserCenterRealNameTvAndroidVisibilityVISIBLEHomeUserCenterRealNameTvAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeUserCenterUserNameTv, userNameUserNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.homeUserCenterUserScoreTv, userScoreUserScoreGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // signInLayout is shown only when isSignIn is true. When there is no model or the
            // value is null, unSignInLayout is shown instead.
            this.signInLayout.setVisibility(signInLayoutAndroidVisibilityVISIBLESignInLayoutAndroidVisibilityGONE);
            this.unSignInLayout.setVisibility(unSignInLayoutAndroidVisibilityGONEUnSignInLayoutAndroidVisibilityVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isRealName
        flag 1 (0x2L): userName
        flag 2 (0x4L): isSignIn
        flag 3 (0x8L): acctBalance
        flag 4 (0x10L): userScore
        flag 5 (0x20L): realNameStatus
        flag 6 (0x40L): userCenterViewModel
    flag mapping end*/
}
