/*
 * Dialog that asks for a school name. Tapping OK copies the typed text into GlobalApplyBean.school
 * and ReportLossInfo and then passes it to the listener, without dismissing the dialog; cancel
 * only dismisses. The Builder keeps one lazily created dialog, so build, show3 and withListener
 * all act on that same instance.
 */
package com.alteria.studentcard.apply.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alteria.studentcard.R;
import com.alteria.studentcard.apply.model.bean.GlobalApplyBean;
import com.alteria.studentcard.bean.ReportLossInfo;

import unnamed.LazyHolder;

public class InputSchoolDialog extends DialogFragment {

    /**
     * Static and shared, so every instance of this dialog is shown under the same fragment tag.
     */
    private static String tag = "TAG";

    private TextView okView;
    private TextView cancelView;
    private EditText inputView;

    private SchoolInputListener listener;

    public void setListener(SchoolInputListener listener) {
        this.listener = listener;
    }

    public void showDialog(FragmentManager manager) {
        show(manager, tag);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Requested before super.onActivityCreated so that the dialog shows no title bar.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        // Full width and a height that fits the content.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_set_school, container);
        okView = view.findViewById(R.id.ok);
        cancelView = view.findViewById(R.id.cancel);
        inputView = view.findViewById(R.id.inputSchool);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();

            }
        });

        okView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                 GlobalApplyBean.school = inputView.getText().toString();
                 ReportLossInfo.setSchool(inputView.getText().toString());
                 // The listener is called without a null check, so withListener must have been
                 // called before OK is tapped.
                 listener.onSchoolInput(inputView.getText().toString());
            }
        });

        return view;

    }

    public interface SchoolInputListener {
         void onSchoolInput(String toString);
    }

    /**
     * Each Builder has its own holder, so two builders give two separate dialogs.
     */
    public static class Builder{
        private SchoolInputListener listener;

        // creates the dialog once and hands out the same instance afterwards
        private LazyHolder<InputSchoolDialog> dialogProvider = new LazyHolder<InputSchoolDialog>() {
            @Override
            public InputSchoolDialog create() {
                return new InputSchoolDialog();
            }
        };

        public static Builder create() {
            return new Builder();
        }

        public InputSchoolDialog build() {
            return dialogProvider.get();
        }

        public InputSchoolDialog show3(FragmentManager manager){
            dialogProvider.get().showDialog(manager);
            // Returns the same instance that was just shown, not a new one.
            return dialogProvider.get();
        }

        public InputSchoolDialog withListener(SchoolInputListener inputSchool) {
            listener = inputSchool;
            // The dialog is created here if needed, so this works before or after build; the
            // listener goes onto that single instance.
            dialogProvider.get().setListener(listener);
            return dialogProvider.get();
        }

    }
}
