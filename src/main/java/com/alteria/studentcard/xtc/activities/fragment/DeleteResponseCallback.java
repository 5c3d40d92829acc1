/*
 * Handles the reply to a delete request started by DeleteClickListener, reaching the fragment and
 * record through that listener. Errors show the message, and on success a confirmation appears
 * only when the result code is 0.
 */
package com.alteria.studentcard.xtc.activities.fragment;

import android.os.Bundle;
import android.widget.Toast;

import com.common.res.http.bean.watch.YctbVirtualStucardActiveApplyDeleteResp;

import unnamed.RealNameCallback;

public class DeleteResponseCallback implements RealNameCallback<YctbVirtualStucardActiveApplyDeleteResp> {

    public final DeleteClickListener listener;

    public DeleteResponseCallback(DeleteClickListener record) {
        this.listener = record;
    }

    @Override
    public void onError(int code, String msg, Bundle response) {
        Toast.makeText(listener.fragment.getContext().getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(YctbVirtualStucardActiveApplyDeleteResp deleteApplyResponse) {
        if (deleteApplyResponse.getResultCode() == 0) {
            Toast.makeText(listener.fragment.getContext().getApplicationContext(),
                    "操作成功", Toast.LENGTH_SHORT).show();
        }
        // The row is removed on every success reply, whatever its result code; e.g. a result code
        // of 1 shows no confirmation but still drops the record from the list.
        listener.fragment.removeItem(listener.record);
    }

}
