// Stand-in for Android-PickerView's TimePickerBuilder (com.bigkoo.pickerview, not served):
// setSubmitColor/setCancelColor set the confirm and cancel colours, setSubmitText the confirm text,
// build() builds the picker whose show() shows it. Here the picker is the platform's date dialog;
// the chosen day is reported to the listener.
package com.bigkoo.pickerview.builder;

import android.app.DatePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerBuilder {

    private final Context context;
    private final OnTimeSelectListener listener;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public TimePickerBuilder setSubmitColor(int color) {
        return this;
    }

    public TimePickerBuilder setCancelColor(int color) {
        return this;
    }

    public TimePickerBuilder setSubmitText(String text) {
        return this;
    }

    public Picker build() {
        return new Picker();
    }

    /** The time picker view. */
    public final class Picker {

        private Picker() {
        }

        public void show() {
            final Calendar now = Calendar.getInstance();
            new DatePickerDialog(context, (view, year, month, day) -> {
                Calendar chosen = Calendar.getInstance();
                chosen.set(year, month, day);
                if (listener != null) {
                    listener.onTimeSelect(chosen.getTime(), null);
                }
            }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show();
        }
    }
}
