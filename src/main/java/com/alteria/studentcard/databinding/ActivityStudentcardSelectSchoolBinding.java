package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alteria.studentcard.R;

/**
 * Binding for the activity_studentcard_select_school layout.
 */
public abstract class ActivityStudentcardSelectSchoolBinding extends ViewDataBinding {
    /**
     * The area.
     */
    @NonNull
    public final RecyclerView area;
    /**
     * The delete key iv.
     */
    @NonNull
    public final ImageView deleteKeyIv;
    /**
     * The reminder.
     */
    @NonNull
    public final TextView reminder;
    /**
     * The school fragment.
     */
    @NonNull
    public final LinearLayout schoolFragment;
    /**
     * The search.
     */
    @NonNull
    public final TextView search;
    /**
     * The search key.
     */
    @NonNull
    public final EditText searchKey;

    /**
     * Instantiates a new Activity studentcard select school binding.
     *
     * @param bindingComponent the binding component
     * @param root                      the root
     * @param localFieldCount           the local field count
     * @param area                      the area
     * @param deleteKeyIv               the delete key iv
     * @param reminder                  the reminder
     * @param schoolFragment            the school fragment
     * @param search                    the search
     * @param searchKey                 the search key
     */
    public ActivityStudentcardSelectSchoolBinding(Object bindingComponent, View root, int localFieldCount,
                                                     RecyclerView area, ImageView deleteKeyIv, TextView reminder, LinearLayout schoolFragment,
                                                     TextView search, EditText searchKey) {
        // The field count tells the base class how many observables the subclass may register.
        // ActivityStudentcardSelectSchoolBindingImpl passes 0.
        super(bindingComponent, root, localFieldCount);
        // Views are assigned once and are final. The subclass supplies them in this parameter
        // order, so reordering the parameters means reordering its casts too.
        this.area = area;
        this.deleteKeyIv = deleteKeyIv;
        this.reminder = reminder;
        this.schoolFragment = schoolFragment;
        this.search = search;
        this.searchKey = searchKey;
    }

    /**
     * Bind activity studentcard select school binding.
     *
     * @param view the view
     * @return the activity studentcard select school binding
     */
    public static ActivityStudentcardSelectSchoolBinding bind(@NonNull View view) {
        // Uses the process-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Bind activity studentcard select school binding.
     *
     * @param view      the view
     * @param component the component
     * @return the activity studentcard select school binding
     */
    @Deprecated
    public static ActivityStudentcardSelectSchoolBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is created for activity_studentcard_select_school, so the view must come
        // from that layout.
        return (ActivityStudentcardSelectSchoolBinding) ViewDataBinding.bind(component, view, R.layout.activity_studentcard_select_school);
    }

    /**
     * Inflate activity studentcard select school binding.
     *
     * @param inflater the inflater
     * @return the activity studentcard select school binding
     */
    @NonNull
    public static ActivityStudentcardSelectSchoolBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the two-argument overload, which inflates without a parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate with root activity studentcard select school binding.
     *
     * @param inflater   the inflater
     * @param root       the root
     * @param attachToRoot the attach to root
     * @return the activity studentcard select school binding
     */
    @NonNull
    public static ActivityStudentcardSelectSchoolBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Named apart from the four-argument overload so callers can pass a parent without
        // supplying a component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflate with root activity studentcard select school binding.
     *
     * @param inflater    the inflater
     * @param root         the root
     * @param attachToRoot the attach to root
     * @param component    the component
     * @return the activity studentcard select school binding
     */
    @Deprecated
    @NonNull
    public static ActivityStudentcardSelectSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout parameters for the inflated view. attachToRoot decides
        // whether the view is also added to root.
        return ViewDataBinding.<ActivityStudentcardSelectSchoolBinding>inflateInternal(inflater, R.layout.activity_studentcard_select_school, root, attachToRoot, component);
    }

    /**
     * Inflate activity studentcard select school binding.
     *
     * @param inflater  the inflater
     * @param component the component
     * @return the activity studentcard select school binding
     */
    @Deprecated
    @NonNull
    public static ActivityStudentcardSelectSchoolBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root element's layout attributes are not turned into layout
        // parameters until the view is added somewhere.
        return ViewDataBinding.<ActivityStudentcardSelectSchoolBinding>inflateInternal(inflater, R.layout.activity_studentcard_select_school, null, false, component);
    }
}
