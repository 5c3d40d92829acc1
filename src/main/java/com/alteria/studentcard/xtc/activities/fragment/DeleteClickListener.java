/*
 * Click handler for a record's delete button: it asks the owning ProductActiveQueryFragment's
 * loader to delete the application by the record's id and apply serial. It passes itself to a
 * DeleteResponseCallback so the reply can reach the same fragment and record.
 */
package com.alteria.studentcard.xtc.activities.fragment;

import android.view.View;

import com.common.res.http.bean.watch.ActivateRecord;

public class DeleteClickListener implements View.OnClickListener {

    public final ActivateRecord record;
    public final ProductActiveQueryFragment fragment;

    public DeleteClickListener(ProductActiveQueryFragment fragment, ActivateRecord record) {
        this.fragment = fragment;
        this.record = record;
    }

    @Override
    public void onClick(View v) {
        ProductActiveQueryFragment.getActivationRequest(fragment).deleteApply(record.getId(),
                record.getApply_serial(), new DeleteResponseCallback(this));
    }

}
