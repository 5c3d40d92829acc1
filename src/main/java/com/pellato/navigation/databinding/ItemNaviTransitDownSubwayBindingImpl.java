/*
 * Keeps the subway step row in step with its NaviTransitDownStepViewModel through a bit set of
 * pending changes. setItem and each observable on the item set their own bit in mDirtyFlags and a
 * rebind is requested. executeBindings then swaps the flags to zero under the lock, reads only the
 * observables whose bits are set, re-registers for their change callbacks, and writes the matching
 * text, visibility or rounded background. Bit 512 (new item) and bit 1024 (invalidateAll) are in
 * every mask, so either one refreshes the whole row.
 */
package com.pellato.navigation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellato.navigation.R;

import unnamed.BindingIds;
import unnamed.NaviTransitDownStepViewModel;
import unnamed.ViewBindings;

public class ItemNaviTransitDownSubwayBindingImpl extends ItemNaviTransitDownSubwayBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to slots 8 to 16 of the array that
     * mapBindings fills; slots 0 to 7 hold the root and the views with expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * One bit per source of change. Bits 1 to 256 stand for observable slots 0 to 8, in order:
     * subwayBackgroundRadius2, subwayStartName, subwayEndName, subwayDirection, subwayName,
     * subwayInstructionVisible, subwayInstruction, subwayBackgroundRadius and
     * subwayBackgroundColor. Bit 512 is a new item and 1024 means everything. The field is only
     * read or written inside synchronized (this).
     */
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Shows the item's subwayDirection text.
     */
    @NonNull
    private final TextView mboundView3;
    /**
     * mboundView6 and mboundView7 both receive the rounded background built from
     * subwayBackgroundRadius and subwayBackgroundColor.
     */
    @NonNull
    private final View mboundView6;
    @NonNull
    private final View mboundView7;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guideline_v1, 8);
        sViewsWithIds.put(R.id.guideline_v2, 9);
        sViewsWithIds.put(R.id.guideline_v3, 10);
        sViewsWithIds.put(R.id.iv_line, 11);
        sViewsWithIds.put(R.id.iv_line_top, 12);
        sViewsWithIds.put(R.id.iv_line_bottom, 13);
        sViewsWithIds.put(R.id.v_top, 14);
        sViewsWithIds.put(R.id.v_bottom, 15);
        sViewsWithIds.put(R.id.iv_icon, 16);
    }

    public ItemNaviTransitDownSubwayBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // A slot count of 17 covers indices 0 to 16: the root, the seven views with expressions
        // and the nine id-only views listed in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set from another thread is
        // seen. The result turns false once executeBindings has taken the flags.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    private ItemNaviTransitDownSubwayBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots map to views by index, for example bindings[1] is tvStart, [2] is tvSubwayName,
        // [4] is tvInstruction and [5] is tvEnd. The id-only slots are reordered to fit the
        // parameter list, such as ivIcon from 16 and vTop from 14. Passing 9 sizes the
        // registration table for observable ids 0 to 8.
        super(dataBindingComponent, view, 9, (Guideline) bindings[8], (Guideline) bindings[9], (Guideline) bindings[10], (ImageView) bindings[16], (ImageView) bindings[11], (ImageView) bindings[13], (ImageView) bindings[12], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (View) bindings[15], (View) bindings[14]);
        // -1 sets every bit only briefly; invalidateAll at the end of the constructor replaces it
        // with 1024.
        this.mDirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        // Tags are cleared on the views once they are held in fields; setRootTag then links the
        // root view back to this binding.
        constraintLayout.setTag(null);
        TextView textView = (TextView) bindings[3];
        this.mboundView3 = textView;
        textView.setTag(null);
        View topView = (View) bindings[6];
        this.mboundView6 = topView;
        topView.setTag(null);
        View bottomView = (View) bindings[7];
        this.mboundView7 = bottomView;
        bottomView.setTag(null);
        this.tvEnd.setTag(null);
        this.tvInstruction.setTag(null);
        this.tvStart.setTag(null);
        this.tvSubwayName.setTag(null);
        setRootTag(view);
        // Forces the first pass to fill every view. No item is set yet, so all values fall back to
        // null, 0 or false.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough, because bit 1024 is in every mask checked in
            // executeBindings and so covers any other pending bits.
            this.mDirtyFlags = 1024L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several changes
        // in a row collapse into one pass.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, so slot 0 is
        // item.subwayBackgroundRadius2 and slot 8 is item.subwayBackgroundColor. An unknown slot
        // returns false and marks nothing.
        switch (localFieldId) {
            case 0:
                return onChangeLeadingColor((ObservableInt) object, fieldId);
            case 1:
                return onChangeStartName((ObservableField) object, fieldId);
            case 2:
                return onChangeEndName((ObservableField) object, fieldId);
            case 3:
                return onChangeDirection((ObservableField) object, fieldId);
            case 4:
                return onChangeName((ObservableField) object, fieldId);
            case 5:
                return onChangeInstructionVisible((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeInstruction((ObservableField) object, fieldId);
            case 7:
                return onChangeBackgroundRadius((ObservableInt) object, fieldId);
            case 8:
                return onChangeBackgroundColor((ObservableInt) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeLeadingColor(ObservableInt observableInt, int fieldId) {
        // Only a whole-value change (BindingIds._all) counts. A notification for any other field
        // id returns false, so no rebind follows; the same rule holds in each handler below.
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            // Bit 1 drives only the rounded background of tvSubwayName. For example, a new radius
            // here repaints that view but leaves mboundView6 and mboundView7 alone.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeStartName(ObservableField<String> observableField, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeEndName(ObservableField<String> observableField, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeDirection(ObservableField<String> observableField, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeName(ObservableField<String> observableField, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    private boolean onChangeInstructionVisible(ObservableBoolean observableBoolean, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            // Bit 32 rewrites only the visibility of tvInstruction, not its text.
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    private boolean onChangeInstruction(ObservableField<String> observableField, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    private boolean onChangeBackgroundRadius(ObservableInt observableInt, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            // Bit 128 repaints mboundView6 and mboundView7, not tvSubwayName.
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    private boolean onChangeBackgroundColor(ObservableInt observableInt, int fieldId) {
        if (fieldId != BindingIds._all) {
            return false;
        }
        synchronized (this) {
            // Bit 256 is in both background masks, so a color change repaints tvSubwayName,
            // mboundView6 and mboundView7.
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    @Override // com.pellato.navigation.databinding.ItemNaviTransitDownSubwayBinding
    public void setItem(@Nullable NaviTransitDownStepViewModel naviTransitDownStepViewModel) {
        // Bit 512 is in every mask, so the next pass rereads all nine observables from the new
        // item and moves each registration onto it.
        this.mItem = naviTransitDownStepViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        // Notifies listeners of the binding's own item property; this is separate from the view
        // refresh requested next.
        notifyPropertyChanged(BindingIds.item);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the item variable is accepted; any other id returns false so the caller learns it
        // does not apply here. A non-null value of another type fails the cast with
        // ClassCastException.
        if (BindingIds.item != variableId) {
            return false;
        }
        setItem((NaviTransitDownStepViewModel) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags in one locked step means a change that arrives while views
        // are being written sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The item is read once, so a setItem made during this pass shows up only in the next one.
        NaviTransitDownStepViewModel item = this.mItem;
        int nameRadius;
        String direction;
        int instructionVisibility;
        String instruction;
        int backgroundColor;
        String startName;
        String endName;
        int backgroundRadius;
        String name;
        // 0x7ff covers every bit from 1 to 1024; when none is set, no view is touched.
        if ((dirtyFlags & 0x7ffL) != 0) {
            // Each mask is the field's own bit plus 0x600 (new item or full refresh). 0x701 also
            // holds the color bit 256, because a color change repaints tvSubwayName and that write
            // needs this radius too.
            if ((dirtyFlags & 0x701L) != 0) {
                ObservableInt nameRadiusField;
                if (item != null) {
                    nameRadiusField = item.subwayBackgroundRadius2;
                } else {
                    nameRadiusField = null;
                }
                // updateRegistration points slot 0's listener at the current observable, or drops
                // it when the item is null, so later changes arrive through onFieldChange with id
                // 0.
                updateRegistration(0, nameRadiusField);
                // A null item or field yields radius 0 instead of failing; the other reads fall
                // back the same way to null or false.
                if (nameRadiusField != null) {
                    nameRadius = nameRadiusField.get();
                } else {
                    nameRadius = 0;
                }
            } else {
                nameRadius = 0;
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<String> startNameField;
                if (item != null) {
                    startNameField = item.subwayStartName;
                } else {
                    startNameField = null;
                }
                updateRegistration(1, startNameField);
                if (startNameField != null) {
                    startName = startNameField.get();
                } else {
                    startName = null;
                }
            } else {
                startName = null;
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<String> endNameField;
                if (item != null) {
                    endNameField = item.subwayEndName;
                } else {
                    endNameField = null;
                }
                updateRegistration(2, endNameField);
                if (endNameField != null) {
                    endName = endNameField.get();
                } else {
                    endName = null;
                }
            } else {
                endName = null;
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<String> directionField;
                if (item != null) {
                    directionField = item.subwayDirection;
                } else {
                    directionField = null;
                }
                updateRegistration(3, directionField);
                if (directionField != null) {
                    direction = directionField.get();
                } else {
                    direction = null;
                }
            } else {
                direction = null;
            }
            // the instruction stays laid out but invisible unless the item marks it visible
            instructionVisibility = View.INVISIBLE;
            if ((dirtyFlags & 0x610L) != 0) {
                ObservableField<String> nameField;
                if (item != null) {
                    nameField = item.subwayName;
                } else {
                    nameField = null;
                }
                updateRegistration(4, nameField);
                if (nameField != null) {
                    name = nameField.get();
                } else {
                    name = null;
                }
            } else {
                name = null;
            }
            long visibleDirty = dirtyFlags & 0x620L;
            // Example: true gives View.VISIBLE; false, a null field or no item keeps
            // View.INVISIBLE.
            if (visibleDirty != 0) {
                ObservableBoolean visibleField;
                if (item != null) {
                    visibleField = item.subwayInstructionVisible;
                } else {
                    visibleField = null;
                }
                updateRegistration(5, visibleField);
                boolean visible;
                if (visibleField != null) {
                    visible = visibleField.get();
                } else {
                    visible = false;
                }
                if (visibleDirty != 0) {
                    dirtyFlags |= visible ? 4096L : 2048L;
                }
                if (visible) {
                    instructionVisibility = View.VISIBLE;
                }
            } else {
                instructionVisibility = View.VISIBLE;
            }
            if ((dirtyFlags & 0x640L) != 0) {
                ObservableField<String> instructionField;
                if (item != null) {
                    instructionField = item.subwayInstruction;
                } else {
                    instructionField = null;
                }
                updateRegistration(6, instructionField);
                if (instructionField != null) {
                    instruction = instructionField.get();
                } else {
                    instruction = null;
                }
            } else {
                instruction = null;
            }
            // 0x780 also holds the color bit, so a color change rereads this radius, which the two
            // rounded backgrounds need.
            if ((dirtyFlags & 0x780L) != 0) {
                ObservableInt radiusField;
                if (item != null) {
                    radiusField = item.subwayBackgroundRadius;
                } else {
                    radiusField = null;
                }
                updateRegistration(7, radiusField);
                if (radiusField != null) {
                    backgroundRadius = radiusField.get();
                } else {
                    backgroundRadius = 0;
                }
            } else {
                backgroundRadius = 0;
            }
            // 0x781 joins both background masks, so color is read whenever either rounded
            // background is rewritten. For example, a change only to subwayBackgroundRadius2 (bit
            // 1) still paints tvSubwayName with the current color instead of 0.
            if ((dirtyFlags & 0x781L) != 0) {
                ObservableInt colorField;
                if (item != null) {
                    colorField = item.subwayBackgroundColor;
                } else {
                    colorField = null;
                }
                updateRegistration(8, colorField);
                if (colorField != null) {
                    backgroundColor = colorField.get();
                } else {
                    backgroundColor = 0;
                }
            } else {
                backgroundColor = 0;
            }
        } else {
            backgroundColor = 0;
            nameRadius = 0;
            endName = null;
            instructionVisibility = 0;
            startName = null;
            name = null;
            backgroundRadius = 0;
            direction = null;
            instruction = null;
        }
        // Each write uses the same mask as its read, so a view is set only from a value computed
        // in this pass.
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, direction);
        }
        if ((dirtyFlags & 0x780L) != 0) {
            // Both views receive the same radius and color in the same pass, so they match.
            ViewBindings.setRoundBackground(this.mboundView6, backgroundRadius, backgroundColor);
            ViewBindings.setRoundBackground(this.mboundView7, backgroundRadius, backgroundColor);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            TextViewBindingAdapter.setText(this.tvEnd, endName);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            TextViewBindingAdapter.setText(this.tvInstruction, instruction);
        }
        // Visibility is applied apart from the text, so a visibility change leaves the current
        // instruction text in place.
        if ((dirtyFlags & 0x620L) != 0) {
            this.tvInstruction.setVisibility(instructionVisibility);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            TextViewBindingAdapter.setText(this.tvStart, startName);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubwayName, name);
        }
        if ((dirtyFlags & 0x701L) != 0) {
            // Uses subwayBackgroundRadius2 with the shared subwayBackgroundColor, so tvSubwayName
            // can have its own corner radius while keeping the same color as mboundView6 and
            // mboundView7.
            ViewBindings.setRoundBackground(this.tvSubwayName, nameRadius, backgroundColor);
        }
    }
}
