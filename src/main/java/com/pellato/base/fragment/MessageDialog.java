/*
 * Shows a one-button message dialog with an optional title. MessageDialogBuilder creates a new
 * dialog on each buildAndShow, writes the title, text and button label into it through the static
 * setters, and shows it. onCreateView later copies those values into the layout's views. Pressing
 * the button runs the optional listener and then dismisses the dialog.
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

public class MessageDialog extends DialogFragment {

    private static final String TAG = "MessageDialog";
    private TextView titleView;
    private TextView contentView;
    private TextView leftButton;
    private String title;
    private String content;
    private String leftText;
    public MessageDialogClickListener clickListener;

    /**
     * Each static setter assigns the field and returns the assigned value.
     */
    public static String setTitle(MessageDialog d, String t) {
        return d.title = t;
    }

    public static String setContent(MessageDialog d, String c) {
        return d.content = c;
    }

    public static String setLeftText(MessageDialog d, String l) {
        return d.leftText = l;
    }

    /**
     * Static entry point so the nested builder can show a dialog through the private
     * displayDialog.
     */
    public static void showDialog(MessageDialog d, FragmentManager f) {
        d.displayDialog(f);
    }

    private void displayDialog(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

    public MessageDialog setClickListener(MessageDialogClickListener onClick) {
        this.clickListener = onClick;
        return this;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Drops the window title bar; the layout supplies its own title view.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.fragment_message, container);

        titleView = view.findViewById(R.id.title);
        contentView = view.findViewById(R.id.content);
        leftButton = view.findViewById(R.id.leftButton);


        // An empty or null title hides the title view rather than showing a blank line.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        }else {
            titleView.setText(title);
        }
        leftButton.setText(leftText);
        contentView.setText(content);

        // The callback, if any, runs first, and the dismiss follows in every case.
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick6();
                }
                MessageDialog.this.dismiss();
            }
        });
        return view;
    }

    public interface MessageDialogClickListener {
        void onClick6();
    }


    public static class MessageDialogBuilder {

        private String title;
        private String content;
        private String leftText;

        public static MessageDialogBuilder create(){
            return new MessageDialogBuilder();
        }

        /**
         * Each call creates and shows a new dialog, so calling it twice shows two dialogs.
         */
        public MessageDialog buildAndShow(FragmentManager fragmentManager){
            MessageDialog messageDialog = new MessageDialog();
            MessageDialog.setTitle(messageDialog,title);
            MessageDialog.setContent(messageDialog,content);
            MessageDialog.setLeftText(messageDialog,leftText);

            showDialog(messageDialog,fragmentManager);
            return messageDialog;
        }

        public MessageDialogBuilder setTitle(String title){
            this.title = title;
            return this;
        }

        public MessageDialogBuilder setContent(String content){
            this.content = content;
            return this;
        }


        public MessageDialogBuilder setLeftText(String leftText){
            this.leftText = leftText;
            return this;
        }


    }
}
