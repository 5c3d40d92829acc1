// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview, not served):
// setPicker sets the options, show shows them. Here the options are a plain list dialog; choosing
// one reports its position to the listener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView {

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final List<String> options = new ArrayList<>();

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** The options of the first column. */
    public void setPicker(List<String> items) {
        options.clear();
        if (items != null) {
            options.addAll(items);
        }
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setItems(options.toArray(new String[0]), (dialog, which) -> {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onOptionsSelect(which, 0, 0, null);
                    }
                })
                .show();
    }
}
