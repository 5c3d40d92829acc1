/*
 * Dialog fragment that shows one line of card text with a single button that closes it. Callers
 * use Builder: create, then setTitle, then show2. show2 makes a new dialog, stores the title text
 * as its message through setMessage, and shows it through showDialog and showFragment under TAG.
 * When the view is built, onCreateView drops the window title bar, inflates dialog_card_info,
 * writes the stored message into the title view and makes the left button dismiss the dialog.
 */
package com.alteria.physicalcard.bindcard.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alteria.physicalcard.bindcard.R;

public class CardInfoDialog extends DialogFragment {

    /**
     * The tag under which the FragmentManager registers the shown dialog.
     */
    private static final String TAG = "MessageDialog";
    private String message;
    private String cardNumber;
    private String subtitle;

    private TextView titleView;
    private TextView messageView;
    private TextView leftButton;

    public Callback2 callback;

    public interface Callback2 {
        void onConfirm();
    }

    public static class Builder {
        private String title;
        private String message;
        private String subtitle;

        public static Builder create() {
            return new Builder();
        }

        /**
         * Each call builds a fresh dialog. The builder's title becomes the dialog's message, which
         * onCreateView shows in the title view; it is null if setTitle was never called.
         */
        public CardInfoDialog show2(FragmentManager fragmentManager) {
            CardInfoDialog dialog = new CardInfoDialog();
            setMessage(dialog, title);
            showDialog(dialog, fragmentManager);
            return dialog;
        }

        public Builder setTitle(String text) {
            title = text;
            return this;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The title feature must be requested before the dialog's content is set, which is why
        // this step comes ahead of inflation.
        Dialog dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View root = inflater.inflate(R.layout.dialog_card_info, container);
        titleView = (TextView)root.findViewById(R.id.title);
        leftButton = (TextView)root.findViewById(R.id.leftButton);

        titleView.setText(message);
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        return root;
    }

    /**
     * Writes the private message field from outside an instance and returns the same text. It has
     * to run before the dialog's view is created for the text to appear.
     */
    public static String setMessage(CardInfoDialog dialog, String title) {
        dialog.message = title;
        return title;
    }

    public static void showDialog(CardInfoDialog dialog, FragmentManager fragmentManager) {
        dialog.showFragment(fragmentManager);
    }

    /**
     * show adds the fragment through the given manager under TAG, and onCreateView runs later when
     * the view is created.
     */
    private void showFragment(FragmentManager fragmentManager) {
        show(fragmentManager, TAG);
    }
}
