/*
 * Shows a confirm dialog when a row's delete view is tapped. It keeps the fragment, record id and
 * row holder, which the cancel and confirm listeners read back through it. Only the confirm button
 * leads on to the presenter's delete call.
 */
package com.alteria.studentcard.apply.view;

import android.app.AlertDialog;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

public class DeleteClickListener implements View.OnClickListener {

    public final StudentCardApplyListFragment fragment;
    public final int applyId;
    public final BaseViewHolder helper;

    public DeleteClickListener(StudentCardApplyListFragment fragment, int applyId, BaseViewHolder helper) {
        this.fragment = fragment;
        this.applyId = applyId;
        this.helper = helper;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(fragment.getActivity());
        alertDialog.setTitle("提示");
        alertDialog.setMessage("确定要删除当前记录吗");
        // Back or an outside tap won't close the dialog, so one of the two buttons has to be
        // chosen.
        alertDialog.setCancelable(false);
        alertDialog.setNegativeButton("取消", new CancelDialogListener(this));
        alertDialog.setPositiveButton("确定", new ConfirmDialogListener(this));
        alertDialog.show();
    }
}
