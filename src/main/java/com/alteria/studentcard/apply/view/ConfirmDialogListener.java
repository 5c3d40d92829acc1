/*
 * Handles the delete dialog's confirm button by asking the fragment's presenter to delete the
 * record whose id the delete listener holds. It passes itself into ApplyDeletedCallback so the
 * success step can find the row.
 */
package com.alteria.studentcard.apply.view;

import android.content.DialogInterface;

import com.pellato.base.baseview.StatusActivity;

public class ConfirmDialogListener implements DialogInterface.OnClickListener {

    public final DeleteClickListener deleteListener;

    public ConfirmDialogListener(DeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The host activity is cast to StatusActivity, so a host of another type makes this throw
        // ClassCastException.
        StudentCardApplyListFragment.getPresenter(deleteListener.fragment).deleteApply(deleteListener.applyId, (StatusActivity)deleteListener.fragment.getActivity(),new ApplyDeletedCallback(this));
    }
}
