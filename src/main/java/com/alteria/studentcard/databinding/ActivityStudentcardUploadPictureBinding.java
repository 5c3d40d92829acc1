/*
 * Declares the typed surface of the upload-picture binding: two ImageViews, the bindable
 * UploadPictureViewModel in uploadTable, and static bind and inflate helpers that all resolve to
 * R.layout.activity_studentcard_upload_picture. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which call ViewDataBinding
 * directly. Subclasses supply setUploadTable, which marks the views dirty and rebinds.
 */
package com.alteria.studentcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alteria.studentcard.R;

import unnamed.UploadPictureViewModel;

public abstract class ActivityStudentcardUploadPictureBinding extends ViewDataBinding {

    //region Binding
    @Bindable
    public UploadPictureViewModel uploadTable;
//endregion

    //region Public Widgets

    @NonNull
    public final ImageView applyTableIdView;
    @NonNull
    public final ImageView applyTableTableView;

//endregion

    //region Constructors

    public ActivityStudentcardUploadPictureBinding(Object bindingComponent, View root, int localFieldCount, ImageView applyTableIdView, ImageView applyTableTableView) {
        // localFieldCount sets how many observable fields a subclass can register.
        // ActivityStudentcardUploadPictureBindingImpl passes 1 for its applyId field.
        super(bindingComponent, root, localFieldCount);
        this.applyTableIdView = applyTableIdView;
        this.applyTableTableView = applyTableTableView;
    }
//endregion

    //region Binding
    public static ActivityStudentcardUploadPictureBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityStudentcardUploadPictureBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityStudentcardUploadPictureBinding) ViewDataBinding.bind(component, view, R.layout.activity_studentcard_upload_picture);
    }

    @NonNull
    public static ActivityStudentcardUploadPictureBinding inflate(@NonNull LayoutInflater inflater) {
        // The overload it reaches passes a null root and false, so the result is inflated without
        // a parent and is not attached anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStudentcardUploadPictureBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityStudentcardUploadPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root and attachToRoot values go straight to inflateInternal together with the layout
        // id, so a null root with true behaves like the detached overload below.
        return ViewDataBinding.<ActivityStudentcardUploadPictureBinding>inflateInternal(inflater, R.layout.activity_studentcard_upload_picture, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityStudentcardUploadPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityStudentcardUploadPictureBinding>inflateInternal(inflater, R.layout.activity_studentcard_upload_picture, null, false, component);
    }
//endregion

    //region Get and Set
    public @Nullable UploadPictureViewModel getUploadTable() {return uploadTable;}

    /**
     * Writing the public uploadTable field directly skips this method. In
     * ActivityStudentcardUploadPictureBindingImpl that means no dirty bit is set and no rebind is
     * requested, so only this setter refreshes the views.
     */
    public abstract void setUploadTable(@Nullable UploadPictureViewModel uploadTable);

//endregion

}
