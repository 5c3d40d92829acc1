/*
 * Shows a two-button confirm dialog and picks a layout with or without a title row, depending on
 * whether a title is set. SelectDialogBuilder creates a new dialog on each buildAndShow and copies
 * the title, text and both button labels into it through the static setters. It then shows the
 * dialog only when the FragmentManager is non-null and not destroyed. Each button runs its own
 * optional listener and then dismisses the dialog.
 */
package com.pellato.base.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.pellato.base.R;

public class SelectDialog extends DialogFragment {
    private static final String TAG = "SelectDialog" ;
    private TextView titleView;
    private TextView contentView;
    private TextView leftButton;
    private TextView rightButton;
    private String title;
    private String content;
    private String leftText;
    private String rightText;
    public SelectDialogClickListener leftClickListener;
    public SelectDialogClickListener rightClickListener;
    public static String setTitle(SelectDialog d, String t) {
        return d.title = t;
    }

    public static String setContent(SelectDialog d, String c) {
        return d.content = c;
    }

    public static String setLeftText(SelectDialog d, String l){
        return d.leftText = l;
    }

    public static String setRightText(SelectDialog d, String r) {
        return d.rightText = r;
    }

    public static void showDialog(SelectDialog d, FragmentManager f) {
        d.displayDialog(f);
    }

    /**
     * With a null or destroyed FragmentManager, nothing is shown and no error is raised; the
     * caller still gets the dialog back from buildAndShow.
     */
    private void displayDialog(FragmentManager fm) {
        if (fm !=null){
            if (!fm.isDestroyed()){
                show(fm, TAG);
            }
        }
    }

    public SelectDialog setLeftClickListener(SelectDialogClickListener onClick){
        this.leftClickListener = onClick;
        return this;
    }

    public SelectDialog setRightClickListener(SelectDialogClickListener onClick) {
        this.rightClickListener = onClick;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(final @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        // Removes the window's title bar, since the title comes from the chosen layout.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view;
        // A null or empty title selects the no-title layout rather than hiding a view.
        if (!TextUtils.isEmpty(title)) {
            view =inflater.inflate(R.layout.fragment_selelct, container);
        }else {
            view = inflater.inflate(R.layout.fragment_selelct_no_title,container);

        }


        titleView = view.findViewById(R.id.title);
        contentView = view.findViewById(R.id.content);
        leftButton = view.findViewById(R.id.leftButton);
        rightButton = view.findViewById(R.id.rightButton);

        rightButton.setText(rightText);
        leftButton.setText(leftText);
        contentView.setText(content);
        titleView.setText(title);
        // The left and right handlers differ only in which listener they call; both dismiss
        // afterwards.
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftClickListener != null) {
                    leftClickListener.onClick7();
                }
                SelectDialog.this.dismiss();
            }
        });
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rightClickListener != null) {
                    rightClickListener.onClick7();
                }
                SelectDialog.this.dismiss();
            }
        });
        return view;
    }

    /**
     * Both buttons use this one interface and are told apart only by which setter registered the
     * listener.
     */
    public interface SelectDialogClickListener{
        void onClick7();

    }



    public static class SelectDialogBuilder {


        private String title;
        private String content;
        private String leftText;
        private String rightText;

        public static SelectDialogBuilder create() {
            return new SelectDialogBuilder();
        }

        /**
         * A new dialog is created on each call, so repeated calls show separate dialogs.
         */
        public SelectDialog buildAndShow(FragmentManager fragmentManager) {
            SelectDialog messageDialog = new SelectDialog();
            SelectDialog.setTitle(messageDialog, title);
            SelectDialog.setContent(messageDialog, content);

            // The builder has no two-argument setLeftText, so this call resolves to the outer
            // class's static setter.
            setLeftText(messageDialog, leftText);
            setRightText(messageDialog, rightText);
            showDialog(messageDialog, fragmentManager);
            return messageDialog;
        }

        /**
         * Both labels are set together; a null argument leaves that button with no text.
         */
        public SelectDialogBuilder setButtons(String leftText, String rightText) {
            this.leftText = leftText;
            this.rightText = rightText;
            return this;
        }

        public SelectDialogBuilder setContent(String content) {
            this.content = content;
            return this;
        }

        public SelectDialogBuilder setTitle(String title) {
            this.title = title;
            return this;
        }


    }
}
