/*
 * Shows a one-button message dialog whose title, text and button label are stored on the instance
 * and read when its view is created. Message2DialogBuilder collects the values, copies them onto a
 * dialog through the static setters, sets cancelability and can show the dialog under a fixed tag.
 * The button runs the optional ClickListener and the close view runs the optional CloseListener.
 * Either one then dismisses the dialog. The values must be set before the view is created, because
 * onCreateView copies them into the views only once.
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

import unnamed.LazyHolder;

public class Message2Dialog extends DialogFragment {


    private static final String TAG = "Message2Dialog";
    private TextView titleView;
    private TextView contentView;
    private TextView leftButton;
    private String title;
    private String content;
    private String leftText;
    private boolean cancelable = false;
    private ClickListener clickListener;
    private CloseListener closeListener;

    public void showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }

    public Message2Dialog setCloseListener(CloseListener closeEvent){
        this.closeListener=closeEvent;
        return this;
    }

    public Message2Dialog setClickListener(ClickListener onClick) {
        this.clickListener = onClick;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Removes the window's title bar, so the layout's own title view is the only title shown.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_message2, container);

        titleView = view.findViewById(R.id.title);
        contentView = view.findViewById(R.id.content);
        leftButton = view.findViewById(R.id.leftButton);


        // A null or empty title hides the title view entirely instead of leaving a blank row.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        }else {
            titleView.setText(title);
        }
        // These strings come from the static setters, so values set after the view is created do
        // not appear.
        leftButton.setText(leftText);
        contentView.setText(content);

        // The dialog is dismissed after the callback whether or not a listener was set.
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onClick5();
                }
                Message2Dialog.this.dismiss();
            }
        });

        // The close view has its own listener, so callers can tell closing apart from pressing the
        // button.
        view.findViewById(R.id.close)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (closeListener != null) {
                            closeListener.onClose();
                        }
                        Message2Dialog.this.dismiss();
                    }
                });
        return view;
    }

    public interface ClickListener {
        void onClick5();
    }
    public interface CloseListener {
        void onClose();
    }


    /**
     * Holds the values until build or buildAndShow copies them onto the dialog supplied by the
     * factory.
     */
    public static class Message2DialogBuilder {

        private String title;
        private String content;
        private String leftText;
        private boolean cancelable = false;

        /**
         * Supplies the dialog through create(); build and buildAndShow reach it only through
         * get().
         */
        private LazyHolder<Message2Dialog> factory = new LazyHolder<Message2Dialog>() {
            @Override
            public Message2Dialog create() {
                return new Message2Dialog();
            }
        };

        public static Message2DialogBuilder create(){
            return new Message2DialogBuilder();
        }

        public Message2Dialog build(){
            Message2Dialog.setTitle(factory.get(),this.title);
            Message2Dialog.setContent(factory.get(),this.content);
            Message2Dialog.setLeftText(factory.get(),this.leftText);
            // This is the DialogFragment setting, which decides whether back or an outside touch
            // can dismiss the dialog; the default held here is false.
            factory.get().setCancelable(this.cancelable);
            return factory.get();
        }

        public Message2Dialog buildAndShow(FragmentManager fragmentManager){
            Message2Dialog.setTitle(factory.get(),this.title);
            Message2Dialog.setContent(factory.get(),this.content);
            Message2Dialog.setLeftText(factory.get(),this.leftText);
            factory.get().setCancelable(this.cancelable);

            // Shows the dialog under the tag "Message2Dialog" before returning it.
            factory.get().showDialog(fragmentManager);
            return factory.get();
        }

        public Message2DialogBuilder setLeftText(String left){
            this.leftText = left;
            return this;
        }

        public Message2DialogBuilder setCancelable(boolean cancelable){
            this.cancelable = cancelable;
            return this;
        }

        public Message2DialogBuilder setContent(String content){
            this.content = content;
            return this;
        }

        public Message2DialogBuilder setTitle(String title){
            this.title = title;
            return this;
        }

    }

    /**
     * Writes the private field directly and returns the same value passed in.
     */
    public static String setTitle(Message2Dialog dialog,String title){
        dialog.title = title;
        return title;
    }

    public static String setContent(Message2Dialog dialog,String content){
        dialog.content = content;
        return content;
    }

    public static String setLeftText(Message2Dialog dialog,String leftText){
        dialog.leftText = leftText;
        return leftText;
    }

}
