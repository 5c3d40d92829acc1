/*
 * Finishes a confirmed delete: once the presenter reports success, it removes the tapped row from
 * the list fragment's adapter and redraws the list. It reaches the fragment and the row holder
 * through the confirm listener's delete listener.
 */
package com.alteria.studentcard.apply.view;

import unnamed.StudentCardApplyPresenter;

public class ApplyDeletedCallback implements StudentCardApplyPresenter.DeleteCallback {

    public final ConfirmDialogListener confirmListener;

    public ApplyDeletedCallback(ConfirmDialogListener confirmListener) {
        this.confirmListener = confirmListener;
    }

    @Override
    public void onDeleted() {
        // The row index is read from the holder when the deletion succeeds, not when the delete
        // view was tapped.
        StudentCardApplyListFragment.getDeleteAdapter(confirmListener.deleteListener.fragment).remove(confirmListener.deleteListener.helper.getPosition());
        StudentCardApplyListFragment.getNotifyAdapter(confirmListener.deleteListener.fragment).notifyDataSetChanged();
    }
}
