/*
 * Handles the delete dialog's cancel button; onClick does nothing, and the platform dialog closes
 * itself after a button tap, so the record stays.
 */
package com.alteria.studentcard.apply.view;

import android.content.DialogInterface;

public class CancelDialogListener implements DialogInterface.OnClickListener {

    public final DeleteClickListener deleteListener;

    public CancelDialogListener(DeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
